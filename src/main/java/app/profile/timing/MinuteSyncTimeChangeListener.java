/*
 * Snaps each minute the user picks through the fragment's roundToStep, writes the snapped minute
 * back into the picker, and stores the fragment's storeMinutes result in the shared minutesOffset
 * holder. The shared BooleanRef makes any nested callback caused by that write return at once.
 */
package app.profile.timing;

import android.widget.TimePicker;

import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment;

import app.databinding4.TimePickerBinding;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MinuteSyncTimeChangeListener implements TimePicker.OnTimeChangedListener {
    public final BooleanRef ignoreEvent;
    public final SetupStoreTimingsFragment fragment;
    public final TimePickerBinding applyView;
    public final ObjectRef minutesOffset;

    public MinuteSyncTimeChangeListener(BooleanRef ignoreEvent, SetupStoreTimingsFragment fragment, TimePickerBinding applyView, ObjectRef minutesOffset) {
        this.ignoreEvent = ignoreEvent;
        this.fragment = fragment;
        this.applyView = applyView;
        this.minutesOffset = minutesOffset;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        if (!this.ignoreEvent.element) {
            int adjustedMinute = this.fragment.roundToStep(minute);
            // Suppress the callback triggered by our own minute update
            this.ignoreEvent.element = true;
            this.applyView.timePicker.setCurrentMinute(adjustedMinute);
            // The offset is stored while the flag is still set, and the flag is cleared
            // afterwards. If setCurrentMinute or storeMinutes throws, the flag stays true and
            // every later change is ignored.
            this.minutesOffset.element = this.fragment.storeMinutes(hourOfDay, adjustedMinute);
            this.ignoreEvent.element = false;
        }
    }
}
