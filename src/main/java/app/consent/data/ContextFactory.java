package app.consent.data;

import android.content.Context;
import javax.inject.Provider;

/**
 * Each get() returns a new ConsentPreferences bound to whatever Context the provider yields.
 */
public final class ContextFactory implements dagger.internal.Factory {
  public final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new ConsentPreferences(contextProvider.get());
  }
}
