/*
 * Function object that only dismisses the given snackbar, with no follow-up callback.
 */
package app.ui.widgets

import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar

class SnackBarHideAction(private val snackBar: FadingSnackBar) : () -> Unit {

    override fun invoke() {
        snackBar.dismiss()
    }
}
