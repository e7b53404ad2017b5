/*
 * Supplies ConsentPreferences objects, each made from the Context the provider returns on that
 * call. The factory stores only the provider and holds no Context of its own.
 */
package app.consent.data;

import android.content.Context;
import javax.inject.Provider;

/**
 * Each get() returns a new ConsentPreferences bound to whatever Context the provider yields.
 */
public final class ConsentPreferences_Factory implements dagger.internal.Factory {
  public final Provider<Context> contextProvider;

  public ConsentPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new ConsentPreferences(contextProvider.get());
  }
}
