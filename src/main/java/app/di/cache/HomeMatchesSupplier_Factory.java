/*
 * Stateless Dagger factory, so the single object in Holder can be handed to every binding that
 * needs a HomeMatchesSupplier.
 */
package app.di.cache;

import dagger.internal.Factory;

/**
 * Factory that builds a new HomeMatchesSupplier on every get call; it takes no dependencies.
 */
public final class HomeMatchesSupplier_Factory implements Factory {
  @Override
  public Object get() {
        return new HomeMatchesSupplier();
    }

  /**
   * Holds the one shared factory instance.
   */
  public static final class Holder {
    /**
     * Created when the JVM first initialises Holder.
     */
    public static final HomeMatchesSupplier_Factory INSTANCE = new HomeMatchesSupplier_Factory();
  }
}
