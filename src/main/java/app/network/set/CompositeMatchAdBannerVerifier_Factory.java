/*
 * Supplies a CompositeMatchAdBannerVerifier built over the set of MatchAdBannerDisplayVerifier
 * instances that the stored provider returns when get runs.
 */
package app.network.set;

import h.n.k.verify.MatchAdBannerDisplayVerifier;
import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Wraps whatever set the provider yields, possibly empty, in one composite verifier.
 */
public final class CompositeMatchAdBannerVerifier_Factory implements Factory {
  /**
   * Holds the provider of the verifier set; it is only read inside get, never during construction.
   */
  public final Provider<Set<MatchAdBannerDisplayVerifier>> setProvider;

  public CompositeMatchAdBannerVerifier_Factory(Provider<Set<MatchAdBannerDisplayVerifier>> setProvider) {
    this.setProvider = setProvider;
  }

  @Override
  public Object get() {
    // A new composite is built per call over the set returned at that moment.
    return new CompositeMatchAdBannerVerifier(setProvider.get());
  }
}
