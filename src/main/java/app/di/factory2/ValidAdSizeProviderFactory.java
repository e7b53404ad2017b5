/*
 * Supplies a new VbzValidAdSizeProvider on every get call. The AdSizeModule is only checked for
 * null and has no say in the result.
 */
package app.di.factory2;

import com.evtedor.livescores.ads.VbzValidAdSizeProvider;
import dagger.internal.Factory;

import java.util.Objects;

public final class ValidAdSizeProviderFactory implements Factory {
    public final AdSizeModule module;

    public ValidAdSizeProviderFactory(AdSizeModule adsModule3) {
        this.module = adsModule3;
    }

    @Override
    public Object get() {
        return provideValidAdSizeProvider(this.module);
    }

    private VbzValidAdSizeProvider provideValidAdSizeProvider(AdSizeModule adsModule3) {
        // A null module throws NullPointerException here.
        Objects.requireNonNull(adsModule3);
        return new VbzValidAdSizeProvider();
    }
}
