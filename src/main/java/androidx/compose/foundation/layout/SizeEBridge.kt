package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** SizeKt's FillWholeMaxSize field (b is FillWholeMaxHeight). */
val b_2.c: Modifier get() = Modifier.fillMaxSize()
