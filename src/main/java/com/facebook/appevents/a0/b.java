/*
 * Runnable that holds one ViewObserver and, when run, passes it to the static ViewObserver.a
 * method.
 */
package com.facebook.appevents.a0;

import com.facebook.appevents.suggestedevents.ViewObserver;

public final class b implements Runnable {
   public final ViewObserver a;

   public b(ViewObserver observer) {
      this.a = observer;
   }

   public final void run() {
      ViewObserver.a(this.a);
   }
}
