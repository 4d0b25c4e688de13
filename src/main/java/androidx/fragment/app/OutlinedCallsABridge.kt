package androidx.fragment.app

import androidx.compose.runtime.Composer

// The R8 outline holder of androidx.fragment.app under the readable names SummaryComposables calls it by.

object OutlinedCalls {
    /** prefix + String.format(format, the first count args). */
    @JvmStatic
    fun formatWithPrefix(args: Array<Any?>, count: Int, format: String, prefix: String): String = a_2.m(args, count, format, prefix)

    /** Updater.set(compositeKeyHash, setter), then Updater.reconcile(assertion). */
    @JvmStatic
    fun setHashAndApply(keyHash: Int, composer: Composer, setter: Any, reconcileComposer: Composer, assertion: Any) =
        a_2.u(keyHash, composer, setter, reconcileComposer, assertion)

    @JvmStatic
    fun startBuilder(first: Any?, second: Any?): StringBuilder = StringBuilder().append(first).append(second)

    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, first: Any?, second: Any?): String = builder.append(first).append(second).toString()

    @JvmStatic
    fun appendAllAndFinish(builder: StringBuilder, first: Any?, second: Any?, third: Any?): String =
        builder.append(first).append(second).append(third).toString()
}
