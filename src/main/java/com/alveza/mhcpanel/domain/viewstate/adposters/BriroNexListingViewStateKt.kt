/*
 * Builds poster listing rows. Each add extension appends one row, so the order of the caller's
 * calls is the order of the rows. getSectionTitle looks up a section's title for the locale.
 * toPosterThumbnail turns raw entries into Poster values sorted for display.
 */
@file:JvmName("BriroNexListingViewStateKt")

package com.alveza.mhcpanel.domain.viewstate.adposters

import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexData
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexSection
import app.util3.DateUtils2

fun MutableList<BriroNexListingViewState>.addHeader() {
    add(BriroNexListingViewState.BriroNexHeader)
}

fun MutableList<BriroNexListingViewState>.addCustomPosters(
    sectionTag: String,
    title: String,
    isLocked: Boolean,
    items: List<Poster>
) {
    add(BriroNexListingViewState.CustomPosterState(sectionTag, title, isLocked, items))
}

fun MutableList<BriroNexListingViewState>.addLivePosters(
    sectionTag: String,
    title: String,
    items: List<Poster>
) {
    add(BriroNexListingViewState.LivePosterState(sectionTag, title, items))
}

fun MutableList<BriroNexListingViewState>.addPosters(
    sectionTag: String,
    title: String,
    items: List<Poster>
) {
    add(BriroNexListingViewState.BriroNexViewState(sectionTag, title, items))
}

fun MutableList<BriroNexListingViewState>.addFooter() {
    add(BriroNexListingViewState.BriroNexFooter)
}

/**
 * Takes the first section whose sid equals the tag and picks en or hi by the flag; when no section
 * matches, the result is an empty string.
 */
fun List<BriroNexSection>.getSectionTitle(sectionTag: String, isEnglishLocale: Boolean): String =
    firstOrNull { it.sid == sectionTag }?.let { section ->
        if (isEnglishLocale) {
            section.en
        } else {
            section.hi
        }
    } ?: ""

fun List<BriroNexData>?.toPosterThumbnail(isHotAndLatest: Boolean): List<Poster> =
    if (isNullOrEmpty()) {
        // A null list and an empty list both give an empty result.
        emptyList()
    } else {
        // The output is sorted ascending: by dateLabelOrder when isHotAndLatest is set, otherwise
        // by displayPosition widened to Long. For example, positions 3, 1, 2 come out as 1, 2, 3,
        // and sortedWith keeps equal keys in input order.
        map { poster ->
            val date = poster.dateLabelOrder?.takeUnless { it.isBlank() }?.let {
                DateUtils2.parseDate(
                    "yyyy-MM-dd",
                    it,
                    true
                )
            }
            Poster(
                id = poster.cardId,
                thumbnail = poster.thumbnail,
                isLocked = poster.locked,
                validity = if (isHotAndLatest) poster.dateLabel.orEmpty() else "",
                displayPosition = poster.displayPosition,
                dateLabelOrder = date?.time ?: 0L,
                editable = poster.editable
            )
        }.sortedWith { o1, o2 ->
            compareValues(
                if (isHotAndLatest) {
                    o1.dateLabelOrder
                } else {
                    o1.displayPosition.toLong()
                },
                if (isHotAndLatest) {
                    o2.dateLabelOrder
                } else {
                    o2.displayPosition.toLong()
                }
            )
        }
    }
