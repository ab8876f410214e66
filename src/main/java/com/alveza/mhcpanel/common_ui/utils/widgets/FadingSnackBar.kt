package com.alveza.mhcpanel.common_ui.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.widgets.FadingSnackBarDismissTask

/**
 * A snackbar that lives in the screen's layout: it fades in with a message and an optional action,
 * and fades out after a short or long while, or when dismissed.
 */
class FadingSnackBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val messageView = TextView(context)
    private val actionView = Button(context)
    private var pendingDismiss: Runnable? = null

    init {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(messageView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(actionView)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    /**
     * Shows messageText, or the string messageId when the text is null; the action button shows
     * only when actionId is given, and runs actionClick. dismissListener runs once the snackbar
     * has faded out by itself.
     */
    fun show(
        @StringRes messageId: Int = 0,
        messageText: CharSequence? = null,
        @StringRes actionId: Int? = null,
        longDuration: Boolean = false,
        actionClick: () -> Unit = {},
        dismissListener: () -> Unit = {},
    ) {
        messageView.text = messageText ?: if (messageId != 0) context.getString(messageId) else ""
        if (actionId != null) {
            actionView.setText(actionId)
            actionView.setOnClickListener { actionClick() }
            actionView.visibility = VISIBLE
        } else {
            actionView.visibility = GONE
        }
        pendingDismiss?.let { removeCallbacks(it) }
        alpha = 0f
        visibility = VISIBLE
        animate().alpha(1f).setDuration(FADE_MILLIS)
        val dismiss = FadingSnackBarDismissTask(this, dismissListener)
        pendingDismiss = dismiss
        postDelayed(dismiss, if (longDuration) LONG_MILLIS else SHORT_MILLIS)
    }

    /** Fades the snackbar out and hides it. */
    fun dismiss() {
        pendingDismiss?.let { removeCallbacks(it) }
        pendingDismiss = null
        animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction { visibility = GONE }
    }

    private companion object {
        const val FADE_MILLIS = 150L
        const val SHORT_MILLIS = 4_000L
        const val LONG_MILLIS = 8_000L
    }
}
