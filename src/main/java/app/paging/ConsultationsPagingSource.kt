/*
 * Serves consultations to the Paging library from a server cursor, not from the load key. Each
 * load sends the cursor held in `cookie` and then stores the cursor the server returns. A null or
 * empty page ends appending. Because the cursor is shared state in the instance, loads on one
 * instance must run in order, and a new instance starts again from the empty cursor.
 */
package app.paging

import app.dispatchers.AppCoroutineDispatchers
import remote.ApiService as MhcApiService
import com.alveza.mhcpanel.data.models.request.customerauth.AgentConsultationListRequest
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.withContext

class ConsultationsPagingSource(
    private val dispatcher: AppCoroutineDispatchers,
    private val masterServerApis: MhcApiService
) : PagingSource<Long, ConsultationItem.AgentConsultationList>() {

    // Cursor returned by the server, sent back with the next request.
    private var cookie: String = ""

    override fun getRefreshKey(state: PagingState<Long, ConsultationItem.AgentConsultationList>): Long? {
        return state.anchorPosition?.let { page ->
            state.closestPageToPosition(page.toInt())?.nextKey
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Long>): PagingSource.LoadResult<Long, ConsultationItem.AgentConsultationList> {
        return try {
            val response = masterServerApis.listCustomerConsultations(
                AgentConsultationListRequest(cookie)
            )
            val consultationList = response.data.consultationList
            // This runs only after the call returns, so a failed request keeps the old cursor. A
            // missing cursor is stored as empty.
            cookie = response.data.cookie ?: ""
            return withContext(dispatcher.ioDispatcher) {
                // load never reads the next key; it only signals that more remain. The key is the
                // last item's gen.
                PagingSource.LoadResult.Page(
                    consultationList ?: emptyList(),
                    null,
                    consultationList?.takeIf { it.isNotEmpty() }?.let { consultationList.last().gen.toLong() }
                )
            }
        } catch (exception: Exception) {
            PagingSource.LoadResult.Error(exception)
        }
    }
}
