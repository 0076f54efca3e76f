/*
 * Acts as one shared object: getInstance creates it lazily under the class lock, and every caller
 * then shares the same responses LiveData. The track methods only forward to the ping or event
 * reporters and return at once. loadPage asks MatchRepository.load for one page file and publishes
 * each successful body to observers of getResponses.
 */
package analytics;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bradafen.EventReporter;
import app.bradafen.PingReporter;

import viewmodel.MatchRepository;

/**
 * Hands tracked events on to the report senders, and loads the money-way pages
 * (moneyway-<page>.json from the data server) as raw response bodies.
 */
public class AnalyticsTracker {
    private static AnalyticsTracker instance;
    private final MutableLiveData<String> responses = new MutableLiveData<>();
    private int pageNumber;

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) instance = new AnalyticsTracker();
        return instance;
    }

    public void track(String event) {
        PingReporter.sendPingAsync(event);
    }

    public void trackPurchase(String message) {
        PingReporter.sendPingAsync(message);
    }

    public void track(String eventName, String param) {
        EventReporter.sendReportAsync(eventName, param);
    }

    // The page the money-way server named in its first reply.
    public void setPageNumber(int page) {
        pageNumber = page;
    }

    // A failed load posts nothing; the next periodic request tries again.
    public void loadPage(int page, String date) {
        // The date is URI-encoded so characters such as spaces or & cannot break the query; page 3
        // requests moneyway-3.json with that date.
        MatchRepository.load("moneyway-" + page + ".json?date=" + Uri.encode(date), (body, error) -> {
            // setValue is allowed here because load delivers its callback on the main thread.
            if (error == null) responses.setValue(body);
        });
    }

    public LiveData<String> getResponses() {
        return responses;
    }
}
