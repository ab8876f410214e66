/*
 * Shows a one-step Spotlight coach mark over the toolbar's helpline menu action, using a shared
 * title, description and button card filled with the call-customer strings. run() puts the
 * inflated card in a FrameLayout overlay, finds the menu action view, sizes a circle from it, sets
 * the card's margins from the action's edges, and adds one Target anchored at the action's centre.
 * It then starts the Spotlight and gives the card's button a SpotlightNextClickListener, which
 * advances the Spotlight and updates the fragment and the stored count. Sizes and positions are
 * read from live views, so run() needs the toolbar to be laid out already, or widths, heights and
 * locations come back as zero.
 */
package oms.chat

import android.animation.ObjectAnimator
import android.graphics.PointF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.oms.binding.FenroLixBinding
import com.alveza.mhcpanel.common_ui.spotlight.SpotlightHelper.SpotlightGravity
import com.alveza.mhcpanel.feature_oms.R
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle
import app.databinding6.SpotlightDashboardBindingBase as SpotlightCommonUiBinding
import app.ui3.UiHelpers
import app.ui.spotlight.NoOpSpotlightCallback

/**
 * A Runnable, so the whole setup can be queued and then done in a single call to run(); fragment
 * supplies the activity, context and strings, and binding supplies the toolbar.
 */
