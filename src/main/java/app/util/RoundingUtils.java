package app.util;

public abstract class RoundingUtils {
    // Greatest common divisor of the two values, rounded half away from zero to four decimal places.
    public static final double roundToPrecision(double value, double precision) {
        double rem = floorModulo(value, precision, Math.pow(10.0, -5));
        // The float cast is exact here, since 10^4 is 10000.
        double f = (float) Math.pow(10.0F, 4);
        double scaled = rem * f;

        double mag = Math.abs(scaled);
        // Rounds the magnitude and then restores the sign, so -12.5 becomes -13, not -12.
        double rounded = (mag % 1 >= 0.5) ? Math.ceil(mag) : Math.floor(mag);
        return (Math.signum(scaled) * rounded) / f;
    }

    // Greatest common divisor by the Euclidean algorithm; a divisor below epsilon counts as zero.
    public static final double floorModulo(double a, double b, double epsilon) {
        // Swapping keeps the larger value first. The recursion ends once the smaller one drops
        // below epsilon.
        if (a < b) return floorModulo(b, a, epsilon);
        if (Math.abs(b) < epsilon) return a;
        return floorModulo(b, a - b * Math.floor(a / b), epsilon);
    }
}
