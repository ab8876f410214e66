/*
 * Returns a fixed log value chosen by an integer kind each time it is invoked; the static
 * instances cover kinds 0 to 7.
 */
package app.patient.review;

import com.moengage.pushbase.internal.fragments.TimePickerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {
    /**
     * Shared instance for kind 0, whose invoke returns Unit rather than text.
     */
    public static final LogMessageSupplier NO_OP = new LogMessageSupplier(0);
    public static final LogMessageSupplier DB_UPGRADE_LOG = new LogMessageSupplier(1);
    public static final LogMessageSupplier DB_UPGRADE_18_LOG = new LogMessageSupplier(2);
    public static final LogMessageSupplier BACK_PRESS_LOG = new LogMessageSupplier(3);
    public static final LogMessageSupplier TRIGGER_JSON_LOG = new LogMessageSupplier(4);
    public static final LogMessageSupplier HTML_META_LOG = new LogMessageSupplier(5);
    public static final LogMessageSupplier TIME_PICKER = new LogMessageSupplier(6);
    public static final LogMessageSupplier NAVIGATION_LOG = new LogMessageSupplier(7);
    /**
     * Fixed at construction, so each instance returns the same kind of value on every call.
     */
    public final int kind;
    public LogMessageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns Unit instead of a message, and kind 6 returns whatever
        // TimePickerFragment.k0() returns.
        switch(this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return "Core_MoEDatabaseHelper onUpgrade() Updating DB";
            case 2:
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 18";
            case 3:
                return "InApp_6.7.0_ViewEngine handleBackPress() : ignoring for embedded view.";
            case 4:
                return "TriggerCondition toJson()";
            case 5:
                return "InApp_6.7.0_ResponseParser htmlMetaFromJson() ";
            case 6:
                return TimePickerFragment.k0();
        }
        // Kind 7 and any kind without a case, including negative values, fall through to this
        // navigation message.
        return "PushBase_6.8.0_NavigationAction writeToParcel()";
    }
}
