package app.di.factory2;

import app.di.AppComponent;
import app.match.tabs.CompetitionFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds a members injector for one CompetitionFragment; the marker argument is accepted but only
 * the component is kept.
 */
public final class BasketCompetitionInjectorFactory implements AndroidInjector.Factory<CompetitionFragment> {

  public final AppComponent component;

  public BasketCompetitionInjectorFactory(AppComponent component, ComponentMarker componentMarker) {
    this.component = component;
  }

  @Override
  public AndroidInjector<CompetitionFragment> create(CompetitionFragment _instance) {
    // Rejects a null fragment before an injector is created for it.
    Objects.requireNonNull(_instance);
    return new BasketCompetitionMembersInjector(component, _instance);
  }
}
