/*
 * Hands out an ExploreCompetitionFragmentInjector for each fragment, all sharing the AppComponent
 * captured at construction; ExploreCompetitionFragmentInjectorFactoryProvider creates it and
 * passes null for the marker.
 */
package app.di.factory2;

import app.di.AppComponent;
import explore.competition.list.ExploreCompetitionFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds a members injector for one ExploreCompetitionFragment; the marker argument is accepted
 * but only the component is kept.
 */
public final class ExploreCompetitionFragmentInjectorFactory implements AndroidInjector.Factory<ExploreCompetitionFragment> {

  public final AppComponent component;

  public ExploreCompetitionFragmentInjectorFactory(AppComponent component, ComponentMarker componentMarker) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ExploreCompetitionFragment> create(
      ExploreCompetitionFragment instance) {
    // Rejects a null fragment before an injector is created for it, so the injector always has a
    // real target.
    Objects.requireNonNull(instance);
    // Builds a new injector on each call; the fragment is passed along even though that injector's
    // constructor does not keep it.
    return new ExploreCompetitionFragmentInjector(component, instance);
  }
}
