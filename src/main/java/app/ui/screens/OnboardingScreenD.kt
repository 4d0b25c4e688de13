package app.ui.screens

import androidx.compose.runtime.Composer
import app.compose.ComposeBridge
import app.layout2.LayoutQuizViewModel

/** The layout quiz screen as compiled callers call it (ComposeDispatchLambda kind 12). */
fun OnboardingScreen(onDone: Function0<*>, onOpenEvroVan: Function0<*>, vm: LayoutQuizViewModel, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) { OnboardingScreen({ onDone.invoke() }, { onOpenEvroVan.invoke() }, vm) }
