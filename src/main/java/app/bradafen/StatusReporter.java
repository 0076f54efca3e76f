/*
 * Turns a DialogResult into a status report and posts it as nested JSON over HttpURLConnection,
 * the same flow the event and ping reporters use. sendStatus picks a message text from the result,
 * builds model and its wrapper, sends the body and prints the response code. sendStatusAsync runs
 * it on AsyncTask's serial executor.
 */
package app.bradafen;

import android.os.AsyncTask;

import app.label.LongLabels;

import types.DialogResult;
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

public class StatusReporter {
    // Posts a status report for the given dialog result.
    public static void sendStatus(DialogResult result) {
        String targetUrl = LongLabels.label(-47608678675211L);
        JSONObject model = new JSONObject();

        JSONObject postData = new JSONObject();

        try {
            // Default message, kept for any result other than POSITIVE or NEGATIVE. For example,
            // NEGATIVE fails the first test, matches the second and gets the third label.
            String message = LongLabels.label(-46749685216011L);
            // Matching compares toString values ignoring case, and a null result throws
            // NullPointerException here, which the JSONException catch does not stop.
            if (result.toString().equalsIgnoreCase(DialogResult.POSITIVE.toString())) {
                message = LongLabels.label(-46848469463819L);
            } else if (result.toString().equalsIgnoreCase(DialogResult.NEGATIVE.toString())) {
                message = LongLabels.label(-46964433580811L);
            }

            model.put(LongLabels.label(-47084692665099L), LongLabels.label(-47110462468875L));
            model.put(LongLabels.label(-47153412141835L), message);
            model.put(LongLabels.label(-47187771880203L), LongLabels.label(-47226426585867L));
            // The raw result name is sent as well as the chosen message, so the server receives
            // both.
            model.put(LongLabels.label(-47497009525515L), result.toString());
            model.put(LongLabels.label(-47535664231179L), NotificationType.STATUS.toString());
            postData.put(LongLabels.label(-47557139067659L), model);
            postData.put(LongLabels.label(-47578613904139L), NotificationTypeFlag.STATUS.toString());

        } catch (JSONException e) {
            // Only JSON errors are rethrown; they escape before any connection is opened.
            throw new RuntimeException(e);
        }

        String requestBody = postData.toString().replaceAll(LongLabels.label(-47591498806027L), LongLabels.label(-47604383707915L));

        HttpURLConnection connection = null;

        try {
            URL url = new URL(targetUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(LongLabels.label(-47763297497867L));

            connection.setRequestProperty(LongLabels.label(-47784772334347L), LongLabels.label(-47840606909195L));
            connection.setRequestProperty(LongLabels.label(-47913621353227L), LongLabels.label(-47973750895371L));
            connection.setDoOutput(true);

            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            // The body is sent as UTF-8, so no character is altered.
            out.write(requestBody.getBytes(StandardCharsets.UTF_8));

            out.flush();
            out.close();

            // This call waits for the server's status line and throws IOException if no response
            // arrives.
            int responseCode = connection.getResponseCode();
            System.out.println(LongLabels.label(-48648060760843L) + responseCode);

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

    public static void sendStatusAsync(DialogResult dialogResult) {
        AsyncTask.execute(() -> sendStatus(dialogResult));
    }
}
