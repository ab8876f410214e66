/*
 * Implements OmsService by calling the remote server API and keeping messages, orders and the shop
 * profile in local boxes. Upload, send and fetch calls go through executeWithRetry, which runs a
 * Retrofit call up to three times; the other calls unwrap their response with dataOrThrowException
 * directly. Sent and fetched messages arrive compressed and are decompressed, parsed with Gson,
 * mapped to entities and saved, and the observe methods expose box queries as Flows. Remote
 * failures reach the caller as thrown exceptions.
 */
package app.data.remote

import app.cache.OmsMessageRepository
import app.cache.OmsOrderRepository
import app.cache.OmsProfileRepository
import util.ComposeErrors
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.mappers.OmsMessageMapper
import app.paging.dataOrThrow
import app.paging.dataOrThrowException
import app.paging.isRetryable
import app.paging.requireBody
import app.paging.toHttpException
import app.paging.toResult
import app.remote.OmsServerApi
import app.paging.getOrThrow
import app.util3.FileCache
import app.util3.Logger2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.entities.OmsMessage
import com.alveza.mhcpanel.data.models.entities.OmsMessage_
import com.alveza.mhcpanel.data.models.entities.medicines.toMedicines
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrderRelation
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.entities.orders.toOmsOrder
import com.alveza.mhcpanel.data.models.entities.toOmsProfile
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
import com.alveza.mhcpanel.data.models.response.oms.OmsMessageDataResponse
import com.alveza.mhcpanel.data.models.response.oms.UploadUrlsResponse
import com.alveza.mhcpanel.data.models.response.profile.SetupShopProfileResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import javax.inject.Inject

