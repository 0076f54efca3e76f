/*
 * Success brings both image URLs at once; failure carries no details.
 */
package listeners;

// What WebScraper reports for each match it scrapes: the two image URLs, or a timeout.
public interface ScrapeListener {
    void onSuccess(String homeImage, String awayImage);

    void onFailure();
}
