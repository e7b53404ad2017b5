package app.di.factory2;

import app.basket.player.PlayerFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds a members injector for one basket PlayerFragment; the marker argument is accepted and
 * not stored.
 */
public final class BasketPlayerInjectorFactory implements AndroidInjector.Factory<PlayerFragment> {

  public final AppComponent component;

  public BasketPlayerInjectorFactory(AppComponent component, ComponentMarker componentMarker) {
    this.component = component;
  }

  @Override
  public AndroidInjector<PlayerFragment> create(PlayerFragment _instance) {
    // Rejects a null fragment before an injector is created for it.
    Objects.requireNonNull(_instance);
    return new BasketPlayerMembersInjector(component, _instance);
  }
}
