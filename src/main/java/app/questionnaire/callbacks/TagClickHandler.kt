package app.questionnaire.callbacks

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import app.bodytag.BodyTagDialog

/**
 * Clicks on the four section tiles of a section's tag dialog: the dialog closes and the body tag
 * dialog that opened it opens the tapped section, as its own tiles do.
 */
class TagClickHandler(
    activity: Activity,
    private val dialog: Dialog,
    private val dismissListener: DialogInterface.OnDismissListener,
    tagType: Int,
    tagKey: String?
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        (dismissListener as? BodyTagDialog)?.bodyPartClickListener?.onClick(view)
    }
}
