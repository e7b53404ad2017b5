/*
 * Supplies ResponseConverter objects as a raw Factory, reading the session store from its provider
 * on each get.
 */
package app.modules.provider;

import app.vbz.session.VbzSessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResponseConverter_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Single shared factory; every get() still creates a separate ResponseConverter.
         */
        public static final ResponseConverter_Factory INSTANCE = new ResponseConverter_Factory(null);
    }

    /**
     * The login session store the converters read; the shared INSTANCE has none.
     */
    public final Provider<VbzSessionStore> sessionStoreProvider;

    public ResponseConverter_Factory(Provider<VbzSessionStore> sessionStoreProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public Object get() {
        // A null provider, as held by InstanceHolder.INSTANCE, yields a converter with no store,
        // whose isLoggedIn is then always false. A provider that returns null has the same effect.
        return new ResponseConverter(sessionStoreProvider == null ? null : sessionStoreProvider.get());
    }
}
