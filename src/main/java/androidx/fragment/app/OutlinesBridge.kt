@file:Suppress("UNCHECKED_CAST")

package androidx.fragment.app

import androidx.compose.runtime.Composer
import app.compiled.ComposeCalls

// Names the shrunk build gave an R8 outline holder hosted in androidx.fragment.app (shared/obfuscated-map.md): each member
// is a run of library calls that R8 cut out of many call sites.

object a_2 {
    /** Updater.set(compositeKeyHash, setter), then Updater.reconcile(assertion). */
    @JvmStatic
    fun u(keyHash: Int, composer: Composer, setter: Any, reconcileComposer: Composer, assertion: Any) {
        ComposeCalls.set(composer, keyHash, setter as Function2<*, *, *>)
        ComposeCalls.reconcile(reconcileComposer, assertion as Function1<*, *>)
    }

    /** The write half of Updater.set, for a caller that has already compared the remembered hash. */
    @JvmStatic
    fun t(keyHash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    /** prefix + String.format(format, the first count args). */
    @JvmStatic
    fun m(args: Array<Any?>, count: Int, format: String, prefix: String): String =
        prefix + String.format(format, *args.copyOf(count))

    @JvmStatic
    fun g(first: String?, second: String?, third: String?, fourth: String?): String = first + second + third + fourth

    @JvmStatic
    fun k(builder: StringBuilder, separator: String?, last: String?): String = builder.append(separator).append(last).toString()

    /** new StringBuilder(first).append(second).append(third).append(count).append(fourth): a concatenation outline. */
    @JvmStatic
    fun n(count: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(count).append(fourth)

    /** new StringBuilder(first).append(second).append(third).append(number): a concatenation outline. */
    @JvmStatic
    fun o(first: String?, number: Double, second: String?, third: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(number)
}

/**
 * The activity-result contracts R8 merged into one class, built by kind: 1, 2 and 3 pick content
 * (GetContent: a product document, a product photo, a wishlist photo).
 */
class f0_2(val kind: Int) : androidx.activity.result.contract.ActivityResultContract<String, android.net.Uri?>() {
    private val contract = androidx.activity.result.contract.ActivityResultContracts.GetContent()

    override fun createIntent(context: android.content.Context, input: String): android.content.Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: android.content.Context, input: String) = contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: android.content.Intent?): android.net.Uri? = contract.parseResult(resultCode, intent)
}
