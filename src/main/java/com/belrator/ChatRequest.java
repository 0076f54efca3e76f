package com.belrator;

import app.label.LongLabels;

import b3.p_2;

import c3.i_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request whose headers are rebuilt from labels on every call to B().
 */
public final class ChatRequest extends i_2 {
   @Override
   public Map<String, String> B() {
      // A new map per call, so callers cannot alter headers of later requests.
      Map<String, String> headers = new HashMap<>();
      headers.put(LongLabels.label(-29030970123L), LongLabels.label(-84865544971L));
      headers.put(LongLabels.label(-157879989003L), LongLabels.label(-218009531147L));
      return headers;
   }

   public ChatRequest(JSONObject requestBody, String url, p_2.b_2<JSONObject> listener, p_2.a_2 errorListener) {
      super(1, url, requestBody, listener, errorListener);
   }
}
