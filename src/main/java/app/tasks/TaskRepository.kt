package app.tasks

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.alveza.mhcpanel.tasks.UpdateOrders

/**
 * Schedules the app's background tasks on WorkManager.
 */
class TaskRepository(private val context: Context) {

    /**
     * Fetches the orders again in the background once the network is connected; a refresh still
     * waiting is replaced.
     */
    fun refresh() {
        val request = OneTimeWorkRequestBuilder<UpdateOrders>().setConstraints(UpdateOrders.constraints).build()
        WorkManager.getInstance(context).enqueueUniqueWork("update_orders", ExistingWorkPolicy.REPLACE, request)
    }
}
