/*
 * Wraps a string callback as a no-argument click handler that passes the nudge's deeplink.
 */
package app.nudge.ui

import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge

class NudgeClickAction(
    private val onClick: (String) -> Unit,
    private val nudge: ScreenSpecificNudge
) : () -> Unit {
    override fun invoke() {
        onClick(nudge.deeplink)
    }
}
