/*
 * Creates a new no-argument DomesticPlayerFragmentMapper per get call; InstanceHolder keeps one
 * shared factory, created when that nested class first loads.
 */
package app.player.career.domestic;

/**
 * Provider whose get() returns a fresh mapper each call.
 */
public final class DomesticPlayerFragmentMapper_Factory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final DomesticPlayerFragmentMapper_Factory instance = new DomesticPlayerFragmentMapper_Factory();
    }

    @Override
    public Object get() {
        return new DomesticPlayerFragmentMapper();
    }
}
