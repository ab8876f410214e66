/*
 * On each call, passes the incoming value's `a` field and `valueState` to
 * `LongValueSetter.setHolderValue`, rather than storing the object itself.
 */
package galvevex

import app.util2.LongValueSetter
import kotlin.jvm.functions.Function1
import patient.util.x0_2

class ValueChangeListener(
    val valueState: x0_2<i2.i_2>,
) : Function1<i2.i_2, Unit> {

    override fun invoke(value: i2.i_2) {
        LongValueSetter.setHolderValue(
            value.a,
            valueState,
        )
    }
}
