/*
 * A background worker that uploads picture drafts and then syncs them to the agent profile. It
 * reads the drafts once and skips those already marked uploaded. For each remaining draft it asks
 * for upload URLs by mime type, pushes the file to the bucket, and marks the draft uploaded with
 * its public URL. It then reads the drafts again and sends them all in an agent update. It skips
 * that update when the stored last-updated time equals the newest draft time. A ServerException
 * ends the work as failed, and any other exception inside the upload loop asks WorkManager to
 * retry.
 */
package com.alveza.mhcpanel.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.agentauth2.UpdateAgentDetailsUseCase
import app.events.collect
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestAgentUpdate
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.request.profile.UpdateStorePictureParams
import com.alveza.mhcpanel.data.models.request.profile.UploadGeneralFileToBucketRequest
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import logging.CrashLogger
import kotlinx.coroutines.flow.first
import quarador.FetchFileUploadUrlsUseCase
import quarador.ReloadQuaraDorUseCase
import quarador.UpdateStorePictureUseCase
import quarador.UploadGeneralFileToBucketUseCase
import com.google.gson.reflect.TypeToken

class UploadQuaraDorWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val agentPreferences: SettingsStore,
    private val getAllStorePictureDrafts: ReloadQuaraDorUseCase,
    private val uploadQuaraDorToBucket: UploadGeneralFileToBucketUseCase,
    private val fetchStorePictureUploadUrlsUseCase: FetchFileUploadUrlsUseCase,
    private val updateStorePictureUseCase: UpdateStorePictureUseCase,
    private val updateAgentDetailsUseCase: UpdateAgentDetailsUseCase,
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * The agent is parsed from the JSON in authSecret when the worker is built. Only its
     * verificationAnimPlayed flag is used, and it is sent back unchanged in the update.
     */
    private val agent = Gson().fromJson<Agent>(agentPreferences.authSecret, AgentTypeToken().type)

    override suspend fun doWork(): Result {

        CrashLogger.tag("task-web-cover-image")
        CrashLogger.d("worker running")
        // Only the first emission of the drafts flow is used. A null list skips the loop entirely.
        val allDrafts = getAllStorePictureDrafts.invoke(Unit).first()

        try {
            // return@forEach works like continue. An exception from any draft stops the drafts
            // after it and goes to the catch below.
            allDrafts?.forEach { draft ->
                // if draft has been uploaded to get a web url, ignore it
                if(draft.uploaded)
                    return@forEach
                // Each draft gets fresh URLs for its own mime type. If urls or its uploadUrl is
                // null, requireNotNull throws IllegalArgumentException, which leads to a retry
                // rather than a failure.
                val urls = fetchStorePictureUploadUrlsUseCase.invoke(
                    GeneralFileUploadUrlsRequest(
                        mimeType = draft.mimeType
                    )
                ).first()
                val uploadRequest = UploadGeneralFileToBucketRequest(
                    filePath = draft.storagePath,
                    uploadUrl = requireNotNull(urls?.uploadUrl),
                    headersMap = urls?.uploadHeaders
                )
                val uploadPictureResult = uploadQuaraDorToBucket.invoke(uploadRequest)
                when (uploadPictureResult) {
                    is app.events.Result.Success -> {} // do nothing, continue chain
                    is app.events.Result.Error -> throw uploadPictureResult.exception
                    app.events.Result.Loading -> {} // a finished use case is never loading
                }
                // Marks the draft as uploaded, using an empty string if no public URL came back.
                // sha256, coverImage and ts are kept so the stored draft still matches.
                updateStorePictureUseCase.invoke(
                    parameters = UpdateStorePictureParams(
                        sha256 = draft.sha256,
                        uploaded = true,
                        publicUrl = urls?.publicUrl ?: "",
                        coverImage = draft.coverImage,
                        ts = draft.ts
                    )
                )
            }
        }catch (e: Exception)
        {
            // Only a ServerException is final. Its text is put into the output Data under the task
            // key, and every other exception returns retry.
            return when(e)
            {
                is ServerException -> {
                    val userFailureState = hashMapOf<String, String>()
                    userFailureState["task-web-cover-image"] = e.toString()
                    val userFailure = Data.Builder().putAll(userFailureState).build()
                    Result.failure(userFailure)
                }
                else ->
                {
                    Result.retry()
                }
            }
        }

        // Reads the drafts again so the uploaded flags and public URLs written above are included.
        // A null list ends with success and no agent update.
        val latestDrafts = getAllStorePictureDrafts.invoke(Unit).first() ?: return Result.success()

        val latestTs = latestDrafts.maxOfOrNull { it.ts }
        // avoid updating if the agent is up to date
        if( latestTs != null &&  agentPreferences.lastUpdatedMillis == latestTs)
        {
            return Result.success()
        }

        val quaraDor = latestDrafts.map { Agent.QuaraDorV2(
            sha256 = it.sha256,
            ts = it.ts,
            publicUrl = it.publicUrl,
            storagePath = it.storagePath,
            uploaded = it.uploaded,
            coverImage = it.coverImage,
            mimeType = it.mimeType,
            appGUID = it.appGuid
        ) }

        // collect() runs the update flow and ignores its values. Errors here are outside the try,
        // so they are not turned into retry or failure.
        updateAgentDetailsUseCase.invoke(
            RequestAgentUpdate(
                quaraDorV2 = quaraDor,
                verificationAnimPlayed = agent.verificationAnimPlayed
            )
        ).collect()

        return Result.success()
    }

    /**
     * The subclass records the generic Agent type so Gson can read it back.
     */
    private class AgentTypeToken : TypeToken<Agent>()
}
