/*
 * One class implements several callback interfaces, and the constructor's kind, fixed for the
 * instance's life, picks which branch the multi-variant methods take. apply reads distinct
 * transport contexts from SQLite when kind is 13, and otherwise maps a list element by element. b
 * calls one of four listener methods for kind 0, 1, 2 or anything else. run picks one of two scope
 * handlers, for kind 7 or any other kind. The remaining methods ignore kind: they forward to
 * HintUtils, return their float unchanged or do nothing.
 */
package app.telemetry

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.zalvenor.PiiRedactor
import d4.k_2
import app.telemetry.r_2
import app.telemetry.t_2
import app.telemetry.u_2
import composeruntime.e_2
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.util.HintUtils
import io.sentry.util.TracingUtils
import k4.f_2
import w.y_2
import app.background.p_2

/**
 * Shared callback implementation; [kind] selects which variant an instance runs
 * for the interfaces that have more than one.
 */
class SentryCallbacks(val kind: Int) :
    t_2,
    SentryOptions.BeforeSendCallback,
    SentryOptions.BeforeBreadcrumbCallback,
    e_2,
    ScopeCallback,
    HintUtils.SentryHintFallback,
    HintUtils.SentryConsumer<Any>,
    f_2<Any?, Any?>,
    y_2,
    o.a_2<Any?, Any?> {

    override fun accept(value: Any) {
        HintUtils.d(value)
    }

    override fun accept(value: Any?, clazz: Class<*>) {
        HintUtils.c(clazz, value)
    }

    override fun a(value: Float): Float {
        return value
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            13 -> {
                // The join on context_id keeps only contexts that have at least one event, and
                // distinct drops repeats when a context has several events.
                val cursor = (input as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras " +
                        "FROM transport_contexts AS t, events AS e " +
                        "WHERE e.context_id = t._id",
                    emptyArray(),
                )
                val contexts = ArrayList<Any?>()
                // The finally block closes the cursor even if reading or decoding a row throws.
                try {
                    while (cursor.moveToNext()) {
                        val builder = k_2.a()
                        // Columns are read by position, so the SELECT order matters: index 1 is
                        // backend_name, 2 is priority and 3 is extras.
                        builder.d0(cursor.getString(1))
                        builder.d = n4.a_2.b(cursor.getInt(2))
                        val extrasStr = cursor.getString(3)
                        // A null extras column stays null, and otherwise the stored string is
                        // Base64-decoded to bytes.
                        builder.c = extrasStr?.let { Base64.decode(it, Base64.DEFAULT) }
                        contexts.add(builder.p())
                    }
                } finally {
                    cursor.close()
                }
                return contexts
            }

            else -> {
                // A null input returns null rather than an empty list.
                @Suppress("UNCHECKED_CAST")
                return (input as List<p_2>?)?.map { it.a() }
            }
        }
    }

    override fun b(listener: r_2, target: u_2, flag: Boolean) {
        when (kind) {
            0 -> listener.c(target)
            1 -> listener.f(target)
            2 -> listener.b()
            else -> listener.e()
        }
    }

    override fun cancel() {
        // Nothing to cancel.
    }

    override fun run(scope: IScope) {
        when (kind) {
            7 -> SessionCaptureStrategy.a(scope)
            else -> TracingUtils.d(scope)
        }
    }
}
