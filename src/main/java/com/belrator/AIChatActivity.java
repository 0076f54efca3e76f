/*
 * Sends a typed question to a chat endpoint and shows the reply. Both the keyboard send action and
 * the send button lead to submitMessage. submitMessage rejects an empty field with a toast;
 * otherwise it shows a placeholder and calls sendMessage. sendMessage echoes the question, resets
 * the field, builds a JSON body from labelled keys and posts it as a ChatRequest with a
 * ChatRetryPolicy. handleResponse or handleError then writes into the same response view, and JSON
 * failures are rethrown unchecked through sneakyThrow.
 */
package com.belrator;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.AiChatActivityBinding;
import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.UiUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public final class AIChatActivity extends AppCompatActivity {
   public AiChatActivityBinding binding;
   /**
    * Read from a label in the constructor, before onCreate, and passed unchanged as the POST
    * target of every request.
    */
   public String chatUrl;

   public AIChatActivity() {
      super();
      this.chatUrl = LongLabels.label(-471412601611L);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = AiChatActivityBinding.inflate(this.getLayoutInflater());
      UiUtils.applyCutoutModeLater(this.getWindow(), true);
      this.getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                      | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                      | View.SYSTEM_UI_FLAG_FULLSCREEN);

      this.setContentView(this.binding.getRoot());

      this.binding.queryEditText.setOnEditorActionListener((view, actionId, event) ->
         AIChatActivity.onEditorAction(this, view, actionId, event));

      this.binding.sendButton.setOnClickListener(view -> AIChatActivity.onSendClicked(this, view));
   }

   public final void submitMessage() {
      // Whitespace counts as text: a field holding a single space passes this check and is sent.
      boolean hasText = String.valueOf(this.binding.queryEditText.getText()).length() > 0;
      if (hasText) {
         // The reply area shows a placeholder until handleResponse or handleError overwrites it.
         this.binding.responseText.setText(LongLabels.label(-1016873448203L));
         this.sendMessage(String.valueOf(this.binding.queryEditText.getText()));
      } else {
         Toast.makeText(this, LongLabels.label(-1111362728715L), Toast.LENGTH_SHORT).show();
      }
   }

   public final void sendMessage(String userMessage) {
      try {
         this.binding.questionText.setText(userMessage);
         // The field is reset to a labelled value only after the question has been copied into
         // questionText, so the sent text stays visible there.
         this.binding.queryEditText.setText(LongLabels.label(-1291751355147L));
         // A fresh RequestQueue is built and started for each message rather than shared between
         // sends.
         RequestQueue queue = Volley.newRequestQueue(this.getApplicationContext());
         JSONObject requestBody = new JSONObject();
         // put throws JSONException only for a null key or a non-finite double, which is why the
         // whole block sits inside the catch below.
         requestBody.put(LongLabels.label(-1450665145099L), LongLabels.label(-1476434948875L));
         requestBody.put(LongLabels.label(-1549449392907L), userMessage);
         requestBody.put(LongLabels.label(-1579514163979L), 0);
         requestBody.put(LongLabels.label(-1631053771531L), 100);
         requestBody.put(LongLabels.label(-1678298411787L), 1);
         requestBody.put(LongLabels.label(-1704068215563L), 0.0);
         requestBody.put(LongLabels.label(-1781377626891L), 0.0);
         Response.Listener<JSONObject> listener = response -> AIChatActivity.handleResponse(this, response);
         Response.ErrorListener errorListener = error -> AIChatActivity.handleError(this, error);
         // ChatRequest adds its labelled headers and sends the body as a POST; Volley delivers
         // both listeners on the main thread, so they can update views directly.
         Request<JSONObject> request = new ChatRequest(requestBody, this.chatUrl, listener, errorListener);
         request.setRetryPolicy(new ChatRetryPolicy());
         queue.add(request);
      } catch (JSONException e) {
         throw sneakyThrow(e);
      }
   }

   public static final boolean onEditorAction(AIChatActivity activity, TextView view, int actionId, KeyEvent event) {
      // Only the send action is consumed; returning false for others keeps the default editor
      // handling.
      if (actionId == EditorInfo.IME_ACTION_SEND) {
         // This is written before submitMessage. With an empty field it stays while the toast
         // shows; with text, submitMessage overwrites it with its own placeholder.
         activity.binding.responseText.setText(LongLabels.label(-1918816580363L));
         activity.submitMessage();
         return true;
      }
      return false;
   }

   public static final void onSendClicked(AIChatActivity activity, View view) {
      activity.submitMessage();
   }

   public static final void handleResponse(AIChatActivity activity, JSONObject response) {
      try {
         // Takes the first element of a labelled array in the reply, and a labelled string field
         // from that element; an empty array or a missing key throws JSONException, which is then
         // rethrown unchecked.
         String text = response.getJSONArray(LongLabels.label(-2039075664651L)).getJSONObject(0).getString(LongLabels.label(-2073435403019L));
         activity.binding.responseText.setText(text);
      } catch (JSONException e) {
         throw sneakyThrow(e);
      }
   }

   public static final void handleError(AIChatActivity activity, VolleyError error) {
      // String concatenation prints a null message as "null", and the error's toString follows on
      // a new line.
      EventLog.logScreen(LongLabels.label(-2348313309963L), LongLabels.label(-2378378081035L) + error.getMessage() + "\n" + error);
      // Every failure, whether a timeout or a server error, shows the same connectivity string.
      activity.binding.responseText.setText(R.string.check_internet);
   }

   // Rethrows a checked exception without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
