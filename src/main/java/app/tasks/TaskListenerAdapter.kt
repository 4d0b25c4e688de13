package app.tasks

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/** A Play services task's listener: kind 11 hands the result to [callback], kind 12 calls it on failure. */
@Suppress("UNCHECKED_CAST")
class TaskListenerAdapter(@JvmField val callback: Any, @JvmField val kind: Int) : OnSuccessListener<Any?>, OnFailureListener {
    override fun onSuccess(result: Any?) {
        (callback as (Any?) -> Any?).invoke(result)
    }

    override fun onFailure(error: Exception) {
        (callback as () -> Any?).invoke()
    }
}
