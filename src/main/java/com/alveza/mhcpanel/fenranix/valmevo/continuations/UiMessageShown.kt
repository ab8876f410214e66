/*
 * Clears the UI message with the given id from uploadProgress.
 */
package com.alveza.mhcpanel.fenranix.valmevo.continuations

import fenranix.valmevo.continuations.ValmeVoDocumentViewModel

public suspend fun ValmeVoDocumentViewModel.onUiMessageShown(id: Long) {
    uploadProgress.clearMessage(id)
}
