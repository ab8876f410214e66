package app.verified

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.databinding5.VerifiedAnimationBinding

/** Shows the screen's button once the verification animation has played. */
class VerifiedAnimationListener(private val binding: VerifiedAnimationBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        binding.button.visibility = View.VISIBLE
    }
}
