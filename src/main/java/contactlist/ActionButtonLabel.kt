/*
 * Composable body that builds an action label from the contact_list_action string resource with
 * count as its format argument, upper-cases it, and passes it to a7_2.c along with a modifier from
 * oa.a_2.x with 8f and a text style read from the composer.
 */
package contactlist

import androidx.compose.material.a7_2
import androidx.compose.material.e7_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import text.d1_2
import com.alveza.mhcpanel.feature_customers.R
import java.util.Locale
import kotlin.Unit

class ActionButtonLabel(val count: Int) : Function3<d1_2, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: d1_2,
        p2: Composer,
        p3: Int
    ) {
        val paddedModifier = oa.a_2.x(Modifier, 8f)
        // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
        val label = a0.m_2.K(R.string.contact_list_action, arrayOf<Any>(count), p2).uppercase(Locale.ROOT)
        val textStyle = p2.consume(e7_2.a_5).k
        a7_2.c(label, paddedModifier, 0L, 0L, null, z1.t_2.N, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, p2, 196656, 0, 32732)
    }
}
