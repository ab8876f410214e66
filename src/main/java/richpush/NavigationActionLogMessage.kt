/*
 * Builds a log line naming the navigation action, using its string form, when invoked.
 */
package richpush

import action.Action

internal class NavigationActionLogMessage(private val navigationAction: Action) : () -> String {
    override fun invoke(): String {
        return "RichPush_4.5.0_DefaultActionUpdater updateNavigationAction() : Navigation Action: $navigationAction"
    }
}
