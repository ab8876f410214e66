/*
 * Background job that uploads a JSON-encoded list of local files and deletes each local copy once
 * its upload returns a response. The list comes from the "GENERAL_FILES_LIST" input key and is
 * handled in order in one run. Server errors end the work for good, and any other exception asks
 * the scheduler to run it again.
 */
package com.alveza.mhcpanel.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState
import buildinfo2.FileUtils
import resultcheck.check
import timber.log.Timber
import app.uploadfile.UploadGeneralFileUseCase

class UploadGeneralFilesWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val uploadGeneralFileToBucketUseCase: UploadGeneralFileUseCase
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {

        Timber.tag("general-files-worker")
        Timber.d("worker running")

        // A missing key gives a null string, which Gson turns into a null list, so the worker ends
        // with success.
        val jsonData = inputData.getString("GENERAL_FILES_LIST")
        val filesList =
            Gson().fromJson<List<UploadGeneralFileViewState>>(jsonData, GeneralFilesListType().type)

        return if (filesList != null && filesList.isNotEmpty()) {
            try {
                filesList.forEach {
                    val uploadResponse =
                        uploadGeneralFileToBucketUseCase.invoke(UploadGeneralFileViewState(it.filePath, it.uploadUrlResponse)).check()
                    // A null upload result throws a plain Exception, which the catch turns into a
                    // retry rather than a failure.
                    if (uploadResponse == null) {
                        throw Exception("general-files-worker uploadResponse is null")
                    } else {
                        // The local file is deleted only after its own upload succeeds, so a throw
                        // later in the list leaves the remaining files on disk.
                        val file = FileUtils.getFile(it.filePath, true)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
                Result.success()
            } catch (e: Exception) {
                // The first failing file stops the loop; only ServerException gives up, and
                // anything else retries.
                if (e is ServerException) {
                    Result.failure()
                } else {
                    Result.retry()
                }
            }
        } else {
            Result.success()
        }
    }
}
