/*
 * Describes a transition to Compose tooling as TRANSITION_ANIMATION, with the set of states
 * supplied by the caller.
 */
package app.compose.animation

import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType
import animation.engine.c1_2

internal class TransitionAnimation(
    transition: c1_2<Any>,
    override val states: Set<Any>,
    label: String?,
) : ComposeAnimation {
    override val type: ComposeAnimationType = ComposeAnimationType.TRANSITION_ANIMATION
}
