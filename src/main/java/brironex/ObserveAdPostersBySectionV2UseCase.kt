/*
 * Pairs a section's title with that section's posters, left as BriroNexData rather than
 * thumbnails.
 */
package brironex

import javax.inject.Inject
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexData
import com.alveza.mhcpanel.domain.viewstate.adposters.getSectionTitle
import app.interactor.SubjectInteractor
import io.BriroNexRepository
import kotlinx.coroutines.flow.combine
import app.paging.LanguageHelper

class ObserveAdPostersBySectionV2UseCase @Inject constructor(private val repository: BriroNexRepository,
	private val localeManager: LanguageHelper) : SubjectInteractor<String, Pair<String, List<BriroNexData>>>() {

	override fun createFlow(params: String) = combine(repository.getAdPosters(),
		repository.getBriroNexSections()) { posters, sections ->
		val sectionPosters = posters.filter { it.sectionTags.contains(params) }
		// isEnglish is read on each emission, so a language switch shows only when a repository
		// flow next emits.
		sections.getSectionTitle(params, localeManager.isEnglish()) to sectionPosters
	}
}
