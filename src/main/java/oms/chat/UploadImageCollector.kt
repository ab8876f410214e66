package oms.chat

import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.data.models.response.oms.UploadUrlsResponse
import kotlinx.coroutines.flow.FlowCollector

class UploadImageCollector(
    private val response: UploadUrlsResponse,
    private val index: Int,
    private val downloadTokens: MutableMap<Int, String>
) : FlowCollector<InvokeState<Unit>> {
    /**
     * Keeps the token at this upload's index from the shared response under that index. A null
     * list or an out-of-range index adds nothing.
     */
    override suspend fun emit(value: InvokeState<Unit>) {
        when (value) {
            is InvokeSuccess -> response.downloadTokenList?.getOrNull(index)?.let {
                downloadTokens[index] = it
            }

            else -> {}
        }
    }

}
