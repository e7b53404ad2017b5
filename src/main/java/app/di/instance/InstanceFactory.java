/*
 * Creates a new DefaultOptions on every get call, while the nested Holder keeps one shared factory
 * instance.
 */
package app.di.instance;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory {
  @Override
  public Object get() {
    return new DefaultOptions();
  }

  public static final class Holder {
    public static final InstanceFactory INSTANCE = new InstanceFactory();
  }
}
