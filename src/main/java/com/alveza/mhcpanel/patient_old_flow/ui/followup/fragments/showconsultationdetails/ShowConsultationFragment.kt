/*
 * Shows the summary of a finished follow-up consultation. onCreateView inflates the data-bound
 * layout, and onViewCreated fills it from three sources: the ServicePricing parcel under the
 * "SERVICE_CHARGE" argument, the patient JSON held by the host FollowupActivity, and the agent and
 * locale stored in AppPreference. It also shows the host header with its buttons hidden and wires
 * the redirect button.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.showconsultationdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.alveza.image_marker.ClickDispatcher
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Patient
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing
import provider.FollowUpViewModel as ShowConsultationViewModel
import app.databinding3.AbstractCaseSummaryBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import app.patient.data.AppPreference

class ShowConsultationFragment : BaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var mBinding: AbstractCaseSummaryBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy and built by the injected factory, so viewModelFactory must be set before the first
     * read in onViewCreated.
     */
    private val viewModel: ShowConsultationViewModel by viewModels { viewModelFactory }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_follow_up_show_consultation,
            container,
            false
        )
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touch the lazy view model so it is created together with the view
        viewModel
        (activity as FollowupActivity).setHeaderVisible(true)
        (activity as FollowupActivity).hideHeaderButtons()
        // If the argument is absent this is null, and the two texts below then print "null" where
        // the amount goes, since Kotlin string concatenation renders null that way.
        val mServicePricing = arguments?.getParcelable<ServicePricing>("SERVICE_CHARGE")
        mBinding.btRedirect.setOnClickListener(ClickDispatcher(this, 21))
        // The fee label, currency label and total cost are joined by spaces and end in "/-"; a
        // totalCost of 500 ends the text with " 500/-".
        val fee =
            getString(R.string.fee) + " " + getString(R.string.Rs) + " " + mServicePricing?.totalCost + "/-"
        mBinding.deduction.setText(fee)
        val earnedAmount =
            getString(R.string.follow_up_earned) + " " + getString(R.string.Rs) + " " + mServicePricing?.operatorCommission + "/-"
        mBinding.earnedAmount.setText(earnedAmount)
        // The patient JSON is parsed again on each call. The text is the patient's name, " - ",
        // the ID label, " : " and the current agent's id.
        mBinding.alveZaId.setText("${(Gson().fromJson((activity as FollowupActivity).patientJson, object : TypeToken<Patient>() {}.type) as Patient).name} - ${
            getString(
            R.string.rmc_summary_alveza_id
        )} : ${AppPreference.getAgent().id}")
        // The stored "selected_locale" defaults to "en". Hindi picks the space-separated pattern,
        // and every other language picks the dashed one. Month names stay English in both cases
        // because the formatter uses Locale.ENGLISH. The current time is printed to standard
        // output and then placed into the follow_up_on string.
        mBinding.consultationTime.setText(
            String.format(
                getString(R.string.follow_up_on),
                SimpleDateFormat(
                    if (Locale(AppPreference.getInstance().prefs.getString("selected_locale", "en")).language == "hi") "dd MMM yyyy hh:mm a" else "dd-MMM-yyyy hh:mm a",
                    Locale.ENGLISH
                ).format(Calendar.getInstance().time.also { time ->
                    println("Current time => " + time)
                })
            )
        )
    }
}
