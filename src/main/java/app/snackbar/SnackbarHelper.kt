package app.snackbar

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.app.mapError
import app.events.ValueHolder
import app.injection5.LiveEventObserver
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar

/**
 * Builds an indefinite Snackbar anchored to the given view, with an optional retry action.
 *
 * @param anchor Any view to anchor the Snackbar
 * @param showRetry Whether to show Retry button
 * @param onRetry Callback for Retry action if enabled
 * @return The configured Snackbar
 */
fun showNoInternetSnackbar(
    anchor: View,
    showRetry: Boolean,
    onRetry: () -> Unit,
): Snackbar {
    // Indefinite, so it stays until dismissed, even with no retry button.
    val duration = Snackbar.LENGTH_INDEFINITE
    val noInternetText = anchor.resources.getText(R.string.no_internet_connection)
    val snackbar = Snackbar.make(anchor, noInternetText, duration)

    // Anchor the snackbar to the given view
    snackbar.setAnchorView(anchor)

    // Configure retry action specifically
    if (showRetry) {
        // The empty listener only makes the Retry button appear. The real handler is attached once
        // the view exists.
        snackbar.setAction(R.string.no_internet_connection_action_retry) { /* no-op - we will handle action separately */ }
        // Add callback to set custom action click listener
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            // Replacing the listener installed by setAction means tapping Retry calls onRetry
            // without dismissing the snackbar.
            override fun onShown(transientBottomBar: Snackbar) {
                transientBottomBar.view?.let { parentView ->
                    val actionText = parentView.findViewById<TextView>(R.id.snackbar_action)
                    actionText?.setOnClickListener {
                        onRetry()
                    }
                }
            }
        })
    }

    // Returned unshown: the caller must call show() and later dismiss it.
    return snackbar
}

/**
 * This is a top-level helper function to observe snackbar messages and map them to a Snackbar.
 * It can be called from any Fragment.
 *
 * @param fragment The fragment containing this screen.
 * @param snackbarMessage The LiveData that holds the message payload to show.
 * @param snackbar The fading snackbar to show the message on.
 */
fun observeSnackbarMessages(
    fragment: Fragment,
    snackbarMessage: LiveData<ValueHolder<SnackBarMessage>>,
    snackbar: FadingSnackBar
) {

    // Uses the view's lifecycle, so this must run after the view is created, and observation ends
    // when the view is destroyed.
    snackbarMessage.observe(fragment.viewLifecycleOwner, LiveEventObserver { message ->
        val code = message.errorCode
        val msgResId = message.msgResId
        val msg = message.localizedMessage
        val actionId = message.actionId
        val action = message.action
        val longDuration = message.longDuration

        // A mapped errorCode wins over localizedMessage. Both null gives a null message.
        val errorMessage =
            code?.let { fragment.getString(code.mapError()) } ?: msg
        // The action runs first, then the snackbar is dismissed.
        snackbar.show(msgResId, errorMessage, actionId, longDuration, {
            action()
            snackbar.dismiss()
        })

    })
}

/** The helpers above under the name that the fragments call them by. */
object SnackbarHelper {
    fun showNoInternetSnackbar(anchor: View, showRetry: Boolean, onRetry: () -> Unit): Snackbar =
        app.snackbar.showNoInternetSnackbar(anchor, showRetry, onRetry)

    fun observeSnackbarMessages(
        fragment: Fragment,
        snackbarMessage: LiveData<ValueHolder<SnackBarMessage>>,
        snackbar: FadingSnackBar
    ) = app.snackbar.observeSnackbarMessages(fragment, snackbarMessage, snackbar)
}
