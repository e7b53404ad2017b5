package app.consent.data;

import android.content.Context;
import l.a.a_2;

/**
 * Each get() returns a new ConsentPreferences bound to whatever Context the provider yields.
 */
public final class ContextFactory implements i.b.c {
  public final a_2<Context> contextProvider;

  public ContextFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new ConsentPreferences(contextProvider.get());
  }
}
