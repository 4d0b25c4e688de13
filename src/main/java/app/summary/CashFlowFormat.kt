package app.summary

import com.pritalia.app.ui.widget.SafeToSpendUpdateWorker

/** Keys of the safe-to-spend widget's state. */
object CashFlowFormat {
    /** Today's safe-to-spend amount, as SafeToSpendUpdateWorker stores it. */
    val returnPctKey = SafeToSpendUpdateWorker.SAFE_TO_SPEND
}
