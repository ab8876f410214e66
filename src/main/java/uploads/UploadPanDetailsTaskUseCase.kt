package uploads

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.alveza.mhcpanel.tasks.UploadPanCard

/**
 * Uploads the PAN card picture of the payment draft with UploadPanCard once the network is
 * connected; an upload still waiting is kept.
 */
class UploadPanDetailsTaskUseCase(private val context: Context) {
    operator fun invoke() {
        val request = OneTimeWorkRequestBuilder<UploadPanCard>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("upload_pan_card", ExistingWorkPolicy.KEEP, request)
    }
}
