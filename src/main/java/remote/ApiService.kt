/*
 * Declares the app's remote HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation at runtime and turns each call into a POST to the annotated path, resolved
 * against the client's base URL, with the single argument serialized as the request body. Every
 * endpoint wraps its result in ServerResponse<T>, so the envelope is shared and only T varies:
 * typed models, raw Gson JsonObject or untyped Any. All but two methods suspend and must be called
 * from a coroutine; logout and one authenticate overload return a Call instead. Nothing here holds
 * state; base URL, converters, interceptors and authenticator all belong to the Retrofit instance
 * that creates it.
 */
package remote

import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.ServerResponse
import com.alveza.mhcpanel.data.models.request.FloatingSnackbarConfigurationRequest
import com.alveza.mhcpanel.data.models.request.RequestAgentData
import com.alveza.mhcpanel.data.models.request.RequestAgentNotifications
import com.alveza.mhcpanel.data.models.request.RequestAgentPics
import com.alveza.mhcpanel.data.models.request.RequestAgentRegistration
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.request.RequestAgentUpdate
import com.alveza.mhcpanel.data.models.request.RequestAppConfiguration
import com.alveza.mhcpanel.data.models.request.RequestAuthLordeNix
import com.alveza.mhcpanel.data.models.request.RequestCustomerOtp
import com.alveza.mhcpanel.data.models.request.RequestGeoCode
import com.alveza.mhcpanel.data.models.request.RequestIncrementStatCounter
import com.alveza.mhcpanel.data.models.request.RequestMarkAsReceived
import com.alveza.mhcpanel.data.models.request.RequestMatAuthentication
import com.alveza.mhcpanel.data.models.request.RequestNotificationMarkRead
import com.alveza.mhcpanel.data.models.request.RequestOtp
import com.alveza.mhcpanel.data.models.request.RequestOtpOverCall
import com.alveza.mhcpanel.data.models.request.RequestProfitList
import com.alveza.mhcpanel.data.models.request.RequestPurchaseService
import com.alveza.mhcpanel.data.models.request.RequestSearchPatient
import com.alveza.mhcpanel.data.models.request.RequestServiceCharge
import com.alveza.mhcpanel.data.models.request.RequestSetNewFcmToken
import com.alveza.mhcpanel.data.models.request.RequestSubmitSuggestion
import com.alveza.mhcpanel.data.models.request.RequestSyncContacts
import com.alveza.mhcpanel.data.models.request.RequestTrainingVideoWatchDetails
import com.alveza.mhcpanel.data.models.request.RequestUpdateFcmToken
import com.alveza.mhcpanel.data.models.request.RequestUploadAgentProfilePic
import com.alveza.mhcpanel.data.models.request.RequestUserProperties
import com.alveza.mhcpanel.data.models.request.RequestVerifyNewLordeNix
import com.alveza.mhcpanel.data.models.request.RequestWalletData
import com.alveza.mhcpanel.data.models.request.brironex.BriroNexRequest
import com.alveza.mhcpanel.data.models.request.brironex.AddCustomPosterRequest
import com.alveza.mhcpanel.data.models.request.brironex.UpdateBriroNexRequest
import com.alveza.mhcpanel.data.models.request.agent.RequestValidateAgentVPA
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.data.models.request.customer.AddReminderRequest
import com.alveza.mhcpanel.data.models.request.customer.CustomerProfileRequest
import com.alveza.mhcpanel.data.models.request.customer.DueReminderPaymentLinkRequest
import com.alveza.mhcpanel.data.models.request.customer.DueRemindersRequest
import com.alveza.mhcpanel.data.models.request.customer.ListCustomerRequest
import com.alveza.mhcpanel.data.models.request.customer.RegisterCouponCustomerRequest
import com.alveza.mhcpanel.data.models.request.customer.UnlinkCustomerRequest
import com.alveza.mhcpanel.data.models.request.customer.UpdateReminderRequest
import com.alveza.mhcpanel.data.models.request.customer.coupons.CheckCustomerRegisteredRequest
import com.alveza.mhcpanel.data.models.request.customer.coupons.CouponDashboardCounterRequest
import com.alveza.mhcpanel.data.models.request.customer.coupons.FetchPurchasedCustomerCouponRequest
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListCustomerCouponPlansRequest
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListPurchasedCustomerCouponsRequest
import com.alveza.mhcpanel.data.models.request.customerauth.AgentConsultationListRequest
import com.alveza.mhcpanel.data.models.request.customerauth.AgentConsultationListResponse
import com.alveza.mhcpanel.data.models.request.customerauth.RequestRegisterPatient
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpRequest
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpResponse
import com.alveza.mhcpanel.data.models.request.directlogin.DirectLoginRequest
import com.alveza.mhcpanel.data.models.request.renrerio.RenreRioRequest
import com.alveza.mhcpanel.data.models.request.generalotpverification.RequestGeneralPurposeOtp
import com.alveza.mhcpanel.data.models.request.generalotpverification.RequestVerifyGeneralPurposeOtp
import com.alveza.mhcpanel.data.models.request.insights.InsightsAllStatsRequest
import com.alveza.mhcpanel.data.models.request.insights.InsightsDetailsRequest
import com.alveza.mhcpanel.data.models.request.inventory.ListStoreInventoryRequest
import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import com.alveza.mhcpanel.data.models.request.inventory.UpsertStoreInventoryItemRequest
import com.alveza.mhcpanel.data.models.request.ledger.DownloadLedgerRequest
import com.alveza.mhcpanel.data.models.request.ledger.LedgerStateRequest
import com.alveza.mhcpanel.data.models.request.ledger.LedgerTransactionsRequest
import com.alveza.mhcpanel.data.models.request.onemg.MedicineDetailsRequest
import com.alveza.mhcpanel.data.models.request.onemg.SearchMedicinesRequest
import com.alveza.mhcpanel.data.models.request.jalrilix.RequestJalriLix
import com.alveza.mhcpanel.data.models.request.payouts.RequestPayoutsListing
import com.alveza.mhcpanel.data.models.request.payouts.RequestRegenerateCashGram
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.request.recharge.RequestCreateTransaction
import com.alveza.mhcpanel.data.models.request.registration.RequestGuestAgentRegistration
import com.alveza.mhcpanel.data.models.request.subscription.RequestSubscriptionDetailedBenefits
import com.alveza.mhcpanel.data.models.request.truecaller.JalvaRiaRequest
import com.alveza.mhcpanel.data.models.response.FloatingSnackbarConfigurationResponse
import com.alveza.mhcpanel.data.models.response.ResponseWelviVikYesterdayEarnings
import com.alveza.mhcpanel.data.models.response.UserPropertiesResponse
import com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit.AayuProfitResponse
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.SalesDataResponse
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.data.models.response.brironex.BriroNexResponse
import com.alveza.mhcpanel.data.models.response.agent.ValidateAgentVpaResponse
import com.alveza.mhcpanel.data.models.response.agentauth.AgentAuthResponse
import com.alveza.mhcpanel.data.models.response.agentauth.AgentRegistrationOtpResponse
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.agentbankdetails.AgentBankDetailsResponse
import com.alveza.mhcpanel.data.models.response.agentdetails.AgentPicsResponse
import com.alveza.mhcpanel.data.models.response.agentdetails.AgentUpdateResponse
import com.alveza.mhcpanel.data.models.response.appconfig.AppConfigResponse
import com.alveza.mhcpanel.data.models.response.customers.Customer
import com.alveza.mhcpanel.data.models.response.customers.CustomerDashboardStatsResponse
import com.alveza.mhcpanel.data.models.response.customers.CustomerProfileResponse
import com.alveza.mhcpanel.data.models.response.customers.DueReminderPaymentLinkResponse
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.data.models.response.customers.ListAddedCustomersPhoneNumberResponse
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.CheckCustomerRegisteredResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.CouponDashboardCountersResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.FetchPurchasedCustomerCouponResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListPurchasedCustomerCouponsResponse
import com.alveza.mhcpanel.data.models.response.directlogin.DirectLoginResponse
import com.alveza.mhcpanel.data.models.response.renrerio.RenreRioResponse
import com.alveza.mhcpanel.data.models.response.fetchaddress.FetchAddressResponse
import com.alveza.mhcpanel.data.models.response.insights.InsightsAllStatsResponse
import com.alveza.mhcpanel.data.models.response.insights.InsightsDetailsResponse
import com.alveza.mhcpanel.data.models.response.inventory.ListStoreInventoryResponse
import com.alveza.mhcpanel.data.models.response.ledger.state.LedgerStateResponse
import com.alveza.mhcpanel.data.models.response.ledger.transactions.DownloadLedgerResponse
import com.alveza.mhcpanel.data.models.response.ledger.transactions.LedgerTransactionsResponse
import com.alveza.mhcpanel.data.models.response.notification.NotificationResponse
import com.alveza.mhcpanel.data.models.response.nudges.ScreenSpecificNudgesResponse
import com.alveza.mhcpanel.data.models.response.onemg.detail.MedicineDetailsResponse
import com.alveza.mhcpanel.data.models.response.onemg.search.SearchMedicinesResponse
import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse
import com.alveza.mhcpanel.data.models.response.otp.OtpResponse
import com.alveza.mhcpanel.data.models.response.payouts.PayoutsResponse
import com.alveza.mhcpanel.data.models.response.prime.benefits.SubscriptionDetailedBenefitsResponse
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.data.models.response.sessionUser.TordaLiaRegistrationResponse
import com.alveza.mhcpanel.data.models.response.wallet.WalletDataResponse
import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteDomainResponse
import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteDomainSuggestionsResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A suspend method here returns the decoded body directly. A non-2xx status is thrown as
 * retrofit2.HttpException and a network failure as an IOException at the call site, so a
 * ServerResponse is only seen for 2xx replies. Retrofit runs suspend calls through OkHttp's
 * asynchronous queue, so they do not block the calling thread.
 */
