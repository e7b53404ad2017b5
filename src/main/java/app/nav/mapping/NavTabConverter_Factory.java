/*
 * Provides NavTabConverter objects through a raw Factory whose get returns Object. Holder.INSTANCE
 * is the one factory object callers share.
 */
package app.nav.mapping;

import dagger.internal.Factory;

/**
 * Factory that builds a new NavTabConverter on every get call; it takes no dependencies.
 */
public final class NavTabConverter_Factory implements Factory {
  @Override
  public Object get() {
        return new NavTabConverter();
    }

  /**
   * Holds the one shared factory instance.
   */
  public static final class Holder {
    public static final NavTabConverter_Factory INSTANCE = new NavTabConverter_Factory();
  }
}
