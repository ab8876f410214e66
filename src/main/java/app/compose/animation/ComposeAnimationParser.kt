/*
 * Tracks the transitions subscribed to it, each transition object at most once. A subscribe call
 * records the transition's state in a map under that map's own lock, returning early on a repeat,
 * then logs and adds a tooling wrapper to a set. AnimatedVisibility subscriptions also call j on
 * the transition and then the supplied callback.
 */
package app.compose.animation

import android.util.Log
import animation.engine.c1_2

internal open class ComposeAnimationParser(
    private val callback: () -> Unit
) {
    private val transitionAnimations = hashSetOf<TransitionAnimation>()
    private val animatedVisibilityAnimations = hashSetOf<AnimatedVisibilityAnimation>()

    // Current and target state of each subscribed transition.
    private val transitionStates = HashMap<c1_2<*>, TransitionState>()
    /**
     * Makes the containsKey check and the insert one step, so concurrent calls with the same
     * parent record it only once.
     */
    private val transitionLock = Any()

    fun subscribeTransition(parent: c1_2<Any>) {
        synchronized(transitionLock) {
            if (transitionStates.containsKey(parent)) {
                return
            }
            // A repeat call returns before logging or building a second TransitionAnimation.
            transitionStates[parent] = TransitionState(parent.b(), parent.f())
        }

        Log.d("ComposeAnimationParser", "Transition subscribed")

        val state = parent.d().a()
        // An enum state yields all its constants, so an enum with three values gives three states;
        // any other value gives a one-element set.
        val states = state.javaClass.enumConstants?.toSet() ?: setOf(state)
        transitionAnimations.add(
            TransitionAnimation(
                parent,
                states,
                parent.b ?: state::class.simpleName
            )
        )
    }

    // Visibility state of each subscribed AnimatedVisibility transition; a visible one starts at Exit.
    private val visibilityStates = HashMap<c1_2<*>, VisibilityState>()
    /**
     * Guards visibilityStates separately from transitionStates, so the two kinds of subscription
     * do not block each other.
     */
    private val visibilityLock = Any()

    fun subscribeAnimatedVisibility(parent: c1_2<Any>, visible: () -> Unit) {
        synchronized(visibilityLock) {
            if (visibilityStates.containsKey(parent)) {
                return
            }
            visibilityStates[parent] =
                if (parent.b() as Boolean) VisibilityState("Exit") else VisibilityState("Enter")
        }

        Log.d("ComposeAnimationParser", "AnimatedVisibility transition subscribed")

        val animation = AnimatedVisibilityAnimation(
            parent,
            parent.b ?: "AnimatedVisibility"
        )

        // Seek from the recorded visibility state to the opposite one.
        val currentState = visibilityStates[parent]!!
        // If b() was false the recorded state is Enter, giving (false, true); if it was true, Exit
        // gives (true, false).
        val (from, to) = if (currentState.toString() == "Enter")
            Pair(false, true)
        else
            Pair(true, false)

        parent.j(from, to, 0)
        // Runs after j and before the animation is added to the set.
        visible()
        animatedVisibilityAnimations.add(animation)
    }

    private data class TransitionState(
        val current: Any,
        val target: Any
    )
}
