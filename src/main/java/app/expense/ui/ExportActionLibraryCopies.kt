// Library copies taken out of ExportAction.kt (kind 2: a library internal on s0.b_2/s0.c_2, the compose-runtime
// lambda package's unplaced names, that decrements a tagged AtomicInteger): no app code creates it, so this file is
// not compiled.
package app.expense.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModel
import app.dashboard2.DashboardViewModel
import app.dashboard2.PeriodBucket
import app.goals.GoalsViewModel
import com.pritalia.app.data.local.GoalEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

    // from ExportAction.invoke, when (kind)
            2 -> {
                (target as s0.b_2).a()
                val counter: AtomicInteger = (extra as s0.c_2).c
                val expected = (state as Ref.IntRef).element
                var current: Int
                // Decrement only while the 4-bit tag at bits 27..30 still matches the captured value.
                do {
                    // compareAndSet also writes back an unchanged value, so the loop ends after
                    // one uncontested pass whether or not the tag matched. For example, with
                    // expected 3 and tag bits holding 3, the counter drops by one.
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == expected) current - 1 else current))
            }
