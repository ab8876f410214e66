/*
 * Holds an agent profile read from JSON through Gson's SerializedName keys, together with nested
 * types for documents, subscriptions, website data, store settings and store pictures. Computed
 * properties turn raw fields into display-ready state. Document statuses come from the documents
 * list, and a draft is preferred over the submitted copy. Feature flags are single bits of
 * stateBitmap, and subscription and website availability come from integer state codes. Location
 * is the one round trip: setLoc writes a "lat,lng" string plus a street address into mutable
 * fields, and loc parses them back. Every derived property is a getter with no backing field, so
 * it is recomputed on each access.
 */
package com.alveza.mhcpanel.data.models.response.agentauth.agent

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.entities.agent.AgentPayoutData
import com.alveza.mhcpanel.data.models.response.profile.Discount
import com.alveza.mhcpanel.data.models.response.profile.Payment
import com.alveza.mhcpanel.data.models.response.profile.Timing
import app.util3.DateUtils2
import app.bodytag.util.BodyTagUtils.formatDoubleString

/**
 * Only id, streetAddress and location are var; setLoc changes the last two in place and returns
 * the same instance, so callers holding other references see the change.
 */
data class Agent(
    @SerializedName("id") var id: Long,
    @SerializedName("emailId") val emailId: String? = null,
    @SerializedName("disabled") val isDisabled: Boolean = false,
    @SerializedName("city") val city: String? = null,
    @SerializedName("verified") val verified: Boolean = false,
    @SerializedName("guest") val isGuest: Boolean = false,
    @SerializedName("streetAddress") var streetAddress: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("location") var location: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("enabledFeatures") val enabledFeatures: AgentEnabledFeatures,
    @SerializedName("name") val name: String,
    @SerializedName("verifiedOn") val verifiedOn: Long,
    @SerializedName("workPlaceType") val workPlaceType: String,
    @SerializedName("whatsappOptState") val whatsappOptState: Int,
    @SerializedName("pharmacyName") val pharmacyName: String? = null,
    @SerializedName("avgRating") val pharmacyRating: Double? = 0.0,
    @SerializedName("refcode") val refcode: String? = null,
    @SerializedName("hasUploadedProofs") val hasUploadedProofs: Boolean = false,
    @SerializedName("aayuInviteFDL") val aayuInviteFDL: String? = null,
    @SerializedName("changeLocation") val changeLocation: Boolean = false,
    @SerializedName("bankAccountState") val bankAccountState: Int = 0,
    @SerializedName("prReasonV2") val prReasonV2: Int = 0,
    @SerializedName("pprReasonV2") val pprReasonV2: Int = 0,
    @SerializedName("panRejectReason") val panRejectReason: Int = 0,
    @SerializedName("tvideos") val tvideos: List<AgentWatchedVideos>? = null,
    @SerializedName("prpicVersion") val prpicVersion: Long = 0,
    @SerializedName("stpicVersion") val stpicVersion: Long = 0,
    @SerializedName("allowProfileUpdate") val allowProfileUpdate: Boolean = false,
    @SerializedName("panVerified") val panVerified: Boolean = false,
    @SerializedName("allowPANNumberUpdate") val allowPANNumberUpdate: Boolean = false,
    @SerializedName("panImageUploaded") val panImageUploaded: Boolean = false,
    @SerializedName("nearByCustomers") val nearByCustomers: Int = 0,
    @SerializedName("storesWithDeals") val storesWithDeals: Int = 0,
    @SerializedName("profileApproved") val profileApproved: Boolean = true,
    @SerializedName("livingPlaceId") val livingPlaceId: String? = null,

    @SerializedName("aprLAPlayed") val verificationAnimPlayed: Boolean = true,

    @SerializedName("preferredServices") val preferredServices: PreferredServices? = null,
    @SerializedName("shopClosedTill") val shopClosedTill: Long?,
    @SerializedName("stateBitmap") val stateBitmap: Int?,
    @SerializedName("storePicturesV2") val quaraDor: List<QuaraDorV2>? = null,
    @SerializedName("notificationPreferences") val notificationPreferences: NotificationPreferences? = null,
    @SerializedName("storeSettings") val storeSettings: StoreSettings? = null,
    @SerializedName("payoutInformation") val payoutInformation: AgentPayoutData? = null,
    @SerializedName("primeMembershipState") val primeMembershipState: Int? = null,
    @SerializedName("primeActivations") val primeActivations: List<PrimeActivation>? = null,
    @SerializedName("briroNexState") val briroNexState: Int? = null,
    @SerializedName("websiteUnlocked") val websiteUnlocked: Boolean? = null,
    @SerializedName("websiteState") val websiteState: Int? = null,
    @SerializedName("websiteActivations") val websiteActivations: List<WebsiteActivation>? = null,
    @SerializedName("siteDomain") val siteDomain: String? = null,
    @SerializedName("websiteStats") val websiteStats: WebsiteStats? = null,
    @SerializedName("storeWebsitePreviewLink") val websitePreviewLink: String? = null,
    @SerializedName("staticPagesURLPrefix") val staticPagesURLPrefix: String? = null,
    @SerializedName("briroNexProfilePictureURL") val briroNexProfilePictureURL: String? = null,
    @SerializedName("primeExpiryInDays") val primeExpiryInDays: Int? = null,
    @SerializedName("flyyPoints") val flyyPoints: Int? = null,
    @SerializedName("miscStats") val miscStats: MiscStats? = null,
    @SerializedName("documents") val documents: List<AgentDocument>? = null,
    @SerializedName("uwbaForShare") val useWhatsAppBusinessForShare: Boolean? = null
) {

    companion object {
        /**
         * These document ids are compared against AgentDocument.documentId by the lookup
         * properties below, so they must match the server's "did" values exactly.
         */
        const val DRUG_FORM_20_DOCUMENT_ID = "DL Form 20"
        const val DRUG_FORM_21_DOCUMENT_ID = "DL Form 21"
        const val STORE_PHOTO_DOCUMENT_ID = "Store Photo"
        const val BULK_UPLOAD_DOCUMENT_ID = "Bulk Inventory"
        const val GST_CERTIFICATE_DOCUMENT_ID = "GST Certificate"

        /**
         * Status codes are ordered from worst to best (-1 < 0 < 1 < 2), and
         * drugLicensesDocumentStatus depends on that ordering when it takes a minimum.
         */
        const val DOCUMENT_REJECTED = -1
        const val DOCUMENT_PENDING = 0
        const val DOCUMENT_UPLOADED = 1
        const val DOCUMENT_VERIFIED = 2
        /**
         * Format string with a %d slot meant to receive a numeric pharmacy id through
         * String.format.
         */
        const val FEATURE_WEBSITE = "/chemist/whats_new_in_website?pharmacyId=%d"
    }

    // A null document yields DOCUMENT_PENDING, status 1 or 2 is passed through unchanged, and any
    // other status value maps to DOCUMENT_REJECTED.
    private fun documentState(document: AgentDocument?): Int {
        // draft document always prioritized over actual one
        return when ((document?.draft ?: document)?.status) {
            DOCUMENT_UPLOADED -> DOCUMENT_UPLOADED
            DOCUMENT_VERIFIED -> DOCUMENT_VERIFIED
            null -> DOCUMENT_PENDING
            else -> DOCUMENT_REJECTED
        }
    }

    // The bit with value 16 (0b10000) of stateBitmap; a null bitmap reads as false, as with the
    // other bitmap checks.
    fun hasRopsEnabled(): Boolean {
        return stateBitmap?.let { it and 0b10000 != 0 } ?: false
    }

    // find returns the first match, so if the list holds two entries with the same id, only the
    // earlier one is used.
    val valmeVoDocument: AgentDocument?
        get() = documents?.find { it.documentId == GST_CERTIFICATE_DOCUMENT_ID }

    val valmeVoDocumentStatus: Int
        get() = documentState(valmeVoDocument)

    val drugForm20LicenseDocument: AgentDocument?
        get() = documents?.find { it.documentId == DRUG_FORM_20_DOCUMENT_ID }

    val drugForm21LicenseDocument: AgentDocument?
        get() = documents?.find { it.documentId == DRUG_FORM_21_DOCUMENT_ID }

    val storePhotoDocument: AgentDocument?
        get() = documents?.find { it.documentId == STORE_PHOTO_DOCUMENT_ID }

    val bulkUploadDocument: AgentDocument?
        get() = documents?.find { it.documentId == BULK_UPLOAD_DOCUMENT_ID }

    // Takes the lowest state across the Form 20 and Form 21 entries, so the worse document wins.
    // For example, Form 20 verified (2) and Form 21 uploaded (1) give 1. A null list, or one with
    // neither form, gives DOCUMENT_PENDING.
    val drugLicensesDocumentStatus: Int
        get() =
            documents?.filter {
                it.documentId == DRUG_FORM_20_DOCUMENT_ID || it.documentId == DRUG_FORM_21_DOCUMENT_ID
            }?.map(this::documentState)?.minOrNull() ?: DOCUMENT_PENDING

    val storePhotoDocumentStatus: Int
        get() = documentState(storePhotoDocument)

    val bulkFileUploadedOnce: Boolean
        get() = bulkUploadDocument?.let { it.draft != null || it != null } ?: false

    // True only when the list is non-empty and every non-bulk document, judged by its draft if one
    // exists, is verified. A list holding only bulk inventory entries passes, because all() on an
    // empty filtered list is true.
    val hasUploadedAnyDocument: Boolean
        get() = documents?.takeIf { it.isNotEmpty() }?.let {
            val filteredDocument = it.filter { doc ->
                //filtered documentId bulk inventory
                doc.documentId != BULK_UPLOAD_DOCUMENT_ID
            }
            /* draft document always prioritized over actual one */ filteredDocument.all { agentDocument ->
                (agentDocument.draft ?: agentDocument).status == DOCUMENT_VERIFIED
            }
        } ?: false

    // Tests the bit with value 64 (0b1000000).
    val hasViewedLedgerDashboard: Boolean
        get() = stateBitmap?.let { it and 0b1000000 != 0 } ?: false

    // False when miscStats or inventoryCount is null; any non-zero count, negative ones included,
    // counts as having inventory.
    val hasInventory: Boolean
        get() = miscStats?.let { it.inventoryCount?.let { count -> count != 0 } } ?: false


    // Tests the bit with value 128 (0b10000000).
    val hasViewedStockPurchase: Boolean
        get() = stateBitmap?.let { it and 0b10000000 != 0 } ?: false

    // Exact, case-sensitive comparison; any other workPlaceType makes both isLab and isPharmacy
    // false.
    val isLab: Boolean
        get() = workPlaceType == "LAB"

    val isPharmacy: Boolean
        get() = workPlaceType == "PHARMA"

    // A rating of null or exactly 0.0 is shown as "--"; anything else is passed to
    // formatDoubleString.
    val ratingValue: String
        get() = if (pharmacyRating == null || pharmacyRating == 0.0) {
            "--"
        } else {
            formatDoubleString(pharmacyRating)
        }

    // Falls back to name when pharmacyName is null, empty or only whitespace.
    val conditionalName: String
        get() = if (pharmacyName.isNullOrBlank()) name else pharmacyName

    // True if any of the bits valued 2, 4 or 8 (mask 0b1110) is set; for example a bitmap of 4
    // gives true and 16 gives false.
    fun showWaysToIncreaseIncome(): Boolean {
        return stateBitmap?.let { it and 0b1110 != 0 } ?: false
    }

    // A null argument clears both location and streetAddress, which makes loc return null
    // afterwards.
    fun setLoc(agentLocation: AgentLocation?): Agent {
        if (agentLocation == null) {
            location = null
            streetAddress = null
            return this
        }
        // Uses the same comma-separated layout that loc splits. For example, 12.5 and 77.6 become
        // "12.5,77.6", and splitting that yields ["12.5", "77.6"].
        location = "${agentLocation.latitude},${agentLocation.longitude}"
        streetAddress = agentLocation.streetAddress
        return this
    }

    val loc: AgentLocation?
        get() {
            // Copies the var properties into locals so the null checks below smart-cast them;
            // Kotlin cannot smart-cast mutable properties.
            val location = location
            val streetAddress = streetAddress
            // Both parts are required: a location without a street address, or the reverse,
            // produces no AgentLocation.
            if (location.isNullOrBlank() || streetAddress.isNullOrBlank()) {
                return null
            }
            val ss =
                location.split(",".toRegex())
                    .toTypedArray()
            return AgentLocation(
                (ss[0].toDouble()), (ss[1].toDouble()), streetAddress
            )
        }

    //payment related stuff
    private val haveAdditionalSubscription: Boolean
        get() = !primeActivations.isNullOrEmpty() && primeActivations.size > 1

    // Exactly one activation; additional subscriptions require two or more.
    val haveSingleSubscription: Boolean
        get() = !primeActivations.isNullOrEmpty() && primeActivations.size == 1

    // Returns the last activation only when there are at least two; with zero or one it returns
    // null.
    val nextSubscription: PrimeActivation?
        get() = when {
            haveAdditionalSubscription -> primeActivations!!.last()
            haveSingleSubscription -> null
            else -> null
        }

    val hasAddedUPI: Boolean
        get() = payoutInformation != null

    // States 1 and 2 count as active, and state 2 also appears in canPurchaseOrRenewSubscription,
    // so a subscription can be active and renewable at once.
    val hasActiveSubscription: Boolean
        get() = primeMembershipState == 1
                || primeMembershipState == 2

    // Null for a null or empty list.
    val currentPrimePlan: PrimeActivation?
        get() = primeActivations?.firstOrNull()

    // A null primeMembershipState matches none of the three codes, so it gives false.
    val canPurchaseOrRenewSubscription: Boolean
        get() = primeMembershipState == 2 || primeMembershipState == 3 || primeMembershipState == 0

    val hasActiveWebsite: Boolean
        get() = websiteState == 1

    val siteDomainConfigured: Boolean
        get() = siteDomain.isNullOrBlank().not()

    // Prefixes the https scheme to the stored domain, and returns an empty string instead of a
    // bare scheme when no domain is set.
    val completeSiteDomain: String
        get() = if (siteDomain.isNullOrBlank()) "" else "https://$siteDomain"

    // Both conditions are needed: a configured domain whose websiteState is not 1 is still hidden.
    val canShowWebsite: Boolean
        get() = siteDomainConfigured && hasActiveWebsite

    // A null briroNexState gives false.
    val hasActivePostersPack: Boolean
        get() = briroNexState == 1 || briroNexState == 2

    data class PreferredServices(
        @SerializedName("consultation") val consultation: Boolean,
        @SerializedName("sellWelviVik") val sellWelviVik: Boolean,
        @SerializedName("uploadProduct") val uploadProduct: Boolean
    )

    // Each entry describes one uploaded store picture: its content hash, storage location, public
    // URL and whether it is the cover image.
    data class QuaraDorV2(
        @SerializedName("sha256") val sha256: String,
        @SerializedName("ts") val ts: Long,
        @SerializedName("publicUrl") val publicUrl: String,
        @SerializedName("storagePath") val storagePath: String,
        @SerializedName("uploaded") val uploaded: Boolean,
        @SerializedName("coverImage") val coverImage: Boolean,
        @SerializedName("mimeType") val mimeType: String,
        @SerializedName("appGUID") val appGUID: String
    )

    data class NotificationPreferences(
        @SerializedName("allowNotifications") val allowNotifications: Boolean,
        @SerializedName("newOrder") val newOrder: Boolean,
        @SerializedName("confirmedOrder") val confirmedOrder: Boolean,
        @SerializedName("deliveredOrder") val deliveredOrder: Boolean,
        @SerializedName("otherOrderRelated") val otherOrderUpdates: Boolean,
        @SerializedName("rewards") val rewards: Boolean,
        @SerializedName("promoOffers") val promos: Boolean,
        @SerializedName("importantUpdates") val important: Boolean,
        @SerializedName("whatsapp") val whatsapp: Boolean
    )

    // Every field is nullable, so a partial settings object from the server still deserializes
    // into this type.
    data class StoreSettings(
        @SerializedName("discounts") val discounts: List<Discount>?,
        @SerializedName("minOrderAmount") val minOrderAmount: Int?,
        @SerializedName("minOrderAmountHomeDelivery") val minOrderAmountHomeDelivery: Int?,
        @SerializedName("payments") val payments: List<Payment>?,
        @SerializedName("timing") val timing: Timing?,
        @SerializedName("isProvidingHomeDelivery") val isProvidingHomeDelivery: Boolean?
    )

    // validFrom and validTill arrive as yyyy-MM-dd strings and are converted to timestamps only
    // when displayed.
    data class PrimeActivation(
        @SerializedName("validFrom") val validFrom: String,
        @SerializedName("validTill") val validTill: String,
        @SerializedName("plan") val plan: String,
        @SerializedName("ts") val timeStamp: String,
        @SerializedName("price") val price: Double,
        @SerializedName("duration") val duration: Int
    ) {

        companion object {
            const val PRIME_PLAN = "PRIME"
            const val SUPER_PLAN = "SUPER"
            const val GOLD_PLAN = "gold"
            const val FREE_SUPER_PLAN = "free_super"
        }

        // A date that fails to parse becomes 0L, so formattedValidFrom then formats the epoch
        // instead of throwing.
        private val validFromTs: Long
            get() = DateUtils2.instance.parseDate("yyyy-MM-dd", validFrom, true)?.time ?: 0L

        // Parsed the same way as validFromTs, with the same 0L fallback.
        private val validTillTs: Long
            get() = DateUtils2.instance.parseDate("yyyy-MM-dd", validTill, true)?.time ?: 0L

        val formattedValidFrom: String
            get() = DateUtils2.instance.formatDayMonthYear(validFromTs)

        val formattedValidTill: String
            get() = DateUtils2.instance.formatDayMonthYear(validTillTs)
    }

    data class WebsiteActivation(
        @SerializedName("validFrom") val validFrom: String,
        @SerializedName("validTill") val validTill: String,
        @SerializedName("ts") val ts: Long,
        @SerializedName("price") val price: Double,
        @SerializedName("duration") val duration: Int
    )

    data class WebsiteStats(
        @SerializedName("views") val views: Int,
        @SerializedName("orders") val orders: Int
    )

    data class MiscStats(
        @SerializedName("inventoryCount") val inventoryCount: Int? = null
    )

    // The draft field nests another AgentDocument; status lookups in Agent read the draft's status
    // whenever it is present.
    data class AgentDocument(
        @SerializedName("csvUrl") val csvUrl: String?,
        @SerializedName("did") val documentId: String,
        @SerializedName("draft") val draft: AgentDocument?,
        @SerializedName("expiry") val expiry: String,
        @SerializedName("items") val items: Int,
        @SerializedName("mimeType") val mimeType: String,
        @SerializedName("name") val name: String,
        @SerializedName("number") val number: String,
        @SerializedName("publicUrl") val publicUrl: String?,
        @SerializedName("rjid") val rejectionId: Int,
        @SerializedName("rjr") val rejectionReadable: String?,
        @SerializedName("status") val status: Int,
        @SerializedName("size") val size: Long,
        @SerializedName("szr") val sizeReadable: String,
        @SerializedName("ts") val timeStamp: Long
    )
}
