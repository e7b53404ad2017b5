package h.n.i.q1.tf;

import kotlin.collections.EmptySet;

/**
 * Dagger factory whose result is the constant EmptySet.INSTANCE and depends on nothing injected.
 */
public final class ModuleDefaultProvider implements dagger.internal.Factory {

  public final NavigationModule module;

  public ModuleDefaultProvider(NavigationModule navigationModule) {
    this.module = navigationModule;
  }

  @Override
  public Object get() {
    NavigationModule navigationModule = this.module;
    if (navigationModule != null) {
      return EmptySet.INSTANCE;
    }
    // A null module ends in a NullPointerException from throwing null.
    throw null;
  }
}
