/*
 * Creates a new CoachCareerMapper, which takes no arguments, on each get call; the factory itself
 * is shared through the static field in InstanceHolder, so callers never need to construct it.
 */
package app.player.career.coach;

/**
 * Provider whose get() returns a fresh mapper on every call.
 */
public final class CoachCareerMapper_Factory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        /**
         * Single shared provider instance, created when the holder class is first loaded.
         */
        public static final CoachCareerMapper_Factory instance = new CoachCareerMapper_Factory();
    }

    @Override
    public Object get() {
        return new CoachCareerMapper();
    }
}
