/*
 * Runs a PAN card upload form whose layout is data-bound to PanCardDetailsViewModel. Taps are
 * routed through listener objects, and a file picked from the add-image bottom sheet is stored in
 * the view model's panImage. Snackbar messages travel through uploadState, and each draftState
 * event closes the screen with back navigation. When the view is torn down and the PAN is
 * verified, the current inputs are written into the payment draft and saved through a use case.
 */
package com.alveza.mhcpanel.feature_wallet.ui.pandetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_wallet.R
import app.databinding2.FormBindingBase
import app.events.ValueHolder
import com.alveza.image_marker.ActionClickListener
import com.alveza.image_marker.ClickDispatcher2
import app.cropimage.ViewClickListener
import welvivik.customerdetail.ViewModelObserver
import app.click3.AddImageBottomSheetListener
import javax.inject.Inject
import app.injection5.LiveEventObserver
import pancard.ui.PanCardDetailsViewModel
import app.snackbar.SnackBarMessage
import app.snackbar.SnackbarHelper
import viewmodel.ViewModelFactory

class PanCardDetailsFragment :
    SehatSathiFragment<ViewDataBinding>(),
    AddImageBottomSheetListener {

    companion object {
        const val DEFAULT_ARG = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily, so viewModelFactory must be injected before the first access to viewModel.
     */
    val viewModel: PanCardDetailsViewModel by viewModels { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil
            .inflate<ViewDataBinding>(inflater, R.layout.fragment_upload_pan_card, container, false)
            .apply {
                // Binding to the view lifecycle lets the layout's LiveData expressions update
                // while the view exists and stop once it is destroyed.
                lifecycleOwner = viewLifecycleOwner
                (this as FormBindingBase).setViewModel(this@PanCardDetailsFragment.viewModel)
            }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The inflated binding must be a FormBindingBase; any other type fails here with a
        // ClassCastException.
        val vb = binding as FormBindingBase

        // Messages posted to uploadState, including those from onPageSelected, are shown in the
        // layout's snackBar view.
        SnackbarHelper.observeSnackbarMessages(this, viewModel.uploadState, vb.snackBar)

        vb.motionLayout.setOnClickListener(ActionClickListener(this, 12))
        vb.submitButton.setOnClickListener(ClickDispatcher2(this, 14))
        vb.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        vb.rightIcon.setOnClickListener(ViewClickListener(this, 14))
    }

    override fun onCameraSelected() {
    }

    override fun onGallerySelected() {
    }

    override fun onFileSelected(path: String, mimeType: String) {
        // Setting panImage fires the observer registered in onActivityCreated, which updates the
        // upload label.
        viewModel.panImage.value = path
    }

    override fun onPageSelected(messageId: Int) {
        // Wrapping the string resource id in ValueHolder lets the snackbar observer set up in
        // initViews display it.
        viewModel.uploadState.value = ValueHolder(SnackBarMessage(msgResId = messageId))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.panImage.observe(viewLifecycleOwner, ViewModelObserver(this, 8))
        // LiveEventObserver wraps each draftState event, and the screen closes on every one it
        // passes on.
        viewModel.draftState.observe(viewLifecycleOwner, LiveEventObserver { requireActivity().onBackPressed() })
    }

    override fun onDestroyView() {
        // Save the current payment draft before the view goes away.
        if (viewModel.isPanVerified.value == true) {
            // Runs only when isPanVerified is exactly true; a null or false value skips the save.
            val draft = viewModel.paymentDraft
            // The extension is called inside the view model's scope, so the current PAN inputs are
            // applied to the draft before it is saved.
            with(viewModel) { draft.withCurrentPanInputs() }
            viewModel.updatePaymentDraftDataUseCase.execute(draft)
        }

        super.onDestroyView()
    }
}
