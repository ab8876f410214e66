/*
 * Continues the records preview once body tags are ready. On success it starts ActivityTask with 4
 * on a new thread; on error it dismisses the loading dialog and shows a toast.
 */
package app.patient.callbacks

import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.activity.RecordsPreviewActivity

import callback.ResultCallback
import patient.consultation.AppUtils
import tasks.ActivityTask

/**
 * Runs once body tags are available; on success starts a background task for the activity.
 */
internal class RecordsPreviewCallback(
    private val activity: RecordsPreviewActivity
) : ResultCallback<Any?> {
    override fun onSuccess(o: Any?, success: Boolean) {
        // Both arguments are ignored, and nothing runs when the activity is finishing or
        // destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            Thread(ActivityTask(activity, 4)).start()
        }
    }

    override fun onError(error: Any?) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.dismissLoadingDialog()
            AppUtils.showToastOnMainThread(
                activity.applicationContext, activity.getString(R.string.error_something_went_wrong),
                0
            )
        }
    }
}
