/*
 * Rechecks a schedule settings form each time an observed value changes. On every change it passes
 * the view model's progress live data and the current result of isFormValid() to
 * AppUtils.setValueIfChanged. The changed value is cast to String but does not feed into the
 * result, so the observer acts purely as a trigger.
 */
package app.profile;

import androidx.lifecycle.Observer;

import app.util4.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that rebuilds the state of a {@link ScheduleSettingsViewModel} whenever
 * an observed {@code String} value changes. Both modes behave the same.
 */
public final class TextObserver implements Observer {
    public final int mode;
    public final ScheduleSettingsViewModel owner;

    public TextObserver(ScheduleSettingsViewModel scheduleSettingsViewModel, int mode) {
        this.mode = mode;
        this.owner = scheduleSettingsViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ScheduleSettingsViewModel scheduleSettingsViewModel;
        String str;
        // Both branches run identical steps, so mode only affects nothing beyond which branch is
        // taken; a non-String value would still fail the cast in either branch.
        switch (mode) {
            case 0:
                scheduleSettingsViewModel = this.owner;
                str = (String) obj;
                Intrinsics.checkNotNullParameter(scheduleSettingsViewModel, "this$0");
                AppUtils.setValueIfChanged(scheduleSettingsViewModel.progress, scheduleSettingsViewModel.isFormValid());
                return;
            default:
                scheduleSettingsViewModel = this.owner;
                str = (String) obj;
                Intrinsics.checkNotNullParameter(scheduleSettingsViewModel, "this$0");
                AppUtils.setValueIfChanged(scheduleSettingsViewModel.progress, scheduleSettingsViewModel.isFormValid());
                return;
        }
    }
}
