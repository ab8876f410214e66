/*
 * Wraps value in a PayoutItemBindingBase and stores it in state through setValue.
 */
package app.util2;

import patient.util.x0_2;
import ui.density.PayoutItemBindingBase;

public final class LongValueSetter {
    public static void setHolderValue(long value, x0_2 state) {
        state.setValue(new PayoutItemBindingBase(value));
    }
}
