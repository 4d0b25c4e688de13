/*
 * Three shared j_2 constants created once at class load: one wrapping "GET", one wrapping u_2.b
 * and one wrapping null.
 */
package app.network;

import D3.j_2;

import N3.u_2;

public abstract class HttpMethods {
    public static final j_2 GET_METHOD = new j_2("GET");
    public static final j_2 DEFAULT_METHOD = new j_2(u_2.b);
    public static final j_2 NULL_METHOD = new j_2(null);
}
