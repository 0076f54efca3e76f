package com.belrator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AiPredictionsAdapter;
import app.databinding.AiActivityBinding;
import app.label.LongLabels;
import app.bradafen.UiUtils;

import com.belrator.model.DoubleDayMatch;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists today's matches in a RecyclerView; the loading dialog shown in onCreate is hidden by
 * either query callback.
 */
public class AIActivity extends AppCompatActivity {

    public AiActivityBinding binding;
    public AiPredictionsAdapter adapter;
    public AdView adView;
    public List<DoubleDayMatch> matches = new ArrayList<>();
    public ea.d_2 matchQuery;
    public final String label = LongLabels.label(-14133703570187L);

    /**
     * Needs setupRecyclerView to have run first, because the success callback hands the results to
     * adapter.
     */
    public void loadMatches() {

        matchQuery = ea.g_2
                .c(LongLabels.label(-14180948210443L))
                .e(LongLabels.label(-14477300953867L));

        // The query key is today's date, formatted from the device clock in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(LongLabels.label(-14524545594123L));

        String date = sdf.format(new Date());

        // Reads today's matches once
        matchQuery.j(date).b(new ea.p_2() {
            @Override
            public void a(ea.a_2 snapshot) {

                UiUtils.hideLoadingDialog(AIActivity.this);
                // A fresh list on every delivery, so matches never carries entries over from an
                // earlier result.
                matches = new ArrayList<>();

                for (ea.a_2 match : snapshot.c()) {

                    UiUtils.hideLoadingDialog(AIActivity.this);

                    match.d();
                    DoubleDayMatch doubleDayMatch = match.g(DoubleDayMatch.class);
                    matches.add(doubleDayMatch);

                }

                // Called even when the snapshot has no children, in which case an empty list is
                // passed.
                adapter.addMatches(matches);

            }

            @Override
            public void b(ea.b_2 error) {
                // Only the dialog is hidden on error; the adapter keeps whatever it already
                // showed.
                UiUtils.hideLoadingDialog(AIActivity.this);
            }
        });
    }

    public final void setupRecyclerView() {
        binding.recyclerViewAiPredictions.setHasFixedSize(true);
        binding.recyclerViewAiPredictions.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewAiPredictions.setItemAnimator(new DefaultItemAnimator());
        adapter = new AiPredictionsAdapter();
        binding.recyclerViewAiPredictions.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AiActivityBinding.inflate(getLayoutInflater());
        UiUtils.applyCutoutModeLater(getWindow(), true);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );

        setContentView(binding.getRoot());

        UiUtils.showLoadingDialog(this, null);
        // Must come before loadMatches so adapter exists when results arrive.
        setupRecyclerView();
        loadMatches();

        //Ads
        adView = binding.adView;

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
