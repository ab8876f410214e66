package app.notifications2

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.alveza.mhcpanel.data.models.request.RequestIncrementStatCounter
import com.alveza.mhcpanel.tasks.NotificationIncStatCounter
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Counts a notification's report (received, clicked) on the server through the
 * NotificationIncStatCounter worker, which waits for the network and retries.
 */
class IncrementStatCounterTaskUseCase @Inject constructor(private val context: Context) {
    fun execute(request: RequestIncrementStatCounter) {
        val work = OneTimeWorkRequestBuilder<NotificationIncStatCounter>()
            .setInputData(workDataOf("INC_STAT_COUNTER_REQUEST" to Gson().toJson(request)))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueue(work)
    }
}
