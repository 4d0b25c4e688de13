/*
 * Static forwarders spread over seven holder objects: Material icon getters, nullable ImageVector
 * slots that start empty, and thin wrappers over Dagger, Kotlin comparison, app composables and
 * the activity-result API. Calls that can't be made directly go through LibraryCallsBridge by
 * class and method name, so argument order must match the target's JVM parameters. Their results
 * are cast unchecked under the file-wide suppression.
 */
@file:Suppress("UNCHECKED_CAST")

package a0

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Toll
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compiled.ComposeCalls
import app.lambdas.LibraryCallsBridge
import app.ui.screens2.ComposeUiUtils
import dagger.internal.Preconditions

// Names the shrunk build gave R8-merged holders of material-icons getters (with their cached icon fields) and a few
// other library statics (shared/obfuscated-map.md).

object a_2 {
    /**
     * Starts null; u() below returns the library icon directly and never touches this slot.
     */
    @JvmField
    var a: ImageVector? = null

    @JvmStatic
    fun u(): ImageVector = Icons.Filled.Autorenew

    /** dagger Preconditions.checkBuilderRequirement(requirement, clazz). */
    @JvmStatic
    fun k(clazz: Class<*>, requirement: Any?) {
        // requirement goes before clazz, the reverse of k's own parameters, to match
        // checkBuilderRequirement(requirement, clazz). That check throws IllegalStateException
        // when requirement is null.
        LibraryCallsBridge.call(Preconditions::class.java, "checkBuilderRequirement", requirement, clazz)
    }
}

object b_2 {
    @JvmField
    var a_4: ImageVector? = null
}

/**
 * In u, compareValues puts null first, so u(null, 5) is negative and u(null, null) is 0. Two
 * non-null values of unrelated types fail inside compareTo.
 */
object c_2 {
    @JvmField
    var e: ImageVector? = null

    /** compareValues(a, b). */
    @JvmStatic
    fun u(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}

object d_2 {
    @JvmField
    var f: ImageVector? = null

    @JvmStatic
    fun v(): ImageVector = Icons.Filled.Savings

    @JvmStatic
    fun A(): ImageVector = Icons.Filled.Warning
}

object e_2 {
    @JvmStatic
    fun s(): ImageVector = Icons.Filled.ShoppingCart

    @JvmStatic
    fun v(): ImageVector = Icons.Filled.Toll
}

/**
 * d swaps a null modifier for the empty Modifier and forwards changed and defaults untouched,
 * leaving those bits to GradientProgressBar.
 */
object f_2 {
    @JvmStatic
    fun G(): ImageVector = Icons.Filled.Diamond

    /** The gradient progress bar (ComposeUiUtils.GradientProgressBar), merged into this holder; PanelContent restarts it. */
    @JvmStatic
    fun d(progress: Float, color: Long, modifier: Modifier?, trackColor: Long, height: Float, composer: Composer, changed: Int, defaults: Int) =
        ComposeUiUtils.GradientProgressBar(progress, color, modifier ?: Modifier, trackColor, height, composer, changed, defaults)
}

/**
 * d drops its changed argument and always passes 48. Its defaults mask is 12 with a null modifier
 * and 8 otherwise, differing only in the bit worth 4. R returns its launcher typed Any? to Any?,
 * so the caller must supply input the contract accepts.
 */
object g_2 {
    @JvmField
    var e: ImageVector? = null

    @JvmStatic
    fun J(): ImageVector = Icons.Filled.Receipt

    @JvmStatic
    fun H(): ImageVector = Icons.Filled.Star

    /** A close icon (ComposeLambdaAction's closeAction content), merged into this holder. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: Modifier?, composer: Composer, changed: Int) =
        ComposeCalls.Icon(Icons.Filled.Close, "Close", modifier, 0L, composer, 48, if (modifier == null) 12 else 8)

    /** rememberLauncherForActivityResult(contract, onResult). */
    @JvmStatic
    fun R(contract: ActivityResultContract<*, *>, onResult: Any?, composer: Composer, changed: Int): ManagedActivityResultLauncher<Any?, Any?> =
        LibraryCallsBridge.call("androidx.activity.compose.ActivityResultRegistryKt", "rememberLauncherForActivityResult", contract, onResult, composer, changed)
            as ManagedActivityResultLauncher<Any?, Any?>
}
