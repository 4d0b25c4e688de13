/*
 * Marker subtype of a_2 that DoubleCheckProvider.wrap accepts; it adds no methods of its own.
 */
package app.di2;

import g6.a_2;

public interface ScopedProvider extends a_2 {}
