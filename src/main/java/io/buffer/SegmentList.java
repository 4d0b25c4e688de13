/*
 * Fixed-size, random-access list view over a ByteString array, carried alongside an int directory
 * that none of the list methods here read. Size and element access go straight to the array.
 */
package io.buffer;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SegmentList extends AbstractList implements RandomAccess {
    public static final int ZERO = 0;
    public final int[] directory;
    public final ByteString[] segments;

    public SegmentList(ByteString[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final int getSize() {
        return this.segments.length;
    }

    @Override
    public final boolean contains(Object element) {
        // contains, indexOf and lastIndexOf only search for ByteString elements; anything else,
        // null included, gives false or -1 without searching.
        if ((element instanceof ByteString)) {
            return super.contains((ByteString) element);
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        return this.segments[i];
    }

    @Override
    public final int indexOf(Object element) {
        if ((element instanceof ByteString)) {
            return super.indexOf((ByteString) element);
        }
        return -1;
    }

    public final int lastIndexOf(Object element) {
        if ((element instanceof ByteString)) {
            return super.lastIndexOf((ByteString) element);
        }
        return -1;
    }
}
