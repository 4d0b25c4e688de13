/*
 * A composable lambda that shows one Pro feature gate per kind, each with its own title and
 * description and the same onUpgrade holder. Kind 0 gives Live Offers, 2 Financial Review, 3
 * Safety Net, 6 Credit Score, 7 Debt Freedom and 8 Spending Habits; every other value gives Money
 * Leaks. Each branch follows the same steps: cast the three arguments, decide from the changed
 * flags whether to run, then call ComposeCalls.ProFeatureGate or skip to the group end.
 */
package app.ui.pro

import app.compiled.ComposeCalls
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController as ContextHolder

/**
 * The Pro gates of the screens that are Pro only: what the feature does and the way to the upgrade.
 * Every kind needs a LazyItemScope; p2 must be a Composer and p3 an Int, or the casts throw.
 */
class ProFeatureItem(val onUpgrade: ContextHolder, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Kinds are matched exactly, so 1, 4, 5, negatives and anything above 8 reach the else
        // branch.
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The gate is drawn unless (changed and 0x11) is exactly 16 while the composer is
                // skipping. Changed 16 may skip, while 1 or 17 always draw; every branch repeats
                // this test.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // The two trailing ints are the same in every branch; only the title and
                    // description text differ.
                    ComposeCalls.ProFeatureGate(
                        "Live Offers is a PRO feature",
                        "Time-bound bank and card offers beyond point/cashback math, curated by the Northwind Money team.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    // Skipping leaves the gate emitted by the previous composition in place.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    ComposeCalls.ProFeatureGate(
                        "Financial Review is a PRO feature",
                        "A plain-language report card on your finances every month, quarter and year — with an AI summary of what changed and why.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    ComposeCalls.ProFeatureGate(
                        "Safety Net is a PRO feature",
                        "Your savings rate, emergency-fund runway and debt-to-income — each measured against the standard benchmark, with a plain-language read on where you stand.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    ComposeCalls.ProFeatureGate(
                        "Credit Score is a PRO feature",
                        "See your credit score and the factors behind it, pulled from a credit bureau.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    ComposeCalls.ProFeatureGate(
                        "Debt Freedom is a PRO feature",
                        "See your debt-free date, compare the snowball and avalanche payoff methods, and find out how many months and how much interest an extra ₹/month would save.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    ComposeCalls.ProFeatureGate(
                        "Spending Habits is a PRO feature",
                        "Weekday vs weekend, a day-and-time heat map of where your money goes, your most expensive day, your payment-method mix, and how your average transaction size is trending.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    ComposeCalls.ProFeatureGate(
                        "Money Leaks is a PRO feature",
                        "An audit of your subscriptions, bank fees, duplicate charges and categories that are creeping up — with a total of what you could get back each month.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
