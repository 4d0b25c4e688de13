/*
 * Holds one shared O3.a_2 made with its no-argument constructor when the interface initializes.
 */
package app.network;

public interface NetworkStatusConstants {
    O3.a_2 DEFAULT = new O3.a_2();
}
