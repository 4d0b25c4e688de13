/*
 * Runtime-visible annotation that carries only a non-ASCII allowance flag, which is false unless
 * set.
 */
package K6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface j_2 {
    boolean allowUnsafeNonAsciiValues() default false;
}
