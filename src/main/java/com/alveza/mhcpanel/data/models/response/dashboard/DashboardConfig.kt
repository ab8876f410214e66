/*
 * Models the dashboard configuration response for Gson parsing: a top-level list of items, each
 * one a class implementing the sealed DashboardItem interface. Every item shares an id, a locale,
 * a type string, a title, a subtitle and a background image. Most items also carry a nullable list
 * of StoreFeatureAction entries, and some add a Meta block. The itemType string and the TYPE_
 * constants tell code which concrete class an item is. Because the interface is sealed, the set of
 * item classes is closed to this file, so a `when` over them can be exhaustive.
 */
package com.alveza.mhcpanel.data.models.response.dashboard

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

/**
 * Root of the response. dashboardItems keeps the order of the JSON "items" array. Its element type
 * is an interface, and Gson cannot create an interface by itself, so parsing this list needs a
 * type adapter that picks a class from itemType.
 */
data class DashboardConfig(
    @SerializedName("items")
    val dashboardItems: List<DashboardItem>
) {

    companion object {
        /**
         * Equals the SerializedName on dashboardItems. Changing one without the other makes a
         * lookup of the array by this constant miss it.
         */
        const val DASHBOARD_ITEM_MEMBER_NAME = "items"
    }

    /**
     * Hot-card item. Unlike most of its siblings, it reads its image from the "backgroundImageUrl"
     * key rather than "backgroundImage", and it carries an optional Meta next to its actions.
     */
    data class HotCards(
        @SerializedName("itemId")
        override val itemId: Long,

        @SerializedName("locale")
        override val locale: String,

        @SerializedName("itemType")
        override val itemType: String,

        @SerializedName("backgroundImageUrl")
        override val backgroundImageUrl: ImageItem?,

        @SerializedName("title")
        override val title: TextItem?,

        @SerializedName("subtitle")
        override val subtitle: TextItem?,

        @SerializedName("items")
        val items: List<StoreFeatureAction>?,

        @SerializedName("meta")
        val meta: Meta?
    ) : DashboardItem


    /**
     * Income-options item. showUnlockedWebsite and storeLink have no SerializedName, so Gson
     * matches them by their Kotlin field names unless a naming policy is set.
     */
    data class IncreaseIncomeOptions(
        @SerializedName("itemId")
        override val itemId: Long,

        @SerializedName("locale")
        override val locale: String,

        @SerializedName("itemType")
        override val itemType: String,

        @SerializedName("title")
        override val title: TextItem?,

        @SerializedName("subtitle")
        override val subtitle: TextItem?,

        @SerializedName("backgroundImageUrl")
        override val backgroundImageUrl: ImageItem?,

        @SerializedName("items")
        val items: List<StoreFeatureAction>?,

        @SerializedName("meta")
        val meta: Meta?,

        val showUnlockedWebsite: Boolean?,

        val storeLink: String?,

        ) : DashboardItem {
        /**
         * True only when storeLink has at least one non-whitespace character and
         * showUnlockedWebsite is exactly true. For example, a storeLink of " " with the flag set
         * to true gives false, and a non-blank link with a null flag also gives false.
         */
        val shouldShowStoreLinkItems: Boolean
            get() = !storeLink.isNullOrBlank() && showUnlockedWebsite == true
    }

    /**
     * Brand-purchase item that reads its image from "backgroundImage". BuyFromBrands, StoreNews,
     * BuyFromDistributors and DetailedAction all have the same fields and differ only by class.
     */
    data class BuyFromBrands(
        @SerializedName("itemId")
        override val itemId: Long,

        @SerializedName("locale")
        override val locale: String,

        @SerializedName("itemType")
        override val itemType: String,

        @SerializedName("backgroundImage")
        override val backgroundImageUrl: ImageItem?,

        @SerializedName("title")
        override val title: TextItem?,

        @SerializedName("subtitle")
        override val subtitle: TextItem?,

        @SerializedName("items")
        val items: List<StoreFeatureAction>?,

        ) : DashboardItem

    /** The store-news carousel ("store_news_v2"): its news items, shaped like BuyFromBrands. */
    data class StoreNews(
        @SerializedName("itemId")
        override val itemId: Long,

        @SerializedName("locale")
        override val locale: String,

        @SerializedName("itemType")
        override val itemType: String,

        @SerializedName("backgroundImage")
        override val backgroundImageUrl: ImageItem?,

        @SerializedName("title")
        override val title: TextItem?,

        @SerializedName("subtitle")
        override val subtitle: TextItem?,

        @SerializedName("items")
        val items: List<StoreFeatureAction>?,

        ) : DashboardItem

    data class BuyFromDistributors(
        @SerializedName("itemId")
        override val itemId: Long,

        @SerializedName("locale")
        override val locale: String,

        @SerializedName("itemType")
        override val itemType: String,

        @SerializedName("backgroundImage")
        override val backgroundImageUrl: ImageItem?,

        @SerializedName("title")
        override val title: TextItem?,

        @SerializedName("subtitle")
        override val subtitle: TextItem?,

        @SerializedName("items")
        val items: List<StoreFeatureAction>?,

        ) : DashboardItem

    data class DetailedAction(
        @SerializedName("itemId")
        override val itemId: Long,
        @SerializedName("locale")
        override val locale: String,
        @SerializedName("itemType")
        override val itemType: String,
        @SerializedName("backgroundImage")
        override val backgroundImageUrl: ImageItem?,
        @SerializedName("title")
        override val title: TextItem?,
        @SerializedName("subtitle")
        override val subtitle: TextItem?,
        @SerializedName("items")
        val items: List<StoreFeatureAction>?
    ) : DashboardItem

    /**
     * Placeholder item with only the shared fields. The null defaults apply only when the object
     * is built in Kotlin. Without a no-arg constructor, Gson creates the object without running
     * the constructor and leaves absent fields null anyway.
     */
    data class TopDummyView(
        @SerializedName("itemId")
        override val itemId: Long,
        @SerializedName("locale")
        override val locale: String,
        @SerializedName("itemType")
        override val itemType: String,
        @SerializedName("backgroundImage")
        override val backgroundImageUrl: ImageItem? = null,
        @SerializedName("title")
        override val title: TextItem? = null,
        @SerializedName("subtitle")
        override val subtitle: TextItem? = null,

        ) : DashboardItem

    /**
     * Store-management item: the IncreaseIncomeOptions fields without the store-link pair. It
     * reads its image from the "backgroundImageUrl" key.
     */
    data class ManageStore(
        @SerializedName("itemId")
        override val itemId: Long,
        @SerializedName("locale")
        override val locale: String,
        @SerializedName("itemType")
        override val itemType: String,
        @SerializedName("title")
        override val title: TextItem?,
        @SerializedName("subtitle")
        override val subtitle: TextItem?,
        @SerializedName("backgroundImageUrl")
        override val backgroundImageUrl: ImageItem?,
        @SerializedName("items")
        val items: List<StoreFeatureAction>?,
        @SerializedName("meta")
        val meta: Meta?,
    ) : DashboardItem

    /**
     * Item with only the shared fields and no actions or meta.
     */
    data class BraveNia(
        @SerializedName("itemId")
        override val itemId: Long,
        @SerializedName("locale")
        override val locale: String,
        @SerializedName("itemType")
        override val itemType: String,
        @SerializedName("backgroundImage")
        override val backgroundImageUrl: ImageItem?,
        @SerializedName("title")
        override val title: TextItem?,
        @SerializedName("subtitle")
        override val subtitle: TextItem?,
    ) : DashboardItem

    /**
     * plaforms is marked transient at the JVM level, and Gson skips transient fields by default in
     * both directions. So the platform list can only be set through this constructor, never by
     * parsing.
     */
    data class BadhaoApnaBusiness(
        @SerializedName("itemId")
        override val itemId: Long,
        @SerializedName("locale")
        override val locale: String,
        @SerializedName("itemType")
        override val itemType: String,
        @SerializedName("backgroundImage")
        override val backgroundImageUrl: ImageItem? = null,
        @SerializedName("title")
        override val title: TextItem? = null,
        @SerializedName("subtitle")
        override val subtitle: TextItem? = null,
        // this property is excluded from serialization
        @Transient
        val plaforms: List<BadhaoApnaBusinessPlatform> = emptyList()
    ) : DashboardItem {
        /**
         * One platform entry: a name and its URL, both non-null.
         */
        data class BadhaoApnaBusinessPlatform(
            val platform: String,
            val platformUrl: String
        )
    }

    /**
     * Contract shared by all dashboard entries. Code can switch on itemType, or on the sealed
     * class itself, to pick a layout.
     */
    sealed interface DashboardItem {
        companion object {
            /**
             * Equals the SerializedName on each itemType property. Reading the type from raw JSON
             * under this name only works while the two stay equal.
             */
            const val ITEM_TYPE_MEMBER_NAME = "itemType"

            /**
             * Known itemType values, compared as exact strings. There are eleven values for ten
             * item classes, so values and classes do not map one to one.
             */
            const val TYPE_DETAILED_ACTION = "detailed_action"
            const val TYPE_BADHAO_APNA_BUSINESS = "badhao_apna_business_v2"
            const val TYPE_INCREASE_INCOME = "increase_your_income_v2"
            const val TYPE_BUY_FROM_BRANDS = "buy_from_brands_v2"
            const val TYPE_HORIZONTAL_HOTCARDS = "horizontal_hotcards"
            const val TYPE_VERTICAL_HOTCARDS = "vertical_hotcards"
            const val TYPE_STORE_NEWS = "store_news_v2"
            const val TYPE_BUY_FROM_DISTRIBUTOR = "buy_from_distributor_v2"
            const val TYPE_TOP_DUMMY_VIEW = "top_dummy_view"
            const val TYPE_MANAGE_STORE_OPTIONS = "manage_your_store_v2"
            const val TYPE_UNLOCK_STORE_WEBSITE = "unlock_store_website_v2"
        }

        /**
         * Unique identifier of current item
         */
        val itemId: Long

        /**
         * Locale for current item
         */
        val locale: String

        /**
         * Type of dashboard item, one of the TYPE_ constants
         */
        val itemType: String

        /**
         * title, subtitle and backgroundImageUrl are nullable in every implementation, so callers
         * must handle their absence. Implementations also differ on which JSON key fills the
         * image.
         */
        val title: TextItem?

        val subtitle: TextItem?

        val backgroundImageUrl: ImageItem?
    }
}
