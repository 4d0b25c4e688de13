package A;

import app.di.ApplicationComponent;
import app.di.SwitchingProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Helpers that the shrunk build shared between call sites, kept under the name the callers use.
 */
public final class i {
    private i() {
    }

    /** A singleton binding: the component's SwitchingProvider for {@code id}, created once. */
    public static Provider k(ApplicationComponent component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id, 0));
    }
}
