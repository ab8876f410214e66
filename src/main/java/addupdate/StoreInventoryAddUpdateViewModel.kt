/*
 * Backs an add-or-edit form for a store inventory item: each form field lives in its own
 * MutableStateFlow, and these, the UI message flow and the loaded item are combined into one
 * StateFlow of StoreInventoryAddUpdateViewState. On creation it reads unit, packaging and category
 * lists from remote config and merges a stored draft with a second observed item into loadedItem.
 * Each non-null loadedItem is copied back into the fields through the public setters. The setters
 * check MRP and discount against each other, so the order they run in matters. submitItem turns
 * the fields into an UpsertStoreInventoryItemRequest and launches the upsert, and
 * fetchFirstUploadUrl asks for one upload URL per image.
 */
package addupdate

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope


import app.bodytag.util.BodyTagUtils

import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.data.models.request.inventory.UpsertStoreInventoryItemRequest
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse

import app.util3.DateUtils2

import app.dispatchers.AppCoroutineDispatchers

import flows.combine

import inventory.form.StoreInventoryAddUpdateViewState

import java.util.Date


import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import remoteconfig.RemoteConfig


import app.dispatch2.DeleteStoreInventoryItemUseCase
import app.dispatch2.ObserveStoreInventoryUseCase
import app.dispatch2.UpsertStoreInventoryDraftItemUseCase
import app.dispatch2.UpsertStoreInventoryItemUseCase

import ui.message.UiMessageManager

import privenor.AgentLookup
import privenor.UpsertUncommonItemUseCase as UpsertUncommonItemWorker

import app.uploadfile.FetchGeneralFileUploadUrlsUseCase

import uploadfile.UploadGeneralFilesUseCase
import app.events.mapResult

