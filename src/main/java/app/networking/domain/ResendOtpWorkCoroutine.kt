package app.networking.domain

import app.request.ResendOtpRequest
import kotlinx.coroutines.CoroutineScope

// A block that resends the OTP through the resend use case's repository, inside a dispatcher context.
class ResendOtpWorkCoroutine(
    private val resendOtpUseCase: CheckAndGenerateMobileOtpUnitUseCase,
    private val request: ResendOtpRequest,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is unused; the untyped result must be cast by callers, and repository
     * must stay non-private.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = resendOtpUseCase.repository.resendOtp(request)
}
