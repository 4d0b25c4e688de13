package app.inject;

import app.inject.c_2;

/** A thread safe, lazy initialized container representing a scoped binding. */
public final class DoubleCheckSupplier implements c_2 {
    public static final Object UNINITIALIZED = new Object();

    /**
     * Wraps the supplier that we delegate to, if necessary.
     *
     * <p>If the given supplier is already a {@link DoubleCheckSupplier}, it is returned as-is.
     */
    public static c_2 wrap(c_2 delegate) {
        // Wrapping again would add a second lock and cache, so an existing wrapper is returned
        // instead.
        if (delegate instanceof DoubleCheckSupplier) {
            return delegate;
        } else {
            DoubleCheckSupplier p = new DoubleCheckSupplier();
            p.instance = UNINITIALIZED;
            p.delegateSupplier = delegate;
            return p;
        }
    }

    /** The instance that is either {@link #UNINITIALIZED} or a real instance that was provided. */
    public volatile Object instance;

    /** The delegate provider that is set until the instance has been initialized. */
    public volatile c_2 delegateSupplier;

    @Override
    public final Object get() {
        // Read without the lock. volatile ensures a set value is seen fully built, so later calls
        // skip synchronisation.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Checked again under the lock, because another thread may have initialised it
                // first.
                result = instance;
                if (result == UNINITIALIZED) {
                    // The lock is re-entrant, so a recursive get() from this call can set instance
                    // before this line returns.
                    result = delegateSupplier.get();
                    // Handle circular dependencies in which we recurse while creating a single
                    // instance.
                    Object current = instance;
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
                    // Cleared last; a null delegate means the instance is already stored.
                    delegateSupplier = null;
                }
            }
        }
        return result;
    }
}
