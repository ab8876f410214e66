package accountsetting

import com.alveza.mhcpanel.data.models.entities.OmsProfile

/**
 * Observes the shop profile and updates the flags derived from its [OmsProfile] fields.
 */
class ProfileDataObserver(private val viewModel: AccountSettingViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            observeShopProfileUseCase.invoke(Unit)
            observeShopProfileUseCase.flow.collect {
                // 600 and 1320 are the default opening and closing times
                val finalOpen = it?.timings?.start ?: 600L
                val finalClose = it?.timings?.end ?: 1320L
                // True only when either time differs from its default. Missing timings count as
                // defaults, so a null start with an end of 1320 gives false.
                profileComplete.postValue(finalOpen != 600L || finalClose != 1320L)
                // Each flag reflects only whether its field is non-null, not what the field holds.
                shopSetupDone.postValue(it?.discounts != null)
                agentVerified.postValue(it?.paymentModes != null)
                profileEditable.postValue(it?.minOrderAmountHomeDelivery != null)
            }
        }
    }
}
