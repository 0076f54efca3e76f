/*
 * Sends a ping carrying a dialog status to a fixed endpoint as a nested JSON body, using the same
 * request sequence as the other reporters in this package. sendPing does blocking network I/O on
 * the caller's thread. sendPingAsync logs the status and then queues sendPing on AsyncTask's
 * serial default executor. I/O failures are printed and dropped, while a JSON building error
 * escapes as a RuntimeException.
 */
package app.bradafen;

import android.os.AsyncTask;

import app.label.LongLabels;

import types.NotificationType;
import types.NotificationTypeFlag;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class PingReporter {
    // Posts a ping carrying the given dialog status.
    public static void sendPing(String dialogStatus) {
        String targetUrl = LongLabels.label(-51036062577419L);
        JSONObject model = new JSONObject();

        JSONObject postData = new JSONObject();

        try {

            model.put(LongLabels.label(-50520666501899L), LongLabels.label(-50546436305675L));
            // dialogStatus is stored under two separate keys of model, here and two lines below.
            model.put(LongLabels.label(-50597975913227L), dialogStatus);
            model.put(LongLabels.label(-50632335651595L), LongLabels.label(-50670990357259L));
            model.put(LongLabels.label(-50924393427723L), dialogStatus);
            model.put(LongLabels.label(-50941573296907L), LongLabels.label(-50958753166091L));
            model.put(LongLabels.label(-50963048133387L), NotificationType.PING.toString());
            // The flag sits beside model in the outer object rather than inside it.
            postData.put(LongLabels.label(-50984522969867L), model);
            postData.put(LongLabels.label(-51005997806347L), NotificationTypeFlag.PING.toString());

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // The first label is a regular expression, matched across the entire serialised JSON
        // including the status text.
        String requestBody = postData.toString().replaceAll(LongLabels.label(-51018882708235L), LongLabels.label(-51031767610123L));

        HttpURLConnection connection = null;

        try {
            URL url = new URL(targetUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(LongLabels.label(-51190681400075L));

            connection.setRequestProperty(LongLabels.label(-51212156236555L), LongLabels.label(-51267990811403L));
            connection.setRequestProperty(LongLabels.label(-51341005255435L), LongLabels.label(-51401134797579L));
            connection.setDoOutput(true);

            // Opening the output stream connects; an unknown host or refused connection throws
            // here and skips straight to the catch.
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            // The body is sent as UTF-8, so no character is altered.
            out.write(requestBody.getBytes(StandardCharsets.UTF_8));

            out.flush();
            out.close();

            int responseCode = connection.getResponseCode();
            // The response code is only printed and nothing is returned, so callers cannot tell
            // whether the ping arrived.
            System.out.println(LongLabels.label(-52075444663051L) + responseCode);

            BufferedReader reader =
                    new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line = "";
            StringBuffer responseOutput = new StringBuffer();

            while ((line = reader.readLine()) != null) {
                responseOutput.append(line);
            }

            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Releases the connection on the error path too.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void sendPingAsync(String dialogStatus) {
        // The log call runs on the caller's thread before the task is queued, so it happens even
        // if the ping later fails.
        EventLog.logEvent(LongLabels.label(-50387522515723L), dialogStatus);
        AsyncTask.execute(() -> sendPing(dialogStatus));
    }
}
