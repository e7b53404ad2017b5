/*
 * Dagger factory for a binding that yields no instance. get returns null while the module is set,
 * and throws NullPointerException when the module is null.
 */
package app.content.config;

import dagger.internal.Factory;

public final class NullProvider implements Factory {

  public final ConfigModule module;

  public NullProvider(ConfigModule configModule) {
    this.module = configModule;
  }

  @Override
  public Object get() {
    ConfigModule configModule = this.module;
    if (configModule != null) {
      // This binding provides no instance.
      return null;
    }
    throw null;
  }
}