interface ApiService {

    // Auth & Registration
    @POST("v3_register")
    suspend fun registerAgentV3(@Body requestAgentRegistration: RequestAgentRegistration): ServerResponse<AgentAuthResponse>

    /**
     * The Call-returning authenticate further down overloads this name. Kotlin chooses by argument
     * type: a RequestAuthLordeNix goes to the authenticate path, and a RequestMatAuthentication
     * goes to authenticate_v2 as a Call. Changing either parameter type can silently move callers
     * to the other endpoint.
     */
    @POST("authenticate")
    suspend fun authenticate(@Body request: RequestAuthLordeNix): ServerResponse<AgentAuthResponse>

    /**
     * Decodes the same AgentAuthResponse as registerAgentV3, both authenticate methods,
     * authenticateV2 and authenticateByTruecallerToken. One result handler can therefore serve all
     * of these sign-in and registration routes.
     */
    @POST("register_guest")
    suspend fun registerGuest(@Body request: RequestGuestAgentRegistration): ServerResponse<AgentAuthResponse>

    /**
     * This and authenticate(RequestMatAuthentication) return Call instead of suspending. Nothing is sent until the
     * caller runs execute() or enqueue(). A Call can run only once; clone() it to retry. execute()
     * blocks the calling thread.
     */
    @POST("do_logout")
    fun logout(@Body jsonObject: JsonObject): Call<ServerResponse<Any>>

