package app.forms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Amount picked on a slider form; the slider's change lambda (SwitchLambda case 27) writes it, never below 0. */
class AmountFormState(val amount: MutableState<Double> = mutableStateOf(0.0))
