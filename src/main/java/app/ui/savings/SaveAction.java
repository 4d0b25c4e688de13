package app.ui.savings;

import composeruntime.i0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function9;

/**
 * Save handler for the instrument form. It does nothing unless enabled was true at construction.
 */
public final class SaveAction implements Function0 {
    public final i0_2 customSchedule;
    public final boolean enabled;
    public final i0_2 interestRate;
    public final i0_2 name;
    public final i0_2 notes;
    public final i0_2 schedule;
    public final Function9 onSave;
    public final i0_2 startDate;
    public final i0_2 tenure;
    public final i0_2 institution;

    public SaveAction(boolean z, Function9 function9, i0_2 mutableState, i0_2 mutableState2, i0_2 mutableState3, i0_2 mutableState4, i0_2 mutableState5, i0_2 mutableState6, i0_2 mutableState7, i0_2 mutableState8) {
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
            // Tenure, the schedule value and notes are passed as null when B6.i.c0 holds for them.
            // customSchedule is converted only for ScheduleType.CUSTOM, otherwise null. The fourth
            // argument is always null.
            this.onSave.invoke((String) this.name.getValue(), (String) this.institution.getValue(), B6.i.c0((String) this.tenure.getValue()) ? null : (String) this.tenure.getValue(), null, (Long) this.startDate.getValue(), B6.g_2.I((String) this.interestRate.getValue()), B6.i.c0(((ScheduleType) this.schedule.getValue()).getValue()) ? null : ((ScheduleType) this.schedule.getValue()).getValue(), ((ScheduleType) this.schedule.getValue()) == ScheduleType.CUSTOM ? B6.g_2.J((String) this.customSchedule.getValue()) : null, B6.i.c0((String) this.notes.getValue()) ? null : (String) this.notes.getValue());
        }
        return Unit.INSTANCE;
    }
}
