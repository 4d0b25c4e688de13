/*
 * Save click handler: when enabled, it reads the form states and calls the nine-argument onSave
 * once; when not enabled, it does nothing and returns Unit.
 */
package app.ui.savings;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function9;
import kotlin.text.StringsKt;

public final class SaveAction implements Function0 {
    public final MutableState customSchedule;
    public final boolean enabled;
    public final MutableState interestRate;
    public final MutableState name;
    public final MutableState notes;
    public final MutableState schedule;
    public final Function9 onSave;
    public final MutableState startDate;
    public final MutableState tenure;
    public final MutableState institution;

    /**
     * Order is enabled, onSave, then name, institution, tenure, start date, interest rate,
     * schedule, custom schedule and notes.
     */
    public SaveAction(boolean z, Function9 function9, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.enabled = z;
        this.onSave = function9;
        this.name = mutableState;
        this.institution = mutableState2;
        this.tenure = mutableState3;
        this.startDate = mutableState4;
        this.interestRate = mutableState5;
        this.schedule = mutableState6;
        this.customSchedule = mutableState7;
        this.notes = mutableState8;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            List list = SavingsUiKt.allInstrumentTypes;
            // Blank tenure, schedule value and notes become null, the fourth argument is always
            // null, and a non-numeric interest rate becomes null. The custom day count goes
            // through only for ScheduleType.CUSTOM: with CUSTOM and "45", onSave gets 45; with any
            // other schedule it gets null even when the text is filled; and "45x" gives null too.
            this.onSave.invoke((String) this.name.getValue(), (String) this.institution.getValue(), StringsKt.isBlank((String) this.tenure.getValue()) ? null : (String) this.tenure.getValue(), null, (Long) this.startDate.getValue(), StringsKt.toDoubleOrNull((String) this.interestRate.getValue()), StringsKt.isBlank(((ScheduleType) this.schedule.getValue()).getValue()) ? null : ((ScheduleType) this.schedule.getValue()).getValue(), ((ScheduleType) this.schedule.getValue()) == ScheduleType.CUSTOM ? StringsKt.toIntOrNull((String) this.customSchedule.getValue()) : null, StringsKt.isBlank((String) this.notes.getValue()) ? null : (String) this.notes.getValue());
        }
        return Unit.INSTANCE;
    }
}
