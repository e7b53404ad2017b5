/*
 * Supplies a CustomInfoUpdater by passing each get through to the wrapped provider, so whether
 * instances are shared depends on that provider. The ListenerModule is stored, but get never uses
 * it.
 */
package app.di.factory2;

import app.notifications.custom.CustomInfoUpdater;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WonderpushSenderProvider implements Factory<Object> {

  public final ListenerModule module;

  public final Provider<CustomInfoUpdater> wonderpushSenderProvider;

  public WonderpushSenderProvider(
      ListenerModule module,
      Provider<CustomInfoUpdater> wonderpushSenderProvider) {
    this.module = module;
    this.wonderpushSenderProvider = wonderpushSenderProvider;
  }

  @Override
  public Object get() {
    return wonderpushSenderProvider.get();
  }
}
