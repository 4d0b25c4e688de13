package app.expense

import androidx.compose.runtime.MutableState

/** SelectionLambda for callers that hold the two states with an unknown value type. */
@Suppress("UNCHECKED_CAST")
fun SelectionLambda(value: Any, selected: MutableState<*>, loading: MutableState<*>, caseIndex: Int): SelectionLambda =
    SelectionLambda(value, selected as MutableState<Any?>, loading as MutableState<Any?>, caseIndex)
