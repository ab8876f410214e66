package tasks

import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity

/**
 * Ends the caching of a record's images: back on the main thread the loading dialog is taken
 * down and, with exit, the upload screen closes.
 */
class CleanupRunnable(
    private val activity: UploadRecordActivity,
    private val exit: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        activity.runOnUiThread {
            activity.dismissLoadingDialog()
            if (exit) activity.finish()
        }
    }
}
