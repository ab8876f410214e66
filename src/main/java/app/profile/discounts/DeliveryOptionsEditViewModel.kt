package app.profile.discounts

import javax.inject.Inject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.di6.ChangeObserver
import app.dispatchers.AppCoroutineDispatchers
import app.events.ValueHolder
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.data.models.entities.ProfileDiscounts
import kotlinx.coroutines.launch
import profile.usecase.ObserveOmsProfileUseCase
import profile.usecase.UpdateShopProfileUseCase

/**
 * The store discounts screen (SetupStoreDiscountsFragment, fragment_setup_store_discounts): a
 * switch and a discount for all medicines, surgical items and general items. observeProfileData
 * fills it from the shop profile, saveStoreDiscounts saves it.
 */
class DeliveryOptionsEditViewModel @Inject constructor(
    val updateShopProfileUseCase: UpdateShopProfileUseCase,
    val dispatchers: AppCoroutineDispatchers,
    val settingsStore: SettingsStore,
    val analyticsTracker: AnalyticsTracker,
    val observeOmsProfileUseCase: ObserveOmsProfileUseCase,
    val buildConfigData: BuildConfigData
) : ViewModel() {

    @JvmField val allMedicinesEnabled = MutableLiveData<Boolean>()
    @JvmField val allMedicinesDiscount = MutableLiveData<String>()
    @JvmField val surgicalItemsEnabled = MutableLiveData<Boolean>()
    @JvmField val surgicalItemsDiscount = MutableLiveData<String>()
    @JvmField val generalItemsEnabled = MutableLiveData<Boolean>()
    @JvmField val generalItemsDiscount = MutableLiveData<String>()

    /** Whether the form can be saved: recomputed by ChangeObserver(this, 7) on every field. */
    @JvmField val saveEnabled = MediatorLiveData<Boolean>()
    /** A save is running. */
    @JvmField val showProgress = MutableLiveData(false)
    /** The save succeeded: the success animation shows. */
    @JvmField val showAnimation = MutableLiveData(false)

    val profileData = MutableLiveData<OmsProfile?>()
    val snackbarMessage = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val successAnimation = MutableLiveData<ValueHolder<Boolean>>()

    init {
        listOf(
            allMedicinesEnabled, allMedicinesDiscount, surgicalItemsEnabled, surgicalItemsDiscount,
            generalItemsEnabled, generalItemsDiscount
        ).forEach { saveEnabled.addSource(it, ChangeObserver(this, 7)) }
        viewModelScope.launch(dispatchers.io) { observeProfileData() }
    }

    /** Each switched-on category has a whole-number discount. */
    fun isFormValid(): Boolean = listOf(
        allMedicinesEnabled to allMedicinesDiscount,
        surgicalItemsEnabled to surgicalItemsDiscount,
        generalItemsEnabled to generalItemsDiscount
    ).all { (on, discount) -> on.value != true || discount.value?.toIntOrNull() != null }

    /**
     * Saves the discounts of the three categories in the layout's order (all medicines, surgical
     * items, general items); a category that is switched off is saved as 0.
     */
    fun onSaveClick(allMedicines: Int, surgicalItems: Int, generalItems: String) {
        val discounts = listOf(
            ProfileDiscounts("All Medicines", allMedicines.takeIf { allMedicinesEnabled.value == true } ?: 0),
            ProfileDiscounts("Surgical Items", surgicalItems.takeIf { surgicalItemsEnabled.value == true } ?: 0),
            ProfileDiscounts("General Items", generalItems.toIntOrNull()?.takeIf { generalItemsEnabled.value == true } ?: 0)
        )
        val profile = OmsProfile(
            discounts = discounts,
            appGUID = settingsStore.userEmail,
            appVersionCode = buildConfigData.versionCode
        )
        viewModelScope.launch(dispatchers.io) { saveStoreDiscounts(profile) }
    }
}

/** A discount as the form shows it: blank when there is none. */
fun Int.safeDiscountValue(): String = if (this > 0) toString() else ""
