// Roles of the R8-merged holder WorkController that belong to libraries (moved here unchanged):
// Room's SimpleSQLiteQuery (query constructors, h, i), androidx.work's OperationImpl (kind 10,
// updateState) and WorkTagDao_Impl (tagsForWorkSpecId), Retrofit's executor callback (a, b),
// Volley's cache directory supplier, a cancel-once handle, a state reader and foundation's
// animated scroll offset (kind constructor, reset, animateBy). The Hilt service-component builder
// role stays in WorkController.
package app.background

import I.l0_2
import I.m0_2
import I6.U_2
import androidx.compose.ui.layout.MeasurePolicy
import android.content.Context
import android.database.Cursor
import androidx.lifecycle.C_2
import androidx.room.y_2
import androidx.work.A_2
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.x_2
import androidx.work.z_2
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.F0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w.H0_2
import androidx.compose.ui.unit.Density

    /**
     * Query role: i() returns the query and h() binds the args, which may be null.
     */
    constructor(query: String, args: Array<Any?>?) {
        this.first = query
        this.second = args
    }

    constructor(query: String) : this(query, null)

    /**
     * Kind 10 builds the state role, with first set to C_2 and second to the future. Every other
     * kind builds the animation role, starting at 0f.
     */
    constructor(kind: Int) {
        when (kind) {
            10 -> {
                this.first = C_2()
                this.second = A3.k_2()
                // Routed through updateState so C_2 starts out holding A_2.j.
                this.updateState(A_2.j)
            }
            else -> {
                val converter: H0_2 = w.e_2.k
                val initial = 0.0f
                this.second = w.n_2(
                    converter, initial, converter.a.invoke(initial) as w.s_2,
                    Long.MIN_VALUE, Long.MIN_VALUE, false
                )
            }
        }
    }


    /**
     * Both callbacks post to the executor held in second. The last argument marks the payload: 1
     * for the throwable, 0 for the response.
     */
    override fun a(call: I6.e_2?, throwable: Throwable?) {
        (this.second as I6.p_2).a.execute(I6.o_2(this, this.first as I6.h_2, throwable, 1))
    }

    override fun b(call: I6.e_2?, response: U_2?) {
        (this.second as I6.p_2).a.execute(I6.o_2(this, this.first as I6.h_2, response, 0))
    }


    /** Returns the "volley" directory in the app cache, creating the reference on first use. */
    fun volleyCacheDir(): File {
        // Built once and reused. A File object does not create the directory on disk.
        if (this.first as File? == null) {
            this.first = File((this.second as Context).cacheDir, "volley")
        }
        return this.first as File
    }

    /** Runs the stored cancel action unless the counter already holds 1. */
    override fun cancel() {
        // compareAndSet(0, 1) succeeds only once, setting the counter to 1.
        if ((this.second as java.util.concurrent.atomic.AtomicInteger).compareAndSet(0, 1)) {
            (this.first as r5.g_2).invoke()
        }
    }

    fun stateValue(): MeasurePolicy = (this.second as androidx.compose.runtime.MutableState<Any?>).value as MeasurePolicy

    fun tagsForWorkSpecId(s: String?): ArrayList<String?> {
        val _stmt: y_2 = y_2.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id binds SQL NULL, and "= NULL" matches no row, so the result is empty.
        if (s == null) {
            _stmt.F(1)
        } else {
            _stmt.e(1, s)
        }
        val database: androidx.room.u_2 = this.first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = V3.a_2.z(database, _stmt, false)
        val _result: ArrayList<String?>
        try {
            _result = ArrayList(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(if (_cursor.isNull(0)) null else _cursor.getString(0))
            }
        } finally {
            _cursor.close()
            _stmt.release()
        }
        return _result
    }

    /**
     * C_2 always gets the state first. z_2 completes the future and x_2 fails it with k. Any other
     * state leaves the future pending.
     */
    fun updateState(state: a0.b_2) {
        (this.first as C_2).i(state)
        val isSuccess = state is z_2
        val future = this.second as A3.k_2
        if (isSuccess) {
            future.i(state as z_2)
            return
        }
        if (state is x_2) {
            future.j(state.k)
        }
    }

    fun reset() {
        // The previous job is cancelled, not awaited, before the animation is replaced.
        val job = this.first as F0_2?
        job?.cancel(null)
        val converter: H0_2 = w.e_2.k
        this.second = w.n_2(converter, 0.0f, null, 60)
    }

    override fun h(program: Z2.f_2) {
        n5.l_2.s(program, this.second as Array<Any?>?)
    }

    override fun i(): String {
        return this.first as String
    }

    fun animateBy(delta: Float, density: Density, scope: CoroutineScope) {
        // Deltas at or below the density-scaled threshold are ignored.
        if (delta <= density.f0(m0_2.a)) {
            return
        }
        val snapshot: w0.f_2? = w0.v_2.c()
        val global = snapshot?.e()
        val prevIndirectSets = w0.v_2.d(snapshot)
        try {
            val offsetState = ((this.second as w.n_2).b.value as Number).toFloat()
            val job = this.first as F0_2?
            job?.cancel(null)
            val animation = this.second as w.n_2
            // A set f continues from the current offset. For example, an offset of 10 and a delta
            // of 4 target 6. Otherwise a fresh animation starts at -delta.
            if (animation.f) {
                this.second = w.e_2.f(animation, offsetState - delta, 0.0f, 30)
            } else {
                val converter: H0_2 = w.e_2.k
                this.second = w.n_2(converter, -delta, null, 60)
            }
            // Stored so the next animateBy or reset can cancel it.
            this.first = scope.launch(block = l0_2(this, null))
        } finally {
            // Restores the snapshot state even if launching throws.
            w0.v_2.f(snapshot, prevIndirectSets, global)
        }
    }


// The merged class header (supertypes of all roles):
class WorkController : I6.h_2, ServiceComponentBuilder, Z2.g_2, i0.e_2,
    A_2 {
