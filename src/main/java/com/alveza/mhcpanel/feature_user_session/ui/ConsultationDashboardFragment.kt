/*
 * Shows a consultations list for the signed-in user and opens a follow-up status screen for a
 * tapped consultation. The view model supplies error, OTP, navigation and guest-check events, and
 * the fragment forwards each one to a helper lambda through LiveEventObserver. The list is a
 * ConcatAdapter that puts one header row above the paged agent consultations. The adapters must
 * exist before the consultation stream is collected, so initViews builds them first.
 */
package com.alveza.mhcpanel.feature_user_session.ui

import consultation.ui.AgentConsultationsAdapter
import consultation.ui.ConsultationHeaderAdapter
import consultation.ui.ZeroConsultationsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.binding2.ConsultationDashboardBindingBase
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem
import com.alveza.mhcpanel.feature_user_session.R
import com.alveza.mhcpanel.patient_old_flow.ui.activity.FollowUpStatusActivity
import consultation.dashboard.ConsultationDashboardViewModel
import consultation.dashboard.GuestCheckLambda
import consultation.dashboard.LoadStateListener
import consultation.dashboard.NavigateLambda
import consultation.dashboard.NavigateToOtpLambda
import consultation.dashboard.ObserveConsultationsCoroutine
import app.injection5.LiveEventObserver
import app.locale.LocaleHelper
import app.snackbar.SnackbarHelper
import viewmodel.ViewModelFactory
import javax.inject.Inject

class ConsultationDashboardFragment :
    SehatSathiFragment<ConsultationDashboardBindingBase>(),
    AgentConsultationsAdapter.OnItemClickListener {

    companion object {
        const val UNSET_STATE = -0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access through the injected factory, so viewModelFactory must be
     * injected before anything reads this property.
     */
    val viewModel: ConsultationDashboardViewModel by viewModels { viewModelFactory }
    var agentAdapter: AgentConsultationsAdapter? = null
    private var consultationHeaderAdapter: ConsultationHeaderAdapter? = null
    var followUpHeaderAdapter: ZeroConsultationsAdapter? = null
    lateinit var concatAdapter: ConcatAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ConsultationDashboardBindingBase {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        return DataBindingUtil.inflate<ConsultationDashboardBindingBase>(
            inflater,
            R.layout.fragment_consultation_dashboard,
            container,
            false,
        ).apply {
            // Binding to the view's lifecycle lets LiveData expressions in the layout update while
            // the view exists and stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The qualified name is needed because, inside apply, a bare viewModel would resolve
            // to the binding's own property.
            viewModel = this@ConsultationDashboardFragment.viewModel
        }
    }

    override fun initViews(
        binding: ConsultationDashboardBindingBase,
        savedInstanceState: Bundle?,
    ) {
        // Inside this block, a bare viewModel would also mean the binding's property, so every
        // fragment view model reference is qualified.
        with(binding) {
            SnackbarHelper.observeSnackbarMessages(
                this@ConsultationDashboardFragment,
                this@ConsultationDashboardFragment.viewModel.errorEvent,
                snackBar,
            )
            // The toolbar's up arrow is routed to the activity's back handling, so it behaves
            // exactly like the system back button.
            fragmentConsultDashboardToolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            // The OTP request opens the OTP screen for the entered number.
            this@ConsultationDashboardFragment.viewModel.navigateToOtpEvent.observe(viewLifecycleOwner, LiveEventObserver(NavigateToOtpLambda(this@ConsultationDashboardFragment)))
            this@ConsultationDashboardFragment.viewModel.navigation.observe(viewLifecycleOwner, LiveEventObserver(NavigateLambda(this@ConsultationDashboardFragment)))

            this@ConsultationDashboardFragment.viewModel.showEvent.observe(viewLifecycleOwner, LiveEventObserver(GuestCheckLambda(this@ConsultationDashboardFragment)))
            // The locale is read once here, so the agent rows keep this language until the view is
            // created again.
            val isEnglish = LocaleHelper.isEnglish(requireContext())
            agentAdapter = AgentConsultationsAdapter(
                this@ConsultationDashboardFragment.viewModel,
                viewLifecycleOwner,
                isEnglish,
                this@ConsultationDashboardFragment,
            )
            consultationHeaderAdapter =
                ConsultationHeaderAdapter(this@ConsultationDashboardFragment.viewModel, viewLifecycleOwner)
            followUpHeaderAdapter =
                ZeroConsultationsAdapter(this@ConsultationDashboardFragment.viewModel, viewLifecycleOwner)
            // Order sets the row order: the single header row comes first, and the agent
            // consultations follow it.
            concatAdapter = ConcatAdapter(consultationHeaderAdapter!!, agentAdapter!!)
            recyclerView.adapter = concatAdapter
            // One marker item is submitted so the header adapter always renders exactly one row.
            consultationHeaderAdapter?.submitList(listOf(ConsultationItem.ConsultationHeaderItem))
            followUpHeaderAdapter?.submitList(listOf(ConsultationItem.ConsultationHeaderItem))

            // The listener receives this adapter's paging load states, such as loading, error and
            // not loading.
            agentAdapter?.addLoadStateListener(LoadStateListener(this@ConsultationDashboardFragment))

            // Scoped to the view, so collection ends when the view is destroyed. Each page
            // of consultations goes to the agent adapter, which must stand by then: the first page
            // can come at once.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                ObserveConsultationsCoroutine(this@ConsultationDashboardFragment).observe()
            }
        }
    }

    override fun onDestroy() {
        // The adapters hold viewLifecycleOwner and the view model, so clearing them here drops
        // those references along with the fragment.
        agentAdapter = null
        consultationHeaderAdapter = null
        followUpHeaderAdapter = null
        super.onDestroy()
    }

    /**
     * Called by AgentConsultationsAdapter through OnItemClickListener when a consultation row is
     * tapped.
     */
    override fun onItemClick(consultationItem: ConsultationItem.AgentConsultationList) {
        // The locale is read again at click time, so categoryName matches the language in effect
        // when the row is tapped.
        val isEnglish = LocaleHelper.isEnglish(requireContext())
        val intent = Intent(requireContext(), FollowUpStatusActivity::class.java).apply {
            putExtra("CONSULTATION_ID", consultationItem.id)
            putExtra(
                "SERVICE_NAME",
                consultationItem.serviceName,
            )

            // The match is exact and case-sensitive. "Remote Consultation" and "Followup" get the
            // full set of extras, while a value such as "followup" matches neither branch and
            // sends only CONSULTATION_ID and SERVICE_NAME.
            if (consultationItem.serviceName.contentEquals("Remote Consultation")) {
                putExtra("SERVICE_TYPE", "Remote Consultation")
                putExtra(
                    "category",
                    consultationItem.category,
                )

                putExtra("categoryName", consultationItem.getCategoryName(isEnglish))
                putExtra("userName", consultationItem.userName)
                putExtra("age", consultationItem.userAge)
                putExtra("GENDER", consultationItem.userGender)
            } else if (consultationItem.serviceName
                    .contentEquals(
                        "Followup",
                    )
            ) {
                putExtra("SERVICE_TYPE", "Followup")
                putExtra("category", consultationItem.category)

                putExtra("categoryName", consultationItem.getCategoryName(isEnglish))
                putExtra("userName", consultationItem.userName)
                putExtra("GENDER", consultationItem.userGender)
                putExtra("age", consultationItem.userAge)
            }
        }

        // Starts the screen from the fragment's context, so this must run while the fragment is
        // attached, or requireContext throws.
        requireContext().startActivity(intent)
    }
}
