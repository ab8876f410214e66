/*
 * Dialog base bound to an activity and style, with a listener for a chosen string or cancel.
 */
package app.ui.dialog2

import android.app.Activity
import android.app.Dialog

abstract class BaseDialog(activity: Activity, style: Int) : Dialog(activity, style) {
    interface DialogListener {
        fun onItemSelected(selectedItem: String)

        fun onCancel()
    }
}
