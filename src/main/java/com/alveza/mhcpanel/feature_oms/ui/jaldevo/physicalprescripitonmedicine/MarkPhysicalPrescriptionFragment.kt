/*
 * Shows an order's prescription images on a draw view for marking and feeds the results into the
 * view model's offer request. initViews fills the draw view from orders, passes uploaded marked
 * images and offer results to action objects, and routes back presses to one save path. That path
 * replaces requestOffer with an adjusted copy, saves the current request and pops the back stack.
 * While the view exists the status bar is black with light icons; onDestroyView sets it back to
 * transparent with dark icons.
 */
package com.alveza.mhcpanel.feature_oms.ui.jaldevo.physicalprescripitonmedicine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alveza.image_marker.SketchImages
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.DrawViewBindingBase as FragmentMarkPhysicalPrescriptionBinding
import viewmodel.ViewModelFactory
import javax.inject.Inject
import app.injection5.LiveEventObserver
import oms.physicalprescription.MarkPrescriptionViewModel
import oms.physicalprescription.PersistOfferAction
import oms.physicalprescription.SubmitMarkedImagesAction
import app.di6.ChangeObserver

class MarkPhysicalPrescriptionFragment :
    SehatSathiFragment<ViewDataBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel by viewModels<MarkPrescriptionViewModel> { viewModelFactory }

    val imageMarkers = mutableListOf<SketchImages>()

    /**
     * requestOffer is replaced before saveRequest reads currentRequest, and the pop comes last, so
     * each back press saves before leaving.
     */
    private fun saveOfferAndNavigateBack() {
        val offer = viewModel.requestOffer
        // Copy with the ninth value set to false and the eleventh cleared
        viewModel.requestOffer = (
            offer.copy(
                offer.component1(), offer.component2(), offer.component3(), offer.component4(),
                offer.component5(), offer.component6(), offer.component7(), offer.component8(),
                false, offer.component10(), null
            )
        )
        viewModel.saveRequest(viewModel.currentRequest())
        findNavController().popBackStack()
    }

    /** The back callback and the draw view's back request end up in the same save. */
    fun clearOfferAndNavigateBack() = saveOfferAndNavigateBack()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentMarkPhysicalPrescriptionBinding>(
            inflater,
            R.layout.fragment_mark_physical_prescription, container, false
        ).apply {
            lifecycleOwner = this@MarkPhysicalPrescriptionFragment.viewLifecycleOwner
            setViewModel(this@MarkPhysicalPrescriptionFragment.viewModel)
        }
    }

    /**
     * The status bar change is made on the activity's window, so it would stay after the fragment
     * leaves; onDestroyView reverses it.
     */
    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        setStatusBarAppearance(false)
        viewModel.orders.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
        // The order's images are put on the draw view.
        viewModel.orders.observe(viewLifecycleOwner, ChangeObserver(this, 1))
        // The uploaded marked images go into the offer.
        viewModel.images.observe(viewLifecycleOwner, LiveEventObserver(SubmitMarkedImagesAction(this)))
        viewModel.offerResult.observe(viewLifecycleOwner, LiveEventObserver(PersistOfferAction(this)))
        // Registered with the view lifecycle owner, so the callback is removed with the view;
        // while it is present, it replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            saveOfferAndNavigateBack()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The screen view is reported once the activity exists, under screenName.
        sehatSathiAnalytics.trackScreenViewed(screenName, activity)
    }

    override fun onDestroyView() {
        setStatusBarAppearance(true)
        super.onDestroyView()
    }

    /**
     * True gives a transparent status bar with dark icons on both the status and navigation bars;
     * false gives a black status bar with light icons on both.
     */
    private fun setStatusBarAppearance(action: Boolean) {
        requireActivity().window.apply {
            val decorView = this.decorView
            val windowInsetsControllerCompat = WindowInsetsControllerCompat(this, decorView)
            if (action) {
                statusBarColor = Color.TRANSPARENT
            } else {
                statusBarColor = Color.BLACK
            }
            windowInsetsControllerCompat.isAppearanceLightNavigationBars = action
            windowInsetsControllerCompat.isAppearanceLightStatusBars = action
        }
    }
}
