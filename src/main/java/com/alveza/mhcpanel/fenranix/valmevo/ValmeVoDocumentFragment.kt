/*
 * Hosts a Compose screen for a document attachment and connects its view model to file picking,
 * uploading and navigation. The fragment builds a ComposeView from ValmeVoDocumentContent and
 * takes bottom-sheet callbacks as AddImageBottomSheetListener. While the view is at least STARTED
 * it collects two view model flows. When URLs arrive, it builds a file from the current
 * gstAttachment and starts the images worker. When an upload result arrives, it navigates to a
 * deep link. The GST number is kept across recreation through the instance state bundle.
 */
package com.alveza.mhcpanel.fenranix.valmevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel
import com.alveza.mhcpanel.fenranix.valmevo.continuations.showMessage
import com.alveza.mhcpanel.fenranix.valmevo.continuations.startImagesWorker
import androidx.navigation.fragment.findNavController
import app.click3.AddImageBottomSheetListener
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.valmevo.lambdas.ValmeVoDocumentContent
import ui.message.UiMessage
import ui.message.UiText
import buildinfo2.FileUtils
import viewmodel.ViewModelFactory

class ValmeVoDocumentFragment : SehatSathiComposeFragment(),
    AddImageBottomSheetListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is built through the injected factory, so viewModelFactory must be injected
     * before viewModel is first read, or the lateinit access throws.
     */
    private val viewModel by viewModels<ValmeVoDocumentViewModel> { viewModelFactory }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the fragment itself stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ValmeVoDocumentContent(viewModel, this@ValmeVoDocumentFragment)()
            }
        }
    }

    override fun onPageSelected(page: Int) {
        // The page value is wrapped as UiText.ResourceText and shown from the view model's scope
        // rather than the fragment's.
        val message = UiMessage(UiText.ResourceText(page))
        viewModel.viewModelScope.launch { viewModel.showMessage(message) }
    }

    override fun onCameraSelected() {
        //  NOT NEEDED
    }

    override fun onGallerySelected() {
        //  NOT NEEDED
    }


    override fun onFileSelected(path: String, mimeType: String) {
        // The file is first reset to an empty path and mime type, then set to the chosen values
        // after a 200 ms pause.
        lifecycleScope.launch {
            viewModel.setFile("", "")
            delay(200)
            viewModel.setFile(path, mimeType)
        }
    }


    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {

        val urlsFlow = viewModel.urlsResult.asSharedFlow()
        val urlsOwner = viewLifecycleOwner
        urlsOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and begins again each time
            // it returns to STARTED.
            urlsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                urlsFlow.collect { urls ->
                    val state = viewModel.viewState.value
                    // gstAttachment holds the path in first and the mime type in second. The
                    // extension is the text after the last slash, so "application/pdf" gives
                    // "pdf".
                    val file = FileUtils.createFile(
                        filePath = state.gstAttachment.first,
                        true
                    )
                    // The current time in milliseconds makes each target file name distinct within
                    // the "agent documents" folder.
                    val result = FileUtils.getFile(
                        directoryPath = requireContext(),
                        folder = "agent documents",
                        filename = "GST Certificate_${System.currentTimeMillis()}",
                        extension = state.gstAttachment.second.substringAfterLast("/")
                    )
                    // A null publicUrl is skipped inside the collector, so no
                    // upload worker is started for it.
                    urls.publicUrl?.let { url ->
                        viewModel.viewModelScope.launch {
                            // Launched in viewModelScope, so the worker start is not cancelled
                            // when this collector stops with the view lifecycle.
                            viewModel.startImagesWorker(file, result, urls, url)
                        }
                    } ?: return@collect
                }
            }
        }

        val uploadFlow = viewModel.uploadResult.asSharedFlow()
        val uploadOwner = viewLifecycleOwner
        uploadOwner.lifecycleScope.launch {
            uploadOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uploadFlow.collect {

                    // Every emission navigates, whatever value it carries.
                    findNavController().navigate("https://deeplink.example/proofsUploaded".toUri())


                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The "GST_NUMBER" key must match the one read in onViewStateRestored.
        outState.putString("GST_NUMBER", viewModel.viewState.value.gstNumber)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.getString("GST_NUMBER", null)?.let {
            // Blank or missing saved values are ignored, so the view model's number is left
            // unchanged.
            if (it.isNotBlank()) {
                viewModel.setNumber(it)
            }
        }
    }
}
