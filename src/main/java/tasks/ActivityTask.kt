package tasks

import com.alveza.mhcpanel.patient_old_flow.ui.activity.RecordsPreviewActivity
import search.TopicSubscriber

/**
 * Work for an activity, handed to a thread of its own. Kind 4: once the body tags are ready, the
 * records preview downloads the patient's records (blocking) and shows them.
 */
class ActivityTask(private val activity: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 4) {
            val preview = activity as RecordsPreviewActivity
            if (TopicSubscriber.instance == null) {
                TopicSubscriber.instance = TopicSubscriber()
            }
            val subscriber = TopicSubscriber.instance
            subscriber.downloadRecords()
            // loadRecords posts the list to the main thread itself.
            preview.loadRecords(subscriber.records?.toString())
            preview.runOnUiThread { preview.dismissLoadingDialog() }
        }
    }
}
