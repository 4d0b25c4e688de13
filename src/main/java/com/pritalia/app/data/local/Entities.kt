/*
 * Converts the lent-money repayment and installment lists and the savings contribution list to and
 * from JSON strings kept in entity columns. Each reader parses its nullable column inside
 * runCatching, so a null column or any parse error yields an empty list instead of throwing. Each
 * writer emits one JSON object per item, using the keys its matching reader expects, so a written
 * list reads back with the same values.
 */
package com.pritalia.app.data.local

import org.json.JSONArray
import org.json.JSONObject

/**
 * Decoded repayment records, newest first. Returns an empty list when nothing is
 * stored or the JSON cannot be parsed.
 */
fun LentMoneyEntity.repaymentHistory(): List<LentMoneyRepayment> {
    // A null column returns early, before any JSON is parsed.
    val json = repaymentsJson ?: return emptyList()
    // One malformed item or missing required key fails the whole block, so the entire list becomes
    // empty, not just that entry.
    return runCatching {
        val array = JSONArray(json)
        (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            LentMoneyRepayment(
                id = item.getString("id"),
                amount = item.getDouble("amount"),
                paidAtMillis = item.getLong("paidAtMillis"),
            )
        }.sortedByDescending { it.paidAtMillis }
    }.getOrDefault(emptyList())
}

/**
 * Decodes contributions newest first; quantity and sourceTransactionId decode to null when their
 * key is absent or holds JSON null.
 */
fun SavingsInstrumentEntity.contributionHistory(): List<SavingsContribution> {
    val json = contributionsJson ?: return emptyList()
    return runCatching {
        val array = JSONArray(json)
        (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            SavingsContribution(
                amountInr = item.getDouble("amountInr"),
                quantity = if (item.isNull("quantity")) null else item.getDouble("quantity"),
                contributedAtMillis = item.getLong("contributedAtMillis"),
                sourceTransactionId = if (item.isNull("sourceTransactionId")) null else item.getString("sourceTransactionId"),
            )
        }.sortedByDescending { it.contributedAtMillis }
    }.getOrDefault(emptyList())
}

/**
 * Planned installment schedule, ordered by due date.
 */
fun LentMoneyEntity.installmentSchedule(): List<LentMoneyInstallment> {
    // Sorts ascending, so the earliest due installment comes first; paidAtMillis stays null for
    // any installment without a payment time.
    val json = installmentsJson ?: return emptyList()
    return runCatching {
        val array = JSONArray(json)
        (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            LentMoneyInstallment(
                id = item.getString("id"),
                dueDateMillis = item.getLong("dueDateMillis"),
                amount = item.getDouble("amount"),
                paidAtMillis = if (item.isNull("paidAtMillis")) null else item.getLong("paidAtMillis"),
            )
        }.sortedBy { it.dueDateMillis }
    }.getOrDefault(emptyList())
}

fun List<SavingsContribution>.toContributionsJson(): String {
    val array = JSONArray()
    for (contribution in this) {
        val item = JSONObject()
        item.put("amountInr", contribution.amountInr)
        // In org.json, put with a null value removes the key, so a null quantity is simply absent,
        // and the reader's isNull check turns it back into null.
        item.put("quantity", contribution.quantity)
        item.put("contributedAtMillis", contribution.contributedAtMillis)
        item.put("sourceTransactionId", contribution.sourceTransactionId)
        array.put(item)
    }
    // An empty list serialises to "[]", which reads back as an empty list.
    return array.toString()
}

fun List<LentMoneyInstallment>.toInstallmentsJson(): String {
    val array = JSONArray()
    for (installment in this) {
        val item = JSONObject()
        item.put("id", installment.id)
        item.put("dueDateMillis", installment.dueDateMillis)
        item.put("amount", installment.amount)
        // A null paidAtMillis is dropped the same way and reads back as null.
        item.put("paidAtMillis", installment.paidAtMillis)
        array.put(item)
    }
    return array.toString()
}

/**
 * The array keeps the list's order, but repaymentHistory re-sorts by paidAtMillis, so write order
 * doesn't matter.
 */
fun List<LentMoneyRepayment>.toJson(): String {
    val array = JSONArray()
    for (repayment in this) {
        val item = JSONObject()
        item.put("id", repayment.id)
        item.put("amount", repayment.amount)
        item.put("paidAtMillis", repayment.paidAtMillis)
        array.put(item)
    }
    return array.toString()
}
