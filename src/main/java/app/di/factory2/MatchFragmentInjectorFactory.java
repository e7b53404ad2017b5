/*
 * Turns each MatchFragment it is given into a new MatchFragmentInjector that shares this factory's
 * AppComponent; no per-fragment state is kept.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds a members injector for one MatchFragment; the builder argument is accepted but only the
 * component is kept.
 */
public final class MatchFragmentInjectorFactory implements AndroidInjector.Factory<MatchFragment> {

  /**
   * Passed unchanged to every injector this factory creates.
   */
  public final AppComponent component;

  public MatchFragmentInjectorFactory(AppComponent component, SubcomponentBuilder builder) {
    this.component = component;
  }

  @Override
  public AndroidInjector<MatchFragment> create(MatchFragment _instance) {
    // Null throws NullPointerException here, before any injector is built.
    Objects.requireNonNull(_instance);
    // The third constructor argument is always passed as null.
    return new MatchFragmentInjector(component, _instance, null);
  }
}
