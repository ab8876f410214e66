/*
 * A reusable callback that runs onDismiss and only then sets dismissed to true.
 */
package app.website.ui

import androidx.compose.runtime.MutableState

class DismissAndMarkLambda(
    private val onDismiss: () -> Unit,
    private val dismissed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        dismissed.value = true
    }
}
