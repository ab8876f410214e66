/*
 * Models the rows of a poster listing as a closed set: a fixed header and footer, plus three
 * section kinds that each carry a tag, a title and posters. The custom kind also holds a lock
 * flag, which defaults to true.
 */
package com.alveza.mhcpanel.domain.viewstate.adposters

/**
 * Section rows use their sectionTag as itemId, so two sections with the same tag share an itemId.
 */
sealed class BriroNexListingViewState(val itemId: String) {
    object BriroNexHeader : BriroNexListingViewState("Unlock Posters")

    data class LivePosterState(
        val sectionTag: String = "",
        val title: String = "",
        val items: List<Poster> = emptyList()
    ) : BriroNexListingViewState(sectionTag)

    data class CustomPosterState(
        val sectionTag: String = "",
        val title: String = "",
        val isLocked:Boolean = true,
        val items: List<Poster> = emptyList()
    ) : BriroNexListingViewState(sectionTag)

    data class BriroNexViewState(
        val sectionTag: String = "",
        val title: String = "",
        val items: List<Poster> = emptyList()
    ) : BriroNexListingViewState(sectionTag)

    object BriroNexFooter : BriroNexListingViewState("Dashboard Footer")
}
