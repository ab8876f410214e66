/*
 * Wraps ContactApi.loadContacts as a no-argument use case and passes the IO dispatcher to the
 * SuspendUseCase base.
 */
package app.usecase

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import app.location.ContactApi

class AndroidDeviceUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val androidRepository: ContactApi
) : SuspendUseCase<Unit, Any?>(dispatchers.ioDispatcher) {
    /**
     * The untyped result is returned unchanged.
     */
    override suspend fun execute(parameters: Unit) = androidRepository.loadContacts()
}
