/*
 * Supplies a new no-argument VideoRowsFactory per get call, with one shared factory kept in
 * Holder.
 */
package app.tables.di.legend;

import dagger.internal.Factory;

public final class VideoRowsFactory_Factory implements Factory {
  @Override
  public Object get() {
    // Each get() yields a new VideoRowsFactory; no caching.
    return new VideoRowsFactory();
  }

  public static final class Holder {
    public static final VideoRowsFactory_Factory INSTANCE = new VideoRowsFactory_Factory();
  }
}
