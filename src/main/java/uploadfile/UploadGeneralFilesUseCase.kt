package uploadfile

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState
import com.alveza.mhcpanel.tasks.UploadGeneralFilesWorker
import javax.inject.Inject

/**
 * Hands the files and their upload urls to UploadGeneralFilesWorker, which uploads them once the
 * network is connected.
 */
class UploadGeneralFilesUseCase @Inject constructor(private val context: Context) {
    fun publish(files: List<UploadGeneralFileViewState>) {
        val request = OneTimeWorkRequestBuilder<UploadGeneralFilesWorker>()
            .setInputData(workDataOf("GENERAL_FILES_LIST" to Gson().toJson(files)))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
