/*
 * Runs one suspend call that counts contacts matching the given string, always passing false as
 * the second argument.
 */
package app.fenrolix.flow

import app.interactor.ResultInteractor2
import app.location.ContactApi
import javax.inject.Inject

class StringQueryUseCase
@Inject constructor(
        private val repository: ContactApi
) : ResultInteractor2<String, Int>() {

	override suspend fun execute(params: String) = repository.countContacts(params, false)
}
