package app.zalreto.network

import app.healthid.model.CheckAndGenerateMobileOtpResponse
import app.healthid.model.CheckSessionExistsResponse
import app.healthid.model.DorveLioWithPreVerifiedResponse
import app.healthid.model.FetchProfileResponse
import app.healthid.model.GetStatsResponse
import app.healthid.model.ListMembersResponse
import app.healthid.model.SearchByHealthIdResponse
import app.healthid.model.SuggestPhrAddressesResponse
import app.healthid.model.ValidateOtpResponse
import app.healthid.model.VerifyAadhaarOtpResponse
import app.request.AadhaarOtpRequest
import app.request.CheckAndGenerateMobileOtpRequest
import app.request.CheckSessionExistsRequest
import app.request.ConfirmOtpRequest
import app.request.CreatePhrAddressRequest
import app.request.DorveLioRequest
import app.request.FetchProfileRequest
import app.request.GenerateOtpRequest
import app.request.InitAuthRequest
import app.request.ListMembersRequest
import app.request.ProfileRequest
import app.request.RegisterUserRequest
import app.request.ResendAadhaarOtpRequest
import app.request.ResendOtpRequest
import app.request.SearchByHealthIdRequest
import app.request.SuggestPhrAddressesRequest
import app.request.ValidateOtpRequest
import app.request.VerifyAadhaarOtpRequest
import app.request.VerifyMobileOtpRequest
import retrofit2.http.Body
import retrofit2.http.POST
import server.response.ServerResponse

/**
 * The ABHA (health ID) service: each call posts its request as JSON and gets the service's
 * ServerResponse {status, errCode, msg, data} back; the session is the service's cookie.
 */
interface NetworkService {

    @POST("abha/register_user")
    suspend fun registerUser(@Body request: RegisterUserRequest): ServerResponse<Any?>

    @POST("abha/create_phr_address")
    suspend fun createPhrAddress(@Body request: CreatePhrAddressRequest): ServerResponse<Any?>

    @POST("abha/generate_aadhaar_otp")
    suspend fun generateAadhaarOtp(@Body request: AadhaarOtpRequest): ServerResponse<Any?>

    @POST("abha/dorve_lio_with_pre_verified")
    suspend fun dorveLioWithPreVerified(@Body request: DorveLioRequest): ServerResponse<DorveLioWithPreVerifiedResponse>

    @POST("abha/validate_otp")
    suspend fun validateOtp(@Body request: ValidateOtpRequest): ServerResponse<ValidateOtpResponse>

    @POST("abha/resend_aadhaar_otp")
    suspend fun resendAadhaarOtp(@Body request: ResendAadhaarOtpRequest): ServerResponse<Any?>

    @POST("abha/list_members")
    suspend fun listMembers(@Body request: ListMembersRequest): ServerResponse<ListMembersResponse>

    @POST("abha/init_auth")
    suspend fun initAuth(@Body request: InitAuthRequest): ServerResponse<Any?>

    @POST("abha/verify_aadhaar_otp")
    suspend fun verifyAadhaarOtp(@Body request: VerifyAadhaarOtpRequest): ServerResponse<VerifyAadhaarOtpResponse>

    @POST("abha/generate_otp")
    suspend fun generateOtp(@Body request: GenerateOtpRequest): ServerResponse<Any?>

    @POST("abha/fetch_profile")
    suspend fun fetchProfile(@Body request: FetchProfileRequest): ServerResponse<FetchProfileResponse>

    @POST("abha/confirm_with_otp")
    suspend fun confirmWithOtp(@Body request: ConfirmOtpRequest): ServerResponse<Any?>

    @POST("abha/verify_mobile_otp")
    suspend fun verifyMobileOtp(@Body request: VerifyMobileOtpRequest): ServerResponse<Any?>

    @POST("abha/resend_otp")
    suspend fun resendOtp(@Body request: ResendOtpRequest): ServerResponse<Any?>

    @POST("abha/search_by_health_id")
    suspend fun searchByHealthId(@Body request: SearchByHealthIdRequest): ServerResponse<SearchByHealthIdResponse>

    @POST("abha/get_stats")
    suspend fun getStats(@Body request: ProfileRequest): ServerResponse<GetStatsResponse>

    @POST("abha/check_session_exists")
    suspend fun checkSessionExists(@Body request: CheckSessionExistsRequest): ServerResponse<CheckSessionExistsResponse>

    @POST("abha/suggest_phr_addresses")
    suspend fun suggestPhrAddresses(@Body request: SuggestPhrAddressesRequest): ServerResponse<SuggestPhrAddressesResponse>

    @POST("abha/check_and_generate_mobile_otp")
    suspend fun checkAndGenerateMobileOtp(@Body request: CheckAndGenerateMobileOtpRequest): ServerResponse<CheckAndGenerateMobileOtpResponse>
}
