/*
 * Hosts the Compose UI in a Hilt-injected activity and turns Razorpay checkout results into events
 * on razorpayCheckoutBridge. Injection is wired by hand: a lazily built component manager yields
 * the component that injects the fields once a context exists. The same manager also backs the
 * ViewModel factory and the saved-state holder. onCreate restores state, sets edge-to-edge bars,
 * handles the notification permission, queues one widget refresh and then sets the content;
 * onDestroy clears the holder.
 */
package com.pritalia.app

import app.di.MainContent
import app.repository.AuthRepository
import app.repository.EventHolder
import app.repository.FailedResult2
import app.repository.SuccessResult
import app.zalvenor.SessionStore
import app.zalvenor.ThemeStore
import app.ui.screens2.onNotificationsAllowed
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.pritalia.app.ui.widget.SafeToSpendUpdateWorker
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import android.graphics.Color
import android.os.Build
import android.os.Bundle

@AndroidEntryPoint
class MainActivity : FragmentActivity(), PaymentResultWithDataListener, GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check in componentManager sees a manager published
     * by another thread.
     */
    @Volatile
    private var cachedComponentManager: ActivityComponentManager? = null

    private var savedStateHolder: SavedStateHandleHolder? = null
    private val componentLock = Any()
    private var injected = false

    @Inject
    lateinit var userSession: SessionStore

    @Inject
    lateinit var paymentSetup: AuthRepository

    // Receives Razorpay checkout results and relays them to the rest of the app.
    @Inject
    lateinit var razorpayCheckoutBridge: EventHolder

    @Inject
    lateinit var remoteLogger: ThemeStore

    init {
        // Injects the Hilt fields once a context is available.
        addOnContextAvailableListener {
            // Set on the first injection so that any later call of the context listener skips
            // injecting again.
            if (!injected) {
                injected = true
                (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
            }
        }
    }

    // Requests the notification permission.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onNotificationsAllowed(this) }

    /**
     * Double-checked locking: the outer check skips the lock once the manager is built, and the
     * inner one stops two threads that both saw null from each creating a manager.
     */
    override fun componentManager(): ActivityComponentManager {
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory,
        )

    /**
     * Runs the framework onCreate. Then, only when the Application is a Hilt component holder, it
     * keeps the saved-state holder and gives it this activity's default creation extras if it is
     * still invalid.
     */
    fun restoreSavedState(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getApplication() is GeneratedComponentManager<*>) {
            savedStateHolder =
                componentManager().savedStateHandleHolder.also {
                    if (it.isInvalid) {
                        it.setExtras(defaultViewModelCreationExtras)
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        restoreSavedState(savedInstanceState)
        // Edge-to-edge: transparent status bar, default navigation bar scrims, dark mode
        // detected from the resources.
        val statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        enableEdgeToEdge(statusBarStyle)

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions go straight to onNotificationsAllowed. Newer versions call it from the launcher
        // callback whatever the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        } else {
            onNotificationsAllowed(this)
        }

        // Refresh the Safe-to-Spend widget once at startup.
        val workManager = WorkManager.getInstance(this)
        workManager.enqueue(OneTimeWorkRequest.Builder(SafeToSpendUpdateWorker::class.java).build())

        setContent {
            MainContent(this@MainActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder stays null when the Application was not a Hilt component holder, so the safe
        // call skips that case.
        savedStateHolder?.clear()
    }

    // Invoked by the Razorpay SDK when checkout completes; the signed fields are passed on
    // through the bridge.
    override fun onPaymentSuccess(
        razorpayPaymentId: String?,
        paymentData: PaymentData?,
    ) {
        // The payment id, order id and signature must all be non-null for a success. A null
        // paymentData makes both derived fields null, so it reports the missing-fields failure.
        val orderId = paymentData?.orderId
        val signature = paymentData?.signature
        if (razorpayPaymentId != null && orderId != null && signature != null) {
            razorpayCheckoutBridge.mutableEvents.tryEmit(
                SuccessResult(
                    orderId = orderId,
                    paymentId = razorpayPaymentId,
                    signature = signature,
                ),
            )
        } else {
            razorpayCheckoutBridge.mutableEvents.tryEmit(
                FailedResult2(
                    "Payment completed but the result was missing expected fields",
                ),
            )
        }
    }

    override fun onPaymentError(
        code: Int,
        description: String?,
        paymentData: PaymentData?,
    ) {
        // The error code is dropped; only the description, or a generic text when it is null,
        // reaches listeners.
        razorpayCheckoutBridge.mutableEvents.tryEmit(
            FailedResult2(description ?: "Payment failed"),
        )
    }
}
