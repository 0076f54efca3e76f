/*
 * Loads a results page in a WebView, pulls its HTML out with injected JavaScript and turns the
 * rows into a searchable list. onCreate shows a loading dialog and sets up the WebView and
 * RecyclerView. When the page finishes at full progress, ScorePageClient runs a script, decodes
 * its JSON string result into dataJson and starts parseMatches off the UI thread. parseMatches
 * builds a FlashScoreDTO per row, each carrying four detail URLs, replaces matches and posts
 * showMatches, which fills the adapter and hides the dialog. Tapping a row sends its DTO as JSON
 * to FlashScoreDetails, and text typed in the search box filters the adapter.
 */
package com.belrator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ResultsAdapter;
import app.databinding.ActivityFlashScoreBinding;
import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.UiUtils;

import com.belrator.model.FlashScoreDTO;
import com.google.gson.Gson;

import constants.TagConstants;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import listener.FlashScoreClickListener;

import java.util.ArrayList;
import java.util.List;

public class FlashScore extends AppCompatActivity implements FlashScoreClickListener {

    public ActivityFlashScoreBinding binding;

    /**
     * Created in setupRecyclerView during onCreate, before any search text can change, so the text
     * watcher finds it set.
     */
    public ResultsAdapter adapter;

    /**
     * Replaced by each completed parse in parseMatches, on a background thread, and read on the UI
     * thread afterwards.
     */
    public List<FlashScoreDTO> matches = new ArrayList<FlashScoreDTO>();

