/*
 * Holds the two subscription product identifiers, monthly and yearly, as a fixed list.
 */
package app.repository;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SubscriptionSkus {
    public static final List<String> skus = CollectionsKt.listOf(new String[]{"pro_monthly", "pro_yearly"});
}
