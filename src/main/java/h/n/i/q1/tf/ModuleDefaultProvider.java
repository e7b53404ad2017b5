package h.n.i.q1.tf;

import m.x.u_2;

/**
 * Dagger factory whose result is the constant u_2.a and depends on nothing injected.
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
      return u_2.a;
    }
    // A null module ends in a NullPointerException from throwing null.
    throw null;
  }
}
