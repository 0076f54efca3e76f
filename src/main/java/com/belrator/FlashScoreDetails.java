/*
 * Shows a match's history and preview by loading four detail pages into four WebViews and scraping
 * their HTML. onCreate decodes the FlashScoreDTO passed by FlashScore, opens a loading dialog and
 * calls setupWebViews, which tags each WebView with a TagConstants value and loads the matching
 * URL. When a page finishes, DetailsPageClient clicks the show-more element after 200 ms and reads
 * the page HTML after 2000 ms. parseHistoryHtml then parses that HTML off the UI thread, posts the
 * preview for the summary view, and collects head-to-head rows. renderHistory writes those rows
 * into the text view chosen by the WebView's tag. loadedCount tracks the home, away and overall
 * renders, and the dialog closes when it reaches three.
 */
package com.belrator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.FlashScoreDetailsBinding;
import app.label.LongLabels;
import app.bradafen.UiUtils;

import com.belrator.model.FlashScoreDTO;
import com.google.gson.Gson;

import constants.TagConstants;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

public class FlashScoreDetails extends AppCompatActivity {

    public FlashScoreDetailsBinding binding;

    /**
     * Raised once per render of the home, away or overall view; a render for the summary view
     * never raises it. renderHistory compares it with 3.
     */
    public int loadedCount = 0;

    /**
     * Holds the last script that clickShowMore sent to a page.
     */
    public String showMoreScript = "";
    public String pendingData = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlashScoreDetailsBinding.inflate(getLayoutInflater());
        UiUtils.applyCutoutModeLater(getWindow(), true);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
        setContentView(binding.getRoot());
        Gson gson = new Gson();
        // Expects FlashScore's extra, read under its label, to hold a FlashScoreDTO as JSON.
        FlashScoreDTO dto = gson.fromJson(getIntent().getStringExtra(LongLabels.label(-19996333929227L)), FlashScoreDTO.class);

