/*
 * Keeps the LoaderInfo entries and tears them all down when the view model is cleared. For each
 * entry, onCleared cancels and abandons the loader and detaches any pending observer. It calls
 * onLoaderReset only if that observer had received data, then unregisters the entry and resets the
 * loader. Last, it empties the collection.
 */
package app.loader;

import N2.a_2;
import N2.e_2;

import androidx.lifecycle.ViewModel;

import t.f0_2;

public class LoaderViewModel extends ViewModel {
    public static final e_2 FACTORY = new e_2(0);
    public final f0_2 loaderInfos = new f0_2(0);
    public boolean stale = false;

    @Override
    public final void onCleared() {
        f0_2 infos = this.loaderInfos;
        int count = infos.h();
        for (int i = 0; i < count; i++) {
            LoaderInfo info = (LoaderInfo) infos.j(i);
            O2.e_2 loader = info.loader;
            loader.cancelLoad();
            loader.abandon();
            LoaderObserver observer = info.pendingObserver;
            if (observer != null) {
                // Detaching through info.g also clears the entry's pending fields before the reset
                // callback runs.
                info.g(observer);
                if (observer.delivered) {
                    ((a_2) observer.owner).onLoaderReset((O2.e_2) observer.target);
                }
            }
            loader.unregisterListener(info);
            if (observer != null) {
                boolean delivered = observer.delivered;
            }
            loader.reset();
        }
        int size = infos.d;
        Object[] values = infos.c;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        infos.d = 0;
        infos.a = false;
    }
}
