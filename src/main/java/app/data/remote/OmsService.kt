/*
 * Declares the calls for file transfer, customer reports, reminders, trials, store status and
 * messaging. Most members are suspend functions that take one request model and return a response
 * model, Any, or nothing. getLastMessageTimestamp, observeMessages and observeEventCount are plain
 * functions; the last two return Flows, observeMessages keyed by oid and sid.
 */
package app.data.remote

import app.events.Result
import com.alveza.mhcpanel.data.models.entities.OmsMessage
import com.alveza.mhcpanel.data.models.request.RequestDownloadFileUrls
import com.alveza.mhcpanel.data.models.request.RequestRemindUser
import com.alveza.mhcpanel.data.models.request.RequestReportAbusiveCustomer
import com.alveza.mhcpanel.data.models.request.RequestUpdateStoreOnlineStatus
import com.alveza.mhcpanel.data.models.request.RequestUploadUrls
import com.alveza.mhcpanel.data.models.request.message.RequestOmsListMessages
import com.alveza.mhcpanel.data.models.request.message.RequestOmsSendMessage
import com.alveza.mhcpanel.data.models.request.orders.RequestOrderStartTrial
import com.alveza.mhcpanel.data.models.request.orders.RequestReportEventCalledOnNumber
import com.alveza.mhcpanel.data.models.response.oms.DownloadFileUrlsResponse
import com.alveza.mhcpanel.data.models.response.oms.UploadUrlsResponse
import com.alveza.mhcpanel.data.models.response.profile.SetupShopProfileResponse
import kotlinx.coroutines.flow.Flow

interface OmsService {

    suspend fun uploadUrls(requestUploadUrls: RequestUploadUrls): UploadUrlsResponse

    suspend fun downloadFileUrls(requestDownloadFileUrls: RequestDownloadFileUrls): DownloadFileUrlsResponse

    /**
     * Returns Any, so callers get no typed body; remindUser, startTrial and
     * reportEventCalledOnNumber do the same.
     */
    suspend fun reportAbusiveCustomer(requestReportAbusiveCustomer: RequestReportAbusiveCustomer): Any

    suspend fun remindUser(requestRemindUser: RequestRemindUser): Any

    suspend fun reportStatus(oid: String, bimToken: String)

    suspend fun startTrial(requestOrderStartTrial: RequestOrderStartTrial): Any

    suspend fun updateStoreOnlineStatus(requestUpdateStoreOnlineStatus: RequestUpdateStoreOnlineStatus): SetupShopProfileResponse

    /**
     * Neither suspending nor nullable, so an implementation must hand back a Long at once, even
     * when no message exists.
     */
    fun getLastMessageTimestamp(oid: Int, sid: Int): Long

    suspend fun sendMessage(message: RequestOmsSendMessage)

    fun observeMessages(oid: Int, sid: Int): Flow<List<OmsMessage>>

    /**
     * Each emission is a Result, so a failure can arrive as a value in the stream.
     */
    fun observeEventCount(): Flow<Result<Int>>

    suspend fun reportEventCalledOnNumber(requestReportEventCalledOnNumber: RequestReportEventCalledOnNumber): Any

    suspend fun fetchMessages(request: RequestOmsListMessages)
}
