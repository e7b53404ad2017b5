/*
 * Dagger factory for a DensityConverter that needs no inputs, so one shared factory object can
 * serve every request.
 */
package app.density;

import dagger.internal.Factory;

public final class DensityConverter_Factory implements Factory {

    /**
     * As a nested holder class, INSTANCE is created only when the holder is first touched.
     */
    public static final class InstanceHolder {
        /**
         * Single shared factory; every get() still creates a separate DensityConverter.
         */
        public static final DensityConverter_Factory INSTANCE = new DensityConverter_Factory();
    }

    @Override
    public Object get() {
        return new DensityConverter();
    }
}
