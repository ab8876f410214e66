/*
 * Same flow as MinuteSyncTimeChangeListener, but using adjustMinute, toMinutesOffset and the
 * runtime Ref types. The minute is adjusted and pushed back to the picker under the ignoreEvent
 * guard, then combined with the hour into the value kept in minutesOffset.
 */
package app.profile.timing;

import android.widget.TimePicker;

import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment;

import app.databinding4.TimePickerBinding;

import runtime.BooleanRef;
import runtime.ObjectRef;

public final class MinuteSyncTimeListener implements TimePicker.OnTimeChangedListener {
    public final BooleanRef ignoreEvent;
    public final SetupStoreTimingsFragment fragment;
    public final TimePickerBinding applyView;
    public final ObjectRef minutesOffset;

    public MinuteSyncTimeListener(BooleanRef ignoreEvent, SetupStoreTimingsFragment fragment, TimePickerBinding applyView, ObjectRef minutesOffset) {
        this.ignoreEvent = ignoreEvent;
        this.fragment = fragment;
        this.applyView = applyView;
        this.minutesOffset = minutesOffset;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        if (!this.ignoreEvent.element) {
            int adjustedMinute = this.fragment.adjustMinute(minute);
            // Suppress the callback triggered by our own minute update
            this.ignoreEvent.element = true;
            this.applyView.timePicker.setCurrentMinute(adjustedMinute);
            // Here the guard is cleared before the offset is computed, so a throw from
            // toMinutesOffset leaves events enabled but the stored offset unchanged. Only a throw
            // from setCurrentMinute leaves the flag stuck true.
            this.ignoreEvent.element = false;
            this.minutesOffset.element = this.fragment.toMinutesOffset(hourOfDay, adjustedMinute);
        }
    }
}
