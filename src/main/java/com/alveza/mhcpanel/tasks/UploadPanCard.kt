/*
 * Background job that uploads a PAN card picture taken from a payment details draft and then calls
 * the bank details use case. The draft is read from JSON under "PAYMENT_DETAILS_DRAFT". If the
 * draft is already verified, both calls are skipped. Errors returned by either use case are thrown
 * again so that one catch decides the outcome: a server error fails with its text as output, and
 * anything else retries until the attempt limit is reached.
 */
package com.alveza.mhcpanel.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import banking.usecase.GetBankDetailsUseCase
import banking.usecase.UploadPanCardUseCase
import com.google.gson.Gson
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.entities.PaymentDetailsDraft
import com.alveza.mhcpanel.data.models.request.RequestUploadPanCard
import timber.log.Timber

class UploadPanCard(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val uploadPanCardUseCase: UploadPanCardUseCase,
    private val notifyPanCardUploadedUseCase: GetBankDetailsUseCase
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        Timber.tag("task-upload-pan-card")
        Timber.d("worker running")

        // runAttemptCount starts at 0, so the fifth run (count 4) fails at once; at most four runs
        // do work.
        if (runAttemptCount > 3)
            return Result.failure()

        return try {
            // A missing or unreadable draft makes requireNotNull throw IllegalArgumentException,
            // which leads to a retry.
            val draft =
                requireNotNull(
                    Gson().fromJson<PaymentDetailsDraft>(
                        inputData.getString("PAYMENT_DETAILS_DRAFT"),
                        PanCardDraftType().type
                    )
                )
            if (draft.panVerified)
                return Result.success()
            else
                uploadPanCardUseCase(
                    RequestUploadPanCard(
                        requireNotNull(draft.panUploadUrl),
                        requireNotNull(draft.panCardPic)
                    ),
                ).run {
                    if (this is app.events.Result.Error) throw this.exception
                }
            // Reached only after the upload has returned without an error.
            notifyPanCardUploadedUseCase(Unit).run {
                if (this is app.events.Result.Error) throw this.exception
            }
            Result.success()
        } catch (e: Exception) {
            if (e is ServerException) {
                // The exception text is stored in the failure output under the worker's own key.
                val data = Data.Builder().putString("task-upload-pan-card", e.toString())
                    .build()
                Result.failure(data)
            } else {
                Result.retry()
            }
        }
    }

}
