/*
 * Builds the ad poster listing as one list of view states, rebuilt whenever the signed-in agent,
 * the posters or the sections emit. Posters are grouped by section tag, and sections are walked in
 * display order. Each section becomes a live, custom or plain poster block between an optional
 * header and a footer, and blocks left empty are dropped.
 */
package brironex

import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexData
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.adposters.BriroNexListingViewState
import com.alveza.mhcpanel.domain.viewstate.adposters.Poster
import com.alveza.mhcpanel.domain.viewstate.adposters.addCustomPosters
import com.alveza.mhcpanel.domain.viewstate.adposters.addFooter
import com.alveza.mhcpanel.domain.viewstate.adposters.addHeader
import com.alveza.mhcpanel.domain.viewstate.adposters.addLivePosters
import com.alveza.mhcpanel.domain.viewstate.adposters.addPosters
import com.alveza.mhcpanel.domain.viewstate.adposters.getSectionTitle
import com.alveza.mhcpanel.domain.viewstate.adposters.toPosterThumbnail
import app.interactor.SubjectInteractor
import io.BriroNexRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import app.paging.LanguageHelper
import app.settings.SettingsStore
import javax.inject.Inject

/**
 * Nothing is emitted until the auth state has given a non-null value and both repository flows
 * have emitted at least once.
 */
class ObserveAllAdPosters @Inject constructor(
    private val agentPreferences: SettingsStore,
    private val repository: BriroNexRepository,
    private val localeManager: LanguageHelper
) : SubjectInteractor<Unit, List<BriroNexListingViewState>>() {
    /**
     * Ids of the sections that get special handling, and the id of the placeholder that opens the
     * custom section.
     */
    companion object {
        const val LIVE_ON_WEBSITE = "live_on_website"
        const val CUSTOM_POSTERS = "custom"
        const val HOT_AND_LATEST = "hot_and_latest"
        const val ADD_NEW_CUSTOM_POSTER = "ADD_NEW_CUSTOM_POSTER"
    }

    override fun createFlow(params: Unit): Flow<List<BriroNexListingViewState>> {
        return combine(
            agentPreferences.observeAuthState().mapNotNull { it }.mapJsonString<Agent>(),
            repository.getAdPosters(),
            repository.getBriroNexSections()
        ) { agent, posters, sections ->
            // groups the posters under each of their section tags
            val postersMap = hashMapOf<String, List<BriroNexData>>()
            // A poster with several tags lands in every matching section, and one whose tags match
            // no section is never shown. A list in the map is never empty, because each list is
            // created by an add.
            posters.forEach {
                it.sectionTags.forEach { tag ->
                    postersMap[tag] = postersMap[tag].orEmpty().toMutableList().apply { add(it) }.toImmutableList()
                }
            }

            // The add order is the screen order. The sort below is stable, so sections that share
            // a display order keep the repository's order.
            val posterItems = buildList<BriroNexListingViewState> {
                if (!agent.hasActivePostersPack) {
                    addHeader()
                }

                // sections in display order, a missing order counting as 0
                sections.sortedWith { o1, o2 ->
                    compareValues(o1.displayOrder ?: 0, o2.displayOrder ?: 0)
                }.forEach { section ->
                    val items = postersMap[section.sid]
                    when {
                        // This block is added without checking items; if it ends up empty, the
                        // filter below removes it.
                        section.sid == LIVE_ON_WEBSITE -> {
                            addLivePosters(
                                LIVE_ON_WEBSITE,
                                sections.getSectionTitle(
                                    section.sid,
                                    localeManager.isEnglish()
                                ),
                                items.toPosterThumbnail(false)
                            )
                        }

                        // Locked is true if any poster in this section is locked. With no posters,
                        // it is true only if the agent lacks an active pack. The unlocked
                        // placeholder always comes first, before the section's posters.
                        section.sid == CUSTOM_POSTERS -> {
                            addCustomPosters(
                                section.sid,
                                sections.getSectionTitle(
                                    section.sid,
                                    localeManager.isEnglish()
                                ),
                                items?.any { it.locked } ?: agent.hasActivePostersPack.not(),
                                buildList<Poster> {
                                    add(
                                        Poster(
                                            id = ADD_NEW_CUSTOM_POSTER,
                                            thumbnail = "",
                                            isLocked = false,
                                            validity = "",
                                            displayPosition = -1,
                                            dateLabelOrder = 0L,
                                            editable = false
                                        )
                                    )
                                    addAll(
                                        items.toPosterThumbnail(section.sid == HOT_AND_LATEST)
                                    )
                                },
                            )
                        }

                        // Any other section appears only if some poster carries its tag, and
                        // toPosterThumbnail gets true only for hot-and-latest.
                        items.isNullOrEmpty().not() -> {
                            addPosters(
                                section.sid,
                                sections.getSectionTitle(
                                    section.sid,
                                    localeManager.isEnglish()
                                ),
                                items.toPosterThumbnail(section.sid == HOT_AND_LATEST)
                            )
                        }
                    }
                }

                addFooter()
            }

            // The header and footer always stay, and any block with no items is dropped. The when
            // is the lambda's value, so a new view state type will not compile until it is handled
            // here.
            posterItems.filter {
                when (it) {
                    is BriroNexListingViewState.CustomPosterState -> it.items.isNotEmpty()
                    is BriroNexListingViewState.BriroNexViewState -> it.items.isNotEmpty()
                    is BriroNexListingViewState.LivePosterState -> it.items.isNotEmpty()
                    is BriroNexListingViewState.BriroNexHeader -> true
                    is BriroNexListingViewState.BriroNexFooter -> true
                }
            }
        }
    }
}
