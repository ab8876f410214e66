/*
 * Builds one section's view state from the repository's poster and section flows, recomputing
 * whenever either flow emits once both have emitted at least once.
 */
package brironex

import com.alveza.mhcpanel.domain.viewstate.adposters.BriroNexListingViewState
import com.alveza.mhcpanel.domain.viewstate.adposters.getSectionTitle
import com.alveza.mhcpanel.domain.viewstate.adposters.toPosterThumbnail
import app.interactor.SubjectInteractor
import io.BriroNexRepository
import kotlinx.coroutines.flow.combine
import app.paging.LanguageHelper
import javax.inject.Inject

class ObserveAdPostersBySectionUseCase @Inject constructor(private val repository: BriroNexRepository,
	private val localeManager: LanguageHelper) : SubjectInteractor<String, BriroNexListingViewState.BriroNexViewState>() {

	override fun createFlow(params: String) = combine(repository.getAdPosters(),
		repository.getBriroNexSections()) { posters, sections ->
		val sectionPosters = posters.filter { it.sectionTags.contains(params) }
		BriroNexListingViewState.BriroNexViewState(params,
			sections.getSectionTitle(params, localeManager.isEnglish()),
			sectionPosters.toPosterThumbnail(params == "hot_and_latest"))
	}
}
