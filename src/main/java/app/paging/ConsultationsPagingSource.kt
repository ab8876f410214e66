package app.paging

import app.dispatchers.AppCoroutineDispatchers
import app.remote.MhcApiService
import com.alveza.mhcpanel.data.models.request.customerauth.AgentConsultationListRequest
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem
import g4.q1_2
import g4.s1_2
import kotlinx.coroutines.withContext

/**
 * Keeps a cursor between loads, so every load continues from the previous response whatever key it
 * is given.
 */
class ConsultationsPagingSource(
    private val dispatcher: AppCoroutineDispatchers,
    private val masterServerApis: MhcApiService
) : q1_2<Long, ConsultationItem.AgentConsultationList>() {

    // Cursor returned by the server, sent back with the next request.
    private var cookie: String = ""

    override fun b(state: s1_2<Long, ConsultationItem.AgentConsultationList>): Long? {
        return state.b?.let { page ->
            state.a(page.toInt())?.c
        }
    }

    override suspend fun c(params: q1_2.a_2<Long>): q1_2.b_2<Long, ConsultationItem.AgentConsultationList> {
        return try {
            val response = masterServerApis.listCustomerConsultations(
                AgentConsultationListRequest(cookie)
            )
            val consultationList = response.data.consultationList
            // A missing cursor is stored as an empty string.
            cookie = response.data.cookie ?: ""
            return withContext(dispatcher.ioDispatcher) {
                q1_2.b_2.b_3(
                    consultationList ?: emptyList(),
                    null,
                    consultationList?.takeIf { it.isNotEmpty() }?.let { consultationList.last().gen.toLong() }
                )
            }
        } catch (exception: Exception) {
            // Any exception becomes an error result instead of propagating.
            q1_2.b_2.a_2(exception)
        }
    }
}
