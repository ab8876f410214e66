/*
 * Collects the agent flow and copies its Form 20 and Form 21 license documents into the view
 * model's state; collectLatest drops work for an older emission when a new one arrives. Each
 * document is replaced by its draft when one exists. For expiry and rejection text, the Form 20
 * value wins over Form 21.
 */
package app.daldavel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DaldaVelDocumentViewModel.collectExistingDocuments() {
    agent.collectLatest { agentData ->
        // A pending draft is shown instead of the stored document
        val form20 = agentData.drugForm20LicenseDocument?.let {
                if (it.draft != null) it.draft else it
            }
        val form21 = agentData.drugForm21LicenseDocument?.let {
                if (it.draft != null) it.draft else it
            }
        // Only statuses 0 and 1 allow editing. Any other value, including null, disables submit.
        val canEdit = agentData.drugLicensesDocumentStatus in listOf(0, 1)
        saving.value = form20 != null || form21 != null
        canSubmit.value = canEdit
        form20?.let { doc ->
            if (active) {
                form20Files.value = doc.publicUrl.orEmpty() to doc.mimeType
            }
            licenseNumber.value = doc.number
            frontDocument.value = doc
        }
        form21?.let { doc ->
            if (active) {
                form21Files.value = doc.publicUrl.orEmpty() to doc.mimeType
            }
            holderName.value = doc.number
            backDocument.value = doc
        }
        val expiryRaw = form20?.expiry ?: form21?.expiry.orEmpty()
        expiryDate.value = if (!expiryRaw.isBlank()) formatDate(
            "yyyy-MM-dd",
            "dd/MM/yyyy",
            expiryRaw
        ) else ""
        country.value = form20?.rejectionReadable ?: form21?.rejectionReadable.orEmpty()
    }
}
