package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * Holds factories for {@link Pools.Pool}s that create missing instances through a {@link Factory}
 * and track the release state of {@link Poolable} items.
 */
public final class FactoryPools {

    /**
     * Implemented by items whose release state the pool flips; the returned Releasable must be a
     * Releasable.ReleasableImpl, or acquire and release throw ClassCastException.
     */
    public interface Poolable {
        @NonNull Releasable getReleasable();
    }

    /**
     * Creates a new synchronized pool of the given capacity and factory, with no cleanup.
     *
     * @param size Maximum capacity.
     * @param factory Instance factory.
     * @param <T> Pool item type.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> create(final int size, @NonNull Factory<T> factory) {
        // The unchecked cast is sound only because NO_OP_RESETTER ignores its argument and so
        // accepts any type.
        return new FactoryPool<>(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
    }

    /**
     * Generic factory for instances of pooled item.
     *
     * @param <T> Pool item type.
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * Cleanup method before a pool item returns to the pool.
     *
     * @param <T> Pool item type.
     */
    public interface Resetter<T> {

        /**
         * Restores internal initial state from the given instance.
         *
         * @param t Pool item to clean/reset.
         */
        void reset(@NonNull T t);
    }

    /**
     * Shared stateless instance, so one object can serve every pool type through the cast in
     * create.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object o) {
            // unused
        }
    };

    /**
     * A {@link Pools.Pool} decorator that creates missing instances through the factory and marks
     * {@link Poolable} items as acquired or released.
     *
     * @param <T> Pool item type.
     */
    public static final class FactoryPool<T> implements Pools.Pool<T> {

        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(@NonNull Pools.Pool<T> pool,  @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // The wrapped pool returns null when empty; only then is the factory asked for a new
            // instance.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    // The message is built but never written out.
                    new StringBuilder("Created new ").append(result.getClass()).toString();
                }
            }
            // Clearing the flag on every acquire, reused or new, makes checkReleased pass until
            // the next release.
            if (result instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) result).getReleasable()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The flag is set before reset and before handing back to the pool, so a caller still
            // holding the item sees it as released.
            if (instance instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) instance).getReleasable()).released = true;
            }
            resetter.reset(instance);
            // The result of the wrapped pool is passed through; false means the item was not
            // stored, though it is already marked released and reset.
            return pool.release(instance);
        }
    }

}
