/*
 * Shows today's double-ticket matches together with those of the most recent earlier day, read
 * from a Firebase Realtime Database node keyed by date. onViewCreated shows a loading dialog,
 * resets the lists, builds the adapter and calls loadMatches. loadMatches starts two reads at
 * once: the whole node, to learn the date keys, and today's child. Today's matches are flagged as
 * not history and added to the adapter, and the dialog is hidden. The date keys are parsed and
 * sorted to pick a history day, whose matches are read next and added flagged as history. The two
 * batches reach the adapter in whichever order their reads complete.
 */
package com.belrator.ui.doubleTicket;

import static app.label.LongLabels.label;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ExpertForecastDoubleAdapter;

import callback.DoubleTicketCallback;

import com.belrator.App;
import com.belrator.model.DoubleDayMatch;

import app.databinding.DoubleTicketFragmentBinding;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import listener.ItemActionListener;

import app.bradafen.EventLog;
import app.bradafen.UiUtils;

import com.google.android.gms.tasks.Task;



public final class DoubleTicketFragment extends Fragment implements ItemActionListener {

    public DoubleTicketFragmentBinding binding;

    /**
     * Replaced on each new view by setupRecyclerView; onDestroyView empties its match list.
     */
    public ExpertForecastDoubleAdapter adapter;

    public ArrayList<DoubleDayMatch> currentMatches = new ArrayList<>();
    public ArrayList<DoubleDayMatch> historyMatches = new ArrayList<>();

    /**
     * Raw child keys of matchesRef, collected before they are parsed and sorted.
     */
    public ArrayList<String> dateStrings = new ArrayList<>();

    public DatabaseReference matchesRef;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DoubleTicketFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        adapter.matches.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hidden only by today's read, on success or on failure; the date and history reads never
        // touch it.
        UiUtils.showLoadingDialog(requireContext(), null);

        resetLists();

        setupRecyclerView();

        loadMatches();
    }

    public final void resetLists() {
        currentMatches = new ArrayList<>();
        historyMatches = new ArrayList<>();

        dateStrings = new ArrayList<>();
    }

    public final void setupRecyclerView() {
        binding.recyclerViewExpertForecast.setHasFixedSize(true);

        binding.recyclerViewExpertForecast.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerViewExpertForecast.setItemAnimator(new DefaultItemAnimator());

        adapter = new ExpertForecastDoubleAdapter();
        binding.recyclerViewExpertForecast.setAdapter(adapter);

        adapter.setListener(new DoubleTicketCallback(this));
    }

    public final void loadMatches() {
        // Fresh lists, so a repeated load does not add earlier results again.
        resetLists();

        FirebaseDatabase database = FirebaseDatabase.getInstance(App.instance.databaseName);

        matchesRef = database.getReference(label(-3928861274891L));

        // The same pattern formats today's key, parses the stored keys and formats them again, so
        // stored keys have to follow it.
        SimpleDateFormat sdf = new SimpleDateFormat(label(-4212329116427L), Locale.US);
        String currentDate = sdf.format(new Date());

        Task<DataSnapshot> datesTask = matchesRef.get();

        // Loads the newest earlier day that has matches and shows it as history.
        Function1<DataSnapshot, Unit> dateObserver = dateSnapshot -> {
            for (DataSnapshot dateEntry : dateSnapshot.getChildren()) {
                String dateKey = dateEntry.getKey();
                dateStrings.add(dateKey);
            }

            // With no date keys the empty-state layout is shown; hiding the loading dialog is
            // still left to today's read.
            if (dateStrings.size() == 0) {
                binding.layoutNoForecast.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }

            Collection<Date> parsedDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateStrings, 10));

            for (String item : dateStrings) {
                try {
                    // A key that fails to parse throws out of the success listener, so no history
                    // day is chosen.
                    parsedDates.add(sdf.parse(item));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }

            // Sorting Date values orders the days by time, oldest first, whatever order their
            // strings would give.
            List<Date> sortedList = CollectionsKt.sorted(parsedDates);

            Collection<String> sortedDateKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedList, 10));

            for (Date date : sortedList) {
                String string = sdf.format(date);
                sortedDateKeys.add(string);
            }

            ArrayList<String> sortedDates = new ArrayList<>(sortedDateKeys);

            for (String dateKey : sortedDates) {
                EventLog.logEvent(label(-3164357096203L), dateKey);
            }

            String historyDate = sortedDates.get(sortedDates.size() - 1);

            EventLog.logEvent(label(-3190126899979L), historyDate);

            // Example: sorted keys [day1, day2, today] give day2, and [day1, day2] also give day2.
            // A lone [today] asks for index -1, which throws, so the fallback label is used
            // instead.
            try {
                if (currentDate.equals(historyDate)) {
                    historyDate = sortedDates.get(sortedDates.size() - 2);

                    EventLog.logEvent(label(-3263141344011L), historyDate);
                }
            } catch (Exception e) {
                EventLog.logScreen(label(-3361925591819L), e.getMessage());
                historyDate = label(-3473594741515L);
            }

            Function1<DataSnapshot, Unit> lastUpdateObserver = lastMatchSnapshot -> {
                for (DataSnapshot entry : lastMatchSnapshot.getChildren()) {
                    // Entries that map to null are skipped; the rest are flagged as history before
                    // the adapter gets them.
                    DoubleDayMatch match = entry.getValue(DoubleDayMatch.class);

                    if (match != null)
                        match.setHistoryMatch(true);

                    if (match != null)
                        historyMatches.add(match);
                }

                EventLog.logEvent(label(-3005443306251L), historyMatches.toString());

                adapter.addMatches(historyMatches);
                return Unit.INSTANCE;
            };

            // Reads only the chosen day's child, and only after the date list has arrived.
            matchesRef.child(historyDate).get().addOnSuccessListener(chainedResult ->
                    lastUpdateObserver.invoke(chainedResult));


            return Unit.INSTANCE;
        };

        datesTask.addOnSuccessListener(result -> dateObserver.invoke(result));

        // Starts right away, independent of the date read above.
        Task<DataSnapshot> todayTask = matchesRef.child(currentDate).get();

        Function1<DataSnapshot, Unit> currentUpdateObserver = currentMatchSnapshot -> {
            for (DataSnapshot entry : currentMatchSnapshot.getChildren()) {
                DoubleDayMatch match = entry.getValue(DoubleDayMatch.class);

                if (match != null)
                    match.setHistoryMatch(false);

                if (match != null)
                    currentMatches.add(match);
            }

            adapter.addMatches(currentMatches);
            // getActivity() is null once the fragment has left its activity; then nothing is hidden.
            UiUtils.hideLoadingDialog(getActivity());

            // Logs whether today's node exists at all.
            EventLog.logClick(label(-3593853825803L), label(-3632508531467L) + currentMatchSnapshot.exists());

            return Unit.INSTANCE;
        };

        // Only today's read has a failure listener; it logs the error and closes the dialog.
        todayTask.addOnSuccessListener(resultToday -> currentUpdateObserver.invoke(resultToday))
                .addOnFailureListener(e -> handleLoadError(this, e));
    }

    private static void handleLoadError(DoubleTicketFragment fragment, Exception e) {
        EventLog.logScreen(label(-5402035057419L), label(-5440689763083L) + e);

        UiUtils.hideLoadingDialog(fragment.getActivity());
    }

}
