/*
 * Dagger provider with no dependencies that creates an ImmediateFragmentAction on demand.
 */
package app.fragment.sync;

import dagger.internal.Factory;

/**
 * Shared stateless factory; each get() returns a fresh ImmediateFragmentAction.
 */
public final class ImmediateFragmentAction_Factory implements Factory {

    /**
     * Holds the reused instance, built when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        public static final ImmediateFragmentAction_Factory INSTANCE = new ImmediateFragmentAction_Factory();
    }

    @Override
    public Object get() {
        return new ImmediateFragmentAction();
    }
}
