/*
 * Loads two sets of matches from a Firebase Realtime Database node and shows them in one list.
 * loadTickets starts two independent reads. One reads today's child: its matches are flagged as
 * current and added to the adapter, and the loading dialog is hidden. The other reads the node's
 * keys, parses them as dates and sorts them, then picks the latest date, or the one before it when
 * the latest is today. That day's child is read next, and HistoryMatchCallback adds its matches as
 * history. The reads can finish in either order, so the order of today's and history items in the
 * adapter depends on which returns first.
 */
package com.belrator.ui.singleTicket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ExpertForecastAdapter;
import click.MatchClickListener;
import app.databinding.SingleTicketFragmentBinding;
import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.UiUtils;

import com.belrator.App;
import com.belrator.model.DoubleDayMatch;

import listener.ItemActionListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class SingleTicketFragment extends Fragment implements ItemActionListener {

    public SingleTicketFragmentBinding binding;
    public DatabaseReference client;
    public ExpertForecastAdapter adapter;
    /**
     * Filled by the read of today's child.
     */
    public ArrayList<DoubleDayMatch> matches = new ArrayList<>();
    /**
     * Filled by HistoryMatchCallback, which then passes the whole list to the adapter.
     */
    public ArrayList<DoubleDayMatch> historyMatches = new ArrayList<>();
    /**
     * Keys of the database node in snapshot order, before they are sorted.
     */
    public ArrayList<String> dates = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SingleTicketFragmentBinding.inflate(inflater, container, false);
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
        UiUtils.showLoadingDialog(requireContext(), null);
        resetLists();
        setupRecyclerView();
        loadTickets();
    }

    public final void resetLists() {
        matches = new ArrayList<>();
        historyMatches = new ArrayList<>();
        dates = new ArrayList<>();
    }

    public final void setupRecyclerView() {
        binding.recyclerViewExpertForecast.setHasFixedSize(true);
        binding.recyclerViewExpertForecast.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerViewExpertForecast.setItemAnimator(new DefaultItemAnimator());
        adapter = new ExpertForecastAdapter();
        binding.recyclerViewExpertForecast.setAdapter(adapter);
        // Item clicks go to a MatchClickListener built with this fragment, which implements
        // ItemActionListener.
        adapter.setListener(new MatchClickListener(this));
    }

    public final void loadTickets() {
        // Clearing first means a repeated call does not keep matches or dates from an earlier
        // load.
        resetLists();

        // get instance of database
        client = FirebaseDatabase.getInstance(App.instance.databaseName).getReference(LongLabels. label(-6578856096523L));
        //for current date
        SimpleDateFormat sdf = new SimpleDateFormat(LongLabels. label(-6832259166987L), Locale.US);
        // Today's key and every stored key go through this same formatter, so the string
        // comparisons below only match when keys use its pattern.
        String currentDate = sdf.format(new Date());
        // fetch dates list
        Task<DataSnapshot> datesTask = this.client.get();
        datesTask.addOnSuccessListener(datesSnapshot -> {
            // add dates to the list
            for (DataSnapshot entry : datesSnapshot.getChildren()) {
                String date = entry.getKey();
                dates.add(date);
            }
            //sort dates ascending, take the last element unless it is the current date
            List<Date> parsedDates = new ArrayList<>();
            for (String item : dates) {
                try {
                    // A key that does not parse rethrows its ParseException unchecked from inside
                    // the listener. This ends the callback before any history read is started.
                    parsedDates.add(sdf.parse(item));
                } catch (ParseException e) {
                    throw rethrow(e);
                }
            }
            // Sorting parsed Date values orders the keys by time even where their text would not
            // sort that way. Formatting them back with the same pattern lets them serve as child
            // keys.
            Collections.sort(parsedDates);
            List<String> sortedDates = new ArrayList<>();
            for (Date item : parsedDates) {
                sortedDates.add(sdf.format(item));
            }
            for (String item : sortedDates) {
                EventLog.logEvent(LongLabels. label(-5947495904011L), item);
            }
            // Today is skipped in favour of the previous date. With no date, or today's alone, there
            // is no earlier day, and no history is loaded.
            if (sortedDates.isEmpty() || sortedDates.size() == 1 && currentDate.equals(sortedDates.get(0))) {
                return;
            }
            // Example: with three keys whose last is today, index 2 is today, so index 1 (the day
            // before) is used. If today is absent, the newest key is used as it is.
            String lastDate = sortedDates.get(sortedDates.size() - 1);
            EventLog.logEvent(LongLabels. label(-5973265707787L), lastDate);
            if (currentDate.equals(lastDate)) {
                lastDate = sortedDates.get(sortedDates.size() - 2);
                EventLog.logEvent(LongLabels. label(-6046280151819L), lastDate);
            }
            // Get the ticket for the last day
            Task historyTask = this.client.child(lastDate).get();
            HistoryMatchCallback callback = new HistoryMatchCallback(this);
            // The callback flags each loaded match as history and adds the collected list to the
            // adapter.
            historyTask.addOnSuccessListener(history -> callback.invoke(history));
        });

        // Get the ticket for the current day
        Task<DataSnapshot> todayTask = this.client.child(currentDate).get();
        todayTask.addOnSuccessListener(dataSnapshot -> {
            //add all matches of current day to the list and update recyclerview
            for (DataSnapshot entry : dataSnapshot.getChildren()) {
                DoubleDayMatch match = entry.getValue(DoubleDayMatch.class);
                if (match != null){
                    match.setHistoryMatch(false);
                }
                if (match != null) {
                    matches.add(match);
                }
            }
            adapter.addMatches(matches);
            // getActivity() is null once the fragment has left its activity; then nothing is hidden.
            UiUtils.hideLoadingDialog(getActivity());
            // A missing node gives an empty snapshot: no matches are added, but the dialog is
            // still hidden and the log records exists as false.
            EventLog.logClick(LongLabels. label(-6243848647435L), LongLabels. label(-6282503353099L) + dataSnapshot.exists());
        }).addOnFailureListener(e -> {
            // On failure only the dialog is hidden, and the list keeps whatever it already had.
            EventLog.logScreen(LongLabels. label(-8021965107979L), LongLabels. label(-8060619813643L) + e);
            UiUtils.hideLoadingDialog(getActivity());
        });
    }

    /**
     * Rethrows a checked exception without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
