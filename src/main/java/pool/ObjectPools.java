package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * A factory class that handles creation of {@link Pools.Pool}s.
 */
public final class ObjectPools {
    /**
     * Shared stateless resetter. One instance is cast to every element type, because it never
     * touches its argument.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new NoOpResetter();

    /**
     * A simple factory for objects that can be re-used.
     *
     * @param <T> The type of {@link ObjectPools.Poolable} the pool will contain.
     */
    public interface ObjectFactory<T> {
        /**
         * Create a new instance of an object that can be re-used in a {@link androidx.core.util.Pools.Pool}.
         */
        T create();
    }

    /**
     * An interface for an object that can be reset before returning to the Pool.
     *
     * @param <T> The type this resetter is reseting.
     */
    public interface Resetter<T> {
        /**
         * Reset internal state on the object so that recycled use is possible.
         *
         * @param object The object to reset.
         */
        void reset(@NonNull T object);
    }

    /**
     * An interface for object pools that can be reset before returning to the Pool.
     */
    public interface Poolable {
        /**
         * Return the internal state that will control the isPooled state.
         */
        @NonNull
        PoolableState getPoolableState();
    }

    /**
     * Creates a new synchronized {@link androidx.core.util.Pools.Pool}.
     *
     * @param maxPoolSize The max size for the Pool.
     * @param factory     The factory for new objects.
     * @param <T>         The generic type for the Pool.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> synchronizedPool(int maxPoolSize, @NonNull ObjectFactory<T> factory) {
        // The androidx pool rejects a maxPoolSize of zero or less with IllegalArgumentException.
        Pools.Pool<T> pool = new Pools.SynchronizedPool<>(maxPoolSize);
        // Pools from this factory never reset released objects. The unchecked cast holds because
        // NoOpResetter ignores its argument.
        Resetter<T> t = (Resetter<T>) (Resetter) ObjectPools.NO_OP_RESETTER;
        return new ObjectPools.SynchronizedObjectPool(pool, factory, t);
    }

    private static final class NoOpResetter implements Resetter<Object> {
        @Override
        public final void reset(@NonNull Object object) {
        }
    }

    /**
     * An object pool that wraps a {@link Pools.Pool}.
     *
     * @param <T> The type of object this {@link ObjectPools.SynchronizedObjectPool} will hold.
     */
    public static final class SynchronizedObjectPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final ObjectFactory<T> factory;
        public final Resetter<T> resetter;

        /**
         * Creates a new object from the pool or instantiates a new instance.
         *
         * @return A reusable instance of type T
         */
        @Override
        public final T acquire() {
            // An empty pool yields null, so a new object comes from the factory and the pool never
            // blocks callers.
            Object instance = pool.acquire();
            if (instance == null) {
                ObjectFactory<T> factory = this.factory;
                instance = factory.create();
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + instance.getClass());
                }
            }

            // Assumes getPoolableState returns PoolableState.Mutable. Any other state type throws
            // ClassCastException. Non-Poolable objects skip the flag entirely.
            if (instance instanceof ObjectPools.Poolable) {
                ((PoolableState.Mutable) ((ObjectPools.Poolable) instance).getPoolableState()).isPooled = false;
            }

            return (T) instance;
        }

        /**
         * Resets and frees the object for the pool.
         *
         * @param instance The object to free.
         * @return True if the pool returned or false if it's discarded.
         */
        @Override
        public final boolean release(@NonNull T instance) {
            // The flag is set before the resetter runs, so reset sees the object already marked as
            // pooled.
            if (instance instanceof ObjectPools.Poolable) {
                ((PoolableState.Mutable) ((ObjectPools.Poolable) instance).getPoolableState()).isPooled = true;
            }

            final Resetter<T> resetter = this.resetter;
            resetter.reset(instance);
            // Returns false when the pool is full, and the object is then dropped. The androidx
            // pool throws IllegalStateException if this same instance is already pooled.
            return pool.release(instance);
        }

        public SynchronizedObjectPool(@NonNull Pools.Pool<T> pool, @NonNull ObjectFactory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }

}
