package obbelix.ui

import androidx.compose.material.a7_2
import androidx.compose.material.e7_2
import androidx.compose.material.f2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.feature_poster.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class WebsiteChip(private val url: String) : Lambda<Unit>(3), Function3<b0.d1_2, Composer, Int, Unit> {
    override fun invoke(chipScope: b0.d1_2, composer: Composer, changed: Int) {
        // Skips only when changed and 0x51 equals 16 while skipping; for example, 16 skips, but
        // 17, with bit 0 set, runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = androidx.appcompat.widget.m_2.A(g1.c_2.j, R.drawable.ic_store_link, composer, 8)
            f2_2.b(painter, "Website link", b0.i1_2.o(Modifier, 16f), 0L, composer, 432, 8)
            androidx.appcompat.widget.m_2.c(b0.i1_2.s(Modifier, 4f), composer, 6)
            // The chip shows the link without its scheme
            val displayLink = bb0.u_2.N(url, "https://")
            // consume reads the current value of the composition local e7_2.a_5 at this point, and
            // its k field supplies the text style.
            val textStyle = composer.consume(e7_2.a_5).k
            a7_2.c(
                displayLink, null, 0L, 0L, null, z1.t_2.N, null, 0L, null, null, 0L, 2, false, 1, null,
                textStyle, composer, 196608, 3120, 22494
            )
        }
    }
}
