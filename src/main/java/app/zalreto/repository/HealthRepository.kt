package app.zalreto.repository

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

/**
 * The health ID (ABHA) calls that the use cases make; AbhmRepositoryImpl makes them on the ABHA service.
 */
interface HealthRepository {
    suspend fun registerUser(request: RegisterUserRequest): Any?
    suspend fun createPhrAddress(request: CreatePhrAddressRequest): Any?
    suspend fun generateAadhaarOtp(request: AadhaarOtpRequest): Any?
    suspend fun dorveLioWithPreVerified(request: DorveLioRequest): DorveLioWithPreVerifiedResponse
    suspend fun validateOtp(request: ValidateOtpRequest): ValidateOtpResponse
    suspend fun resendAadhaarOtp(request: ResendAadhaarOtpRequest): Any?
    suspend fun listMembers(request: ListMembersRequest): ListMembersResponse
    suspend fun initAuth(request: InitAuthRequest): Any?
    suspend fun verifyAadhaarOtp(request: VerifyAadhaarOtpRequest): VerifyAadhaarOtpResponse
    suspend fun generateOtp(request: GenerateOtpRequest): Any?
    suspend fun fetchProfile(request: FetchProfileRequest): FetchProfileResponse
    suspend fun confirmWithOtp(request: ConfirmOtpRequest): Any?
    suspend fun verifyMobileOtp(request: VerifyMobileOtpRequest): Any?
    suspend fun resendOtp(request: ResendOtpRequest): Any?
    suspend fun searchByHealthId(request: SearchByHealthIdRequest): SearchByHealthIdResponse
    suspend fun getStats(request: ProfileRequest): GetStatsResponse
    suspend fun checkSessionExists(request: CheckSessionExistsRequest): CheckSessionExistsResponse
    suspend fun suggestPhrAddresses(request: SuggestPhrAddressesRequest): SuggestPhrAddressesResponse
    suspend fun checkAndGenerateMobileOtp(request: CheckAndGenerateMobileOtpRequest): CheckAndGenerateMobileOtpResponse
}
