/* Stand-in for the takusemba Spotlight library (not served here): shows targets one by one. */
package com.takusemba.spotlight

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.app.Activity
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class Spotlight private constructor(
    private val spotlight: SpotlightView,
    private val targets: Array<Target>,
    private val duration: Long,
    private val interpolator: TimeInterpolator,
    private val container: ViewGroup
) {
    private var currentIndex = -1

    fun start() {
        container.addView(spotlight, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ObjectAnimator.ofFloat(spotlight, "alpha", 0f, 1f).apply {
            duration = this@Spotlight.duration
            interpolator = this@Spotlight.interpolator
        }.start()
        showTarget(0)
    }

    /** Ends the current target and shows the next one, or finishes after the last. */
    fun next() {
        targets.getOrNull(currentIndex)?.listener?.onEnded()
        spotlight.finishTarget()
        if (currentIndex + 1 < targets.size) showTarget(currentIndex + 1) else finish()
    }

    fun finish() {
        if (currentIndex in targets.indices && spotlight.childCount > 0) targets[currentIndex].listener?.onEnded()
        ObjectAnimator.ofFloat(spotlight, "alpha", 1f, 0f).apply {
            duration = this@Spotlight.duration
            interpolator = this@Spotlight.interpolator
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    container.removeView(spotlight)
                }
            })
        }.start()
    }

    private fun showTarget(index: Int) {
        currentIndex = index
        val target = targets[index]
        spotlight.startTarget(target)
        target.listener?.onStarted()
    }

    class Builder(private val activity: Activity) {
        private var targets: Array<Target> = emptyArray()
        private var duration = 1000L
        private var interpolator: TimeInterpolator = DecelerateInterpolator(2f)
        @ColorRes private var backgroundColorRes = android.R.color.black

        fun setTargets(targets: List<Target>) = apply { this.targets = targets.toTypedArray() }
        fun setBackgroundColorRes(@ColorRes color: Int) = apply { backgroundColorRes = color }
        fun setDuration(duration: Long) = apply { this.duration = duration }
        fun setAnimation(interpolator: TimeInterpolator) = apply { this.interpolator = interpolator }

        fun build(): Spotlight {
            require(targets.isNotEmpty()) { "targets should not be empty. " }
            val view = SpotlightView(activity, null, 0, ContextCompat.getColor(activity, backgroundColorRes))
            val container = activity.window.decorView as ViewGroup
            return Spotlight(view, targets, duration, interpolator, container)
        }
    }
}