    /**
     * Uses the same path and model pair as the Call-returning authenticate below. A change to the
     * path, request type or response type of authenticate_v2 has to be made in both declarations,
     * or the two will drift apart.
     */
    @POST("authenticate_v2")
    suspend fun authenticateV2(@Body requestMatAuthentication: RequestMatAuthentication): ServerResponse<AgentAuthResponse>

    /** authenticate_v2 as a Call, for MasterServerAuthenticator, which answers OkHttp on its own thread. */
    @POST("authenticate_v2")
    fun authenticate(@Body requestMatAuthentication: RequestMatAuthentication): Call<ServerResponse<AgentAuthResponse>>

    /**
     * Decodes into AgentRegistrationOtpResponse, a different model from the AgentAuthResponse that
     * the sign-in endpoints above return, so its result cannot be handed to their handlers.
     */
    @POST("check_registration_otp")
    suspend fun checkRegistrationOtp(@Body request: RequestVerifyNewLordeNix): ServerResponse<AgentRegistrationOtpResponse>

    // Generic OTP
    @POST("send_otp")
    suspend fun sendOtp(@Body requestOtp: RequestOtp): ServerResponse<OtpResponse>

    /**
     * The data type is Any, so no model is bound to the reply. Gson, whose JsonObject this
     * interface uses, decodes such a field into maps, lists, strings, doubles or booleans, never
     * into a project class. Casting it to a model type fails at run time.
     */
    @POST("send_otp_over_voice")
    suspend fun sendOtpOverCall(@Body requestOtpOverCall: RequestOtpOverCall): ServerResponse<Any>

    // Agent Profile & Pictures
    @POST("agent/get")
    suspend fun getAgent(@Body agentData: RequestAgentData): ServerResponse<Agent>

    /**
     * Shares the agent/update_mhcagent URL with updateTrainingVideoWatchDetails. The two differ
     * only in request body type and declared response type, so a change to the path here affects
     * both.
     */
    @POST("agent/update_mhcagent")
    suspend fun updateAgent(@Body requestAgentUpdate: RequestAgentUpdate): ServerResponse<AgentUpdateResponse>

    /**
     * Returns AgentPicsResponse, a separate model from the Agent that getAgent and
     * setPanImageUploaded decode.
     */
    @POST("agent/get_pictures")
    suspend fun getAgentPictures(@Body requestAgentPics: RequestAgentPics): ServerResponse<AgentPicsResponse>

