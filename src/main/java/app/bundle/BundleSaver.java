/*
 * Produces a Bundle for saving, choosing the path by kind. Kind 0 reads a D3.d_2 source, runs two
 * loops that call its m with keys and values, then turns its map a into a Pair array for s_2.x.
 * Kind 1 copies an f_2 source's map of lists into a new Bundle. Any other kind delegates to n_2.c.
 */
package app.bundle;

import W2.d_2;

import android.os.Bundle;

import backevent.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.F_2;

import q3.s_2;

import v0.f_2;

public final class BundleSaver implements d_2 {
    public final int kind;
    public final Object source;

    public BundleSaver(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle a() {
        switch (kind) {
            case 0: {
                D3.d_2 d = (D3.d_2) this.source;
                // Each entry's value is read through getValue() at the moment a() runs and stored
                // under its key through d.m, so the saved value reflects save time.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.M((LinkedHashMap) d.d).entrySet()) {
                    d.m((String) entry.getKey(), ((F_2) entry.getValue()).getValue());
                }
                // Nested d_2 values are asked for their own Bundle through a(), and that result is
                // stored the same way.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapsKt.M((LinkedHashMap) d.b).entrySet()) {
                    d.m((String) entry2.getKey(), ((d_2) entry2.getValue()).a());
                }
                LinkedHashMap a = (LinkedHashMap) d.a;
                Pair[] array;
                // An empty map still yields a zero-length array, so s_2.x always receives an
                // array.
                if (a.isEmpty()) {
                    array = new Pair[0];
                } else {
                    ArrayList to = new ArrayList(a.size());
                    for (Object o : a.entrySet()) {
                        to.add(Pair.class.cast(new Pair<Object, Object>(((Map.Entry) o).getKey(), ((Map.Entry) o).getValue())));
                    }
                    array = (Pair[]) to.toArray(new Pair[0]);
                }
                return s_2.x(Arrays.copyOf(array, array.length));
            }
            case 1: {
                Map map = ((f_2) this.source).c();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so other List kinds are copied
                    // into a new one, while ArrayList values are passed in unchanged.
                    bundle.putParcelableArrayList(key,
                            value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return bundle;
            }
            default: {
                return n_2.c((n_2) this.source);
            }
        }

    }
}
