/*
 * Drives two independent flows. In the WebView flow, the first constructor configures the view,
 * PageLoadClient reloads pageUrl 400 ms after any other page finishes, and loadPage switches
 * JavaScript off 100 ms after starting that load and reports completion to OddsResultListener. In
 * the jsoup flows, startScrape fetches url on a background thread and reports each row's team
 * names, or a failure, to ScrapeListener. startDetailScrape fetches a match's detail link and
 * passes odds HTML or an error back to OddsResultListener. Callbacks from the jsoup flows run on
 * the AsyncTask thread, not the UI thread.
 */
package app.bradafen;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.label.LongLabels;

import com.belrator.model.FinalData;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import org.jsoup.select.Elements;

import listener.OddsResultListener;
import listeners.ScrapeListener;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class WebScraper {
    public String baseUrl;
    public WebView webView;
    public String pageUrl;
    public OddsResultListener listener;
    public String url;
    public ScrapeListener progressListener;

    /**
     * pageUrl is built from baseUrl at construction time, so later changes to baseUrl do not alter
     * it.
     */
    public WebScraper(WebView webView, OddsResultListener listener) {
        this.webView = webView;
        this.pageUrl = LongLabels.label(-42845559943947L) + baseUrl + LongLabels.label(-43631538959115L);
        this.listener = listener;
        configureWebView(webView);
    }

    /**
     * Leaves webView, pageUrl and listener unset, so only startScrape is usable on an instance
     * built this way.
     */
    public WebScraper(String url, ScrapeListener listener) {
        this.url = url;
        this.progressListener = listener;
    }

    public class PageLoadClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageFinished can fire before loading is complete; only a page at progress 100
            // schedules the follow-up load, 400 ms later. pageUrl's own finish schedules none, so
            // it is not reloaded over and over.
            if (view.getProgress() == 100 && !pageUrl.equals(url)) {

                new Handler().postDelayed(() -> {
                    loadPage(view);
                }, 400);
            }
            super.onPageFinished(view, url);
        }
    }

    /**
     * finishLoad runs 100 ms after loadUrl is issued, whether or not the page has finished by
     * then.
     */
    public final void loadPage(WebView webView) {
        try {
            webView.loadUrl(pageUrl);
            new Handler().postDelayed(() -> {
                finishLoad(webView);
            }, 100);
        } catch (Exception e) {
            // A failure to start the load reports onLoadingStopped instead of onLoadingFinished.
            listener.onLoadingStopped();
            e.printStackTrace();
        }
    }

    private void finishLoad(WebView webView) {
        // From here on, pages in this view run without JavaScript until configureWebView enables
        // it again.
        webView.getSettings().setJavaScriptEnabled(false);
        listener.onLoadingFinished();
    }

    public void startScrape() {
        AsyncTask.execute(() -> scrapeMatches());
    }

    private void scrapeMatches() {
        Document page = null;
        try {
            try {
                // Fetch limits are a 60000 ms timeout and a body cap of 1024 * 1024 * 10 =
                // 10,485,760 bytes; jsoup truncates larger bodies.
                page = HttpsConnections.connect(url)
                    .timeout(60000)
                    .maxBodySize(1024 * 1024 * 10)
                    .userAgent(LongLabels.label(-45585749078795L))
                    .get();
            } catch (IOException ex) {
                // Only the exact class matches here. Every IOException is rethrown and then caught
                // by the outer catch, so no matches are reported.
                if (ex.getClass().equals(SocketTimeoutException.class)) {
                    progressListener.onFailure();
                    System.out.println(LongLabels.label(-45637288686347L));
                }
                throw new RuntimeException(ex);
            }

            // onSuccess is called once per element, in list order. A failure on any element
            // ends the loop for the rest.
            for (Element row : page.getElementsByClass(LongLabels.label(-45714598097675L))) {
                // Team names come from an attribute of the first matching element for each side;
                // attr returns empty text when it is missing, so onSuccess can receive empty
                // strings.
                Elements home = row.getElementsByClass(LongLabels.label(-45791907509003L));
                Elements awayTeam = row.getElementsByClass(LongLabels.label(-45817677312779L));

                String homeName = home.select(LongLabels.label(-45843447116555L)).attr(LongLabels.label(-45860626985739L)).trim();
                String awayName = awayTeam.select(LongLabels.label(-45877806854923L)).attr(LongLabels.label(-45894986724107L)).trim();
                progressListener.onSuccess(homeName, awayName);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any other failure is reported too; a timeout already was.
            if (ex.getCause() == null || !ex.getCause().getClass().equals(SocketTimeoutException.class)) {
                progressListener.onFailure();
            }
        }
    }

    /**
     * Must run before loadPage, since it installs PageLoadClient, which drives the reload cycle,
     * and turns JavaScript on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView(WebView webView) {
        webView.setWebViewClient(new PageLoadClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollbarFadingEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    /**
     * Uses listener, so it needs an instance made with the WebView constructor.
     */
    public void startDetailScrape(FinalData.Data data, Dialog dialog) {
        EventLog.logEvent(LongLabels.label(-42785430401803L), data.detailLink);
        AsyncTask.execute(() -> scrapeDetails(data, dialog));
    }

    private void scrapeDetails(FinalData.Data data, Dialog dialog) {
        Document doc = null;
        Element firstElement = null;
        try {
            doc = HttpsConnections.connect(data.detailLink)
                .timeout(60000)
                .maxBodySize(1024 * 1024 * 10)
                .userAgent(LongLabels.label(-45912166593291L))
                .get();

        } catch (IOException ex) {
            if (ex.getClass().equals(SocketTimeoutException.class)) {
                // A timeout sends a label to onRawHtml rather than onScrapeError and dismisses
                // dialog; other IOExceptions fall through with doc still null.
                listener.onRawHtml(LongLabels.label(-45963706200843L));
                if (dialog != null) dialog.dismiss();
                return;
            }
            ex.printStackTrace();
        }

        if (doc == null) {
            listener.onScrapeError(LongLabels.label(-46706735543051L));
            return;
        }

        String oddsHtml = LongLabels.label(-46290123715339L);

        String match2 = null;

        Elements elements = doc.getElementsByClass(LongLabels.label(-46384612995851L));
        try {
            // An empty result makes get(0) throw, and the catch turns that into onScrapeError
            // before any odds HTML is sent.
            firstElement = elements.get(0);
            // Wraps the first element's inner HTML between the starting label and a closing label.
            oddsHtml = oddsHtml + firstElement.html() + LongLabels.label(-46457627439883L);
            // onOddsHtml fires before the second lookup, so a later failure can produce both
            // onOddsHtml and onScrapeError.
            listener.onOddsHtml(oddsHtml);
            EventLog.logEvent(LongLabels.label(-46487692210955L), oddsHtml);

            // String.valueOf on jsoup Elements gives the combined outer HTML of every match, or
            // empty text when none match; the result is only logged.
            match2 = String.valueOf(doc.getElementsByClass(LongLabels.label(-46573591556875L)));
            EventLog.logEvent(LongLabels.label(-46530641883915L), match2);

        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onScrapeError(LongLabels.label(-46706735543051L));
        }
    }
}