    @POST("agent/upload_profile_picture")
    suspend fun uploadProfilePicture(@Body request: RequestUploadAgentProfilePic): ServerResponse<Any>

    /**
     * A different path and request type from setNewAppFcmToken in the FCM group below. The two
     * endpoints are not interchangeable even though both carry a token.
     */
    @POST("agent/update_fcm_token")
    suspend fun updateFcmToken(@Body requestUpdateFcmToken: RequestUpdateFcmToken): ServerResponse<Any>

    /**
     * The reply data is untyped (Any), so success can only be judged from the envelope and the
     * HTTP status.
     */
    @POST("agent/report_event")
    suspend fun reportAgentEvent(@Body requestAgentReportEvent: RequestAgentReportEvent): ServerResponse<Any>

    /**
     * The body is a raw JsonObject, so the compiler checks neither the field names nor the value
     * types; whoever builds the object must match what the server expects.
     */
    @POST("agent/activate_prime")
    suspend fun activatePrime(@Body request: JsonObject): ServerResponse<Any>

    /**
     * Decodes a typed UserPropertiesResponse, unlike most agent endpoints in this group, which
     * leave the reply as Any.
     */
    @POST("agent/get_user_properties")
    suspend fun getUserProperties(@Body requestUserProperties: RequestUserProperties): ServerResponse<UserPropertiesResponse>

    @POST("agent/add_suggestion")
    suspend fun addSuggestion(@Body requestSubmitSuggestion: RequestSubmitSuggestion): ServerResponse<Any>

    /**
     * The whole RequestSyncContacts goes out in one POST. Nothing here pages or splits it, so the
     * request size grows with whatever it holds.
     */
    @POST("agent/bulk_invite_aayu_users")
    suspend fun bulkInviteAayuUsers(@Body requestSyncContacts: RequestSyncContacts): ServerResponse<Any>

    /**
     * A raw JsonObject body, like activatePrime: its fields are defined only where the object is
     * built.
     */
    @POST("agent/clear_remote_app_pending_events")
    suspend fun clearPendingAppEvents(@Body jsonObject: JsonObject): ServerResponse<Any>

    /**
     * The v3/ prefix has no leading slash, so it resolves under the base URL's path in the same
     * way as the other relative paths.
     */
    @POST("v3/agent/get_bank_account_details")
    suspend fun getBankAccountDetails(@Body request: JsonObject): ServerResponse<AgentBankDetailsResponse>

    /**
     * Returns the full Agent model, the same type getAgent decodes, so the reply can stand in for
     * a fresh getAgent result.
     */
    @POST("agent/set_pan_image_uploaded")
    suspend fun setPanImageUploaded(@Body request: JsonObject): ServerResponse<Agent>

    /**
     * Same URL as updateAgent. This variant sends RequestTrainingVideoWatchDetails and leaves the
     * reply untyped (Any), while updateAgent decodes AgentUpdateResponse.
     */
    @POST("agent/update_mhcagent")
    suspend fun updateTrainingVideoWatchDetails(@Body requestTrainingVideoWatchDetails: RequestTrainingVideoWatchDetails): ServerResponse<Any>

    /**
     * Has the same request and response types as getPublicUploadUrl; only the path differs.
     * Calling the wrong one still compiles and gets an upload URL for the other purpose.
     */
    @POST("agent/get_store_picture_upload_url")
    suspend fun getStorePictureUploadUrl(@Body request: GeneralFileUploadUrlsRequest): ServerResponse<GeneralFileUploadUrlsResponse>

    @POST("agent/get_public_upload_url")
    suspend fun getPublicUploadUrl(@Body request: GeneralFileUploadUrlsRequest): ServerResponse<GeneralFileUploadUrlsResponse>

    // FCM & Notifications
    @POST("set_new_app_fcm_token")
    suspend fun setNewAppFcmToken(@Body requestSetNewFcmToken: RequestSetNewFcmToken): ServerResponse<Any>

    /**
     * Marking a notification received and marking it read are separate endpoints with separate
     * request types. Sending one does not imply the other from this side.
     */
    @POST("notification/mark_received")
    suspend fun markNotificationReceived(@Body request: RequestMarkAsReceived): ServerResponse<Any>

    @POST("notification/mark_read")
    suspend fun markNotificationRead(@Body request: RequestNotificationMarkRead): ServerResponse<Any>

    /**
     * The only notification endpoint here that decodes a typed reply (NotificationResponse). The
     * other three leave the data as Any.
     */
    @POST("notification/list")
    suspend fun listNotifications(@Body request: RequestAgentNotifications): ServerResponse<NotificationResponse>

