/*
 * Captures ten arguments and passes them all to ButtonContent each time it is invoked as a
 * (Composer, Int) -> Unit composable body.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.w_2
import d2.b_2
import z1.t_2

internal class TextFieldContentLambda(
    val color1: Int,
    val color2: Boolean,
    val color3: w_2,
    val options: t_2,
    val color4: b_2,
    val color5: Int?,
    val variant: StyleVariant,
    val color6: Long,
    val size: Float,
    val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags argument is ignored. The captured changed value is passed with its lowest
     * bit set, e.g. 4 becomes 5 and 5 stays 5.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ButtonContent(
            color1,
            color2,
            color3,
            options,
            color4,
            color5,
            variant,
            color6,
            size,
            composer,
            changed or 1
        )
    }
}
