/*
 * Provides two callbacks on a DashboardViewModel, chosen by the integer given at construction.
 * Index 0 records in the persona store's SharedPreferences that a persona has been chosen, then
 * republishes the view model's UI state without the persona prompt. Any other index delegates to
 * markSeen.
 */
package app.dashboard;

import android.content.SharedPreferences;

import app.zalvenor.PersonaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PersonaSelectAction implements Function0 {
    // selects which callback body invoke() runs
    public final int caseIndex;
    public final DashboardViewModel viewModel;

    public PersonaSelectAction(DashboardViewModel dashboardViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = dashboardViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                DashboardViewModel dashboardViewModel = this.viewModel;
                PersonaStore personaPrefsStore = dashboardViewModel.personaStore;
                SharedPreferences.Editor edit = personaPrefsStore.prefs.edit();
                SharedPreferences.Editor putBoolean = edit.putBoolean("persona_has_chosen", true);
                // apply() writes to disk asynchronously, while the in-memory state below is
                // replaced at once. As a result, the prompt is removed without waiting for the
                // preference write.
                putBoolean.apply();
                MutableStateFlow stateFlow = dashboardViewModel.state;
                stateFlow.setValue(DashboardUiStates.withoutPersonaPrompt((DashboardUiState) stateFlow.getValue()));
                return Unit.INSTANCE;
            default:
                this.viewModel.markSeen();
                return Unit.INSTANCE;
        }
    }
}
