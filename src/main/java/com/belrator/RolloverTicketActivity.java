/*
 * Shows today's rollover match. onCreate shows a loading dialog, and loadRollover reads the child
 * keyed by today's formatted date under a Realtime Database reference. bindRolloverData then fills
 * the team, date, prediction and odds labels and the two flag images, or hides the ticket layouts
 * when that date has no entry. The success and failure paths both hide the loading dialog. A
 * banner ad is requested separately from the data read.
 */
package com.belrator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.RolloverTicketBinding;
import app.label.LongLabels;
import app.bradafen.UiUtils;

import com.belrator.model.DoubleDayMatch;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class RolloverTicketActivity extends AppCompatActivity {

    public final String ticketTag = LongLabels.label(-31687234908939L);
    public RolloverTicketBinding binding;
    public AdView adView;
    /**
     * Holds the last value read for today, and it is null when the date key has no data.
     */
    public DoubleDayMatch doubleDayMatch;
    public DatabaseReference reference;

    private void bindRolloverData(DataSnapshot dataSnapshot) {
        try {
            // Hidden first, so the dialog closes even if the binding code below throws.
            UiUtils.hideLoadingDialog(this);
            doubleDayMatch = dataSnapshot.getValue(DoubleDayMatch.class);
            // getValue returns null when today's key is absent, and then both layouts are hidden.
            if (doubleDayMatch != null) {
                binding.lblHome1.setText(doubleDayMatch.home);
                binding.lblAway1.setText(doubleDayMatch.away);
                binding.lblDate1.setText(doubleDayMatch.date);
                binding.lblPredictions.setText(
                        String.format(LongLabels.label(-32194041049867L),
                                doubleDayMatch.prediction));
                // The odds text is built from a format label, a second label and totalOdds.
                binding.lblTotalOdds.setText(
                        String.format(LongLabels.label(-32206925951755L),
                                LongLabels.label(-32228400788235L),
                                doubleDayMatch.totalOdds));
                // Each flag is loaded at 60 by 60 pixels.
                Glide.with(this).load(doubleDayMatch.flagUrlHome).apply(new com.bumptech.glide.request.RequestOptions().override(60, 60)).into(binding.imgHome);
                Glide.with(this).load(doubleDayMatch.flagUrlAway).apply(new com.bumptech.glide.request.RequestOptions().override(60, 60)).into(binding.imgAway);
            } else {
                binding.layoutRollover.setVisibility(View.INVISIBLE);
                binding.layoutIdGeneration.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLoadError(Exception ignored) {
        // On a failed read the dialog is closed and the labels keep their layout defaults.
        UiUtils.hideLoadingDialog(this);
    }

    public void loadRollover() {
        reference = FirebaseDatabase.getInstance(LongLabels.label(-31786019156747L))
                .getReference(LongLabels.label(-32082371900171L));
        // SimpleDateFormat uses the device's default locale and time zone, so the key follows the
        // device clock, and near midnight it can differ from other time zones.
        String todayKey =
                new SimpleDateFormat(LongLabels.label(-32146796409611L)).format(new Date());
        reference.child(todayKey)
                .get()
                .addOnSuccessListener(this::bindRolloverData)
                .addOnFailureListener(this::onLoadError);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RolloverTicketBinding.inflate(getLayoutInflater());
        UiUtils.applyCutoutModeLater(getWindow(), true);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(binding.getRoot());
        // Shown before the read starts, and one of the two callbacks hides it.
        UiUtils.showLoadingDialog(this, null);
        loadRollover();
        adView = binding.adView;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

}
