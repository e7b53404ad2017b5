package app.modules.provider;

import dagger.internal.Factory;

public final class ModuleProvider implements Factory {

    public static final class InstanceHolder {
        /**
         * Single shared factory; every get() still creates a separate ResponseConverter.
         */
        public static final ModuleProvider INSTANCE = new ModuleProvider();
    }

    @Override
    public Object get() {
        return new ResponseConverter();
    }
}
