package app.consent.model.category;

import app.consent.ui.ConsentManager;
import l.a.a_2;

/**
 * Each get() wraps the current ConsentManager in a new OneTrustCategoryConverter.
 */
public final class PreferenceItemFactory implements i.b.c {
  public final a_2<ConsentManager> provider;

  public PreferenceItemFactory(a_2<ConsentManager> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new OneTrustCategoryConverter(provider.get());
  }
}
