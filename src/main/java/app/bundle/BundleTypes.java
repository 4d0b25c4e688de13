/*
 * Keeps one static list of class objects, filled once at class load. It covers the primitives and
 * their arrays plus String, Binder, Bundle, CharSequence, ArrayList, Parcelable, Serializable,
 * SparseArray, Size and SizeF.
 */
package app.bundle;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.c_2;

public abstract class BundleTypes {
    public static final ArrayList supportedTypes;

    static {
        // Primitives appear as TYPE objects such as Integer.TYPE, so a contains check with the
        // boxed Integer.class finds no match.
        supportedTypes = c_2.j0(
                new Class[]{
                Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class,
                String.class, String[].class, Binder.class, Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class,
                CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class, Parcelable.class, Parcelable[].class,
                Serializable.class, Short.TYPE, short[].class, SparseArray.class, Size.class, SizeF.class});
    }
}
