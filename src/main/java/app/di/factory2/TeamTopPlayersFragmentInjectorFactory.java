/*
 * Wraps the stored component and one top players fragment in a new injector on each create call.
 * Because the factory is typed, it needs no cast, so the null check is its only guard.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.team.topplayers.TeamTopPlayersFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds a members injector for one TeamTopPlayersFragment; the builder argument is accepted but
 * not kept, only the component is stored.
 */
public final class TeamTopPlayersFragmentInjectorFactory implements AndroidInjector.Factory<TeamTopPlayersFragment> {

  /**
   * Set once in the constructor, and every injector from this factory shares it.
   */
  public final AppComponent component;

  public TeamTopPlayersFragmentInjectorFactory(AppComponent component, SubcomponentBuilder builder) {
    this.component = component;
  }

  @Override
  public AndroidInjector<TeamTopPlayersFragment> create(TeamTopPlayersFragment _instance) {
    // Fails fast on a null fragment so no injector is ever built without its target.
    Objects.requireNonNull(_instance);
    return new TeamTopPlayersFragmentInjector(component, _instance);
  }
}