class FenroLixSpotlightRunnable(
    anchorView: View,
    val fragment: FenroLixFragment,
    val binding: FenroLixBinding,
) : Runnable {
    /**
     * Inflates views and reads layout values, so it has to run on the main thread while the
     * fragment is attached; requireActivity and requireContext throw otherwise.
     */
    override fun run() {
        val currentActivity = fragment.requireActivity()
        val targets = ArrayList<Target>()

        // Create target view
        val targetView =
            FrameLayout(
                fragment.requireContext(),
            )
        // Inflating with targetView as parent and attachToRoot true adds the card to targetView
        // and gives the card's root FrameLayout.LayoutParams, which the casts in the gravity
        // branches depend on.
        val targetCallBinding =
            DataBindingUtil.inflate<SpotlightCommonUiBinding>(
                LayoutInflater.from(targetView.context),
                R.layout.spotlight_common_ui,
                targetView,
                true,
            )

        targetCallBinding.spotlightTitle.text = fragment.getString(R.string.oms_chat_call_customer_title)
        targetCallBinding.spotlightDescription.text = fragment.getString(R.string.oms_chat_call_customer_hint)
        targetCallBinding.spotlightButton.text = fragment.getString(R.string.oms_chat_call_customer_cta)
        val toolbar = binding.toolbar
        // The action view can be null, for example when the helpline item is not on the toolbar;
        // then no target is added and the require check further down throws.
        val helplineMenuItem = UiHelpers.findMenuActionView(toolbar, R.id.oms_chat_menu_helpline)
        if (helplineMenuItem != null) {
            val viewToAnchor = targetCallBinding.root
            val targetGravity = SpotlightGravity.TARGET_BOTTOM
            // Circle radius is the larger side of the action view divided by screen density, plus
            // the AppHelpers.dpToPx(16F) result; a 96 by 120 px view at density 2 gives 60 plus
            // that value.
            val target_padding = (helplineMenuItem.width.coerceAtLeast(helplineMenuItem.height) / currentActivity.resources.displayMetrics.density) + androidx.emoji2.text.AppHelpers.dpToPx(currentActivity, 16F)
            val targetPosition = Circle(target_padding)
            val spotlightCallback = NoOpSpotlightCallback()

            // A clickable overlay consumes touches within its bounds, so taps on the card area do
            // not pass through to the views beneath.
            targetView.isFocusable = true
            targetView.isClickable = true
            val y = helplineMenuItem.top - androidx.emoji2.text.AppHelpers.dpToPx(currentActivity, 16F)
            // Edges of the menu item, pushed outwards by 16dp
            val left = (helplineMenuItem.left + androidx.emoji2.text.AppHelpers.dpToPx(currentActivity, 16F)).toInt()
            val right = (helplineMenuItem.width + helplineMenuItem.right + androidx.emoji2.text.AppHelpers.dpToPx(currentActivity, 16F)).toInt()
            // Used as the card's top margin in the TARGET_BOTTOM branch; a height of 56 and bottom
            // of 56 give 112 plus the dpToPx(16F) result, truncated to Int.
            val bottom = (helplineMenuItem.height + helplineMenuItem.bottom + androidx.emoji2.text.AppHelpers.dpToPx(currentActivity, 16F)).toInt()
            val screenWidth = currentActivity.resources.displayMetrics.widthPixels
            // targetGravity is set to TARGET_BOTTOM just above, so only that branch runs; the
            // other branches use left, right, bottom or the action's own edges as the card's
            // margins.
            when (targetGravity) {
                SpotlightGravity.TARGET_TOP -> {
                    val layoutParams = viewToAnchor.layoutParams as FrameLayout.LayoutParams
                    layoutParams.gravity = layoutParams.gravity or Gravity.BOTTOM
                    viewToAnchor.layoutParams = layoutParams
                    val margins = viewToAnchor.layoutParams as ViewGroup.MarginLayoutParams
                    margins.setMargins(
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                        bottom,
                    )
                    viewToAnchor.layoutParams = margins
                }
                SpotlightGravity.TARGET_START -> {
                    val margins = viewToAnchor.layoutParams as ViewGroup.MarginLayoutParams
                    margins.setMargins(
                        left,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                    )
                    viewToAnchor.layoutParams = margins
                }
                SpotlightGravity.TARGET_END -> {
                    val margins = viewToAnchor.layoutParams as ViewGroup.MarginLayoutParams
                    margins.setMargins(
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                        right,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                    )
                    viewToAnchor.layoutParams = margins
                }
                SpotlightGravity.TARGET_BOTTOM -> {
                    // Adding TOP to the existing gravity bits makes the top margin set next count
                    // from the top of targetView, so the card starts bottom pixels down.
                    val layoutParams = viewToAnchor.layoutParams as FrameLayout.LayoutParams
                    layoutParams.gravity = layoutParams.gravity or Gravity.TOP
                    viewToAnchor.layoutParams = layoutParams
                    val margins = viewToAnchor.layoutParams as ViewGroup.MarginLayoutParams
                    // setMargins replaces all four margins, but its other arguments read the
                    // current values before the call, so only the top margin changes and the rest
                    // keep their inflated values, or 0 if there are none.
                    margins.setMargins(
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                        bottom,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                    )
                    viewToAnchor.layoutParams = margins
                }
                // The centre variants copy the action's left, top, right and bottom into the
                // margins unchanged; those values are relative to the action's own parent, not to
                // the window.
                SpotlightGravity.TARGET_CENTER -> {
                    val margins = viewToAnchor.layoutParams as ViewGroup.MarginLayoutParams
                    margins.setMargins(
                        helplineMenuItem.left,
                        helplineMenuItem.top,
                        helplineMenuItem.right,
                        helplineMenuItem.bottom,
                    )
                    viewToAnchor.layoutParams = margins
                }
                SpotlightGravity.TARGET_CENTER_HORIZONTAL -> {
                    val margins = viewToAnchor.layoutParams as ViewGroup.MarginLayoutParams
                    margins.setMargins(
                        helplineMenuItem.left,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                        helplineMenuItem.right,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                    )
                    viewToAnchor.layoutParams = margins
                }
                SpotlightGravity.TARGET_CENTER_VERTICAL -> {
                    val margins = viewToAnchor.layoutParams as ViewGroup.MarginLayoutParams
                    margins.setMargins(
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                        helplineMenuItem.top,
                        (viewToAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                        helplineMenuItem.bottom,
                    )
                    viewToAnchor.layoutParams = margins
                }
                else -> {}
            }

            // getLocationInWindow writes the action's window x and y into loc; half the width and
            // height are added to reach its centre, so a width of 48 at x 1000 gives an anchor x
            // of 1024.
            val loc = IntArray(2)
            helplineMenuItem.getLocationInWindow(loc)
            val targetWidth = helplineMenuItem.width / 2.0f + loc[0]
            val targetHeight = helplineMenuItem.height / 2.0f + loc[1]
            val anchor = PointF(targetWidth, targetHeight)
            targets.add(
                Target.Builder()
                    .setAnchor(anchor)
                    .setShape(targetPosition)
                    .setOverlay(targetView)
                    .setOnTargetListener(spotlightCallback)
                    .build()
            )
        }

        // build spotlight
        val interpolator = LinearInterpolator()
        // With no helpline action, targets is empty and this throws IllegalArgumentException, so
        // run() ends before any Spotlight is built or shown.
        require(targets.isNotEmpty()) { "targets should not be empty. " }
        // 1000 ms fade with a linear interpolator over a black overlay.
        val spotlight = Spotlight.Builder(currentActivity)
            .setTargets(targets)
            .setBackgroundColorRes(com.alveza.mhcpanel.common_ui.R.color.black)
            .setDuration(1000L)
            .setAnimation(interpolator)
            .build()
        // The overlay fades in and covers the whole window through the decor view, so anchors
        // must be in window coordinates.
        spotlight.start()
        // The listener is set after start() and holds this Spotlight instance, so a tap on the
        // button advances the same Spotlight that is on screen.
        targetCallBinding.spotlightButton.setOnClickListener(SpotlightNextClickListener(spotlight, fragment))
    }
}