    /**
     * The reply data is Any; the request type RequestIncrementStatCounter alone decides which
     * counter the server changes.
     */
    @POST("notification/inc_stat_counter")
    suspend fun incrementStatCounter(@Body request: RequestIncrementStatCounter): ServerResponse<Any>

    // Wallet & Payments
    @POST("agent/get_wallet_data")
    suspend fun getWalletData(@Body requestWalletData: RequestWalletData): ServerResponse<WalletDataResponse>

    /**
     * The data comes back as a raw JsonObject. Callers read fields by key, and JsonObject.get
     * returns null for a missing key, so a renamed server field shows up only at run time.
     */
    @POST("payment/start_wallet_recharge")
    suspend fun startWalletRecharge(@Body requestCreateTransaction: RequestCreateTransaction): ServerResponse<JsonObject>

    /**
     * Both request and reply are raw JsonObject. The method below has the same shape and differs
     * only in its path, so choosing between them depends on the payment route the caller used.
     */
    @POST("payment/complete_wallet_recharge")
    suspend fun completeWalletRecharge(@Body jsonObject: JsonObject): ServerResponse<JsonObject>

    /**
     * Same JsonObject-in, JsonObject-out contract as completeWalletRecharge, under a separate
     * payment-specific path.
     */
    @POST("payment/app_complete_wallet_recharge_paytm_payment")
    suspend fun completeWalletRechargePaytmPayment(@Body jsonObject: JsonObject): ServerResponse<JsonObject>

    /**
     * Reply data is untyped, so any details of the purchased subscription have to be fetched or
     * held elsewhere.
     */
    @POST("payment/purchase_service_subscription")
    suspend fun purchaseServiceSubscription(@Body request: RequestPurchaseService): ServerResponse<Any>

    /**
     * Returns ServiceChargeResponse, which is imported from the welvivik package rather than a
     * payment one; the model is shared across these two areas.
     */
    @POST("payment/get_service_charges")
    suspend fun getServiceCharges(@Body request: RequestServiceCharge): ServerResponse<ServiceChargeResponse>

    /**
     * Checks a VPA given in RequestValidateAgentVPA and decodes ValidateAgentVpaResponse. Nothing
     * here stores the result.
     */
    @POST("payment/validate_vpa")
    suspend fun validateVpa(@Body request: RequestValidateAgentVPA): ServerResponse<ValidateAgentVpaResponse>

    // Ledger
    @POST("v2207/payment/list_wallet_transactions")
    suspend fun listWalletTransactions(@Body request: LedgerTransactionsRequest): ServerResponse<LedgerTransactionsResponse>

    /**
     * Declared to decode DownloadLedgerResponse inside the usual envelope, not as a raw
     * ResponseBody, so the reply is parsed as a model and never streamed as a file.
     */
    @POST("v2207/payment/download_wallet_transactions")
    suspend fun downloadWalletTransactions(@Body request: DownloadLedgerRequest): ServerResponse<DownloadLedgerResponse>

    /**
     * All four ledger paths share the v2207/payment prefix, and each method carries it separately.
     * Moving the ledger to another prefix means editing every one of them.
     */
    @POST("v2207/payment/get_ledger_state")
    suspend fun getLedgerState(@Body request: LedgerStateRequest): ServerResponse<LedgerStateResponse>

    /**
     * Lists settlements from a RequestJalriLix body into JalriLixResponse under the same
     * v2207/payment prefix as the ledger calls above.
     */
    @POST("v2207/payment/list_settlements")
    suspend fun listOnlineSettlements(@Body request: RequestJalriLix): ServerResponse<JalriLixResponse>

    // Payouts
    @POST("agent/cashfree/v2_list_cashgram")
    suspend fun listCashgrams(@Body jsonObject: RequestPayoutsListing): ServerResponse<PayoutsResponse>

    /**
     * Decodes the same PayoutsResponse as listCashgrams, so one parser handles both the listing
     * and a regenerated result.
     */
    @POST("agent/cashfree/regenerate_cashgram")
    suspend fun regenerateCashgram(@Body requestRegenerateCashGram: RequestRegenerateCashGram): ServerResponse<PayoutsResponse>

    // WelviVik / Sales
    @POST("agent/get_aayu_sales_data")
    suspend fun getAayuSalesData(@Body jsonObject: JsonObject): ServerResponse<SalesDataResponse>

    /**
     * The path is agent/get_acs_prev_day_earning, which does not match the method name. Trace this
     * call on the server by its path, not by the method name.
     */
    @POST("agent/get_acs_prev_day_earning")
    suspend fun getWelviVikPrevDayEarnings(@Body jsonObject: JsonObject): ServerResponse<ResponseWelviVikYesterdayEarnings>

