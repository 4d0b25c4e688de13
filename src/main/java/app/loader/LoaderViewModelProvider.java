/*
 * Builds a g_2 from a lifecycle owner and its view-model store; an owner that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package app.loader;

import N2.g_2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LoaderViewModelProvider {
    public static g_2 createLoaderProvider(LifecycleOwner owner) {
        return new g_2(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
