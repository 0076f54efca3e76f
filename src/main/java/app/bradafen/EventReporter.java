/*
 * Builds a two-level JSON object from fixed label pairs plus the caller's event name and
 * parameter, and posts it with HttpURLConnection to a label-supplied URL. sendReport does blocking
 * network I/O on the calling thread, while sendReportAsync queues the same call on AsyncTask's
 * default executor. Network errors are printed and dropped. Only a JSON building failure escapes,
 * as an unchecked exception.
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

public class EventReporter {
    // Posts an event report with the given name and parameter.
    public static void sendReport(String eventName, String param) {
        String targetUrl = LongLabels.label(-49279420953355L);
        JSONObject model = new JSONObject();

        // postData wraps model under one key and carries the event flag beside it, so the server
        // receives model nested one level down.
        JSONObject postData = new JSONObject();

        try {

            model.put(LongLabels.label(-48716780237579L), LongLabels.label(-48742550041355L));
            model.put(LongLabels.label(-48764024877835L), LongLabels.label(-48798384616203L));
            model.put(LongLabels.label(-48879988994827L), LongLabels.label(-48918643700491L));
            model.put(LongLabels.label(-49172046770955L), eventName);
            model.put(LongLabels.label(-49189226640139L), param);
            model.put(LongLabels.label(-49206406509323L), NotificationType.EVENT.toString());
            postData.put(LongLabels.label(-49227881345803L), model);
            postData.put(LongLabels.label(-49249356182283L), NotificationTypeFlag.EVENT.toString());

        } catch (JSONException e) {
            // Rethrown unchecked, so a JSON failure ends the call before any connection is opened;
            // under sendReportAsync it ends that background task.
            throw new RuntimeException(e);
        }

        // replaceAll treats its first label as a regular expression and applies it to the whole
        // serialised text, keys and values alike.
        String requestBody = postData.toString().replaceAll(LongLabels.label(-49262241084171L), LongLabels.label(-49275125986059L));

        HttpURLConnection connection = null;

        try {
            URL url = new URL(targetUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(LongLabels.label(-49434039776011L));

            connection.setRequestProperty(LongLabels.label(-49455514612491L), LongLabels.label(-49511349187339L));
            connection.setRequestProperty(LongLabels.label(-49584363631371L), LongLabels.label(-49644493173515L));
            connection.setDoOutput(true);

            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            // The body is sent as UTF-8, so no character is altered.
            out.write(requestBody.getBytes(StandardCharsets.UTF_8));

            out.flush();
            out.close();

            // getResponseCode waits for the server's status line; the code is only printed to
            // standard output.
            int responseCode = connection.getResponseCode();
            System.out.println(LongLabels.label(-50318803038987L) + responseCode);

            // For an error status HttpURLConnection's getInputStream throws IOException, so the
            // body is read only on success and failures go to the catch below.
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

    /**
     * AsyncTask.execute(Runnable) uses the serial default executor, so reports run one at a time
     * in submission order, behind any other task queued the same way.
     */
    public static void sendReportAsync(String eventName, String param) {
        AsyncTask.execute(() -> sendReport(eventName, param));
    }
}
