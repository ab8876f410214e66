package brironex

import app.interactor.SubjectInteractor
import com.alveza.mhcpanel.data.models.entities.brironex.AdPostersBenefitsConfig
import io.BriroNexRepository
import javax.inject.Inject

class ObserveAllAdPostersUseCase @Inject constructor(private val repository: BriroNexRepository) : SubjectInteractor<Unit, AdPostersBenefitsConfig>() {

	/**
	 * Emits the repository's benefits config (the unlock screen's offer), not a poster list.
	 */
	override fun createFlow(params: Unit) = repository.getBenefitsConfig()
}
