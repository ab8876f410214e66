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

class MarkPhysicalPrescriptionFragment :
    SehatSathiFragment<ViewDataBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel by viewModels<MarkPrescriptionViewModel> { viewModelFactory }

    val imageMarkers = mutableListOf<SketchImages>()

    /**
     * Back press ends up here. The offer is rewritten before the request is saved, so the save
     * happens only after the updated offer is set.
     */
    private fun saveOfferAndNavigateBack() {
        val offer = viewModel.requestOffer()
        // Copy with the ninth value set to false and the eleventh cleared
        viewModel.setRequestOffer(
            offer.copy(
                offer.component1(), offer.component2(), offer.component3(), offer.component4(),
                offer.component5(), offer.component6(), offer.component7(), offer.component8(),
                false, offer.component10(), null
            )
        )
        viewModel.saveRequest(viewModel.currentRequest())
        findNavController().p()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentMarkPhysicalPrescriptionBinding>(
            inflater,
            R.layout.fragment_mark_physical_prescription, container, false
        ).apply {
            lifecycleOwner = this@MarkPhysicalPrescriptionFragment.viewLifecycleOwner
            viewModel = this@MarkPhysicalPrescriptionFragment.viewModel
        }
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        setStatusBarAppearance(false)
        // The options menu depends on the order, so it is rebuilt on every change.
        viewModel.order().observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
        // Each event replaces the markers rather than appending to them.
        viewModel.images.observe(viewLifecycleOwner, LiveEventObserver<List<SketchImages>> { images ->
            imageMarkers.clear()
            imageMarkers.addAll(images)
        })
        // A result finishes the whole activity, not just this screen.
        viewModel.offerResult.observe(
            viewLifecycleOwner,
            LiveEventObserver<Any> {
                requireActivity().finish()
            })
        // Tied to the view lifecycle, so it is removed with the view. While active, back saves the
        // offer instead of only popping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            saveOfferAndNavigateBack()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        sehatSathiAnalytics.trackScreenView()
    }

    override fun onDestroyView() {
        setStatusBarAppearance(true)
        super.onDestroyView()
    }

    /**
     * True restores a transparent status bar with light-bar appearance; false sets a black status
     * bar with light appearance switched off. The window belongs to the activity, so the black
     * setting stays until onDestroyView passes true.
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
