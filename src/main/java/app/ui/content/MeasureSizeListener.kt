/*
 * Stores in sizeState a g_2 made by oa.a_2.b from the two components of v0_2.R(it), each converted
 * with toInt, which drops any fraction.
 */
package app.ui.content

import androidx.compose.ui.layout.l_2
import com.google.android.play.core.assetpacks.v0_2
import ui.density.g_2
import kotlin.jvm.functions.Function1
import patient.util.x0_2

internal class MeasureSizeListener(private val sizeState: x0_2<g_2>) :
    Function1<l_2, Unit> {
    override fun invoke(it: l_2) {
        val position = v0_2.R(it)
        sizeState.value = g_2(
            oa.a_2.b(
                b1.c_2.c(position).toInt(),
                b1.c_2.d(position).toInt()
            )
        )
    }
}
