/*
 * Adapts three lambdas to Animator.AnimatorListener so that start, end and cancel each run one
 * callback, while repeats do nothing.
 */
package app.ui3

import android.animation.Animator

internal class AnimatorCallbacks(
    private val onStartCallback: () -> Unit,
    private val onEndCallback: () -> Unit,
    private val onCancelCallback: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) = onEndCallback()

    /**
     * A standard Animator.cancel reports cancel and then end, so a cancelled run invokes both
     * onCancelCallback and onEndCallback.
     */
    override fun onAnimationCancel(animation: Animator) =
        onCancelCallback()

    override fun onAnimationStart(animation: Animator) =
        onStartCallback()

    override fun onAnimationRepeat(animation: Animator) = Unit
}
