/*
 * Creates a RankingsFragmentInjector for each non-null RankingsFragment. It passes on the stored
 * AppComponent so the injector can fill the fragment when inject runs.
 */
package app.di.factory2;

import app.di.AppComponent;
import h.n.i.b2.d.q.d.tables.RankingsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds a members injector for one RankingsFragment; the builder argument is accepted but only
 * the component is kept.
 */
public final class RankingsFragmentInjectorFactory implements AndroidInjector.Factory<RankingsFragment> {

  public final AppComponent component;

  public RankingsFragmentInjectorFactory(AppComponent component, SubcomponentBuilder builder) {
    this.component = component;
  }

  @Override
  public AndroidInjector<RankingsFragment> create(RankingsFragment _instance) {
    // Rejects a null fragment before an injector is created for it.
    Objects.requireNonNull(_instance);
    // A new injector is returned per call; none is reused.
    return new RankingsFragmentInjector(component, _instance);
  }
}
