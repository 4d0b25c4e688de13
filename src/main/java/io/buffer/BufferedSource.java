/*
 * Source with an exposed Buffer that can require, skip and search bytes, compare ranges, select
 * from a SegmentList and peek; it is also usable as a ReadableByteChannel or an InputStream.
 */
package io.buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    InputStream inputStream();

    long indexOfElement(ByteString targetBytes);

    boolean request(long byteCount);

    long indexOfByteString(ByteString bytes);

    long readAll(BufferedSink bufferedSink);

    void require(long byteCount) throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);

    int select(SegmentList segmentList);

    void skip(long byteCount) throws EOFException;

    PeekedSource peek();
}
