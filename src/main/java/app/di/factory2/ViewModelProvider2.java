/*
 * Each get returns a new PrematchInjectorFactory built from the holder's component and self
 * reference, typed as Object.
 */
package app.di.factory2;

import javax.inject.Provider;

public class ViewModelProvider2 implements Provider<Object> {
    public final OneTrustBannerInjector holder;

    public ViewModelProvider2(OneTrustBannerInjector holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return new PrematchInjectorFactory(holder.component, holder.self, null);
    }
}
