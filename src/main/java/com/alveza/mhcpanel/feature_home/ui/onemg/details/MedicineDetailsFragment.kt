/*
 * Shows one medicine's details: it decodes the search state passed as a JSON navigation argument,
 * asks the view model for details by mmid and drug class, and renders the emitted state as a
 * substitutes list and an image pager with dot indicators. The pager auto-advances every 6000 ms
 * through a main-thread Handler; onResume starts the loop, while onPause and onDestroyView stop
 * it. Choosing a substitute, receiving a result bundle or tapping the empty text each repeat the
 * details request with new or original keys. Observers are bound to the view lifecycle, so each
 * new view re-subscribes to the same view model state.
 */
package com.alveza.mhcpanel.feature_home.ui.onemg.details

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.alveza.image_marker.ClickDispatchListener
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult
import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState
import com.alveza.mhcpanel.domain.viewstate.onemg.details.MedicineDetailsViewState
import com.alveza.mhcpanel.feature_home.R
import viewmodel.ViewModelFactory
import app.timer2.PageSnapAnimator
import app.listeners2.BundleResultListener
import app.snackbar.SnackbarHelper
import app.databinding5.HomeFragmentLayoutBinding
import app.injection5.LiveEventObserver
import app.medicine.MedicineDetailsFragmentArgs as MedicineDetailsArgs
import app.medicine.MedicineDetailsViewModel
import app.medicine.MedicineImageCallback
import app.medicine.SearchMedicineStateHolder
import app.medicine.SwitchingObserver
import medicine.images.MedicineImagesAdapter
import medicine.images.MedicineImagesViewState
import medicine.images.SubstituteAdapter
import javax.inject.Inject

