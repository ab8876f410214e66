/*
 * On dialog dismiss, reads pendingTimeUpdate straight from the view model's field. When it is set,
 * the stored minutes offset is applied to the binding through applyMinutesOffset and the field is
 * reset, so later dismisses do nothing until it is set again.
 */
package app.profile.timing;

import android.content.DialogInterface;

import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment;

import app.databinding4.StoreTimingsBinding;

import runtime.ObjectRef;

public final class TimingDismissListener implements DialogInterface.OnDismissListener {
    public final SetupStoreTimingsFragment fragment;
    public final StoreTimingsBinding binding;
    public final ObjectRef minutesOffset;

    public TimingDismissListener(SetupStoreTimingsFragment fragment, StoreTimingsBinding binding, ObjectRef minutesOffset) {
        this.fragment = fragment;
        this.binding = binding;
        this.minutesOffset = minutesOffset;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Applies the selected offset once the picker closes, if a change is pending
        if (this.fragment.getViewModel().pendingTimeUpdate) {
            Integer offset = (Integer) this.minutesOffset.element;
            // Null is applied as 0. The field is reset only after the call, so an exception from
            // applyMinutesOffset leaves it set for the next dismiss.
            this.fragment.applyMinutesOffset(this.binding, offset == null ? 0 : offset.intValue());
            this.fragment.getViewModel().pendingTimeUpdate = false;
        }
    }
}
