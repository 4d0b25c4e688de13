package app.sms;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface Measurable {
    long measure();
}
