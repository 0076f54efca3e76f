/*
 * Shows a banner ad and a list that refreshes on a timer. onViewCreated posts refreshRunnable at
 * once, and each run queues itself again after refreshIntervalMs and then calls requestData, which
 * asks the shared AnalyticsTracker to load a page for today's date. Responses come back through
 * the tracker's observable stream into onPageResponse. While firstLoad is true, a response only
 * sets pageNumber and triggers another request; after that, parseResults builds LiveResult items
 * and hands them to the adapter. firstLoad and pageNumber are the state these steps share.
 */
package com.belrator.ui.moneyway;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MoneyWayAdapter;
import analytics.AnalyticsTracker;
import app.databinding.MoneyWayFragmentBinding;
import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.UiUtils;

import com.belrator.model.LiveResult;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import viewmodel.MatchViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows entries from the periodically loaded page whose amounts exceed amountThreshold. The first
 * response only supplies the page number; later responses carry the entries.
 */
public class MoneyWayFragment extends Fragment {

    public MoneyWayFragmentBinding binding;
    public MoneyWayAdapter adapter;
    public Handler handler = new Handler();
    public Runnable refreshRunnable;
    /**
     * Delay between refreshes in milliseconds, so after the immediate first request one request
     * follows about every 20 seconds.
     */
    public int refreshIntervalMs = 20000;
    public AdView adView;
    public List<LiveResult> results = new ArrayList<>();
    /**
     * True until a page-number response has been handled; it chooses both the page requestData
     * asks for and the branch onPageResponse takes.
     */
    public boolean firstLoad = true;
    /**
     * Page read from the first response and used by every later request.
     */
    public int pageNumber = 1;
    /**
     * An entry is kept only when at least one of its three amounts is strictly above this, so an
     * amount of exactly 20000 does not qualify.
     */
    public int amountThreshold = 20000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MatchViewModel model = new ViewModelProvider(this).get(MatchViewModel.class);
        binding = MoneyWayFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UiUtils.hideLoadingDialog(requireActivity());
        firstLoad = false;
        // Stops the pending refresh before the handler reference is dropped, so no more
        // requestData runs are scheduled from it.
        handler.removeCallbacks(refreshRunnable);
        binding = null;
        handler.removeCallbacks(refreshRunnable);
        handler = null;
        refreshRunnable = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //banner ads
        adView = binding.adView;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //show the loading dialog
        UiUtils.showLoadingDialog(requireActivity(), null);
        setupRecyclerView();
        // The tracker is a shared singleton, so requestData and this observer meet only through
        // it: every value it publishes is routed to onPageResponse.
        AnalyticsTracker.getInstance().getResponses().observe(requireActivity(), response -> onPageResponse(response));
        // reschedules itself and requests the data again
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Posting the next run before requesting keeps the interval measured from the
                // start of each run.
                handler.postDelayed(refreshRunnable, refreshIntervalMs);
                requestData();
            }
        };
        // A zero delay makes the first request happen on the next pass of the message loop rather
        // than after a full interval.
        handler.postDelayed(refreshRunnable, 0);
    }

    /**
     * Loads the page number from the JSON response if its the first time page
     * is loaded, otherwise parses the results on the main thread
     */
    private void onPageResponse(String response){
        try {
            if (firstLoad) {
                JSONObject jsonPage = new JSONObject(response);
                // If this integer field is missing or not an integer, JSONException goes to the
                // catch below and firstLoad stays true, so the next timed run asks for page 1
                // again.
                pageNumber = jsonPage.getInt(LongLabels. label(-41265011979019L));
                firstLoad = false;
                EventLog.logEvent(LongLabels. label(-41307961651979L), pageNumber + LongLabels. label(-41402450932491L));
                AnalyticsTracker.getInstance().setPageNumber(pageNumber);
                // Requests the entries for the new page right away instead of waiting for the next
                // timer run.
                new Handler().post(() -> requestData());
            } else {
                // Parsing is posted to the main looper because it ends by updating the adapter and
                // the loading dialog.
                new Handler(Looper.getMainLooper()).post(() -> {
                    parseResults(response);
                });
            }
        } catch (
                JSONException e) {
            System.out.println(e);
            UiUtils.hideLoadingDialog(getActivity());
        }
    }

    /**
     * Requests the page for the current date, the response arrives in the
     * {@link #onPageResponse(String)} method
     */
    public final void requestData() {
        // The date is formatted on every call, so a refresh after midnight asks for the new day.
        String currentDate = new SimpleDateFormat(LongLabels. label(-41217767338763L)).format(new Date());
        if (firstLoad) {
            AnalyticsTracker.getInstance().loadPage(1, currentDate);
        } else {
            AnalyticsTracker.getInstance().loadPage(pageNumber, currentDate);
        }
    }

    /**
     * Parses the response and shows the entries whose amounts exceed the threshold
     */
    private void parseResults(String response) {
        try {
            List<JSONArray> arraysFinal = new ArrayList<>();
            List<String> datesFinal = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            // The top-level array holds one object per entry, each with an inner array and a date
            // string. These are collected into two parallel lists, so index i refers to the same
            // entry in arraysFinal and datesFinal.
            JSONArray jsonArray = jsonObject.getJSONArray(LongLabels. label(-41406745899787L));
            EventLog.logEvent(LongLabels. label(-41428220736267L), pageNumber + LongLabels. label(-41492645245707L));
            EventLog.logEvent(LongLabels. label(-41496940213003L), String.valueOf(System.currentTimeMillis() / 1000L));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = new JSONObject(String.valueOf(jsonArray.get(i)));
                JSONArray array = object.getJSONArray(LongLabels. label(-41539889885963L));
                String date = object.getString(LongLabels. label(-41548479820555L));
                arraysFinal.add(array);
                datesFinal.add(date);
            }
            // A new list replaces the old one, so each response fully replaces what the adapter
            // shows rather than adding to it.
            results = new ArrayList<>();
            // filter
            for (int i = 0; i < arraysFinal.size(); i++) {
                // An entry needs the first, X and second outcome arrays at indices 0, 1 and 2;
                // shorter entries are only printed and skipped.
                if (arraysFinal.get(i).length() < 3) {
                    System.out.println(LongLabels. label(-41561364722443L));
                } else {
                    JSONArray arr1 = (JSONArray) arraysFinal.get(i).get(0);
                    JSONArray arrX = (JSONArray) arraysFinal.get(i).get(1);
                    JSONArray arr2 = (JSONArray) arraysFinal.get(i).get(2);

                    // Inside each outcome array, index 0 holds the name, 1 the amount, 2 the odds
                    // and 3 the value the odds are compared with; the name in the X array is not
                    // used.
                    String team1 = String.valueOf(arr1.get(0));
                    String team2 = String.valueOf(arr2.get(0));

                    String eur1 = String.valueOf(arr1.get(1));
                    String eurX = String.valueOf(arrX.get(1));
                    String eur2 = String.valueOf(arr2.get(1));

                    String math1 = String.valueOf(arr1.get(3));
                    String mathX = String.valueOf(arrX.get(3));
                    String math2 = String.valueOf(arr2.get(3));

                    String odds1 = String.valueOf(arr1.get(2));
                    String oddsX = String.valueOf(arrX.get(2));
                    String odds2 = String.valueOf(arr2.get(2));
                    EventLog.logEvent(LongLabels. label(-41642969101067L), i + LongLabels. label(-41685918774027L) + team1 + LongLabels. label(-41698803675915L) + team2 + LongLabels. label(-41707393610507L) + eur1 + LongLabels. label(-41715983545099L) + eurX + LongLabels. label(-41724573479691L) + eur2 + LongLabels. label(-41733163414283L) + odds1 + LongLabels. label(-41741753348875L) + oddsX + LongLabels. label(-41750343283467L) + odds2);
                    //only put entries where one of the amounts is bigger than the threshold
                    if (Double.parseDouble(eur1) > amountThreshold || Double.parseDouble(eur2) > amountThreshold || Double.parseDouble(eurX) > amountThreshold) {
                        //calculate percentage
                        double eur1Value = Double.parseDouble(eur1);
                        double eurXValue = Double.parseDouble(eurX);
                        double eur2Value = Double.parseDouble(eur2);
                        // Example: amounts 30000, 10000 and 10000 pass through the first amount,
                        // sum to 50000 and give 60, 20 and 20 percent.
                        double sum = eur1Value + eurXValue + eur2Value;
                        // The int cast truncates, so the three percentages need not add up to 100;
                        // equal amounts give 33 each, a total of 99.
                        long percent1 = (int) (eur1Value / sum * 100);
                        long percentX = (int) (eurXValue / sum * 100);
                        long percent2 = (int) (eur2Value / sum * 100);
                        //add to results
                        LiveResult result = new LiveResult(team1, team2, eur1, eurX, eur2, odds1, oddsX, odds2, String.valueOf(percent1), String.valueOf(percentX), String.valueOf(percent2));
                        // Each flag is set only when the odds are strictly greater than the
                        // index-3 value of the same outcome; otherwise the setter is not called.
                        if (Double.parseDouble(odds1) > Double.parseDouble(math1)) result.setOdd1_larger(true);
                        if (Double.parseDouble(oddsX) > Double.parseDouble(mathX)) result.setOddX_larger(true);
                        if (Double.parseDouble(odds2) > Double.parseDouble(math2)) result.setOdd2_larger(true);

                        //ADD DATE
                        result.setDate(datesFinal.get(i));
                        results.add(result);
                    }
                }
            }
            // The adapter gets the filtered list, which is empty when no entry passes the
            // threshold.
            adapter.setItems(results);
            UiUtils.hideLoadingDialog(getActivity());
        } catch (JSONException e) {
            System.out.println(e);
            UiUtils.hideLoadingDialog(getActivity());
        }
    }

    /**
     * Must run before any response is parsed, because parseResults calls adapter.setItems.
     */
    public final void setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MoneyWayAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

}
