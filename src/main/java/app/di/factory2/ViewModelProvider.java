/*
 * Each get returns a new MatchDetailsChildFactory built from the holder's component and self
 * reference, typed as Object.
 */
package app.di.factory2;

import javax.inject.Provider;

public class ViewModelProvider implements Provider<Object> {
    public final OneTrustBannerInjector holder;

    public ViewModelProvider(OneTrustBannerInjector holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return new MatchDetailsChildFactory(holder.component, holder.self, null);
    }
}
