/*
 * Captures a modifier, three Int resource ids and a flags value, and passes them in order to
 * WebsiteSuccessScreen.StepItem each time it is invoked.
 */
package app.activation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs [WebsiteSuccessScreen.StepItem] when its scope restarts. */
class ModifiedIntsLambda(
    val modifier: Modifier,
    val numberResId: Int,
    val textResId: Int,
    val actionLabelResId: Int,
    val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The lowest flag bit is set on every call, so a captured 4 goes out as 5.
     */
    override fun invoke(composer: Composer, force: Int) {
        WebsiteSuccessScreen.StepItem(modifier, numberResId, textResId, actionLabelResId, composer, changed or 1)
    }
}
