package app.remote

import com.alveza.mhcpanel.data.models.ServerResponse
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.data.models.request.RequestDownloadFileUrls
import com.alveza.mhcpanel.data.models.request.RequestMedicineSubstitute
import com.alveza.mhcpanel.data.models.request.RequestPharmacyFirstSeen
import com.alveza.mhcpanel.data.models.request.RequestRemindUser
import com.alveza.mhcpanel.data.models.request.RequestReportAbusiveCustomer
import com.alveza.mhcpanel.data.models.request.RequestUpdateStoreOnlineStatus
import com.alveza.mhcpanel.data.models.request.RequestUploadUrls
import com.alveza.mhcpanel.data.models.request.message.RequestOmsListMessages
import com.alveza.mhcpanel.data.models.request.message.RequestOmsSendMessage
import com.alveza.mhcpanel.data.models.request.orders.RequestMarkOrderDelivered
import com.alveza.mhcpanel.data.models.request.orders.RequestOmsOrders
import com.alveza.mhcpanel.data.models.request.orders.RequestOrderDetails
import com.alveza.mhcpanel.data.models.request.orders.RequestOrderStartTrial
import com.alveza.mhcpanel.data.models.request.orders.RequestReportEventCalledOnNumber
import com.alveza.mhcpanel.data.models.request.storesettings.RequestGetShopSettings
import com.alveza.mhcpanel.data.models.response.medicinesubstitute.MedicineSubstituteResponse
import com.alveza.mhcpanel.data.models.response.oms.DownloadFileUrlsResponse
import com.alveza.mhcpanel.data.models.response.oms.OmsListMessagesResponse
import com.alveza.mhcpanel.data.models.response.oms.UploadUrlsResponse
import com.alveza.mhcpanel.data.models.response.orders.OmsOrderListingResponse
import com.alveza.mhcpanel.data.models.response.orders.OrdersResponse
import com.alveza.mhcpanel.data.models.response.profile.SetupShopProfileResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The order server (omsServerUrl): orders, their chat, uploads and the shop's profile. The calls
 * that retry themselves (FenroLixRepositoryImpl.executeWithRetry) return a Call.
 */
interface OmsServerApi {

    @POST("fetch_orders")
    suspend fun fetchOrders(@Body request: RequestOmsOrders): ServerResponse<OmsOrderListingResponse>

    @POST("fetch_order_details")
    suspend fun fetchOrderDetails(@Body request: RequestOrderDetails): ServerResponse<OrdersResponse>

    @POST("mark_order_delivered")
    suspend fun markOrderDelivered(@Body request: RequestMarkOrderDelivered): ServerResponse<Any>

    @POST("update_pharmacy_first_seen_at")
    suspend fun updatePharmacyFirstSeenAt(@Body request: RequestPharmacyFirstSeen): ServerResponse<Any>

    @POST("get_medicine_substitute")
    suspend fun getMedicineSubstitute(@Body request: RequestMedicineSubstitute): ServerResponse<MedicineSubstituteResponse>

    @POST("upload_urls")
    fun uploadUrls(@Body request: RequestUploadUrls): Call<ServerResponse<UploadUrlsResponse>>

    @POST("download_file_urls")
    fun downloadFileUrls(@Body request: RequestDownloadFileUrls): Call<ServerResponse<DownloadFileUrlsResponse>>

    /** Puts the file at the pre-signed address that uploadUrls gave. */
    @PUT
    fun uploadFile(@Url uploadUrl: String, @Body file: RequestBody): Call<ResponseBody>

    @POST("report_abusive_customer")
    suspend fun reportAbusiveCustomer(@Body request: RequestReportAbusiveCustomer): ServerResponse<Any>

    @POST("remind_user")
    suspend fun remindUser(@Body request: RequestRemindUser): ServerResponse<Any>

    @POST("start_trial")
    suspend fun startTrial(@Body request: RequestOrderStartTrial): ServerResponse<Any>

    @POST("update_store_online_status")
    suspend fun updateStoreOnlineStatus(@Body request: RequestUpdateStoreOnlineStatus): ServerResponse<SetupShopProfileResponse>

    @POST("send_message")
    fun sendMessage(@Body request: RequestOmsSendMessage): Call<ServerResponse<OmsListMessagesResponse>>

    @POST("fetch_messages")
    fun fetchMessages(@Body request: RequestOmsListMessages): Call<ServerResponse<OmsListMessagesResponse>>

    @POST("report_event_called_on_number")
    suspend fun reportEventCalledOnNumber(@Body request: RequestReportEventCalledOnNumber): ServerResponse<Any>

    @POST("get_shop_settings")
    suspend fun getShopSettings(@Body request: RequestGetShopSettings): ServerResponse<SetupShopProfileResponse>

    @POST("update_profile_shop")
    suspend fun updateProfileShop(@Body request: OmsProfile): ServerResponse<SetupShopProfileResponse>
}