class FenroLixRepositoryImpl @Inject constructor(
    private val retrofitOmsServerApis: OmsServerApi,
    private val dispatchers: AppCoroutineDispatchers,
    private val omsMessageDataResponseToOmsMessageEntity: OmsMessageMapper,
    private val boxOmsMessage: OmsMessageRepository,
    private val boxOmsOrders: OmsOrderRepository,
    private val boxOmsProfile: OmsProfileRepository,
    private val storageUtils: FileCache,
    private val logger: Logger2,
) : OmsService {
    /**
     * Runs the upload-URL request with retries, then turns the response into a Result and returns
     * its data, throwing when the call failed.
     */
    override suspend fun uploadUrls(request: RequestUploadUrls): UploadUrlsResponse {
        return executeWithRetry {
            retrofitOmsServerApis.uploadUrls(request)
        }.toResult().dataOrThrow()
    }

    /**
     * Same retry and unwrap path as uploadUrls, for download URLs.
     */
    override suspend fun downloadFileUrls(request: RequestDownloadFileUrls): DownloadFileUrlsResponse {
        return executeWithRetry {
            retrofitOmsServerApis.downloadFileUrls(
                request
            )
        }.toResult().dataOrThrow()
    }

    /**
     * Unlike the URL calls, this runs once with no retry, and dataOrThrowException returns the
     * payload or throws.
     */
    override suspend fun reportAbusiveCustomer(request: RequestReportAbusiveCustomer): Any {
        return retrofitOmsServerApis.reportAbusiveCustomer(request).dataOrThrowException()
    }

    override suspend fun remindUser(request: RequestRemindUser): Any {
        return retrofitOmsServerApis.remindUser(request).dataOrThrowException()
    }

    override suspend fun reportStatus(fileName: String, uploadUrl: String) {
        // The !! below throws NullPointerException when the file cache returns no file for this
        // name.
        val requestFile = storageUtils.getCacheFile(fileName, true)
        val imagePart = requestFile!!.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The cached file is sent to uploadUrl as an image/jpeg body, retried on retryable
        // failures.
        val s3Response = executeWithRetry {
            retrofitOmsServerApis.uploadFile(uploadUrl, imagePart)
        }
        try {
            // A completed response with a non-2xx status is rethrown as an HttpException, so
            // callers see either normal return or an exception.
            if (!s3Response.isSuccessful) {
                throw s3Response.toHttpException()
            }
        } catch (e: Exception) {
            throw e
        }
    }

    override suspend fun startTrial(request: RequestOrderStartTrial): Any {
        return retrofitOmsServerApis.startTrial(request).dataOrThrowException()
    }

    override suspend fun updateStoreOnlineStatus(request: RequestUpdateStoreOnlineStatus): SetupShopProfileResponse {
        return retrofitOmsServerApis.updateStoreOnlineStatus(request)
            .dataOrThrowException {
                // The block runs with the response data as its receiver, so toOmsProfile()
                // converts that data into the profile handed to saveProfileAsync.
                boxOmsProfile.saveProfileAsync(
                    toOmsProfile()
                )
            }
    }

    /**
     * Returns a message id, not a time, and returns 0 when no message matches the order and
     * pharmacy.
     */
    override fun getLastMessageTimestamp(orderId: Int, pharmacyId: Int): Long {
        // Prefers the first actionable message, otherwise falls back to the latest message
        val actionableMessageId = boxOmsMessage.queryBuilder().apply {
            equal(OmsMessage_.orderId, orderId.toLong())
            and()
            equal(OmsMessage_.pharmacyId, pharmacyId.toLong())
            and()
            equal(OmsMessage_.isActionable, true)
            // Ascending by messageId, so findFirst gives the lowest-id actionable message: for
            // actionable ids 7 and 9 the result is 7.
            order(OmsMessage_.messageId, 0)
        }.build().findFirst()?.messageId ?: 0L
        // An actionable message whose id is 0 looks the same as none and falls through to the
        // second query.
        if (actionableMessageId != 0L) {
            return actionableMessageId
        }
        return boxOmsMessage.queryBuilder().apply {
            equal(OmsMessage_.orderId, orderId.toLong())
            and()
            equal(OmsMessage_.pharmacyId, pharmacyId.toLong())
            // Descending order puts the highest id first: with no actionable message and ids 3 and
            // 5 the result is 5. find() loads every match before firstOrNull takes one.
            order(OmsMessage_.messageId, 1)
        }.build().find().firstOrNull()?.messageId ?: 0L
    }

    override suspend fun sendMessage(request: RequestOmsSendMessage) {
        val response = executeWithRetry {
            retrofitOmsServerApis.sendMessage(request)
        }
        val parsed: Result<List<OmsMessage>> = try {
            if (response.isSuccessful) {
                val body = response.requireBody().dataOrThrowException()

                // The message list arrives as a compressed string; when decompress returns null,
                // !! throws and the outer catch turns that into Result.Error.
                val json = ComposeErrors.decompress(body.messagesCompressed)!!
                val messages: List<OmsMessageDataResponse> =
                    Gson().fromJson(json, object : TypeToken<List<OmsMessageDataResponse>>() {}.type)
                try {
                    // The order and its medicines are saved as one relation; a failure here is
                    // only logged, so the messages are still mapped and saved.
                    boxOmsOrders.saveRelations(
                        listOf(
                            OmsOrderRelation(
                                omsOrders = body.order.toOmsOrder(),
                                medicines = body.order.medications?.toMedicines(),
                            )
                        )
                    )
                } catch (e: Exception) {
                    logger.logException(e)
                }

                // Messages whose mapping throws are dropped one by one: five received with one bad
                // one gives four saved.
                Result.Success(
                    messages.mapNotNull { data ->
                        try {
                            omsMessageDataResponseToOmsMessageEntity.map(data)
                        } catch (e: Exception) {
                            null
                        }
                    }
                )
            } else {
                Result.Error(response.toHttpException())
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
        // getOrThrow rethrows any Error captured above, so on failure nothing is saved and the
        // caller gets the exception.
        boxOmsMessage.saveAll(parsed.getOrThrow())
    }

    override fun observeMessages(orderId: Int, pharmacyId: Int): Flow<List<OmsMessage>> {
        // The query is built once per call and filters on both the order id and the pharmacy id.
        val query = boxOmsMessage.queryBuilder().apply {
            equal(OmsMessage_.orderId, orderId.toLong())
            and()
            equal(OmsMessage_.pharmacyId, pharmacyId.toLong())
        }.build()

        return boxOmsMessage.observableFlow(query, dispatchers.ioDispatcher)
    }

    override fun observeEventCount(): Flow<Result<Int>> {
        // Pending orders are observed on the computation dispatcher, and OngoingOrderFlow reduces
        // each emitted list to a count.
        val query = boxOmsOrders.queryPending()
        val flow = boxOmsOrders.observableFlow(query, dispatchers.computationDispatcher)

        return OngoingOrderFlow(flow)
    }

    override suspend fun reportEventCalledOnNumber(request: RequestReportEventCalledOnNumber): Any {
        return retrofitOmsServerApis.reportEventCalledOnNumber(request).dataOrThrowException()
    }

    /**
     * Follows the same retry, decompress, map and save path as sendMessage but stores no order
     * relation.
     */
    override suspend fun fetchMessages(request: RequestOmsListMessages) {
        val response = executeWithRetry {
            retrofitOmsServerApis.fetchMessages(request)
        }
        val messages: Result<List<OmsMessage>> = try {
            if (response.isSuccessful) {
                val json = ComposeErrors.decompress(
                    response.requireBody().dataOrThrowException().messagesCompressed
                )!!
                val messageResponses: List<OmsMessageDataResponse> =
                    Gson().fromJson(json, object : TypeToken<List<OmsMessageDataResponse>>() {}.type)
                Result.Success(
                    messageResponses.mapNotNull { data ->
                        try {
                            omsMessageDataResponseToOmsMessageEntity.map(data)
                        } catch (e: Exception) {
                            null
                        }
                    }
                )
            } else {
                Result.Error(response.toHttpException())
            }
        } catch (e: Exception) {
            Result.Error(e)
        }

        // Rethrows a captured Error here, so a failed fetch leaves stored messages untouched.
        boxOmsMessage.saveAll(
            messages.getOrThrow(),
        )
    }

    // Executes the call, retrying retryable failures after a growing delay or the server's Retry-After value
    private suspend inline fun <T> executeWithRetry(createCall: () -> Call<T>): Response<T> {
        // The call is created once; later attempts clone it because a Retrofit Call can be
        // executed only once.
        val call = createCall()
        val initialDelay = 100L
        val maxRetries = 3
        for (attempt in 0 until maxRetries) {
            // The delay grows with the square of the attempt: 0 ms after the first failure and 100
            // ms after the second, while a third failure is thrown without waiting.
            var delayMillis = attempt * attempt * initialDelay
            try {
                val currentCall = if (call.isExecuted) call.clone() else call
                return currentCall.execute()
            } catch (e: Exception) {
                // Only errors that isRetryable accepts are retried, and the last attempt always
                // rethrows.
                if (attempt == maxRetries - 1 || !e.isRetryable()) {
                    throw e
                }
                if (e is HttpException) {
                    val retryAfter = e.response()?.headers()?.get("Retry-After")
                    if (!retryAfter.isNullOrEmpty()) {
                        try {
                            // Retry-After is read as whole seconds plus 10 ms, never below 100 ms:
                            // a value of 2 waits 2010 ms. A date or other non-numeric value fails
                            // toLong and the squared delay is kept.
                            delayMillis = (retryAfter.toLong() * 1000 + 10).coerceAtLeast(initialDelay)
                        } catch (formatException: NumberFormatException) {
                        }
                    }
                }
                delay(delayMillis)
            }
        }
        // Every pass returns or throws by the last attempt, so this line only gives the function
        // an ending path.
        throw IllegalStateException("Unknown exception from executeWithRetry")
    }

    /**
     * Emits Result.Success with the number of pending orders whose pharmacyStatus is 1, so
     * statuses 1, 2 and 1 yield Success(2); it never emits Result.Error itself.
     */
    private class OngoingOrderFlow(
        private val flow: Flow<List<OmsOrders>>,
    ) : Flow<Result<Int>> {
        override suspend fun collect(collector: FlowCollector<Result<Int>>) {
            flow.collect { list ->
                collector.emit(
                    Result.Success(list.count { order ->
                        order.pharmacyStatus == 1
                    })
                )
            }
        }
    }
}
