/*
 * Shows today's AI prediction matches in a list, with a banner ad below it. onCreate shows a
 * loading dialog, builds the RecyclerView and its adapter, and then calls loadMatches. That order
 * matters because the database callback passes its results to the adapter field, which
 * setupRecyclerView must already have assigned. loadMatches formats the current date with a
 * labelled pattern and reads the child with that key once, from a labelled reference in a labelled
 * database instance. It maps each child to a DoubleDayMatch, and the loading dialog is hidden on
 * both success and cancellation.
 */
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

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class AIActivity extends AppCompatActivity {

    public AiActivityBinding binding;
    public AiPredictionsAdapter adapter;
    public AdView adView;
    /**
     * Replaced by a fresh list on every successful read rather than appended to, so matches from
     * an earlier read do not stay in this field.
     */
    public List<DoubleDayMatch> matches = new ArrayList<>();
    /**
     * Reassigned on each loadMatches call; it holds the parent reference, not the dated child that
     * is read.
     */
    public DatabaseReference matchQuery;
    public final String label = LongLabels.label(-14133703570187L);

    public void loadMatches() {

        matchQuery = FirebaseDatabase
                .getInstance(LongLabels.label(-14180948210443L))
                .getReference(LongLabels.label(-14477300953867L));

        // The formatted date is used as the child key, so the labelled pattern must produce the
        // same keys stored under the reference; otherwise the read returns a snapshot with no
        // children.
        SimpleDateFormat sdf = new SimpleDateFormat(LongLabels.label(-14524545594123L));

        String date = sdf.format(new Date());

        // Reads today's matches once
        matchQuery.child(date).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                UiUtils.hideLoadingDialog(AIActivity.this);
                // A new list per read, so an empty snapshot still reaches the adapter as an empty
                // list.
                matches = new ArrayList<>();

                for (DataSnapshot child : snapshot.getChildren()) {

                    UiUtils.hideLoadingDialog(AIActivity.this);

                    // getValue maps the child's fields onto DoubleDayMatch by property name, which
                    // needs the class to have a no-argument constructor.
                    DoubleDayMatch doubleDayMatch = child.getValue(DoubleDayMatch.class);
                    matches.add(doubleDayMatch);

                }

                adapter.addMatches(matches);

            }

            // On cancellation the adapter is given nothing, so the list keeps whatever
            // setupRecyclerView left in it.
            @Override
            public void onCancelled(DatabaseError error) {
                UiUtils.hideLoadingDialog(AIActivity.this);
            }
        });
    }

    public final void setupRecyclerView() {
        // Fixed size tells RecyclerView that adapter changes do not alter its own bounds, so it
        // can skip a full relayout on updates.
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

        // The dialog is shown before loadMatches so the listener's hide calls have a dialog to
        // close.
        UiUtils.showLoadingDialog(this, null);
        setupRecyclerView();
        loadMatches();

        //Ads
        adView = binding.adView;

        // The banner request runs independently of the match read and does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
