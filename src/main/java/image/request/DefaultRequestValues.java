/*
 * Shared default j_2 holders built once at class load: one wraps an empty list, one wraps an h_2
 * combining two a_2 instances each built with 4096, and two wrap FALSE and TRUE.
 */
package image.request;

import androidx.work.G_2;

import S3.a_2;
import S3.h_2;

import D3.j_2;

import kotlin.collections.EmptyList;

public abstract class DefaultRequestValues {
    public static final j_2 emptyListKey = new j_2(EmptyList.a);
    public static final j_2 cacheConfigKey;
    public static final j_2 trueKey;
    public static final j_2 falseKey;

    static {
        G_2.d(4096);
        a_2 firstCache = new a_2(4096);
        G_2.d(4096);
        cacheConfigKey = new j_2(new h_2(firstCache, new a_2(4096)));
        falseKey = new j_2(Boolean.FALSE);
        trueKey = new j_2(Boolean.TRUE);
    }
}
