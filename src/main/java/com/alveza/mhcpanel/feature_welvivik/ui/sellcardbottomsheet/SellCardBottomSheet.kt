/*
 * Shows a bottom sheet for selling a card, bound to its view model through data binding. While the
 * binding is inflated, the user id, phone number and plan from the navigation arguments are copied
 * into the view model, and the first service-charge fetch starts. The terms check box and the pay
 * button report to the view model. Its snackbar messages, error events and UI events come back
 * through observers. A transaction event turns the loaded pricing into a result bundle for the
 * parent fragment and closes the sheet; an error event closes it without a result.
 */
package com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.alveza.mhcpanel.common_ui.base.SehatSathiBottomSheet
import com.alveza.mhcpanel.feature_welvivik.R
import welvivik.binding.SellCardBottomSheetBinding
import app.injection5.LiveEventObserver
import app.welvivik.sellcard.FragmentDataObserver
import app.welvivik.sellcard.SellCardBottomSheetArgs
import app.welvivik.sellcard.SellCardBottomSheetViewModel
import app.snackbar.observeSnackbarMessages
import app.ui3.forwardToParentFragment
import viewmodel.ViewModelFactory
import javax.inject.Inject

class SellCardBottomSheet : SehatSathiBottomSheet<ViewDataBinding>() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  val viewModel: SellCardBottomSheetViewModel by viewModels<SellCardBottomSheetViewModel> { viewModelFactory }

  private val args by navArgs<SellCardBottomSheetArgs>()

  /**
   * Inflated as the concrete binding type so the view-model setter is reachable, though the base
   * class only sees ViewDataBinding.
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = DataBindingUtil.inflate<SellCardBottomSheetBinding>(inflater, R.layout.bottom_sheet_sell_aayu_card, container, false)
    .apply {
      lifecycleOwner = viewLifecycleOwner
      setViewModel(this@SellCardBottomSheet.viewModel)
      this@SellCardBottomSheet.viewModel.userId = args.userId
      this@SellCardBottomSheet.viewModel.phoneNumber = args.phoneNumber
      this@SellCardBottomSheet.viewModel.acsParamsPlan = args.acsParamsPlan
      // Called last, so the copied arguments are already in place when the fetch begins.
      this@SellCardBottomSheet.viewModel.fetchServiceCharges(init = true)
    }

  override fun bindContent(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    // Relies on createBinding having produced this type; the shadowing name gives typed access to
    // the views.
    val binding = binding as SellCardBottomSheetBinding
    observeSnackbarMessages(this, viewModel.errorDialog, binding.snackBar)
    viewModel.uiEvent.observe(
      viewLifecycleOwner,
      LiveEventObserver {
        handleEvent(it)
      })

    // handleEvent later reads the latest pricing straight from this LiveData's value.
    viewModel.serviceCharge.observe(viewLifecycleOwner, FragmentDataObserver(this, 0))

    viewModel.showErrorEvent.observe(
      viewLifecycleOwner, LiveEventObserver {
        // Any error event closes the sheet and sends nothing to the parent.
        dismiss()
      }
    )


    // Both checking and unchecking are reported.
    binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked -> viewModel.onTermsChecked(isChecked) }

    binding.payButton.setOnClickListener {
      viewModel.onClickCheckOut()
    }
  }

  /**
   * A null event does nothing.
   */
  private fun handleEvent(event: UiEvent?) {
    when (event) {
      is UiEvent.ShowTransaction -> {
        // The customer details screen goes on with the purchase: through a recharge when the
        // wallet can't pay, else from the wallet. With no pricing loaded the sheet just closes.
        val response = viewModel.serviceCharge.value
        val pricing = response?.servicePricing ?: return dismiss()
        val result = Bundle()
        // For example, a payable amount of 500 against a balance of 300 takes the recharge branch,
        // while equal amounts are paid from the wallet.
        if (pricing.payableAmount > pricing.walletBalance) {
          result.putInt("PURCHASE_AAYU_CARD_RECHARGE_AMOUNT", pricing.rechargeAmount())
          result.putString("PURCHASE_AAYU_CARD_VIA", "PURCHASE_AAYU_CARD_VIA_RECHARGE")
        } else {
          result.putString("PURCHASE_AAYU_CARD_VIA", "PURCHASE_AAYU_CARD_VIA_WALLET")
        }
        // Both branches add the token, and orEmpty sends a null token as an empty string instead
        // of leaving the key out.
        result.putString("PURCHASE_AAYU_CARD_SERVICE_TOKEN_V2", response.serviceTokenV2.orEmpty())
        // Handed to the details screen at once, then the sheet closes.
        forwardToParentFragment(result)
        dismiss()
      }

      null -> {}
    }
  }

  companion object {
    const val DEFAULT_VALUE: Int = 0
  }
}
