package oms.chat

import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.data.models.response.oms.UploadUrlsResponse
import kotlinx.coroutines.flow.FlowCollector

class UploadImageCollector(
    private val response: UploadUrlsResponse,
    private val index: Int,
    private val downloadTokenList: MutableList<String>
) : FlowCollector<InvokeState<Unit>> {
    /**
     * Takes the token at this upload's index from the shared response. A null list or an
     * out-of-range index adds nothing.
     */
    override suspend fun emit(value: InvokeState<Unit>) {
        when (value) {
            is InvokeSuccess -> response.downloadTokenList?.getOrNull(index)?.let {
                downloadTokenList.add(it)
            }

            else -> {}
        }
    }

}
