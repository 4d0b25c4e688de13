package app.inject;

import app.di.SwitchingProvider;
import app.inject.c_2;

/**
 * An instance-cached container representing a scoped binding, without locking.
 */
public final class DelegateSupplier implements c_2 {
    public static final Object UNINITIALIZED = new Object();

    public static c_2 create(SwitchingProvider delegate) {
        DelegateSupplier p = new DelegateSupplier();
        p.instance = UNINITIALIZED;
        p.delegate = delegate;
        return p;
    }

    /** The instance that is either {@link #UNINITIALIZED} or a real instance that was provided. */
    public volatile Object instance;

    public volatile SwitchingProvider delegate;

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            // Copied to a local so that a concurrent clear between the check and the call cannot
            // cause a NullPointerException.
            SwitchingProvider provider = delegate;
            // Null means another thread has already cached the instance, so it is read again.
            if (provider == null) {
                return instance;
            }
            // With no lock, two threads can both call the delegate, and the last write wins.
            result = provider.get();
            // Must be stored before the delegate is cleared; otherwise a reader seeing a null
            // delegate could return UNINITIALIZED.
            instance = result;
            // Drop the delegate once the instance is cached.
            delegate = null;
        }
        return result;
    }
}
