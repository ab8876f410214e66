/*
 * Holds one PHR address request and sends it through the given use case's repository when invoked.
 */
package app.networking.domain

import app.request.CreatePhrAddressRequest

internal class CreatePhrAddressWork(
    private val useCase: ValidateOtpUseCase2,
    private val request: CreatePhrAddressRequest,
) {
    suspend operator fun invoke() = useCase.repository.createPhrAddress(request)
}
