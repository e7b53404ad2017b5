package app.player.logging;

import i.b.c;
import java.util.Set;
import l.a.a_2;

/**
 * Factory that wraps the provided set of player listeners in one composite listener.
 */
public final class SetAdapterProvider implements c {
  public final a_2<Set<PlayerEventListener>> itemsProvider;

  public SetAdapterProvider(a_2<Set<PlayerEventListener>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  @Override
  public Object get() {
        // The set is fetched on each call, so each composite sees the set as the provider gives it
        // then.
        return new CompositePlayerEventListener(itemsProvider.get());
  }
}
