/*
 * load is the general download: one daemon thread per call, with the result posted back through
 * the main-looper Handler. fetch builds on it. It posts LOADING with a cancel hook, downloads and
 * parses data.json, and publishes ERROR or SUCCESS unless cancelled, keeping the last good
 * response for listeners that join later. The listener list and last are used only from the main
 * thread, since every publish runs inside a Handler post.
 */
package viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.belrator.App;
import com.belrator.R;
import com.belrator.model.FinalData;
import com.google.gson.Gson;

import events.UiEvent;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;

/**
 * The one data source of the view models: fetches data.json (a FinalData.DataResponse) from the
 * data server (base address R.string.data_server_url) and hands LOADING / SUCCESS / ERROR events
 * to every registered listener on the main thread.
 */
public class MatchRepository {
    /**
     * Every result and event goes through this Handler, so callbacks run on the main thread in
     * posting order.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static MatchRepository instance;
    private final List<Observer<UiEvent>> listeners = new ArrayList<>();
    private FinalData.DataResponse last;

    public static synchronized MatchRepository getInstance() {
        if (instance == null) instance = new MatchRepository();
        return instance;
    }

    // Reads a file of the data server on a background thread; body or error reach done on the main thread.
    public static void load(String name, BiConsumer<String, Exception> done) {
        // name is appended as is, query string included, so "moneyway-3.json?date=x" asks for that
        // path on the data server.
        String address = App.instance.getString(R.string.data_server_url) + name;
        Thread worker = new Thread(() -> {
            String body = null;
            Exception error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                // getInputStream throws IOException for an HTTP error status, so such replies
                // reach done as an error with a null body.
                try (InputStream in = connection.getInputStream()) {
                    // The body is always decoded as UTF-8, whatever charset the reply declares.
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                error = e;
            }
            // Effectively final copies, because the posted lambda cannot capture the reassigned
            // body and error.
            String result = body;
            Exception failure = error;
            MAIN.post(() -> done.accept(result, failure));
        });
        worker.setDaemon(true);
        worker.start();
    }

    // Main thread. A newcomer gets the last loaded data at once.
    void addListener(Observer<UiEvent> listener) {
        listeners.add(listener);
        // The replay carries no message, since only fetch's LOADING event has one.
        if (last != null) listener.onChanged(new UiEvent(UiEvent.Type.SUCCESS, last, null));
    }

    void removeListener(Observer<UiEvent> listener) {
        listeners.remove(listener);
    }

    private void publish(UiEvent event) {
        // Iterates over a copy, so a listener that removes itself or adds another during the call
        // causes no ConcurrentModificationException.
        for (Observer<UiEvent> listener : new ArrayList<>(listeners)) listener.onChanged(event);
    }

    // The loading event's cancel() drops this fetch's result.
    public void fetch() {
        AtomicBoolean cancelled = new AtomicBoolean();
        // LOADING is posted before the download thread starts, and the result is later posted to
        // the same Handler, so listeners always see LOADING first.
        MAIN.post(() -> publish(new UiEvent(UiEvent.Type.LOADING, null, () -> cancelled.set(true))));
        load("data.json", (body, error) -> {
            // Once cancel has run, the result is dropped whole: no ERROR, no SUCCESS, and last
            // keeps its old value.
            if (cancelled.get()) return;
            FinalData.DataResponse response;
            try {
                // Rethrowing the download error sends network and parse failures down one path;
                // the ERROR event carries the exception as its data.
                if (error != null) throw error;
                response = new Gson().fromJson(body, FinalData.DataResponse.class);
            } catch (Exception e) {
                publish(new UiEvent(UiEvent.Type.ERROR, e, null));
                return;
            }
            last = response;
            publish(new UiEvent(UiEvent.Type.SUCCESS, response, null));
        });
    }
}
