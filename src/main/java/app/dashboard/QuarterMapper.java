/*
 * Singleton Function1 that returns a number's int value divided by 4, truncated toward zero. For
 * example, 10 maps to 2 and -5 maps to -1.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;

public final class QuarterMapper implements Function1 {
    public static final QuarterMapper INSTANCE = new QuarterMapper();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return Integer.valueOf(((Number) value).intValue() / 4);
    }
}
