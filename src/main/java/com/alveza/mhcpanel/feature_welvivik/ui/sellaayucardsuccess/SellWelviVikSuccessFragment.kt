/*
 * Confirms a completed card sale. It shows the customer's name from the navigation arguments and
 * the time the binding was created. When the view is set up, it reports the sold plan to
 * analytics. If a plan id was passed, it loads that plan's card through the view model and shows
 * the card image through an observer tied to the view lifecycle. Back navigation is replaced with
 * a jump to the sell screen, and shareCard renders and shares the card image from a coroutine.
 */
package com.alveza.mhcpanel.feature_welvivik.ui.sellaayucardsuccess

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.help.ClickHandler
import app.navigation.navigateSafe
import buildinfo.BuildConfigData
import welvivik.success.DownloadAndShareImageAction
import welvivik.success.LoadAayuCardsAction
import welvivik.success.SellWelviVikStateObserver
import welvivik.success.SellWelviVikSuccessFragmentArgs
import welvivik.success.SellWelviVikSuccessViewModel
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_welvivik.R
import welvivik.binding.CustomerDetailBase
import welvivik.binding.ShareCardBindingBase
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import viewmodel.ViewModelFactory
import com.alveza.mhcpanel.navigation.R as NavigationR

class SellWelviVikSuccessFragment : SehatSathiFragment<CustomerDetailBase>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var buildConfigData: BuildConfigData

    val viewModel: SellWelviVikSuccessViewModel by viewModels { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CustomerDetailBase {
        return DataBindingUtil.inflate<CustomerDetailBase>(inflater, R.layout.fragment_aayu_card_sell_success, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
            // navArgs reads the fragment's arguments bundle. initViews reads the same arguments
            // again separately.
            val args = navArgs<SellWelviVikSuccessFragmentArgs>().value
            setCardDetails(viewModel)
            setTitle(args.userName)
            // Gives day, abbreviated month name in the device locale, year, and a 12-hour clock
            // with an AM/PM marker. The time is taken whenever the binding is created, so a
            // recreated view shows a new time.
            val formatter = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
            val cal = Calendar.getInstance()
            setSubtitle(formatter.format(cal.time))
        }
    }

    override fun initViews(binding: CustomerDetailBase, savedInstance: Bundle?) {
        // onBackPressed goes through the callback registered in onAttach, so this button also
        // leads to the sell screen.
        binding.endImage.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The share button shares the sold card.
        binding.actionButton.setOnClickListener(ClickHandler(this, 6))

        val args = navArgs<SellWelviVikSuccessFragmentArgs>().value

        val params = JSONObject()
        // With org.json, putting a null value removes the key, so a missing plan is tracked as an
        // empty params object.
        params.put("planId", args.plan)
        sehatSathiAnalytics.trackHealthCardPlanSold(params)

        // When no plan id is passed, nothing is loaded and the card image observer never receives
        // data from here. This block runs on every view creation, so each new view reloads the
        // card.
        args.plan?.let { plan ->
            viewModel.run { viewModelScope.launch { LoadAayuCardsAction(this@run, plan)() } }
        }
        viewModel.cardImageLiveData.observe(viewLifecycleOwner, SellWelviVikStateObserver(binding, this@SellWelviVikSuccessFragment, 0))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle. Back always returns to the sell screen instead of the
        // previous entry.
        requireActivity().onBackPressedDispatcher.addCallback(this@SellWelviVikSuccessFragment) {
            findNavController().navigateSafe(ActionOnlyNavDirections(NavigationR.id.to_sellWelviVikFragment))
        }
    }

    /** Renders the share card over the card image and shares it. */
    suspend fun shareCard(binding: ShareCardBindingBase, imageUrl: String) =
        DownloadAndShareImageAction(this, imageUrl, binding)()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
