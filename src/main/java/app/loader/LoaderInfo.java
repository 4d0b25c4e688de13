/*
 * Ties one loader to observers: construction registers this object with the loader as listener 0.
 * e() and f() start and stop the loader, and g(observer) runs the superclass g and then drops the
 * pending data and observer.
 */
package app.loader;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import O2.e_2;

public final class LoaderInfo extends C_2 implements O2.d_2 {
    public final e_2 loader;
    public LoaderObserver pendingObserver;
    public Object pendingData;

    public LoaderInfo(e_2 loader) {
        this.loader = loader;
        loader.registerListener(0, this);
    }

    @Override
    public final void e() {
        loader.startLoading();
    }

    @Override
    public final void f() {
        loader.stopLoading();
    }

    @Override
    public final void g(Observer observer) {
        super.g(observer);
        // Cleared for any observer passed in, not only the pending one, so deliverPending then
        // does nothing until both fields are set again.
        this.pendingData = null;
        this.pendingObserver = null;
    }

    // Re-attaches the stored observer so that it is notified again.
    public final void deliverPending() {
        Object data = this.pendingData;
        LoaderObserver observer = this.pendingObserver;
        if (data != null && observer != null) {
            // Calling super.g instead of this class's g keeps pendingData and pendingObserver set.
            super.g(observer);
            d((LifecycleOwner) data, observer);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(64);
        builder.append("LoaderInfo{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" #");
        // The id printed is fixed at 0, the same id used when registering with the loader.
        builder.append(0);
        builder.append(" : ");
        Class loaderClass = this.loader.getClass();
        builder.append(loaderClass.getSimpleName());
        builder.append("{");
        builder.append(Integer.toHexString(System.identityHashCode(loaderClass)));
        builder.append("}}");
        return builder.toString();
    }
}
