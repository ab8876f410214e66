/*
 * Forwards a UI message to the view model's uploadProgress so the screen can display it.
 */
package com.alveza.mhcpanel.fenranix.valmevo.continuations

import fenranix.valmevo.continuations.ValmeVoDocumentViewModel
import ui.message.UiMessage

public suspend fun ValmeVoDocumentViewModel.showMessage(message: UiMessage) {
    uploadProgress.emitMessage(message)
}
