package com.belrator;

import b3.r_2;
import b3.u_2;

/**
 * Fixed policy attached to every ChatRequest built in AIChatActivity.sendMessage.
 */
public final class ChatRetryPolicy implements r_2 {
   @Override
   public int a() {
      return 50000;
   }

   @Override
   public int b() {
      return 50000;
   }

   @Override
   public void c(u_2 error) {
      // The error is not rethrown
   }
}
