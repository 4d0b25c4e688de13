/*
 * Runtime-visible annotation with one required string and a non-ASCII allowance flag that defaults
 * to false.
 */
package K6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface i {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
