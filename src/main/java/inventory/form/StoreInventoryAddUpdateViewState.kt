package inventory.form

import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import ui.message.UiMessage

/**
 * Represents the store inventory add or update screen ViewState.
 *
 */
data class StoreInventoryAddUpdateViewState(
    val isLoading: Boolean = false,
    val spid: Int = 0,
    val coverPhoto: Pair<String, String> = "" to "",
    val frontPhoto: Pair<String, String> = "" to "",
    val backPhoto: Pair<String, String> = "" to "",
    val name: String = "",
    val content: String = "",
    val selectedContent: String = "",
    val contentTypes: List<String> = listOf(),
    val selectedPackaging: String = "",
    val packagingTypes: List<String> = listOf(),
    val selectedCategory: String = "",
    val categoryCodes: List<String> = listOf(),
    val mrp: String = "",
    val discount: String = "",
    val selectedDiscount: String = "%",
    val desc: String = "",
    val uiMessage: UiMessage? = null,
    val existingItem: StoreInventoryItem? = null,
    /** When set, the item may be saved without a cover photo. */
    val isPhotoOptional: Boolean = false,
) {
    /**
     * Represents the spid is valid or not.
     *
     */
    fun hasSpid(): Boolean = spid > 0

    /** Back leaves the screen only while nothing is being saved or uploaded. */
    val isBackAllowed: Boolean get() = !isLoading

    /**
     * Represents that there is no cover, front or back photos uploaded.
     *
     */
    fun hasNoPhotos(): Boolean =
        coverPhoto.first.isEmpty() && frontPhoto.first.isEmpty() && backPhoto.first.isEmpty()

    /**
     * DEFAULT holds every default: spid 0, so hasSpid() is false, three empty photo pairs, so
     * hasNoPhotos() is true, and "%" as the discount unit. hasNoPhotos() reads only the first
     * element of each pair. NONE is null, not DEFAULT, so callers must handle it separately.
     */
    companion object {
        /**
         * Default ViewState.
         *
         */
        internal val DEFAULT = StoreInventoryAddUpdateViewState()

        /**
         * Empty State
         *
         */
        val NONE: StoreInventoryAddUpdateViewState? = null
    }
}
