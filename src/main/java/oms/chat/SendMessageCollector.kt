package oms.chat

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class SendMessageCollector(private val fenroLixViewModel: FenroLixViewModel) :
    FlowCollector<InvokeState<Unit>> {

    /**
     * Idle marks the send as started. Success and error both clear the flag, but only success is
     * tracked as a sent message. The send runs off the main thread, so the values are posted.
     */
    override suspend fun emit(value: InvokeState<Unit>) {
        if (value is InvokeIdle) {
            fenroLixViewModel.mutableSendInProgress.postValue(true)
        }
        if (value is InvokeSuccess) {
            fenroLixViewModel.sehatSathiAnalytics.trackChatMessageSent()
            fenroLixViewModel.mutableSendInProgress.postValue(false)
        }
        if (value is InvokeError) {
            fenroLixViewModel.chatError.postValue(value.throwable)
            fenroLixViewModel.mutableSendInProgress.postValue(false)
        }
    }
}
