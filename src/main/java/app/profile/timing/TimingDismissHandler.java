/*
 * When the dialog closes after an edit, passes the stored minutes offset to setupTimePickerHeader
 * and clears the view model's edited flag. Because of that, a later dismiss without a new edit
 * does nothing.
 */
package app.profile.timing;

import android.content.DialogInterface;

import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment;

import app.databinding4.StoreTimingsBinding;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class TimingDismissHandler implements DialogInterface.OnDismissListener {
    public final SetupStoreTimingsFragment fragment;
    public final StoreTimingsBinding binding;
    public final ObjectRef minutesOffset;

    public TimingDismissHandler(SetupStoreTimingsFragment fragment, StoreTimingsBinding binding, ObjectRef minutesOffset) {
        this.fragment = fragment;
        this.binding = binding;
        this.minutesOffset = minutesOffset;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Applies the selected offset once the picker closes, if a change is pending
        if (this.fragment.getViewModel().isEdited()) {
            Integer offset = (Integer) this.minutesOffset.element;
            // A null offset becomes 0, and a non-Integer value would throw ClassCastException. The
            // flag is cleared only after the header call, so if that call throws, the next dismiss
            // tries again.
            this.fragment.setupTimePickerHeader(this.binding, offset == null ? 0 : offset.intValue());
            this.fragment.getViewModel().setEdited(false);
        }
    }
}
