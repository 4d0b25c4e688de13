/*
 * Holds one transaction flagged with an anomaly type and a message.
 */
package app.insights

import com.pritalia.app.data.local.SmsTransactionEntity

data class Anomaly(
    val type: AnomalyType,
    val transaction: SmsTransactionEntity,
    val message: String
)
