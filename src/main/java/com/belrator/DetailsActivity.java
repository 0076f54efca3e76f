/*
 * Shows one match's predicted percentages and details, and gives signed-in users admin tools.
 * onCreate decodes the match from a JSON intent extra, shows the percentages, wires the buttons,
 * and then starts a WebScraper for the match id. On success, the scraper callback stores the two
 * image URLs on the match; then, on the UI thread, it loads the images, fills the labels, hides
 * the loading dialog and reveals the content. The expert-forecast dialog sends the session's saved
 * matches through MatchSync according to the chosen result, records the result in the view model,
 * and then empties the saved list. The match field is shared by every step and must be set before
 * showPercentages runs.
 */
package com.belrator;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityDetailsBinding;
import app.dialogs.AddExpertForecastDialog;
import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.MatchSync;
import app.bradafen.UiUtils;
import app.bradafen.WebScraper;

import com.belrator.model.FinalData;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import types.DialogResult;

import listeners.DialogDismisser;
import listeners.DialogResultHandler;
import listeners.ScrapeListener;

import viewmodel.MatchViewModel;

import java.util.List;

public class DetailsActivity extends AppCompatActivity {

    public ActivityDetailsBinding binding;
    public FinalData.Data match;
    /**
     * Obtained in onCreate and used only by the dialog callback to record the chosen result.
     */
    public MatchViewModel viewModel;
    public AdView adView;
    public String matchId;

    private void onAiChatClick(View view){
        startActivity(new Intent(this, AIChatActivity.class));
    }

    private void onManageExpertForecastClick(View view) {
        EventLog.logEvent(LongLabels.label(-16818058130187L), LongLabels.label(-16835237999371L) + match.toString());
        // The dialog is given the displayed match, while its result handler works on the session's
        // whole saved list.
        showExpertForecastDialog(match);
    }

    private void onFlashScoreClick(View view) {
        startActivity(new Intent(this, FlashScore.class));
    }

    private void onEditorClick(View view){
        startActivity(new Intent(this, EditorActivity.class));
    }

    public void showPercentages() {

        binding.lblPredictions.setVisibility(View.VISIBLE);
        binding.progress1x2.setVisibility(View.VISIBLE);
        binding.progressBtts.setVisibility(View.VISIBLE);
        binding.progressBtnts.setVisibility(View.VISIBLE);
        binding.progress1x2.setMax(100);
        // The home percent fills the primary bar, and the secondary bar reaches 100 minus the away
        // percent, so the gap between them is the draw share when the three sum to 100. Example:
        // 45 home and 30 away give primary 45 and secondary 70, leaving 25 for the draw.
        binding.progress1x2.setProgress(match.final_percent1, true);
        binding.progress1x2.setSecondaryProgress(100 - match.final_percent2);

        binding.lblHomePrediction.setText(match.final_percent1 + LongLabels.label(-16757928588043L));
        binding.lblDraw.setText(match.final_percentx + LongLabels.label(-16766518522635L));
        binding.lblAwayPrediction.setText(match.final_percent2 + LongLabels.label(-16775108457227L));

        binding.progressBtts.setMax(100);
        binding.progressBtts.setProgress(match.final_percent_btts, true);
        // A zero secondary progress draws only the yes share; the no share appears only as text.
        binding.progressBtts.setSecondaryProgress(0);
        binding.lblYes.setText(match.final_percent_btts + LongLabels.label(-16783698391819L));
        binding.lblNo.setText(match.final_percent_btnts + LongLabels.label(-16792288326411L));

        binding.progressBtnts.setMax(100);
        // This bar is fed final_percent_plus25, while final_percent_minus25 is shown only in the
        // label below.
        binding.progressBtnts.setProgress(match.final_percent_plus25, true);
        binding.progressBtnts.setSecondaryProgress(0);
        binding.lblYesOverUnder.setText(match.final_percent_plus25 + LongLabels.label(-16800878261003L));
        binding.lblNoOverUnder.setText(match.final_percent_minus25 + LongLabels.label(-16809468195595L));

        // Listeners are wired here, so the buttons work as soon as the percentages show, before
        // the scrape finishes.
        setupClickListeners();
    }

    /**
     * removeAll with the list itself empties it, and the empty list is written back, which clears
     * the stored saved matches. It is called only after the dialog handler's null check.
     */
    public void clearSavedMatches() {
        List<FinalData.Data> savedMatches = App.instance.session.getSavedMatches();
        savedMatches.removeAll(savedMatches);
        App.instance.session.saveMatches(savedMatches);
    }

