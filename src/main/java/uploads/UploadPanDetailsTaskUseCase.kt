package uploads

import javax.inject.Inject
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.PaymentDetailsDraft
import com.alveza.mhcpanel.tasks.UploadPanCard
import data.bank.BankRepository

/**
 * Keeps the PAN details of the payment draft and uploads them with UploadPanCard once the network
 * is connected; an upload still waiting is kept.
 */
class UploadPanDetailsTaskUseCase @Inject constructor(
    private val context: Context,
    private val bankRepository: BankRepository
) {
    operator fun invoke(draft: PaymentDetailsDraft) {
        bankRepository.savePaymentDetailDraft(draft)
        val request = OneTimeWorkRequestBuilder<UploadPanCard>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            // the worker reads the draft from its input
            .setInputData(workDataOf("PAYMENT_DETAILS_DRAFT" to Gson().toJson(draft)))
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("upload_pan_card", ExistingWorkPolicy.KEEP, request)
    }
}
