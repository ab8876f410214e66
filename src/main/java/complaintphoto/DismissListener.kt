package complaintphoto

import android.view.View

/** The cancel button of a confirmation: ConfirmDialog dismisses itself after any click, so nothing more is done. */
object DismissListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
