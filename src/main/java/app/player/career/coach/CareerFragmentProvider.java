package app.player.career.coach;

/**
 * Provider whose get() returns a fresh mapper on every call.
 */
public final class CareerFragmentProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        /**
         * Single shared provider instance, created when the holder class is first loaded.
         */
        public static final CareerFragmentProvider instance = new CareerFragmentProvider();
    }

    @Override
    public Object get() {
        return new CoachCareerMapper();
    }
}