class MedicineDetailsFragment : SehatSathiFragment<ViewDataBinding>(),
    SubstituteAdapter.SubstituteListener,
    BundleResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the fragment, so it outlives view recreation; this is what lets the loaded flag
     * below skip a second fetch.
     */
    val viewModel: MedicineDetailsViewModel by viewModels { viewModelFactory }

    private var substituteAdapter: SubstituteAdapter? = null
    var imageAdapter: MedicineImagesAdapter? = null
    private val args: MedicineDetailsArgs by navArgs()

    val handler = Handler(Looper.getMainLooper())

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val inflatedBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_medicine_details, container, false
        )
        inflatedBinding.lifecycleOwner = viewLifecycleOwner
        // The inflated layout must produce this binding type, or the cast throws; initViews,
        // showDetails and the lifecycle callbacks repeat the same cast.
        val fragmentViewBinding = inflatedBinding as HomeFragmentLayoutBinding
        fragmentViewBinding.viewModel = viewModel
        return fragmentViewBinding
    }


    override fun initViews(binding: ViewDataBinding, bundle: Bundle?) {
        val viewBinding = binding as HomeFragmentLayoutBinding
        val searchViewState = args.searchViewState

        SnackbarHelper.observeSnackbarMessages(
            fragment = this,
            snackbarMessage = viewModel.errorMessage,
            snackbar = viewBinding.snackBar
        )

        // The first view creation fetches; later views reuse the view model's existing state
        // instead of refetching.
        if (!viewModel.loaded) {
            val gson = Gson()
            // The argument is a JSON string, so it is parsed with the holder's reflected type to
            // recover mmid and drugCls.
            val holder = gson.fromJson<SearchMedicineViewState>(
                searchViewState,
                SearchMedicineStateHolder().type
            )
            viewModel.getMedicineDetails(holder.mmid, holder.drugCls)
            viewModel.loaded = true
        }


        substituteAdapter = SubstituteAdapter(this)
        viewBinding.itemsList.adapter = substituteAdapter

        imageAdapter = MedicineImagesAdapter()
        // Must be assigned before autoScrollRunnable first fires, since the runnable dereferences
        // this lateinit field.
        autoScrollPager = PageSnapAnimator(viewBinding.pager)
        viewBinding.pager.adapter = imageAdapter
        viewBinding.dotsIndicator.setViewPager2(viewBinding.pager)

        imageAdapter?.notifyDataSetChanged()


        viewBinding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding.root.findViewById<android.view.View>(R.id.fragment_medicine_details_substitute_title)
            .setOnClickListener(ClickDispatchListener(this, 3))

        viewBinding.primaryButton.setOnClickListener {
            findNavController().navigate(MedicineDetailsFragmentDirections.navToOrderDialog())
        }

        // Returns true for every item, so unmatched menu ids are also reported as handled.
        viewBinding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_cart_indicator -> findNavController().navigate(
                    MedicineDetailsFragmentDirections.openCart(true)
                )

                R.id.help -> findNavController().navigate(MedicineDetailsFragmentDirections.openHelp())
            }
            true
        }

        viewBinding.emptyText.setOnClickListener {
            // Retries only once the loading LiveData has been given a value, reparsing the
            // original navigation argument rather than any substitute chosen since.
            if (viewModel.loading.isInitialized) {
                val state = Gson().fromJson<SearchMedicineViewState>(
                    args.searchViewState,
                    SearchMedicineStateHolder().type
                )
                viewModel.getMedicineDetails(
                    state.mmid,
                    state.drugCls
                )
            }
        }


    }

    private lateinit var autoScrollPager: PageSnapAnimator

    override fun onPause() {
        stopAutoScroll(binding as HomeFragmentLayoutBinding)
        super.onPause()

    }

    override fun onResume() {
        // Schedules only the first tick; the runnable reschedules itself after that.
        handler.postDelayed(autoScrollRunnable, 6000)
        super.onResume()
    }

    override fun onSubstituteSelected(substitute: MedicineResult) {
        // Both keys are required to fetch; the analytics event below is sent even when the fetch
        // is skipped.
        if (substitute.mmid != null && substitute.drugCls != null) {
            viewModel.getMedicineDetails(
                substitute.mmid!!,
                substitute.drugCls!!
            )
        }
        sehatSathiAnalytics.trackDrugSubstituteOpened(substitute.name)
    }

    // Advances the image pager and reschedules itself
    val autoScrollRunnable = object : Runnable {
        override fun run() {
            autoScrollPager.animateToNextPage()
            handler.postDelayed(this, 6000)
        }
    }

    /**
     * Cancels pending ticks and finishes any fake drag still in progress on the pager, so no
     * animation keeps running on a paused or destroyed view.
     */
    fun stopAutoScroll(binding: HomeFragmentLayoutBinding) {
        handler.removeCallbacks(autoScrollRunnable)
        if (binding.pager.isFakeDragging) {
            binding.pager.endFakeDrag()
        }
    }

    override fun onResult(result: Bundle) {
        val selectedMedicineMmid = result.getString("SELECTED_SUBSTITUTE_MMID")
        val selectedMedicineDrugClass = result.getString("SELECTED_SUBSTITUTE_DRUG_CLASS")
        // Both bundle values must be present and non-blank; otherwise the result is ignored and
        // the current details stay on screen.
        if (selectedMedicineMmid != null && !selectedMedicineMmid.isBlank()
            && selectedMedicineDrugClass != null && !selectedMedicineDrugClass.isBlank()
        ) {
            viewModel.getMedicineDetails(selectedMedicineMmid, selectedMedicineDrugClass)
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Observing with viewLifecycleOwner drops these subscriptions when the view is destroyed
        // and renews them on the next view.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            LiveEventObserver(MedicineImageCallback(this))
        )
        viewModel.viewState.observe(viewLifecycleOwner) { showDetails(it) }
        viewModel.loading.observe(viewLifecycleOwner, SwitchingObserver(this, 0))
    }

    /** Shows a loaded state: substitutes, images (dots only for two or more) and a scroll to the top. */
    private fun showDetails(state: MedicineDetailsViewState?) {
        if (state == null) return
        substituteAdapter?.submitList(state.substitutes)
        val imagesList = state.imagesList
        // Item ids come from each entry's hashCode, so equal entries get the same id.
        val images = imagesList?.map { MedicineImagesViewState(it.hashCode().toLong(), it) }
        // Compared before submitList changes the count, e.g. an adapter with 0 items and a 3-image
        // list gives true, while a null or empty list gives false.
        val needsUpdate = imageAdapter?.itemCount != imagesList?.size && !imagesList.isNullOrEmpty()
        // Substitutes are already submitted before this point; only the image and scroll updates
        // are skipped when there is no binding.
        val viewBinding = binding as HomeFragmentLayoutBinding? ?: return
        viewBinding.dotsIndicator.visibility =
            if ((imagesList?.size ?: 0) > 1) android.view.View.VISIBLE else android.view.View.GONE
        imageAdapter?.submitList(images)
        // Delayed 50 ms so the restart runs after submitList has been posted.
        if (needsUpdate) viewBinding.pager.postDelayed({
            // Stopping first removes any pending tick, so the restart leaves a single 6000 ms
            // loop.
            stopAutoScroll(viewBinding)
            imageAdapter?.notifyDataSetChanged()
            handler.postDelayed(autoScrollRunnable, 6000L)
        }, 50)
        // Scrolls back to the top unless a scroll was requested; the flag skips one emission.
        if (!viewModel.scrollRequested) viewBinding.scrollContainer.smoothScrollTo(0, 0, 250)
        viewModel.scrollRequested = false
    }

    override fun onDestroy() {
        // Released in onDestroy, while initViews creates new adapters for each new view.
        substituteAdapter = null
        imageAdapter = null
        super.onDestroy()
    }
    override fun onDestroyView() {
        // Runs before super so the binding is still available for the pager check in
        // stopAutoScroll.
        stopAutoScroll(binding as HomeFragmentLayoutBinding)

        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
