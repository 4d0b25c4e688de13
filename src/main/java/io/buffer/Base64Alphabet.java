/*
 * Holds the standard Base64 alphabet, ending in + and /, as UTF-8 bytes, built once when the class
 * loads.
 */
package io.buffer;

import app.ui.CacheKey;

public abstract class Base64Alphabet {
    public static final byte[] BASE64_ENCODE;

    static {
        ByteString empty = ByteString.EMPTY;
        BASE64_ENCODE = CacheKey.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        CacheKey.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
