package brironex

import app.interactor.SubjectInteractor
import io.BriroNexRepository

class ObserveAllAdPostersUseCase(private val repository: BriroNexRepository) : SubjectInteractor<Unit, Any>() {

	/**
	 * Emits the repository's benefits config, typed as Any, not a poster list.
	 */
	override fun createFlow(params: Unit) = repository.getBenefitsConfig()
}
