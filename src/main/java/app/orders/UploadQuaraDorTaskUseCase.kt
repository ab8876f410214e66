package app.orders

import javax.inject.Inject

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.alveza.mhcpanel.tasks.UploadQuaraDorWorker

/**
 * Uploads the store pictures still in drafts with UploadQuaraDorWorker once the network is
 * connected; an upload still waiting is kept.
 */
class UploadQuaraDorTaskUseCase @Inject constructor(private val context: Context) {
    operator fun invoke(params: Unit) {
        val request = OneTimeWorkRequestBuilder<UploadQuaraDorWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("upload_store_pictures", ExistingWorkPolicy.KEEP, request)
    }
}
