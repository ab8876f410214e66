/*
 * Runnable that dismisses the snackbar, then calls onDismissed once dismiss has returned.
 */
package app.ui.widgets

import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar

class FadingSnackBarDismissTask(private val snackBar: FadingSnackBar, private val onDismissed: () -> Unit) : Runnable {

    override fun run() {
        snackBar.dismiss()
        onDismissed()
    }
}
