/*
 * Runs a screen where a customer's phone number is entered and an Aayu card is sold, binding a
 * form to EnterCustomerDetailViewModel and observing its LiveData once the view exists. Results
 * come back through onResult as bundles: a wallet recharge confirmation, a request to register a
 * new patient, or a card purchase via a recharge URL or directly from the wallet. Patient
 * registration runs in PatientRegisterActivity under request code 1011. Its returned JSON becomes
 * the view model's selected customer, whose name later feeds the success screen.
 */
package com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.data.models.response.customers.Customer
import com.alveza.mhcpanel.feature_welvivik.R
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity
import welvivik.customerdetail.ToSellWelviVikSuccessFragment
import welvivik.customerdetail.customerDetailsHandler
import welvivik.customerdetail.AayuMobileTextWatcher
import welvivik.customerdetail.EnterCustomerDetailViewModel
import welvivik.customerdetail.LiveDataObserver
import welvivik.customerdetail.ViewModelObserver
import welvivik.binding.AgentFormBinding
import links.launchUri
import app.earning.ui.FragmentObserver
import app.events.ValueHolder
import javax.inject.Inject
import com.google.gson.reflect.TypeToken
import app.link.WebUrls
import app.listeners2.BundleResultListener
import livedata.postEvent
import app.injection5.LiveEventObserver
import app.snackbar.SnackBarMessage
import app.snackbar.SnackbarHelper
import validation.isValidMobileNumber
import viewmodel.ViewModelFactory

class EnterAayuCustomerDetailFragment : SehatSathiFragment<ViewDataBinding>(), BundleResultListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is only read on first access to viewModel, so injection must be done before
     * createBinding runs.
     */
    val viewModel: EnterCustomerDetailViewModel by viewModels { viewModelFactory }

    lateinit var pendingNames: List<String>

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: AgentFormBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_aayu_customer_detail, container, false)
        // Setting the lifecycle owner lets LiveData referenced in the layout refresh the bound
        // views; without it those values are not observed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast holds because createBinding always returns an AgentFormBinding; returning
        // another binding type there would throw ClassCastException.
        val agentBinding = binding as AgentFormBinding

        SnackbarHelper.observeSnackbarMessages(this, viewModel.errorEvent, agentBinding.snackBar)

        agentBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        agentBinding.editText.addTextChangedListener(AayuMobileTextWatcher(this))

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and registered again when it is recreated.
        viewModel.purchaseResult.observe(viewLifecycleOwner, LiveEventObserver(customerDetailsHandler(this)))

        viewModel.aayuCardsLive.observe(viewLifecycleOwner, FragmentObserver(this, 2))

        viewModel.purchaseSuccess.observe(viewLifecycleOwner, ViewModelObserver(this, 0))

        viewModel.phoneValidity.observe(viewLifecycleOwner, LiveDataObserver(this, 0))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1011: result of the patient registration screen started from onResult
        if (resultCode == Activity.RESULT_OK && requestCode == 1011) {
            // If the extra is missing, selectedCustomer is set to null rather than left unchanged.
            val customerDetailJson = data?.getStringExtra("PATIENT_DATA")
            viewModel.selectedCustomer.value =
                customerDetailJson?.let { Gson().fromJson<Customer>(it, CustomerTypeToken().type) }
        }
    }

    override fun onResult(result: Bundle) {
        // Result kinds are told apart by their keys, checked in this order: recharge status first,
        // then the confirmation dialog's IS_POSITIVE, then a purchase request.
        if (result.getString("WALLET_RECHARGE_STATUS") == "WALLET_RECHARGE_SUCCESS") {
            // With no selected customer, the success screen gets an empty name.
            val welviVikName = viewModel.selectedCustomer.value?.name.orEmpty()

            viewModel.purchaseResult.postEvent(ToSellWelviVikSuccessFragment(
                    welviVikName,
                    viewModel.lastPhone))

        } else if (result.containsKey("IS_POSITIVE")) {
            // An empty or invalid phone input shows the invalid-number snackbar and launches
            // nothing.
            if (viewModel.phoneInput.value?.isValidMobileNumber() == true) {
                val intent = Intent(activity, PatientRegisterActivity::class.java)
                if (viewModel.customers.isNotEmpty()) {
                    // customers serialized to JSON
                    intent.putExtra("PATIENT_LIST_JSON", AppHelpers.toJson(viewModel.customers))
                    // When customers exist, the first customer's phone number is passed, not the
                    // typed input.
                    intent.putExtra("MOBILE_NUMBER", viewModel.customers.first().phoneNumber)
                } else {
                    intent.putExtra("MOBILE_NUMBER", viewModel.phoneInput.value)
                }
                intent.putExtra("FLAG_DISABLE_MOBILE_NUMBER", true)
                intent.putExtra("EXIST_BACK", true)
                // The same 1011 is matched in onActivityResult to read back the registered
                // patient.
                startActivityForResult(intent, 1011)
            } else {
                viewModel.errorEvent.value = ValueHolder(SnackBarMessage(
                        msgResId = R.string.serve_and_earn_patient_register_invalid_number))
            }
        } else {
            val serviceToken = result.getString("PURCHASE_AAYU_CARD_SERVICE_TOKEN_V2")
            val from = result.getString("PURCHASE_AAYU_CARD_VIA", "")

            // A via value that is neither recharge nor wallet, including the empty default, does
            // nothing.
            if (from == "PURCHASE_AAYU_CARD_VIA_RECHARGE") {
                // getInt yields 0 if the amount key is absent.
                val price = result.getInt("PURCHASE_AAYU_CARD_RECHARGE_AMOUNT")
                // A missing token becomes an empty string in the URL, while the wallet branch
                // passes the token on as it is, possibly null.
                val toRecharge = serviceToken ?: ""

                launchUri(
                        uri = WebUrls.rechargeWalletUrl(
                                fixedRechargeAmount = price,
                                serviceToken = toRecharge,
                                paymentPurpose = "WALLET_PAYMENT_PURPOSE_AAYU_CARD"
                        ).toUri(),
                        navigator = sehatSathiNavigator
                )
            } else if (from == "PURCHASE_AAYU_CARD_VIA_WALLET") {
                viewModel.purchaseCard(serviceToken)
            }
        }
    }

    private class CustomerTypeToken : TypeToken<Customer>()

    /**
     * position must lie within welviVikItems, or the lookup throws IndexOutOfBoundsException.
     */
    fun loadWelviVikImage(position: Int) {
        val monogramDataUri = viewModel.welviVikItems[position].welviVikImage
        val welviVikImgUri = viewModel.welviVikItems[position].welviVikImageURL
        val imageNull = welviVikImgUri.isNullOrBlank()
        /**
         * Example: a null or blank welviVikImageURL gives Pair(true, welviVikImage), and a
         * non-blank one gives Pair(false, that URL).
         */
        val imageURLSelected = if (welviVikImgUri.isNullOrBlank().not()) {
            welviVikImgUri
        } else {
            monogramDataUri
        }

        /**
         * The pair is published through phoneValidity, the same LiveData observed in
         * onActivityCreated.
         */
        viewModel.phoneValidity.value = Pair(imageNull, imageURLSelected)
    }
}
