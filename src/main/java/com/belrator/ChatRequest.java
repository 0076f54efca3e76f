/*
 * Volley request used by the chat screen. It sends its JSONObject body as a POST to the given URL
 * and hands either the parsed JSON reply or the error to the supplied listeners.
 */
package com.belrator;

import app.label.LongLabels;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request whose headers are rebuilt from labels on every call to getHeaders().
 */
public final class ChatRequest extends JsonObjectRequest {
   @Override
   public Map<String, String> getHeaders() {
      // Returning a new map replaces, rather than extends, the parent's headers, and no map is
      // shared between requests.
      Map<String, String> headers = new HashMap<>();
      headers.put(LongLabels.label(-29030970123L), LongLabels.label(-84865544971L));
      headers.put(LongLabels.label(-157879989003L), LongLabels.label(-218009531147L));
      return headers;
   }

   public ChatRequest(JSONObject requestBody, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
      super(Request.Method.POST, url, requestBody, listener, errorListener);
   }
}
