/*
 * Sink with an exposed Buffer and typed writers for bytes, byte strings, decimal longs and UTF-8
 * text, each returning a BufferedSink; it also serves as a WritableByteChannel.
 */
package io.buffer;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    @Override // java.io.Flushable
    void flush();

    long writeAll(Source source);

    BufferedSink writeByte(int value);

    BufferedSink writeByteArray(byte[] bytes);

    BufferedSink writeByteString(ByteString byteString);

    BufferedSink writeBytesAt(int offset, byte[] bytes);

    BufferedSink writeDecimalLong(long value);

    BufferedSink writeUtf8(String string);

    BufferedSink writeUtf8Range(int beginIndex, int endIndex, String string);
}
