/*
 * Closes through the adapter's closeListener when the zoom-out animation completes or is
 * interrupted, by a new animation or by the user.
 */
package zoomview

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class ZoomAnimationListener(private val adapter: ZoomImageAdapter) :
	SubsamplingScaleImageView.OnAnimationEventListener {
	override fun onComplete() {
		adapter.closeListener.onClose()
	}

	override fun onInterruptedByNewAnim() {
		adapter.closeListener.onClose()
	}

	override fun onInterruptedByUser() {
		adapter.closeListener.onClose()
	}
}
