/*
 * Composable body that draws the discount label at a width kept in shared state. The width is
 * stored in pixels in widthPxState and turned into dp with the current density before it becomes a
 * width modifier. The label's string resource goes through the HTML helper to become an annotated
 * string, which is drawn in grey_450.
 */
package inventory.form

import androidx.appcompat.widget.m_2
import androidx.compose.material.a7_2
import androidx.compose.material.y_2
import androidx.compose.ui.platform.n0_2
import app.dorvelio.ui.ComposeUtils
import app.text.compose.HtmlTextHelper
import com.alveza.mhcpanel.feature_inventory.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import res.StringResources
import text.SizeModifiers
import androidx.compose.ui.Modifier
import ui.density.Density

internal class DiscountTextFieldContent(
    private val widthPxState: MutableState<Float>
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        // Skips the whole group, keeping the last output, when the composer reports skipping and
        // the change flags match.
        if ((changed and 0xb) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // Get theme color
            val themeColor = c.consume(y_2.a_5).l()

            // Get density
            val density = c.consume(n0_2.e_4) as Density

            // Create modifier
            val modifier = m_2.h(Modifier, themeColor, null, 2)
            // Reading the state value here subscribes this body to it, so storing a new width
            // triggers recomposition. The pixel value is then converted to dp with the consumed
            // density.
            val widthDp = density.pxToDp(widthPxState.value)
            val finalModifier = SizeModifiers.width(modifier, widthDp)

            // Get text
            val resId = R.string.store_inventory_add_update_discount_label
            val text = StringResources.stringResource(resId, c)
            val formattedText = HtmlTextHelper.rememberHtmlAnnotatedString(text, c, 0)

            // Get color
            val grey450 = R.color.grey_450
            val finalColor = ComposeUtils.resolveColor(grey450, c)

            // Render text
            a7_2.b(
                formattedText, finalModifier, finalColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                null, null, null, c, 0, 3120, 120824
            )
        }
    }
}
