/*
 * Recomputes a schedule settings view model's progress from isFormValid() whenever an observed
 * value changes, through AppUtils.setValueIfChanged. The constructor's mode picks how the incoming
 * value is cast. Either way the value itself is not read further, so only the fact of a change
 * matters.
 */
package app.profile;

import androidx.lifecycle.Observer;

import app.util4.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that rebuilds the state of a {@link ScheduleSettingsViewModel} whenever
 * the observed value changes.
 *
 * Mode 0 observes a {@code String} value, any other mode a {@code Boolean} value.
 */
public final class ViewStateObserver implements Observer {
    public final int mode;
    public final ScheduleSettingsViewModel owner;

    public ViewStateObserver(ScheduleSettingsViewModel scheduleSettingsViewModel, int mode) {
        this.mode = mode;
        this.owner = scheduleSettingsViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Mode 0 expects String values; any other mode expects Boolean values. A value of the
        // other type makes the cast throw ClassCastException before the form is rechecked.
        switch (mode) {
            case 0:
                ScheduleSettingsViewModel scheduleSettingsViewModel = this.owner;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(scheduleSettingsViewModel, "this$0");
                AppUtils.setValueIfChanged(scheduleSettingsViewModel.progress, scheduleSettingsViewModel.isFormValid());
                return;
            default:
                ScheduleSettingsViewModel scheduleSettingsViewModel2 = this.owner;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(scheduleSettingsViewModel2, "this$0");
                AppUtils.setValueIfChanged(scheduleSettingsViewModel2.progress, scheduleSettingsViewModel2.isFormValid());
                return;
        }
    }
}
