package app.di2;

import g6.a_2;

/** A thread-safe, lazily initialized provider for scoped bindings. */
public final class DoubleCheckProvider implements a_2 {
    public static final Object UNINITIALIZED = new Object();

    /**
     * Wraps the provider that we delegate to, if necessary.
     *
     * <p>If the given provider is already a {@link DoubleCheckProvider}, it is returned as-is.
     */
    public static a_2 wrap(ScopedProvider delegate) {
        // The Object cast lets the check compile, because this final class does not implement
        // ScopedProvider.
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return delegate;
        } else {
            DoubleCheckProvider p = new DoubleCheckProvider();
            p.instance = UNINITIALIZED;
            p.delegateProvider = delegate;
            return p;
        }
    }

    /** The instance that is either {@link #UNINITIALIZED} or a real instance that was provided. */
    public volatile Object instance;

    /** The delegate provider that is set until the instance has been initialized. */
    public volatile ScopedProvider delegateProvider;

    @Override
    public final Object get() {
        // Lock-free first read. Once the instance is set, later calls never synchronise, and
        // volatile makes this read see a fully stored value.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have finished initialising in
                // the meantime.
                result = instance;

                if (result == UNINITIALIZED) {
                    // Runs while holding this object's lock. Monitors are re-entrant, so a
                    // recursive get() on the same thread can store an instance first.
                    result = delegateProvider.get();

                    // Handle circular dependencies in which we recurse while creating a single
                    // instance.
                    Object current = instance;

                    // A recursive call that stored the same object is accepted; a different one
                    // would leave two instances alive.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + current
                                        + " & "
                                        + result
                                        + ". This is likely "
                                        + "due to a circular dependency.");
                    }
                    instance = result;
                    // Released only after the instance is stored, so a null delegate always means
                    // the instance is ready.
                    delegateProvider = null;
                }
            }
        }
        return result;
    }
}