    /**
     * Sits under user/ rather than agent/, unlike the two sales calls above, and is sent with a
     * typed RequestProfitList rather than a JsonObject.
     */
    @POST("user/list_ss_aayu_card_customers")
    suspend fun listWelviVikProfitCustomers(@Body request: RequestProfitList): ServerResponse<AayuProfitResponse>

    // Customers
    @POST("user/mhc_search")
    suspend fun searchPatients(@Body requestSearchPatient: RequestSearchPatient): ServerResponse<List<Customer>>

    /**
     * Uses a v3/ prefix and decodes TordaLiaRegistrationResponse, which is a different model from
     * the agent sign-in responses.
     */
    @POST("v3/user/register")
    suspend fun registerPatient(@Body request: RequestRegisterPatient): ServerResponse<TordaLiaRegistrationResponse>

    /**
     * Sending an OTP returns untyped data. The matching validateCustomerOtp takes its own
     * ValidateCustomerOtpRequest rather than RequestCustomerOtp.
     */
    @POST("v2/user/ss_send_otp")
    suspend fun sendCustomerOtp(@Body requestCustomerOtp: RequestCustomerOtp): ServerResponse<Any>

    /**
     * The parameter name reads requestCustomerOtp, but its type is ValidateCustomerOtpRequest, and
     * the type is what gets serialized.
     */
    @POST("v2/user/ss_validate_otp")
    suspend fun validateCustomerOtp(@Body requestCustomerOtp: ValidateCustomerOtpRequest): ServerResponse<ValidateCustomerOtpResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop the base
     * URL's own path. For example, with a base path of /api/, this becomes
     * /v2210/pharmacy/list_customer, while the slash-free add_customer becomes
     * /api/v2210/pharmacy/add_customer. The two forms agree only when the base URL has no path.
     */
    @POST("/v2210/pharmacy/list_customer")
    suspend fun listCustomers(@Body request: ListCustomerRequest): ServerResponse<ListCustomerResponse>

    /**
     * Also begins with a slash, so it resolves from the host root as described for listCustomers.
     * Adding or removing the slash changes the final URL.
     */
    @POST("/v2210/pharmacy/fetch_customer")
    suspend fun fetchCustomer(@Body request: CustomerProfileRequest): ServerResponse<CustomerProfileResponse>

    /**
     * Root-relative like the two paths above it; the slash-free siblings below resolve under the
     * base path instead.
     */
    @POST("/v2210/pharmacy/check_customer_registered")
    suspend fun checkCustomerRegistered(@Body request: CheckCustomerRegisteredRequest): ServerResponse<CheckCustomerRegisteredResponse>

    /**
     * No leading slash, so this resolves under the base URL's path even though its neighbours
     * above resolve from the host root.
     */
    @POST("v2210/pharmacy/add_customer")
    suspend fun addCustomer(@Body request: AddCustomersRequest): ServerResponse<Any>

    /**
     * Uses the v2301 prefix while the surrounding customer calls use v2210. Each method pins its
     * own prefix, so changing one leaves the others alone.
     */
    @POST("v2301/pharmacy/unlink_customer")
    suspend fun unlinkCustomer(@Body request: UnlinkCustomerRequest): ServerResponse<Any>

    /**
     * Raw JsonObject body; the reply is decoded as ListAddedCustomersPhoneNumberResponse.
     */
    @POST("v2210/pharmacy/list_synced_phone_numbers")
    suspend fun listSyncedPhoneNumbers(@Body request: JsonObject): ServerResponse<ListAddedCustomersPhoneNumberResponse>

    /**
     * Raw JsonObject body with a typed CustomerDashboardStatsResponse reply. The request fields
     * are defined only where the object is built.
     */
    @POST("v2210/pharmacy/get_customer_dashboard_stats")
    suspend fun getCustomerDashboardStats(@Body request: JsonObject): ServerResponse<CustomerDashboardStatsResponse>

    // Reminders
    @POST("v2210/pharmacy/add_reminder")
    suspend fun addReminder(@Body request: AddReminderRequest): ServerResponse<DueReminderResponse>

    /**
     * Adding, listing and updating reminders all decode DueReminderResponse. A change to that
     * model affects all three calls at once.
     */
    @POST("v2210/pharmacy/list_reminder")
    suspend fun listDueReminders(@Body request: DueRemindersRequest): ServerResponse<DueReminderResponse>

