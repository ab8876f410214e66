/*
 * On each call, derives a position from the coordinates and converts both of its components to
 * Int. It packs the pair and stores it in `sizeState`, replacing the previous value.
 */
package galvevex

import androidx.compose.ui.layout.l_2
import com.google.android.play.core.assetpacks.v0_2
import kotlin.jvm.functions.Function1
import patient.util.x0_2

class SizeChangeListener(
    val sizeState: x0_2<i2.g_2>,
) : Function1<l_2, Unit> {
    override fun invoke(coordinates: l_2) {
        val position = v0_2.R(coordinates)
        val packed = oa.a_2.b(
            b1.c_2.c(position).toInt(),
            b1.c_2.d(position).toInt(),
        )
        sizeState.value = i2.g_2(packed)
    }
}
