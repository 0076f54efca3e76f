/*
 * Shows one AI prediction in detail. onCreate switches the window to full screen and decodes a
 * DoubleDayMatch from a JSON intent extra with Gson. It then logs the home team, fills the text
 * labels and loads both flags with Glide.
 */
package com.belrator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.AiDetailsActivityBinding;
import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.UiUtils;

import com.belrator.model.DoubleDayMatch;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

public class AIActivityDetails extends AppCompatActivity {

    public AiDetailsActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AiDetailsActivityBinding.inflate(getLayoutInflater());
        UiUtils.applyCutoutModeLater(getWindow(), true);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );

        setContentView(binding.getRoot());

        // Requires the adapter's extra, read under its label, holding a DoubleDayMatch as JSON.
        String json = getIntent().getStringExtra(LongLabels.label(-13669847102219L));
        // Gson returns null for a null string, so a missing extra ends in a NullPointerException
        // at the log call below, before any label is set.
        DoubleDayMatch match = new Gson().fromJson(json, DoubleDayMatch.class);
        EventLog.logEvent("AIActivityDetails: ", match.home);

        binding.lblHome1.setText(match.home);
        binding.lblAway1.setText(match.away);
        binding.lblDate1.setText(String.format("%s", match.date));
        // Example: prediction "1X" with totalOdds 2.5 shows as "1X @2.5"; %s prints a null field
        // as "null".
        binding.lblPredictions.setText(String.format("%s @%s", match.prediction, match.totalOdds));
        binding.txtAnalysis.setText(match.matchAnalysis);

        // Using the application context ties the image load to the app's lifecycle rather than
        // this activity's, so Glide does not cancel it when the activity stops.
        Glide.with(getApplicationContext())
                .load(match.flagUrlHome)
                .apply(new com.bumptech.glide.request.RequestOptions())
                .into(binding.imgHome);

        Glide.with(getApplicationContext())
                .load(match.flagUrlAway)
                .apply(new com.bumptech.glide.request.RequestOptions())
                .into(binding.imgAway);
    }
}