class StoreInventoryAddUpdateViewModel @Inject constructor(
    remoteConfig: RemoteConfig,
    private val dispatchers: AppCoroutineDispatchers,
    internal val uploadGeneralFilesUseCase: UploadGeneralFilesUseCase,
    internal val upsertUncommonItemUseCase: UpsertUncommonItemWorker,
    private val observeUncommonItemUseCase: AgentLookup,
    internal val upsertStoreInventoryDraftItem: UpsertStoreInventoryDraftItemUseCase,
    private val observeStoreInventoryDraftItem: ObserveStoreInventoryUseCase,
    internal val upsertStoreInventoryItemUseCase: UpsertStoreInventoryItemUseCase,
    internal val deleteStoreInventoryItemUseCase: DeleteStoreInventoryItemUseCase,
    private val fetchGeneralFileUploadUrlsUseCase: FetchGeneralFileUploadUrlsUseCase
) : ViewModel() {

    /**
     * Formatted once, when the view model is built, from the current time as day, full month name,
     * year, 12-hour hour, minute and AM/PM marker joined by underscores; it does not change
     * afterwards.
     */
    internal val defaultFileName =
        DateUtils2.createFormat("dd_MMMM_yyyy_hh_mm_a").format(Date(System.currentTimeMillis()))

    /**
     * Only gates the loadedItem merge in init; the view state's isLoading comes from isUploading
     * instead.
     */
    internal val isLoading = MutableStateFlow(false)
    internal var isInitialized = true
    private val isUploading = MutableStateFlow(false)
    internal var currentImageKind = ""
    private val storeProductId = MutableStateFlow(0)
    /**
     * Each image is a (path, mimeType) pair that starts as two empty strings; the view state maps
     * a null pair back to ("", "").
     */
    internal val coverImage = MutableStateFlow<Pair<String, String>?>(Pair("", ""))
    internal val frontImage = MutableStateFlow<Pair<String, String>?>(Pair("", ""))
    internal val backImage = MutableStateFlow<Pair<String, String>?>(Pair("", ""))
    private val name = MutableStateFlow("")
    private val mrp = MutableStateFlow("")
    private val netContent = MutableStateFlow("")
    private val netContentUnit = MutableStateFlow("")
    private val netContentTypes = MutableStateFlow<List<String>>(emptyList())
    private val packingForm = MutableStateFlow("")
    private val packagingTypes = MutableStateFlow<List<String>>(emptyList())
    private val categoryCode = MutableStateFlow("")
    private val categories = MutableStateFlow<List<String>>(emptyList())
    private val discount = MutableStateFlow("")
    /**
     * Holds either "%" or "₹"; submitItem sends true for "%", and the MRP and discount setters
     * apply the below-MRP rule only for "₹".
     */
    private val discountType = MutableStateFlow("%")
    private val description = MutableStateFlow("")

    internal var draftName: String? = null
    /**
     * Its messageFlow feeds uiMessage in the view state.
     */
    internal val draftHolder = UiMessageManager()

    internal val loadedItem = MutableStateFlow<StoreInventoryItem?>(null)
    /**
     * The upstream keeps running for 5 seconds after the last collector leaves, so a short gap
     * such as a configuration change does not restart it; until the first combined value arrives
     * collectors see DEFAULT.
     */
    val viewState: StateFlow<StoreInventoryAddUpdateViewState> = combine(
        isUploading, storeProductId, coverImage, frontImage, backImage, name, mrp, netContent, netContentUnit,
        netContentTypes, packingForm, packagingTypes, categoryCode,
        categories, discount, discountType, description, draftHolder.messageFlow, loadedItem
    ) { isUploading, storeProductId, coverImage, frontImage, backImage, name, mrp, netContent,
        netContentUnit, netContentTypes, packingForm, packagingTypes, categoryCode,
        categories, discount, discountType, description, messages, loadedItem ->
        StoreInventoryAddUpdateViewState(
            isLoading = isUploading,
            spid = storeProductId,
            coverPhoto = coverImage ?: ("" to ""),
            frontPhoto = frontImage ?: ("" to ""),
            backPhoto = backImage ?: ("" to ""),
            name = name,
            content = netContent,
            selectedContent = netContentUnit,
            contentTypes = netContentTypes,
            selectedPackaging = packingForm,
            packagingTypes = packagingTypes,
            selectedCategory = categoryCode,
            categoryCodes = categories,
            mrp = mrp,
            discount = discount,
            selectedDiscount = discountType,
            desc = description,
            uiMessage = messages,
            existingItem = loadedItem
        )
    }.stateIn(viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        StoreInventoryAddUpdateViewState.DEFAULT)

    /**
     * Created with no replay, so a value emitted while nothing is collecting is not kept for later
     * collectors.
     */
    val uploadUrlsResults = MutableSharedFlow<HashMap<String, GeneralFileUploadUrlsResponse?>>()


    init {

        // 1) Feed local config lists ONCE (no loops, no re-collect)
        viewModelScope.launch {
            // The split does not trim entries; empty entries are dropped, so an empty config string
            // yields an empty list.
            val netContentTypesConfigValue = remoteConfig.getString("STORE_INVENTORY_NET_CONTENT_TYPES").split(",").filter { it.isNotEmpty() }
            netContentTypes.update { netContentTypesConfigValue }
        }

        viewModelScope.launch {
            val packagingTypesConfigValue = remoteConfig.getString("STORE_INVENTORY_PACKAGING_TYPES").split(",").filter { it.isNotEmpty() }
            packagingTypes.update{
                // Only the first three comma-separated entries are kept, for example "a,b,c,d"
                // gives [a, b, c]; a shorter list is kept whole.
                packagingTypesConfigValue.take(3)
            }
        }

        // Categories are cut to three entries in the same way as packaging types.
        viewModelScope.launch {
            val categoriesConfigValue = remoteConfig.getString("STORE_INVENTORY_CATEGORIES_CODES").split(",").filter { it.isNotEmpty() }
            categories.update {
                categoriesConfigValue.take(3)
            }
        }

        // Both use cases are invoked here, before their flow properties are read by the combine
        // below.
        observeStoreInventoryDraftItem(Unit)
        observeUncommonItemUseCase("STORE_INVENTORY_ITEM")

        // A non-null value from the draft flow takes priority over the item from
        // DraftOrExistingItemFlow; while isLoading is true every emission is dropped, so
        // loadedItem keeps its last value. The merge runs on the IO dispatcher.
        combine(
            DraftOrExistingItemFlow(observeUncommonItemUseCase.flow),
            observeStoreInventoryDraftItem.flow,
            isLoading
        ) { item, existingItem, isLoadingFlag ->
            if (isLoadingFlag) return@combine
            loadedItem.update { existingItem ?: item }
        }
            .flowOn(dispatchers.ioDispatcher)
            .launchIn(viewModelScope)


        // 3) Re-collect loadedItem ONLY to SYNC UI fields (setters manage their own StateFlow updates)
        viewModelScope.launch {
            loadedItem.collectLatest {
                // A null item leaves every form field as it is.
                val loadedItem = it ?: return@collectLatest

                storeProductId.update { loadedItem.storeProductId }

                // Each image's kind is set before setImage because setImage routes by
                // currentImageKind; a blank image is skipped and the old pair stays, and
                // currentImageKind is left at the last kind applied.
                loadedItem.images?.let {
                    if (!it.cover.isBlank()) {
                        setCurrentImageKind("inventory_cover_image")
                        setImage(it.cover, it.coverMimeType ?: "")
                    }
                    if (!it.front.isBlank()) {
                        setCurrentImageKind("inventory_front_image")
                        setImage(it.front, it.frontMimeType ?: "")
                    }
                    if (!it.back.isBlank()) {
                        setCurrentImageKind("inventory_back_image")
                        setImage(it.back, it.backMimeType ?: "")
                    }
                }

                setName(loadedItem.name)
                setNetContent(loadedItem.netContent.toString(), true)
                setNetContentUnit(loadedItem.netContentUnit)
                setPackingForm(loadedItem.packingForm)
                // MRP is set before the discount because setDiscount rejects any value while the
                // MRP field is blank.
                setMrp(loadedItem.mrp.toString(), true)
                // The type must come before the discount, since setDiscountType clears the
                // discount.
                setDiscountType(if (loadedItem.discountPercent) "%" else "₹")
                // The stored discount is truncated to whole units, for example 12.75 becomes "12".
                setDiscount(loadedItem.discount.toInt().toString())
                setDescription(loadedItem.description)
                setCategoryCode(loadedItem.categoryCode ?: "")

            }
        }
    }

    val messages = MutableSharedFlow<String>()

    /**
     * This flag is what the view state exposes as isLoading.
     */
    fun setUploading(isUploading: Boolean) {
        this.isUploading.update { isUploading }
    }

    /**
     * Get first upload URL response for a pair of (filePath, mimeType)
     */
    suspend fun fetchFirstUploadUrl(pair: Pair<String, String>?): GeneralFileUploadUrlsResponse? {
        // Returns null without a request when the pair is null or either the path or the MIME type
        // is blank.
        if (pair == null || pair.first.isBlank() || pair.second.isBlank()) return null

        // Always upload under folder "store_product"
        val uploadUrlsRequest = listOf(
            GeneralFileUploadUrlsRequest(
                mimeType = pair.second,
                flow = "store_product"
            )
        )
        val response = fetchGeneralFileUploadUrlsUseCase(uploadUrlsRequest)
        // mapResult is given null as its fallback, and only the first response of the list is
        // returned.
        return response.mapResult<List<GeneralFileUploadUrlsResponse>?>(null)?.firstOrNull()
    }


    /**
     * Builds the upsert request from the current form state and submits it.
     */
    fun submitItem(serverImages: List<String>) {
        val localId = storeProductId.value
        val drugName = name.value
        // Blank or unparsable numbers fall back to 0.0, for example "abc" or "" give 0.0 and "2.5"
        // gives 2.5.
        val volume = if (netContent.value.isNullOrBlank()) 0.0 else netContent.value.toDoubleOrNull() ?: 0.0
        val volumeType = netContentUnit.value.lowercase()
        val packingType = packingForm.value.lowercase()
        val mrp = mrp.value.takeIf { !it.isNullOrBlank() }?.toDoubleOrNull() ?: 0.0
        val discount = discount.value.takeIf { !it.isNullOrBlank() }?.toDoubleOrNull() ?: 0.0
        // true when the type is "%", false for "₹".
        val discountType = discountType.value == "%"
        val description = description.value
        val upsertStoreInventoryItemRequest = UpsertStoreInventoryItemRequest(
            name = drugName,
            netContent = volume,
            netContentUnit = volumeType,
            packingForm = packingType,
            mrp = mrp,
            discount = discount,
            discountPercent = discountType,
            description = description,
            storeProductId = localId,
            categoryCode = this.categoryCode.value.takeIf { !it.isNullOrBlank() },
            images = if (serverImages.isEmpty()) null else
                UpsertStoreInventoryItemRequest.Images(
                    cover = serverImages[0],
                    front = serverImages[1],
                    back = serverImages[2]
                ),
            manuallyAdded = true,
            timeStamp = 0L
        )
        // The request and local id are handed to upsertInventoryItemCoroutine inside
        // viewModelScope, so the call ends with the view model's scope.
        viewModelScope.launch { upsertInventoryItemCoroutine(upsertStoreInventoryItemRequest, localId) }
    }

    fun setDiscountType(discountType: String) {
        // The clearing goes through setDiscount's own checks, so it only takes effect when an MRP
        // is set.
        setDiscount("")
        this.discountType.update { discountType }
    }

    fun setImage(path: String, mimeType: String) {
        val pair = Pair(path, mimeType)
        // Any other value of currentImageKind, including the initial empty string, makes this call
        // do nothing.
        when (currentImageKind) {
            "inventory_cover_image" -> coverImage.update { pair }
            "inventory_front_image" -> frontImage.update { pair }
            "inventory_back_image" -> backImage.update { pair }
        }
    }

    fun setMrp(mrp: String, isUserAction: Boolean) {
        // Input is applied only when BodyTagUtils.isValidIpAddress(mrp, true) returns true;
        // otherwise the current MRP is kept.
        if (BodyTagUtils.isValidIpAddress(mrp, true)) {
            val mrpD = if (mrp.isBlank()) 0.0 else mrp.toDouble()
            // The discount is read as a truncated whole number, for example "12.9" counts as 12.
            val discountI = if (discount.value.isBlank()) 0 else discount.value.toDouble().toInt()
            // A rupee discount must stay below the MRP
            if (mrpD == 0.0 || discountI == 0 || discountType.value != "₹" || discountI < mrpD) {
                this.mrp.update { BodyTagUtils.stripTrailingZeros(mrp, isUserAction) }
            }
        }
    }

    fun setName(name: String) {
        this.name.update { name }
    }

    fun setPackingForm(`package`: String) {
        this.packingForm.update { `package` }
    }

    fun setCurrentImageKind(imageKind: String) {
        // A plain field rather than a flow, so changing it never updates the view state by itself.
        this.currentImageKind = imageKind
    }

    fun setCategoryCode(categoryCode: String) {
        this.categoryCode.update { categoryCode }
    }

    fun setNetContent(content: String, isUserAction: Boolean) {
        this.netContent.update { BodyTagUtils.stripTrailingZeros(content, isUserAction) }
    }

    fun setNetContentUnit(type: String) {
        this.netContentUnit.update { type }
    }

    fun setDescription(desc: String) {
        this.description.update { desc }
    }

    fun setDiscount(discount: String) {
        // Input longer than six characters is ignored, and non-blank input must parse as a number.
        if (discount.length > 6) return
        val disc = if (discount.isBlank()) 0 else discount.toDouble().toInt()
        val mrpD = if (mrp.value.isBlank()) 0.0 else mrp.value.toDouble()

        val currentDiscountType = discountType.value
        // With "%" anything over two characters is refused, so "150" is rejected and "99" is
        // accepted.
        val isPercentInvalid = (currentDiscountType == "%" && discount.length > 2)
        // With "₹" the whole-number part must stay below the MRP, so with MRP 100 a discount of
        // "100" is rejected and "99" is accepted.
        val isRupeeInvalid = (currentDiscountType == "₹" && disc >= mrpD)

        // Discount is only accepted once an MRP is set and the value is valid for the discount type
        if (!mrp.value.isBlank() && !isPercentInvalid && !isRupeeInvalid) {
            this.discount.update {
                // Leading zeros are dropped unless the value starts with "0." or ".", for example
                // "05" gives "5", "0.5" stays, and "00" ends as an empty string.
                if (discount.startsWith("0.") || discount.startsWith(".")) discount
                else discount.removePrefix("0").removePrefix(".").removePrefix("0")
            }
        }
    }

    fun onUiMessageShown(id: Long) {
        // Hands this view model and the message id to the top-level onUiMessageShown in package
        // addupdate, in viewModelScope.
        viewModelScope.launch { addupdate.onUiMessageShown(this@StoreInventoryAddUpdateViewModel, id) }
    }
}
