package app.feedback.provider;

import dagger.internal.Factory;

public final class ScreenProvider implements Factory {

    /**
     * Each call builds a new PredictorProgressHelper, so nothing is shared between calls.
     */
    @Override
    public Object get() {
        return new PredictorProgressHelper();
    }

    public static final class InstanceHolder {

        public static final ScreenProvider INSTANCE = new ScreenProvider();
    }
}
