/*
 * Abstract base for Sink implementations that adds no members of its own.
 */
package io.buffer;

public abstract class AbstractSink implements Sink {
}
