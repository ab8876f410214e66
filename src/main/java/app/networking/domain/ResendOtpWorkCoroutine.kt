package app.networking.domain

import app.request.ResendOtpRequest
import kotlinx.coroutines.CoroutineScope

// Block run by ResendOtpUseCase inside its dispatcher context.
class ResendOtpWorkCoroutine(
    private val resendOtpUseCase: ResendOtpUseCase,
    private val request: ResendOtpRequest,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is unused; the untyped result must be cast by callers, and repository
     * must stay non-private.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = resendOtpUseCase.repository.resendOtp(request)
}
