package app.ui3

import android.content.DialogInterface

/**
 * The negative button of an AppDialogs alert: runs the action, then cancels the dialog.
 */
class FollowUpCaseSubmitSubcomponent(private val negativeAction: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        negativeAction()
        dialog.cancel()
    }
}
