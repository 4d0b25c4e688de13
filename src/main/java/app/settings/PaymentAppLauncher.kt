package app.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.transactions.UpiAppRegistry as PaymentApps
import kotlin.jvm.functions.Function0

/**
 * Mode 0 opens a support e-mail. Any other mode launches the first installed payment app from [PaymentApps.packages];
 * if none is installed, the Play Store page of the last listed app is opened instead.
 */
class PaymentAppLauncher(private val context: Context, private val mode: Int) : Function0<Unit> {

    override fun invoke() {
        val context = this.context
        when (mode) {
            0 -> {
                // SENDTO with a mailto URI matches only apps that handle e-mail.
                val intent = Intent("android.intent.action.SENDTO")
                intent.data = Uri.parse("mailto:support@help.example")
                intent.putExtra("android.intent.extra.SUBJECT", "Money Tracker support")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "No e-mail app found", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val packages = PaymentApps.packages
                val pm = context.packageManager
                var intentSent = false
                var targetPkg: String? = null
                // Packages without a launch intent are skipped. The first package that has one is
                // the only one tried: the loop breaks after that attempt, whether or not the start
                // worked.
                for (pkg in packages) {
                    val launch = pm.getLaunchIntentForPackage(pkg) ?: continue
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Falls back to the package name when the label lookup throws, for example
                    // when the package is not found.
                    val appLabel = runCatching {
                        pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
                    }.getOrDefault(pkg)
                    // This is set after the start attempt, so a failed launch falls through
                    // to the store path.
                    // null when the app could not be started
                    targetPkg = runCatching {
                        context.startActivity(launch)
                        appLabel
                    }.getOrNull()
                    // intentSent is true only when startActivity returned normally.
                    intentSent = targetPkg != null
                    break
                }
                if (!intentSent) {
                    // An empty package list makes last() throw here, before any store intent is
                    // built.
                    val storePkg = packages.last()
                    val store = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$storePkg"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        context.startActivity(store)
                    } catch (e: ActivityNotFoundException) {
                        runCatching {
                            context.startActivity(
                                Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=$storePkg"))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }.onFailure {
                            Toast.makeText(context, "No payment app found", Toast.LENGTH_SHORT).show()
                            // Returns so the closing toast below is not shown when every route
                            // failed.
                            return
                        }
                    }
                }
                // targetPkg holds the app label, not the package. For example, a launched app
                // labelled "Pay" yields "Opening Pay — pay your card bill there". A store redirect
                // leaves targetPkg null.
                val toastText = if (targetPkg != null) {
                    "Opening $targetPkg \u2014 pay your card bill there"
                } else {
                    "Opening the Play Store to get a payment app"
                }
                Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
