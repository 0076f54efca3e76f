/*
 * Retry policy for chat requests. It gives each attempt a fixed 50,000 ms timeout and always
 * reports a fixed retry count of 50,000.
 */
package com.belrator;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ChatRetryPolicy implements RetryPolicy {
   @Override
   public int getCurrentTimeout() {
      return 50000;
   }

   @Override
   public int getCurrentRetryCount() {
      return 50000;
   }

   @Override
   public void retry(VolleyError error) {
      // The error is not rethrown
   }
}
