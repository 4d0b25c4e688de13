package app.recurring.ui

import app.insights.MerchantTotal
import com.pritalia.app.data.local.InvestmentEntity
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.local.TodoItemEntity
import com.pritalia.app.data.remote.RedemptionHistoryDto
import com.pritalia.app.data.remote.ReviewCategoryDelta
import com.pritalia.app.data.remote.TaxMatchedTransaction
import com.pritalia.app.data.remote.VoucherDto

class ResultMapper(private val tag: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (tag) {
            0 -> (o as RecurringPaymentEntity).id
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            13 -> (o as InvestmentEntity).id
            14 -> (o as MerchantTotal).merchant
            15 -> (o as ReviewCategoryDelta).category
            17 -> (o as VoucherDto).id
            18 -> (o as RedemptionHistoryDto).id
            19 -> (o as SavingsInstrumentEntity).id
            // Example: byte 10 gives "0a" and byte -1 gives "ff", because Formatter treats a
            // negative byte as unsigned for %x.
            20 -> String.format("%02x", o as Byte)
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> (o as TaxMatchedTransaction).id
            25 -> String.format("%02x", o as Byte)
            28 -> Unit
            else -> (o as TodoItemEntity).id
        }
    }
}
