package app.di.cache;

import i.b.c;

/**
 * Factory that builds a new HomeMatchesSupplier on every get call; it takes no dependencies.
 */
public final class CachePoolProvider implements c {
  @Override
  public Object get() {
        return new HomeMatchesSupplier();
    }

  /**
   * Holds the one shared factory instance.
   */
  public static final class Holder {
    public static final CachePoolProvider INSTANCE = new CachePoolProvider();
  }
}
