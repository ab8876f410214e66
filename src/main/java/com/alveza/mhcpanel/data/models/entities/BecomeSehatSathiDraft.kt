/*
 * ObjectBox entity that stores a partly completed form with store details, an identity document,
 * local picture paths, per-step completion flags and a server-sync flag, and derives a progress
 * percentage from the filled fields.
 */
package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity

@Entity
data class BecomeSehatSathiDraft(
    override var obId: Long = 0,
    var storeName: String? = null,
    var address: String? = null,
    var location: String? = null,
    var placeId: String? = null,
    var email: String? = null,
    var identityType: String? = null,
    var identityPosition: Int? = null,
    var identityPicPath: String? = null,
    var storePicPath: String? = null,
    var storeDetailsFilled: Boolean = false,
    var identityDetailsFilled: Boolean = false,
    var storePhotoFilled: Boolean = false,

    var progressInSyncWithServer: Boolean = false,

    ) : SehatSathiEntity {
    /**
     * Each of five fields adds 20, so the result runs from 0 to 100 in steps of 20 (storeName and
     * address set gives 40). Blank strings count as unfilled, and the flags, email and location
     * are ignored.
     */
    fun becomeSehatSathiProgress(): Int {
        var progress = 0
        if (!storeName.isNullOrBlank()) progress += 20
        if (!address.isNullOrBlank()) progress += 20
        if (!identityType.isNullOrBlank()) progress += 20
        if (!identityPicPath.isNullOrBlank()) progress += 20
        if (!storePicPath.isNullOrBlank()) progress += 20
        return progress
    }
}
