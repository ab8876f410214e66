/*
 * Handles clicks on a notification setting switch. Each click reads the switch's checked state and
 * submits a CheckChanged event, carrying that state and the setting item, to the adapter's view
 * model.
 */
package app.toggle;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;

import notificationsetting2.ListItem;
import notificationsetting2.ScreenEvent;

public final class SwitchCheckedListener implements View.OnClickListener {

    public final ListItem.Setting item;
    public final SwitchMaterial switchView;
    public final NotificationSettingAdapter owner;

    public SwitchCheckedListener(final ListItem.Setting param1, final SwitchMaterial param2, final NotificationSettingAdapter param3) {
        this.item = param1;
        this.switchView = param2;
        this.owner = param3;
    }

    @Override
    public final void onClick(final View v) {

        ListItem.Setting param1 = this.item;
        // The switch is stored as SwitchMaterial, but here it is used only through
        // CompoundButton's isChecked.
        CompoundButton param2 = this.switchView;
        NotificationSettingAdapter param3 = this.owner;
        // Each of these checks throws if its value is null, before any event is built or
        // submitted.
        Intrinsics.checkNotNullParameter(param1, "$item");
        Intrinsics.checkNotNullParameter(param2, "$this_with");
        Intrinsics.checkNotNullParameter(param3, "this$0");
        // isChecked is read while the click is handled, so the event carries the state the switch
        // has at that moment.
        ScreenEvent.CheckChanged event = new ScreenEvent.CheckChanged(param1,param2.isChecked());
        param3.getViewModel().submitAction(event);
    }
}
