/*
 * Adapts a NetworkService to the HealthRepository interface. Each override forwards its request
 * unchanged to the network method of the same name and returns whatever getDataOrThrow yields from
 * that call's result. No state is kept between calls beyond the injected service, so this class
 * enforces no order among the OTP, auth or session calls. Only fetchProfile adds logic, making a
 * second call when the first response sets retry.
 */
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
import app.request.DorveLioRequest
import app.request.CreatePhrAddressRequest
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
import app.zalreto.network.NetworkService
import server.response.getDataOrThrow

/**
 * The constructor-injected service is the only field, and every method reaches the network through
 * it.
 */
class AbhmRepositoryImpl(private val networkService: NetworkService) : HealthRepository {

    /**
     * The return type is inferred from getDataOrThrow's result. As an override it must still be a
     * subtype of the type HealthRepository declares, so changing the network method's result type
     * can break compilation here.
     */
    override suspend fun registerUser(request: RegisterUserRequest) =
        networkService.registerUser(request).getDataOrThrow()

    override suspend fun createPhrAddress(request: CreatePhrAddressRequest) =
        networkService.createPhrAddress(request).getDataOrThrow()


    /**
     * As with registerUser, the return type is inferred and follows the network method's result
     * type.
     */
    override suspend fun generateAadhaarOtp(request : AadhaarOtpRequest) =
        networkService.generateAadhaarOtp(request).getDataOrThrow()


    /**
     * The explicit return type makes a mismatch with the network result fail at this line rather
     * than at callers.
     */
    override suspend fun dorveLioWithPreVerified(request: DorveLioRequest): DorveLioWithPreVerifiedResponse =
        networkService.dorveLioWithPreVerified(request).getDataOrThrow()



    /**
     * The block body with return behaves the same as the expression-bodied forwards around it.
     */
    override suspend fun validateOtp(request: ValidateOtpRequest): ValidateOtpResponse {
        return networkService.validateOtp(request).getDataOrThrow()
    }


    /**
     * The resend is a separate network call, and no link to an earlier send is kept here.
     */
    override suspend fun resendAadhaarOtp(request: ResendAadhaarOtpRequest) =
        networkService.resendAadhaarOtp(request).getDataOrThrow()

    // ABHM Health Repository methods
    override suspend fun listMembers(request: ListMembersRequest): ListMembersResponse =
        networkService.listMembers(request).getDataOrThrow()

    override suspend fun initAuth(request : InitAuthRequest) =
        networkService.initAuth(request).getDataOrThrow()


    override suspend fun verifyAadhaarOtp(request: VerifyAadhaarOtpRequest): VerifyAadhaarOtpResponse =
        networkService.verifyAadhaarOtp(request).getDataOrThrow()


    override suspend fun generateOtp(request: GenerateOtpRequest) =
        networkService.generateOtp(request).getDataOrThrow()


    /**
     * Makes at most two network calls with the same request object, since only the first
     * response's retry flag is checked.
     */
    override suspend fun fetchProfile(request: FetchProfileRequest): FetchProfileResponse {
        val result: FetchProfileResponse = networkService.fetchProfile(request).getDataOrThrow()
        // Repeats the request once more when the response asks for it; the repeated result is returned
        if (result.retry) {
            // The repeated call's response is returned as is, whatever its retry flag. An exception
            // from the repeated call propagates out of this method, and the earlier result is then
            // lost.
            return networkService.fetchProfile(request).getDataOrThrow()
        }
        // This is the first response, reached only when retry was false.
        return result
    }


    /**
     * This and the next two forwards also infer their return types from the network results.
     */
    override suspend fun confirmWithOtp(request: ConfirmOtpRequest) =
        networkService.confirmWithOtp(request).getDataOrThrow()

    override suspend fun verifyMobileOtp(request: VerifyMobileOtpRequest) =
        networkService.verifyMobileOtp(request).getDataOrThrow()

    override suspend fun resendOtp(request: ResendOtpRequest) =
        networkService.resendOtp(request).getDataOrThrow()

    override suspend fun searchByHealthId(request: SearchByHealthIdRequest): SearchByHealthIdResponse =
        networkService.searchByHealthId(request).getDataOrThrow()

    /**
     * Takes a ProfileRequest, not a stats-specific request type, and passes it straight to
     * networkService.getStats.
     */
    override suspend fun getStats(request: ProfileRequest): GetStatsResponse=networkService.getStats(request).getDataOrThrow()


    /**
     * Each check makes its own network call, and nothing here caches the answer.
     */
    override suspend fun checkSessionExists(
        request: CheckSessionExistsRequest
    ): CheckSessionExistsResponse=networkService.checkSessionExists(request).getDataOrThrow()

    override suspend fun suggestPhrAddresses(
        request: SuggestPhrAddressesRequest
    ): SuggestPhrAddressesResponse=networkService.suggestPhrAddresses(request).getDataOrThrow()



    /**
     * Like every forward except fetchProfile, makes exactly one network call and adds no retry.
     */
    override suspend fun checkAndGenerateMobileOtp(
        request: CheckAndGenerateMobileOtpRequest
    ): CheckAndGenerateMobileOtpResponse =networkService.checkAndGenerateMobileOtp(request).getDataOrThrow()
}
