// Name the shrunk build gave androidx.core.content.ContextCompat (DispatchingLambda's OTP receiver).
package D1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.Intent
import androidx.core.content.ContextCompat

object c_2 {
    /**
     * ContextCompat expects flags to include RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED; the
     * returned Intent is a matching sticky broadcast, or null when there is none.
     */
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, flags: Int): Intent? =
        ContextCompat.registerReceiver(context, receiver, filter, flags)
}
