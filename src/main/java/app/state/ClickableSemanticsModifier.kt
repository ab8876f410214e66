/*
 * Semantics block that tells accessibility services about a click, an optional long click, an
 * optional role and a disabled state for one node. Each handler returns true so the action is
 * reported as handled.
 */
package app.state

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role

private class ClickableSemanticsModifier(
    private val role: Role?,
    private val label: String?,
    private val onLongClick: (() -> Unit)?,
    private val onLongClickLabel: String?,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        if (role != null) {
            properties.role = role
        }

        // The click action is set even when the node is disabled. The node is then flagged by the
        // disabled call below instead.
        properties[SemanticsActions.OnClick] =
            AccessibilityAction(
                label = label,
                action = {
                    onClick()
                    true
                }
            )

        // The long-click action is added only when a long-click callback exists, and it carries
        // its own label.
        onLongClick?.let {
            properties[SemanticsActions.OnLongClick] =
                AccessibilityAction(
                    label = onLongClickLabel,
                    action = InvokeThenTrueAction(it)
                )
        }

        // Only the disabled flag is added here, and both actions stay registered.
        if (!enabled) {
            properties.disabled()
        }
    }
}
