/*
 * View utilities for focus and the soft keyboard, Lottie or image loading with lifecycle
 * callbacks, and toolbar menu lookups and badge counts. The menu helpers assume the toolbar's menu
 * is a MenuBuilder. setMenuBadgeCount edits the item's LayerDrawable icon in place and reuses an
 * existing UnreadBadgeDrawable layer when there is one.
 */
package app.ui3

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.view.menu.MenuBuilder
import app.timer2.UnreadBadgeDrawable
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import util.isJsonOrLottieFile

object UiHelpers {

    @JvmStatic
    fun clearFocusIfNeeded(view: View) {
        if (view.hasFocus()) {
            view.clearFocus()
        }
    }

    /**
     * JSON or Lottie sources load from a URL with listeners attached here; other sources go to
     * loadImageWithCallbacks, which never receives onFailure.
     */
    fun loadLottieAnimation(
        view: LottieAnimationView,
        source: String,
        onStart: () -> Unit = {},
        onSuccess: () -> Unit = NoOpSuccessAction,
        onError: () -> Unit = NoOpErrorAction,
        onCancel: () -> Unit = NoOpCancelAction,
        onFailure: () -> Unit = NoOpFailureAction
    ) {
        // In this branch onStart, onSuccess and onCancel follow the animator, so onSuccess means
        // playback ended, not that loading finished. onError is never called in this branch.
        if (source.isJsonOrLottieFile()) {
            view.setAnimationFromUrl(source)
            view.setFailureListener {
                onFailure()
            }

            val callbacks = AnimatorCallbacks(
                onStartCallback = { onStart() },
                onEndCallback = { onSuccess() },
                onCancelCallback = { onCancel() }
            )

            // Clearing first stops repeated calls on the same view from stacking callback sets. It
            // also removes listeners attached by other code.
            view.removeAllAnimatorListeners()
            view.addAnimatorListener(callbacks)
            view.playAnimation()

        } else {
            view.loadImageWithCallbacks(
                url = source,
                onStart = onStart,
                onSuccess = onSuccess,
                onError = onError,
                onCancel = onCancel
            )
        }
    }

    fun findMenuActionView(toolbar: MaterialToolbar, itemId: Int): ActionMenuItemView? {
        // The cast throws if the menu is not a MenuBuilder. An id missing from the menu makes
        // findItem return null, which fails the non-null MenuItem type with an exception.
        val menuItemView: MenuItem = (toolbar.menu as MenuBuilder).findItem(itemId)

        // Returns null when no view with that id is in the toolbar's hierarchy.
        return toolbar.findViewById<ActionMenuItemView>(menuItemView.itemId)
    }

    fun setMenuBadgeCount(
        toolbar: MaterialToolbar,
        menuItemId: Int,
        badgeLayerId: Int,
        count: Int
    ) {
        // A null menu, an unknown id, or an icon that is not a LayerDrawable each end the call
        // silently.
        val menuItem: MenuItem? = (toolbar.menu as MenuBuilder?)?.findItem(menuItemId)
        val layer = menuItem?.icon as? LayerDrawable ?: return

        // A new badge is created only when the layer holds no UnreadBadgeDrawable;
        // setDrawableByLayerId installs it below.
        val badge = (layer.findDrawableByLayerId(badgeLayerId) as? UnreadBadgeDrawable)
            ?: UnreadBadgeDrawable(toolbar.context)

        badge.text = count.toString()
        // Only the text "0" hides the badge, so count 0 hides it while 5 or -1 shows it.
        badge.visible = !badge.text.equals(
            "0",
            ignoreCase = true
        )

        badge.invalidateSelf()

        // mutate gives this icon its own drawable state, so the badge change does not reach other
        // drawables sharing that state.
        layer.mutate()
        layer.setDrawableByLayerId(badgeLayerId, badge)
    }

    fun focusAndShowKeyboard(editText: EditText) {
        editText.requestFocus()

        // Puts the cursor at the end of the text; null text counts as length 0.
        val length = editText.text?.length ?: 0
        editText.setSelection(length)

        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager

        // SHOW_IMPLICIT is a request, not a forced show, so the input method may decline it.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

}
