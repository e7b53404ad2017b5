/*
 * Returns a new Settings2 on every get call, and Holder exposes one shared factory.
 */
package app.di.simple;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory {
  @Override
  public Object get() {
    return new Settings2();
  }

  public static final class Holder {
    public static final SimpleFactory INSTANCE = new SimpleFactory();
  }
}
