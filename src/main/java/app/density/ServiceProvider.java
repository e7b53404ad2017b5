package app.density;

import dagger.internal.Factory;

public final class ServiceProvider implements Factory {

    public static final class InstanceHolder {
        /**
         * Single shared factory; every get() still creates a separate DensityConverter.
         */
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

    @Override
    public Object get() {
        return new DensityConverter();
    }
}