    /**
     * Start page for the WebView, loaded by loadUrlInWebView.
     */
    public String url = LongLabels.label(-19811650335499L);
    /**
     * Page HTML decoded from the script result. It is written on the UI thread just before
     * fetchMatchesAsync starts the parse that reads it.
     */
    public String dataJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFlashScoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                adapter.getFilter().filter(editable.toString());
            }
        });
        UiUtils.showLoadingDialog(this, null);
        setupWebView();
        setupRecyclerView();
    }

    /**
     * Runs on the UI thread through runOnUiThread. It hands the latest list to the adapter and
     * ends the loading dialog that onCreate opened.
     */
    private void showMatches() {
        adapter.setItems(matches);
        UiUtils.hideLoadingDialog(this);
    }

    private void parseMatches() {
        try {
            // Runs on a background thread. Rows are collected in a list of this parse alone, so a
            // page that finishes again lists its rows once. Any other exception ends the parse:
            // matches keeps the last complete list, and only the dialog is hidden.
            List<FlashScoreDTO> parsed = new ArrayList<FlashScoreDTO>();
            Document htmlDoc = Jsoup.parse(dataJson);

            for (Element item : htmlDoc.getElementsByClass(LongLabels.label(-20017808765707L))) {
                // A row without the first element or the second match read below is skipped.
                if (item.select(LongLabels.label(-20601924317963L)).isEmpty() || item.select(LongLabels.label(-20670643794699L)).size() < 2) {
                    continue;
                }

                // The row id fills the DTO's id and, after substitution, forms part of each detail
                // URL below.
                String id = item.id();

                String home = item.getElementsByClass(LongLabels.label(-20112298046219L)).text();
                String away = item.getElementsByClass(LongLabels.label(-20219672228619L)).text();
                String homeResult = item.getElementsByClass(LongLabels.label(-20327046411019L)).text();
                String awayResult = item.getElementsByClass(LongLabels.label(-20464485364491L)).text();
                String imgHome = item.select(LongLabels.label(-20601924317963L)).get(0).attr(LongLabels.label(-20653463925515L));
                // Reads the element at index 1, which the check above ensures.
                String imgAway = item.select(LongLabels.label(-20670643794699L)).get(1).attr(LongLabels.label(-20722183402251L));

                // The four detail URLs share the row's id() text with the same substitution and
                // differ only in their TagConstants suffix. FlashScoreDetails tags its WebViews
                // with the same constants.
                String urlOverall = LongLabels.label(-20739363271435L) + item.id().replace(LongLabels.label(-20885392159499L), LongLabels.label(-20906866995979L)) + TagConstants.GET_OVERALL;
                String urlHome = LongLabels.label(-20911161963275L) + item.id().replace(LongLabels.label(-21057190851339L), LongLabels.label(-21078665687819L)) + TagConstants.GET_HOME;
                String urlAway = LongLabels.label(-21082960655115L) + item.id().replace(LongLabels.label(-21228989543179L), LongLabels.label(-21250464379659L)) + TagConstants.GET_AWAY;
                String urlSummary = LongLabels.label(-21254759346955L) + item.id().replace(LongLabels.label(-21400788235019L), LongLabels.label(-21422263071499L)) + TagConstants.MATCH_SUMMARY;

                System.out.println(LongLabels.label(-21426558038795L) + id + LongLabels.label(-21456622809867L)  + home + LongLabels.label(-21465212744459L) + away + LongLabels.label(-21473802679051L) + homeResult + LongLabels.label(-21482392613643L) + awayResult + LongLabels.label(-21490982548235L) + imgHome + LongLabels.label(-21499572482827L) + imgAway);

                FlashScoreDTO flashScoreDTO = new FlashScoreDTO(
                        id,
                        home,
                        away,
                        homeResult,
                        awayResult,
                        imgHome,
                        imgAway,
                        urlOverall,
                        urlHome,
                        urlAway,
                        urlSummary
                );
                parsed.add(flashScoreDTO);
            }
            // The list is published only after the loop, so showMatches never receives a list that
            // is still being filled.
            matches = parsed;
            runOnUiThread(this::showMatches);
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.hideLoadingDialog(this);
        }
    }

    public final void setupWebView() {
        // JavaScript must be enabled because ScorePageClient reads the page through
        // evaluateJavascript.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setDomStorageEnabled(true);
        // The load is posted, so it runs after this method returns and after setWebViewClient
        // below, which means the first page load reaches ScorePageClient.
        binding.webView.post(this::loadUrlInWebView);
        binding.webView.setWebViewClient(new ScorePageClient());
    }

    private void loadUrlInWebView() {
        binding.webView.loadUrl(url);
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ResultsAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Registers this activity for row clicks, so taps in the list arrive at onMatchClick.
        adapter.setClickListener(this);
    }

    @Override
    public void onMatchClick(FlashScoreDTO flashScoreDTO) {
        EventLog.logEvent(LongLabels.label(-19931909419787L), flashScoreDTO.getUrlHome());
        EventLog.logEvent(LongLabels.label(-19953384256267L), flashScoreDTO.getUrlAway());
        EventLog.logEvent(LongLabels.label(-19974859092747L), flashScoreDTO.getUrlOverall());
        Gson gson = new Gson();
        Intent intent = new Intent(FlashScore.this, FlashScoreDetails.class);
        intent.putExtra(LongLabels.label(-19996333929227L), gson.toJson(flashScoreDTO));
        startActivity(intent);
    }

    public class ScorePageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps every navigation inside this WebView; returning true stops the system from
            // handling the URL as well.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The script runs only at progress 100, so a finished callback for a partial load does
            // not start a parse.
            if(view.getProgress() == 100) {
                // Evaluate JS on the page
                view.evaluateJavascript(LongLabels.label(-19382153605899L), this::handleScriptResult);
            }
        }

        /**
         * evaluateJavascript delivers its result as a JSON value, and decoding it as a String
         * removes the quotes and escapes. For example, the result "\"<div>\"" becomes <div>.
         */
        private void handleScriptResult(String result) {
            Gson gson = new Gson();
            dataJson = gson.fromJson(result, String.class);
            fetchMatchesAsync();
        }
    }

    /**
     * The static AsyncTask.execute uses the serial default executor, so parses started by repeated
     * page loads run one after another rather than at once.
     */
    public final void fetchMatchesAsync() {
        AsyncTask.execute(this::parseMatches);
    }
}
