/*
 * Describes an AnimatedVisibility transition to Compose tooling as the ANIMATED_VISIBILITY type
 * with the fixed states Enter and Exit.
 */
package app.compose.animation

import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType
import animation.engine.c1_2

internal class AnimatedVisibilityAnimation(
    transition: c1_2<Any>,
    label: String,
) : ComposeAnimation {
    override val type: ComposeAnimationType = ComposeAnimationType.ANIMATED_VISIBILITY
    /**
     * These compare equal by name to the states ComposeAnimationParser records.
     */
    override val states: Set<VisibilityState> = setOf(
        VisibilityState("Enter"),
        VisibilityState("Exit")
    )
}
