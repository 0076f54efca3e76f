/*
 * Separate callbacks for two loading states, one error message and two kinds of page HTML.
 */
package listener;

// What WebScraper reports while it loads a match's odds page.
public interface OddsResultListener {
    void onLoadingFinished();

    void onLoadingStopped();

    void onScrapeError(String message);

    void onOddsHtml(String html);

    void onRawHtml(String html);
}