    /**
     * Returns the same DueReminderResponse as addReminder and listDueReminders, so the reply can
     * be handled with the list-rendering code.
     */
    @POST("v2210/pharmacy/update_reminder")
    suspend fun updateReminder(@Body request: UpdateReminderRequest): ServerResponse<DueReminderResponse>

    /**
     * Produces a payment link for a reminder as DueReminderPaymentLinkResponse. The request type
     * DueReminderPaymentLinkRequest is separate from the reminder update model.
     */
    @POST("v2210/pharmacy/generate_customer_payment_link")
    suspend fun generateCustomerPaymentLink(@Body request: DueReminderPaymentLinkRequest): ServerResponse<DueReminderPaymentLinkResponse>

    // Consultations
    @POST("agent/list_customer_consultations")
    suspend fun listCustomerConsultations(@Body agentConsultationListRequest: AgentConsultationListRequest): ServerResponse<AgentConsultationListResponse>

    // Coupons
    @POST("/v2210/pharmacy/list_customer_coupon_plans")
    suspend fun listCustomerCouponPlans(@Body request: ListCustomerCouponPlansRequest): ServerResponse<ListCustomerCouponPlansResponse>

    /**
     * No leading slash, unlike the other coupon paths, which start with one. This resolves under
     * the base path while they resolve from the host root.
     */
    @POST("v2210/pharmacy/register_customer_for_coupon_activation")
    suspend fun registerCustomerForCoupon(@Body request: RegisterCouponCustomerRequest): ServerResponse<Any>

    /**
     * Root-relative path (leading slash), resolved from the host root as with listCustomers.
     */
    @POST("/v2210/pharmacy/list_purchased_customer_coupons")
    suspend fun listPurchasedCustomerCoupons(@Body request: ListPurchasedCustomerCouponsRequest): ServerResponse<ListPurchasedCustomerCouponsResponse>

    /**
     * No leading slash, so, unlike the coupon listings around it, this resolves under the base
     * URL's path.
     */
    @POST("v2210/pharmacy/coupon_dashboard_counters")
    suspend fun getCouponDashboardCounters(@Body request: CouponDashboardCounterRequest): ServerResponse<CouponDashboardCountersResponse>

    /**
     * Root-relative path. It fetches one purchased coupon, while listPurchasedCustomerCoupons
     * fetches a list, and each has its own request and response types.
     */
    @POST("/v2210/pharmacy/fetch_purchased_customer_coupon")
    suspend fun fetchPurchasedCustomerCoupon(@Body request: FetchPurchasedCustomerCouponRequest): ServerResponse<FetchPurchasedCustomerCouponResponse>

    // Insights
    @POST("v2212/pharmacy/insights/get_stats")
    suspend fun getInsightsDetails(@Body request: InsightsDetailsRequest): ServerResponse<InsightsDetailsResponse>

    /**
     * getInsightsDetails maps to insights/get_stats, and this method maps to
     * insights/get_dashboard_stats. Each decodes a response type of its own.
     */
    @POST("v2212/pharmacy/insights/get_dashboard_stats")
    suspend fun getInsightsDashboardStats(@Body request: InsightsAllStatsRequest): ServerResponse<InsightsAllStatsResponse>

    // Pharmacy / Inventory
    @POST("v2301/pharmacy_deals/list")
    suspend fun listStoreInventory(@Body request: ListStoreInventoryRequest): ServerResponse<ListStoreInventoryResponse>

    /**
     * A single path handles the item write. The reply data is Any, so the stored item is not
     * returned to the caller.
     */
    @POST("v2301/pharmacy_deals/upsert_inventory_item")
    suspend fun upsertStoreInventoryItem(@Body request: UpsertStoreInventoryItemRequest): ServerResponse<Any>

    /**
     * Deletion is a POST with a raw JsonObject body, not an HTTP DELETE. The item to remove is
     * named only by the fields the caller puts in that object.
     */
    @POST("v2301/pharmacy_deals/delete_inventory_item")
    suspend fun deleteInventoryItem(@Body request: JsonObject): ServerResponse<Any>

    /**
     * Lives under pharmacy/ rather than pharmacy_deals/, although it is grouped with the inventory
     * calls.
     */
    @POST("v2301/pharmacy/update_document_data")
    suspend fun updateDocumentData(@Body request: UpdateDocumentDataRequest): ServerResponse<Any>

    // Ad Posters
    @POST("v2209/ad_posters/list")
    suspend fun listAdPosters(@Body request: BriroNexRequest): ServerResponse<BriroNexResponse>

    /**
     * Lists and updates sit under v2209/ad_posters; adding and deleting custom posters use v2303.
     */
    @POST("v2209/ad_posters/update")
    suspend fun updateBriroNex(@Body request: UpdateBriroNexRequest): ServerResponse<Any>

