/*
 * Release-state holder for pooled items, checked through checkReleased.
 */
package app.pool;

// Tracks whether a pooled item has been released.
public abstract class Releasable {

    public Releasable() {
    }

    public abstract void checkReleased();

    public static class ReleasableImpl extends Releasable {

        /**
         * Volatile so a flag written by FactoryPool on one thread is seen by checkReleased on
         * another; acquire clears it and release sets it.
         */
        public volatile boolean released = false;

        public ReleasableImpl() {
            super();
        }

        @Override
        public void checkReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
