/*
 * Supplies a CompositePlayerEventListener over the set of PlayerEventListener instances that the
 * provider returns when get is called, creating a new composite each time.
 */
package app.player.logging;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Factory that wraps the provided set of player listeners in one composite listener.
 */
public final class CompositePlayerEventListener_Factory implements Factory {
  /**
   * Provider of the listener set; its result is passed straight to the composite without checks.
   */
  public final Provider<Set<PlayerEventListener>> playerEventListenersProvider;

  public CompositePlayerEventListener_Factory(Provider<Set<PlayerEventListener>> playerEventListenersProvider) {
    this.playerEventListenersProvider = playerEventListenersProvider;
  }

  @Override
  public Object get() {
        // The set is fetched on each call, so each composite sees the set as the provider gives it
        // then.
        return new CompositePlayerEventListener(playerEventListenersProvider.get());
  }
}
