/*
 * Holds two static read-only string sets: lowercase essential category names and uppercase
 * recurring-payment tags. Set membership on strings is case-sensitive, so lookups must match the
 * stored case.
 */
package app.insights;

import java.util.Set;

public final class CategoryRules {
    public static final CategoryRules INSTANCE = new CategoryRules();
    public static final Set essentialCategories = kotlin.collections.SetsKt.setOf(
            new String[]{"groceries", "utilities", "rent", "emi", "insurance", "fuel"}
    );
    public static final Set recurringTags = kotlin.collections.SetsKt.setOf(
            new String[]{"LOAN", "EMI", "SIP"}
    );
}
