/*
 * Sends one update per request, one at a time, in list order. An empty list makes no update call
 * but still logs out.
 */
package app.dispatch2

import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest

class UpdateDocumentDataWork(private val requests: List<UpdateDocumentDataRequest>, private val useCase: UpdateDocumentDataUseCase) {

    suspend operator fun invoke() = run {
        requests.forEach { useCase.storeInventoryRepository.updateBulkUploadDocumentData(it) }
        useCase.agentRepository.logout()
    }
}
