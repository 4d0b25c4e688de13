package A;

import app.di.ApplicationComponent;
import app.di.SwitchingProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import androidx.compose.runtime.Composer;

import com.pritalia.app.data.local.SmsTransactionEntity;

/**
 * Helpers that the shrunk build shared between call sites, kept under the name the callers use.
 */
public final class i {
    private i() {
    }

    /** A singleton binding: the component's SwitchingProvider for {@code id}, created once. */
    public static Provider k(ApplicationComponent component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id, 0));
    }

    /** Closes the current replace group, opens the next one under {@code key} and reads its remembered value. */
    public static Object l(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** String concatenation of three parts (a null first part reads "null", as in the source's template). */
    public static String A(String first, String second, String third) {
        return first + second + third;
    }

    /** String concatenation of three parts, as RemainingAmountHeader's amount texts use it. */
    public static String q(String first, String second, String third) {
        return first + second + third;
    }

    /** String concatenation of two parts. */
    public static String p(String first, String second) {
        return first + second;
    }

    /** Folds one transaction into a running total: {@code total + entity.amount}. */
    public static double a(SmsTransactionEntity entity, double total) {
        return total + entity.getAmount();
    }
}
