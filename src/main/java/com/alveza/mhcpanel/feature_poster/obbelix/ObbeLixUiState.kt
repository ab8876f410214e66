/*
 * Holds the immutable poster screen state, whose defaults describe a non-guest, unloaded store
 * with no image, link or poster URL.
 */
package com.alveza.mhcpanel.feature_poster.obbelix

import android.content.Context
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_poster.R

data class ObbeLixUiState(
    val storeName: String = "",
    val showEditProfilePictureOption: Boolean = true,
    val loading: Boolean = false,
    val isGuestUser: Boolean = false,
    val showActivateWebsiteDialog: Boolean = false,
    val websiteLink: String = "",
    val storeImage: String? = null,
    val isApproved: Boolean = false,
    val websiteActive: Boolean = false,
    val domainConfigured: Boolean = false,
    val obbeLixA4URL: String? = null,
    val shareMessage: ShareMessageViewState = ShareMessageViewState()
) {
    /**
     * Guests always get the dear_guest string, even when storeName is set, so a guest with
     * storeName "Shop" still sees the greeting.
     */
    fun getDisplayName(context: Context): String = if (isGuestUser)
        context.getString(R.string.dear_guest) else storeName

    enum class CaptureAction {
        SHARE, DOWNLOAD, NONE
    }

    companion object {
        /**
         * EMPTY is null, while DEFAULT is a real instance with every field at its default.
         */
        val EMPTY: ObbeLixUiState? = null
        val DEFAULT = ObbeLixUiState()
    }
}
