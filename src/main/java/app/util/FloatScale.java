/*
 * Interface with float-to-float toData and toScreen, a getRange returning P4.a_2, and toIndex
 * returning an int.
 */
package app.util;

public interface FloatScale {
    float toData(float position);
    float toScreen(float value);
    P4.a_2 getRange();
    int toIndex(float position);
}