    /**
     * The reply data is Any, so any id the server assigns to the new poster is not exposed as a
     * typed field.
     */
    @POST("v2303/ad_posters/add_custom_poster")
    suspend fun addCustomPoster(@Body request: AddCustomPosterRequest): ServerResponse<Any>

    /**
     * Raw JsonObject body. Unlike addCustomPoster, which takes a typed AddCustomPosterRequest, the
     * delete has no typed request model.
     */
    @POST("v2303/ad_posters/delete_custom_poster")
    suspend fun deleteCustomPoster(@Body request: JsonObject): ServerResponse<Any>

    // Feature Updates & Nudges
    @POST("chemist/have_updates")
    suspend fun checkRenreRio(@Body request: RenreRioRequest): ServerResponse<RenreRioResponse>

    /**
     * Raw JsonObject body with a typed ScreenSpecificNudgesResponse; the fields that pick the
     * screen are set where the object is built.
     */
    @POST("v2209/pharmacy/list_feature_nudges")
    suspend fun listFeatureNudges(@Body request: JsonObject): ServerResponse<ScreenSpecificNudgesResponse>

    /**
     * Decodes FloatingSnackbarConfigurationResponse from a typed request, under the v2211 prefix.
     */
    @POST("v2211/pharmacy/get_floating_snackbar_configuration")
    suspend fun getFloatingSnackbarConfiguration(@Body request: FloatingSnackbarConfigurationRequest): ServerResponse<FloatingSnackbarConfigurationResponse>

    // Medicines (misc)
    @POST("misc/search_drug")
    suspend fun searchMedicines(@Body request: SearchMedicinesRequest): ServerResponse<SearchMedicinesResponse>

    /**
     * Paired with searchMedicines under misc/; each has its own request and response models.
     */
    @POST("misc/get_drug_data")
    suspend fun getMedicineDetails(@Body request: MedicineDetailsRequest): ServerResponse<MedicineDetailsResponse>

    // Website Domains
    @POST("v2209/pharmacy/activate_website_domain")
    suspend fun activateWebsiteDomain(@Body request: JsonObject): ServerResponse<WebsiteDomainResponse>

    /**
     * Shares WebsiteDomainResponse with activateWebsiteDomain, so availability and activation
     * replies come back in one model, and both send a raw JsonObject.
     */
    @POST("v2209/pharmacy/check_website_domain_availability")
    suspend fun checkWebsiteDomainAvailability(@Body request: JsonObject): ServerResponse<WebsiteDomainResponse>

    /**
     * The only domain call that decodes WebsiteDomainSuggestionsResponse, and it uses the v2211
     * prefix while the other two use v2209.
     */
    @POST("v2211/pharmacy/suggest_website_domain")
    suspend fun suggestWebsiteDomain(@Body request: JsonObject): ServerResponse<WebsiteDomainSuggestionsResponse>

    // Subscription Benefits
    @POST("v2208/pharmacy/get_subscription_plan_benefit_data")
    suspend fun getSubscriptionPlanBenefitData(@Body request: RequestSubscriptionDetailedBenefits): ServerResponse<SubscriptionDetailedBenefitsResponse>

    // App Config
    @POST("v5_get_app_configuration")
    suspend fun getAppConfiguration(@Body requestAppConfiguration: RequestAppConfiguration): ServerResponse<AppConfigResponse>

    /**
     * Has no version prefix and no leading slash, and resolves under the base path next to
     * v5_get_app_configuration.
     */
    @POST("get_geo_address")
    suspend fun getGeoAddress(@Body request: RequestGeoCode): ServerResponse<FetchAddressResponse>

    // TrueCaller
    @POST("authenticate_by_truecaller_token")
    suspend fun authenticateByTruecallerToken(@Body request: JalvaRiaRequest): ServerResponse<AgentAuthResponse>

    // Direct Login
    @POST("auth_by_token")
    suspend fun authByToken(@Body request: DirectLoginRequest): ServerResponse<DirectLoginResponse>

    // Secure / Payout Info
    @POST("agent/secure/update_payout_information")
    suspend fun updatePayoutInformation(@Body request: RequestVerifyGeneralPurposeOtp): ServerResponse<Any>

    /**
     * Takes RequestGeneralPurposeOtp, while updatePayoutInformation above sends
     * RequestVerifyGeneralPurposeOtp from the same package. Both replies are untyped.
     */
    @POST("agent/secure/request_service_otp")
    suspend fun requestServiceOtp(@Body request: RequestGeneralPurposeOtp): ServerResponse<Any>
}