        binding.btnCopy.setOnClickListener(this::copyDetailsToClipboard);
        UiUtils.showLoadingDialog(this, null);
        setupWebViews(dto);
    }

    /**
     * Joins text1, text2, text3 and text7 with newlines: the home, away and overall histories,
     * then the preview.
     */
    private void copyDetailsToClipboard(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", binding.text1.getText() + "\n" + binding.text2.getText() +
                "\n" + binding.text3.getText() +
                "\n"  + binding.text7.getText());
        clipboard.setPrimaryClip(clip);
    }

    public class DetailsPageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.d("shouldOverrideUrlLoading: ", "-------");
            view.loadUrl(String.valueOf(request.getUrl()));
            // The load above is the only one: true stops the WebView loading the URL again.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if(view.getProgress() == 100) {
                Log.d("OnPageFinished: ", "********************");
                // Both delays are posted from this UI-thread callback: the show-more click at 200
                // ms, then the HTML read at 2000 ms. This gives the click time to change the page
                // before it is read.
                new Handler().postDelayed(() -> clickShowMore(view), 200);
                new Handler().postDelayed(() -> extractHtml(view), 2000);
            }
        }

        private void extractHtml(WebView view) {
            // Wraps the html element's inner markup in an html tag so Jsoup gets a whole document.
            // The callback keeps the WebView so the parse can tell from its tag which page this
            // was.
            view.evaluateJavascript(
                    "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
                    result -> onScriptResult(view, result)
            );
        }

        private void onScriptResult(WebView view, String result) {
            Gson gson = new Gson();
            // The script result is a JSON string literal; decoding it removes the quotes and
            // escapes before Jsoup sees the text.
            String data = gson.fromJson(result, String.class);
            parseHistoryAsync(data, view);
        }
    }

    public final void parseHistoryAsync(String data, WebView view) {
        // Each call gets a new list, so each page's rows are rendered apart from the others. The
        // serial AsyncTask executor parses the four pages one at a time.
        List<FlashScoreDTO> tempList = new ArrayList<>();
        AsyncTask.execute(() -> parseHistoryHtml(data, view, tempList));
    }

    private void parseHistoryHtml(String data, WebView view, List<FlashScoreDTO> tempList) {
        // Runs off the UI thread, and every view change goes through runOnUiThread. Rows are added
        // as they are read, so an exception keeps the rows read so far. Such an exception can come
        // from a missing h2h block or a missing result marker. Those rows are still rendered,
        // because the post at the end sits outside the try.
        try {
            Document htmlDoc = Jsoup.parse(data);

            String preview = "";
            // Preview
            if (view.getTag() == TagConstants.MATCH_SUMMARY) {
                preview = htmlDoc.getElementsByClass("section--preview").text();
                Log.d("Element: ", preview);
                String previewFinal = preview.trim();
                runOnUiThread(new PreviewUpdater(FlashScoreDetails.this, previewFinal));
            }

            // Only the first h2h block is read. first() is null when there is none, which ends in
            // the catch with an empty list.
            for (Element item : htmlDoc.getElementsByClass("h2h").first().getElementsByClass("h2h__row ")) {

                String date = item.getElementsByClass("h2h__date").text();

                // Participant 0 fills home and participant 1 fills away.
                String home = item.getElementsByClass("h2h__participant").get(0).text();
                String away = item.getElementsByClass("h2h__participant").get(1).text();

                String resultStr = String.valueOf(item.getElementsByClass("h2h__result"));
                // Traced on the markup <span
                // class="h2h__result"><span>2</span><span>1</span></span>: home takes the text
                // from the first "<span>" up to the first "</span>", giving "<span>2", which
                // becomes "2". Away takes the text from "</span><span>" up to "</span></span>",
                // giving "</span><span>1", which becomes "1". If a marker is absent, indexOf
                // returns -1 and substring throws.
                String homeResult = resultStr.substring(resultStr.indexOf("<span>"), resultStr.indexOf("</span>")).replace("<span>", "");
                String awayResult = resultStr.substring(resultStr.indexOf("</span><span>"), resultStr.indexOf("</span></span>")).replace("</span><span>", "");

                Log.d("RESULT: ", homeResult + " - " + awayResult + " " + preview);
                FlashScoreDTO dto = new FlashScoreDTO();
                dto.setDate(date);
                dto.setHome(home);
                dto.setAway(away);
                dto.setHomeResult(homeResult);
                dto.setAwayResult(awayResult);

                tempList.add(dto);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted after the try, so each parsed page reaches renderHistory, including the summary
        // page and a page whose parse failed.
        runOnUiThread(() -> onHistoryParsed(tempList, view));

    }

    // ===== UI METHODS =====
    private void onHistoryParsed(List<FlashScoreDTO> flashScoreDTOList, WebView view) {
        renderHistory(flashScoreDTOList, view);
    }

    public void renderHistory(List<FlashScoreDTO> dtoList, WebView view) {
        // Builds one line per row. A row with date d, teams A and B and score 2 and 1 becomes "d A
        // - B 2 : 1".
        Log.d("DETAILS_LIST_SIZE: ", "" + dtoList.size());

        StringBuilder data = new StringBuilder();

        for (int i=0; i < dtoList.size(); i++) {

            FlashScoreDTO dto = dtoList.get(i);

            Log.d("DETAILS_LIST: ", dto.getDate() + " " + dto.getHome() + " " + dto.getAway() + " " + dto.getHomeResult() + " " + dto.getAwayResult());
            data.append(dto.getDate()).append(" ").append(dto.getHome())
                    .append(" - ").append(dto.getAway()).append(" ")
                    .append(dto.getHomeResult()).append(" : ").append(dto.getAwayResult()).append("\n");
        }

        // The tag selects the target view, and the heading name comes from the first row, or is
        // empty when there are none. The summary view's tag matches none of the three branches, so
        // its rows are built but never shown.
        if (view.getTag().equals(TagConstants.GET_HOME)) {
            binding.text1.setText("LAST HOME MATCHES: " + (dtoList.isEmpty() ? "" : dtoList.get(0).getHome()) + "\n" + data.toString());
            loadedCount++;
        }

        if (view.getTag().equals(TagConstants.GET_AWAY)) {
            binding.text2.setText("LAST AWAY MATCHES: " + (dtoList.isEmpty() ? "" : dtoList.get(0).getAway()) + "\n" + data.toString());
            loadedCount++;
        }

        if (view.getTag().equals(TagConstants.GET_OVERALL)) {
            binding.text3.setText("OVERALL: \n" + data.toString());
            loadedCount++;
        }

        // The dialog closes on the third counted render.
        if (loadedCount == 3) {
            UiUtils.hideLoadingDialog(this);
        }
    }

    public final void clickShowMore(WebView view) {
        try {
            // Loading a javascript: URL runs the script inside the current page, clicking the
            // first element that has the show-more classes.
            showMoreScript = "javascript:(function() {var showMore = document.getElementsByClassName('preview__showMore showMore')[0];showMore.click();})()";
            view.loadUrl(showMoreScript);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadHomeMatches(FlashScoreDTO dto) {
        binding.webView1.loadUrl(dto.getUrlHome());
    }

    private void loadAwayMatches(FlashScoreDTO dto) {
        binding.webView2.loadUrl(dto.getUrlAway());
    }

    private void loadOverallMatches(FlashScoreDTO dto) {
        binding.webView3.loadUrl(dto.getUrlOverall());
    }

    private void loadSummary(FlashScoreDTO dto) {
        binding.webView4.loadUrl(dto.getUrlSummary());
    }

    public final void setupWebViews(FlashScoreDTO flashScoreDTO) {
        // Each WebView gets its own DetailsPageClient, JavaScript and DOM storage, plus a tag set
        // before its load is posted. The tag lets every later callback tell the four pages apart
        // by getTag(). The posted loads run after this setup returns.
        binding.webView1.setWebViewClient(new DetailsPageClient());
        binding.webView1.getSettings().setJavaScriptEnabled(true);
        binding.webView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView1.getSettings().setDomStorageEnabled(true);
        binding.webView1.setTag(TagConstants.GET_HOME);
        binding.webView1.post(() -> loadHomeMatches(flashScoreDTO));

        binding.webView2.setWebViewClient(new DetailsPageClient());
        binding.webView2.getSettings().setJavaScriptEnabled(true);
        binding.webView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView2.getSettings().setDomStorageEnabled(true);
        binding.webView2.setTag(TagConstants.GET_AWAY);
        binding.webView2.post(() -> loadAwayMatches(flashScoreDTO));

        binding.webView3.setWebViewClient(new DetailsPageClient());
        binding.webView3.getSettings().setJavaScriptEnabled(true);
        binding.webView3.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView3.getSettings().setDomStorageEnabled(true);
        binding.webView3.setTag(TagConstants.GET_OVERALL);
        binding.webView3.post(() -> loadOverallMatches(flashScoreDTO));

        binding.webView4.setWebViewClient(new DetailsPageClient());
        binding.webView4.getSettings().setJavaScriptEnabled(true);
        binding.webView4.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView4.getSettings().setDomStorageEnabled(true);
        binding.webView4.setTag(TagConstants.MATCH_SUMMARY);
        binding.webView4.post(() -> loadSummary(flashScoreDTO));
    }
}