    public void showExpertForecastDialog(FinalData.Data match) {

        // Both callbacks receive the dialog and dismiss it themselves. The result handler
        // dismisses only when a saved list exists, so a null list leaves the dialog open with a
        // toast.
        new AddExpertForecastDialog(this, match, new DialogResultHandler() {
            @Override
            public void onResult(Dialog dialog, DialogResult result) {

                try {

                    List<FinalData.Data> savedMatches = App.instance.session.getSavedMatches();

                    if (savedMatches != null) {

                        MatchSync matchSync = new MatchSync();

                        // The three checks are independent ifs. Any other result skips MatchSync
                        // but still reaches saveResult and the clearing below.
                        if (result.equals(DialogResult.WITH_ANALYSIS))
                            matchSync.saveMatchesWithAnalysis(savedMatches);

                        if (result.equals(DialogResult.DOUBLE_DAY))
                            matchSync.saveDoubleDayMatches(savedMatches);

                        if (result.equals(DialogResult.SINGLE_DAY))
                            matchSync.saveSingleDayMatches(savedMatches);

                        // saveResult and the clearing run only after the MatchSync call returns.
                        // If any step throws, the catch prints the trace, the dialog stays open
                        // and the list is not cleared.
                        viewModel.saveResult(result);
                        clearSavedMatches();
                        dialog.dismiss();

                    } else {
                        Toast.makeText(DetailsActivity.this, LongLabels.label(-16422921138955L), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, new DialogDismisser() {
            @Override
            public void onCancel(Dialog dialog) {
                Toast.makeText(DetailsActivity.this, LongLabels.label(-16586129896203L), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    public void setupClickListeners() {
        // Visibility depends only on whether a Firebase user is signed in. It is set once here and
        // not rechecked if sign-in changes while the screen is open.
        binding.layoutAdmin.setVisibility(App.getInstance().auth.getCurrentUser() != null ? View.VISIBLE : View.GONE);

        binding.chatGpt.setOnClickListener(this::onAiChatClick);
        binding.manageExpertForecast.setOnClickListener(this::onManageExpertForecastClick);
        binding.matchSummary.setOnClickListener(this::onFlashScoreClick);
        binding.notification.setOnClickListener(this::onEditorClick);
    }

    /**
     * Called from the scraper callback on the UI thread, with the scraped image URLs that
     * onSuccess has also stored on match.
     */
    public void bindMatchDetails(String imgHome, String imgAway) {

        Glide.with(getApplicationContext())
                .load(imgHome)
                .apply(new com.bumptech.glide.request.RequestOptions())
                .into(binding.imgHome);

        Glide.with(getApplicationContext())
                .load(imgAway)
                .apply(new com.bumptech.glide.request.RequestOptions())
                .into(binding.imgAway);

        binding.lblHome.setText(match.home);
        binding.lblAway.setText(match.away);
        // The labelled format receives the date and then the time, in that order.
        binding.lblDate.setText(String.format(LongLabels.label(-16723568849675L), match.date, match.time));
        // This is the only place the loading dialog from onCreate is hidden; onFailure shows a
        // toast and does nothing else.
        UiUtils.hideLoadingDialog(this);
        binding.constraintLayout.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailsBinding.inflate(getLayoutInflater());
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
        //endregion

        // Start initializing your adView.
        adView = binding.adView;

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);


        UiUtils.showLoadingDialog(this, null);
        // INVISIBLE rather than GONE keeps the layout's size reserved while its content waits for
        // the scrape.
        binding.constraintLayout.setVisibility(View.INVISIBLE);

        matchId = getIntent().getStringExtra(LongLabels.label(-16659144340235L));
        String json = getIntent().getStringExtra(LongLabels.label(-16676324209419L));
        // match must be decoded before showPercentages, which reads its percentage fields; a
        // missing extra yields null and fails there.
        match = new Gson().fromJson(json, FinalData.Data.class);
        EventLog.logEvent(LongLabels.label(-16697799045899L), matchId);
        showPercentages();

        //Fetch the match details
        WebScraper scraper = new WebScraper(matchId, new ScrapeListener() {

            private void showError() {
                Toast.makeText(DetailsActivity.this, LongLabels.label(-16092208657163L), Toast.LENGTH_LONG).show();
            }

            private void showImages(String homeImage, String awayImage) {
                bindMatchDetails(homeImage, awayImage);
            }

            @Override
            public void onSuccess(String homeImage, String awayImage) {
                match.imgHome = homeImage;
                match.imgAway = awayImage;
                // View work is posted to the UI thread, while the two match fields are set before
                // that, on whichever thread delivers the callback.
                runOnUiThread(() -> showImages(homeImage, awayImage));
            }

            @Override
            public void onFailure() {
                runOnUiThread(this::showError);
            }
        });

        // The scrape starts only after the listener and every field above exist, because its
        // callbacks use match and binding.
        scraper.startScrape();
    }
}
