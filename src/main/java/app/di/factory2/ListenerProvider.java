/*
 * A Dagger factory that returns the WonderPushNotificationHandler from its provider unchanged,
 * once it has checked that both the module and the handler are non-null.
 */
package app.di.factory2;

import app.di.presenter.WonderPushNotificationHandler;
import dagger.internal.Factory;

import javax.inject.Provider;
import java.util.Objects;

public final class ListenerProvider implements Factory {
   public final ListenerModule module;
   public final Provider<WonderPushNotificationHandler> listenerSourceProvider;

   public ListenerProvider(ListenerModule listenerModule, Provider<WonderPushNotificationHandler> listenerSourceProvider) {
      this.module = listenerModule;
      this.listenerSourceProvider = listenerSourceProvider;
   }

   @Override
   public Object get() {
      ListenerModule listenerModule = this.module;
      WonderPushNotificationHandler wonderPushNotificationHandler = this.listenerSourceProvider.get();
      // A null module throws NullPointerException and a null handler throws from the Kotlin check,
      // so get never returns null.
      Objects.requireNonNull(listenerModule);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wonderPushNotificationHandler, "wonderPushNotificationListener");
      return wonderPushNotificationHandler;
   }
}
