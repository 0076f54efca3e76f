/*
 * Shows the two-match double of the day with their flags, predictions and combined odds. onCreate
 * subscribes handleResult to the view model's UI events and asks its repository to fetch. A
 * LOADING event shows the loading dialog, and ERROR hides it with a connectivity toast. SUCCESS
 * takes the first two entries of the response's double_of_the_day list into firstMatch and
 * secondMatch and binds them. bindMatches multiplies the two quoted odds and formats the product
 * for display.
 */
package com.belrator;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityDoubleOfTheDayBinding;
import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.UiUtils;

import com.belrator.model.DoubleDayMatch;
import com.belrator.model.FinalData;
import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import events.UiEvent;

import viewmodel.MatchViewModel;

import java.text.DecimalFormat;

public class DoubleOfTheDayActivity extends AppCompatActivity {

    public final String label = LongLabels.label(-16899662508811L);

    /**
     * Set only by handleResult on SUCCESS; bindMatches reads both fields and needs them to be
     * non-null.
     */
    public DoubleDayMatch firstMatch, secondMatch;

    public ActivityDoubleOfTheDayBinding binding;

    public MatchViewModel viewModel;
    public AdView adView;

    private void bindMatches() {

        try {

            // override(60, 60) makes Glide decode each flag at 60 by 60 pixels instead of the
            // view's measured size.
            Glide.with(this).load(firstMatch.flagUrl).apply(new com.bumptech.glide.request.RequestOptions().override(60, 60)).into(binding.imgFlag1);
            Glide.with(this).load(secondMatch.flagUrl).apply(new com.bumptech.glide.request.RequestOptions().override(60, 60)).into(binding.imgFlag2);

            binding.lblDate1.setText(firstMatch.date);
            binding.lblHome1.setText(firstMatch.home);
            binding.lblAway1.setText(firstMatch.away);
            binding.lblPredictions1.setText(String.format(LongLabels.label(-17208900154123L), firstMatch.predictionPercent));

            binding.lblDate2.setText(secondMatch.date);
            binding.lblHome2.setText(secondMatch.home);
            binding.lblAway2.setText(secondMatch.away);
            binding.lblPredictions2.setText(String.format(LongLabels.label(-17221785056011L), secondMatch.predictionPercent));

            //Calculate the odds
            double odd1 = Double.parseDouble(firstMatch.quote);
            double odd2 = Double.parseDouble(secondMatch.quote);
            double totalDoublePrediction = odd1 * odd2;

            // The pattern comes from a label, so the number of decimals shown is set there, not
            // here.
            DecimalFormat oddsFormat = new DecimalFormat(LongLabels.label(-17234669957899L));
            String totalOdds = oddsFormat.format(totalDoublePrediction);

            binding.lblTotalOdd.setText(String.format(LongLabels.label(-17256144794379L), LongLabels.label(-17277619630859L), totalOdds));

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            UiUtils.hideLoadingDialog(this);
        }
    }

    private void handleResult(UiEvent event) {

        switch (event.type) {
            case SUCCESS: {
                EventLog.logEvent(LongLabels.label(-16998446756619L), LongLabels.label(-17097231004427L));
                // A SUCCESS event with null data skips binding but still hides the dialog.
                if (event.data != null) {

                    // The list must hold at least two entries, or get(1) throws
                    // IndexOutOfBoundsException; any entries after the second are ignored.
                    firstMatch = ((FinalData.DataResponse) event.data).double_of_the_day.get(0);
                    secondMatch = ((FinalData.DataResponse) event.data).double_of_the_day.get(1);
                    // runOnUiThread runs the binding at once when already on the UI thread and
                    // posts it otherwise.
                    runOnUiThread(this::bindMatches);
                }
                UiUtils.hideLoadingDialog(this);
                break;
            }

            case LOADING:
                UiUtils.showLoadingDialog(this, event.message);
                break;

            case ERROR:
                UiUtils.hideLoadingDialog(this);
                Toast.makeText(this, R.string.check_internet, Toast.LENGTH_SHORT).show();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDoubleOfTheDayBinding.inflate(getLayoutInflater());
        UiUtils.applyCutoutModeLater(getWindow(), true);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );

        setContentView(binding.getRoot());

        //region VIEW MODEL
        viewModel = new ViewModelProvider(this).get(MatchViewModel.class);
        // Observing with this activity as the owner delivers events only while it is at least
        // started, and removes the observer when it is destroyed.
        viewModel.getUiEvents().observe(this, this::handleResult);
        viewModel.getRepository().fetch();
        //endregion

        //Ads
        adView = binding.adView;

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
}
