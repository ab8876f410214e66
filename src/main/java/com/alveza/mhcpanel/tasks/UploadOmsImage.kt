/*
 * Background job that uploads the image files listed as JSON under "KEY_UPLOAD_REQUEST", sending
 * each one to its own upload URL. Entries missing a path or URL are dropped before any upload
 * starts. Every remaining entry is tried, even after one fails, and the run reports success only
 * if all of them went through. Failures are final and are never retried.
 */
package com.alveza.mhcpanel.tasks

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.google.gson.Gson
import app.events.InvokeSuccess
import app.providers.UploadOmsFileUseCase

class UploadOmsImage(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val uploadOmsFile: UploadOmsFileUseCase
) : CoroutineWorker(appContext, workerParameters) {

    companion object {

        /**
         * Requires a connected network for work that is enqueued with this constraint set.
         */
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    /**
     * Kept per worker instance and reset to zero for each new run.
     */
    var uploadedCount = 0

    override suspend fun doWork(): Result {

        val data = inputData.getString("KEY_UPLOAD_REQUEST")
            ?: return Result.failure()

        // Only entries whose path and URL are both non-null are kept, so the !! below cannot
        // throw.
        val requestsList =
            Gson().fromJson<List<UploadOrderImageWorkerRequest>>(data, OmsImageListType().type)
                .filter { it.filePath != null && it.uploadUrl != null }
        if (requestsList.isEmpty()) return Result.failure()

        for (request in requestsList) {

            // Each file is put at its upload URL; only the uploads that went through are counted.
            if (uploadOmsFile.executeSync(UploadOmsFileUseCase.UploadOmsFileParam(request.filePath!!, request.uploadUrl!!)) is InvokeSuccess) {
                uploadedCount++
            }
        }

        // For example, with three requests and two successful uploads, 2 != 3 gives failure.
        return if (requestsList.size == uploadedCount) Result.success() else Result.failure()
    }

    data class UploadOrderImageWorkerRequest(val filePath: String?, val uploadUrl: String?)
}
