/*
 * Supplies an OkHttp disk Cache through Dagger: get asks the injected provider for a directory and
 * builds the cache there, or returns null if building it throws.
 */
package app.di.factory2;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.Cache;

import java.io.File;

public final class CacheProvider implements Factory<Cache> {
    public final AppModule module;
    public final Provider<File> cacheDirProvider;

    public CacheProvider(AppModule module, Provider<File> cacheDirProvider) {
        this.module = module;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public Cache get() {
        // The directory provider is asked on every get, and every call builds a new Cache object
        // over that directory.
        return provideHttpCache(module, cacheDirProvider.get());
    }

    private static Cache provideHttpCache(AppModule module, File cacheDir) {
        Cache cache;
        try {
            // 10 MiB disk cache
            cache = new Cache(new File(cacheDir.getPath()), 10485760L);
        } catch (Exception e) {
            // The failure is printed and swallowed, so callers get null instead of an exception.
            e.printStackTrace();
            cache = null;
        }
        return cache;
    }
}
