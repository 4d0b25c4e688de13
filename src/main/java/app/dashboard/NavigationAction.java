/*
 * Bundles four navigation callbacks into one Function0 that share a NavHostController and a
 * MutableState. Cases 0, 1 and 2 navigate to "wallet", "loans" or "lending" and then set the state
 * to false through setStateValue. Any other index clears the state to null and then navigates to
 * "expenses".
 */
package app.dashboard;

import androidx.navigation.NavHostController;
import app.savings.model.NavHelper;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.screens2.ScreenComposablesKt;

public final class NavigationAction implements Function0 {
    // selects which callback body invoke() runs
    public final int caseIndex;
    public final NavHostController navController;
    public final MutableState state;

    public NavigationAction(int i, NavHostController contextHolder, MutableState mutableState) {
        this.caseIndex = i;
        this.navController = contextHolder;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                NavHelper.navigate(this.navController, "wallet", null, 6);
                ScreenComposablesKt.setStateValue(this.state, false);
                return Unit.INSTANCE;
            case 1:
                NavHelper.navigate(this.navController, "loans", null, 6);
                ScreenComposablesKt.setStateValue(this.state, false);
                return Unit.INSTANCE;
            case 2:
                NavHelper.navigate(this.navController, "lending", null, 6);
                ScreenComposablesKt.setStateValue(this.state, false);
                return Unit.INSTANCE;
            default:
                // The order differs from the other branches: here the state is changed before
                // navigating rather than after, and it is set to null rather than false.
                this.state.setValue(null);
                NavHelper.navigate(this.navController, "expenses", null, 6);
                return Unit.INSTANCE;
        }
    }
}
