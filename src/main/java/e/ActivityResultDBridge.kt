// Name the shrunk build gave androidx.activity.result.ActivityResult (DispatchingLambda's contact pick).
package e

import android.content.Intent
import androidx.activity.result.ActivityResult


val ActivityResult.a: Int get() = resultCode

val ActivityResult.b: Intent? get() = data
