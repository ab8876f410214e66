/*
 * Hides the drawing view's overlay by setting it to GONE when an animation ends; start, repeat and
 * cancel callbacks do nothing.
 */
package com.alveza.image_marker

import android.animation.Animator
import android.view.View

class HideOnAnimationEnd(val drawView: DrawView) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        val binding = drawView.binding
        binding.overlayView.visibility = View.GONE
    }
}
