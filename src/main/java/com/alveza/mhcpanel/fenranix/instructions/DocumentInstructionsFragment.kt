package com.alveza.mhcpanel.fenranix.instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.click3.AddImageBottomSheetListener
import app.document.DocumentInstructionsComposeHost
import app.document.DocumentInstructionsFragmentArgs
import app.document.DocumentInstructionsViewModel
import app.document.updateAttachment
import javax.inject.Inject
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import document.instructions.ui.ComposeHostContent
import document.instructions.ui.ComposeViewSetup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class DocumentInstructionsFragment : SehatSathiComposeFragment() ,AddImageBottomSheetListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: DocumentInstructionsViewModel by viewModels {
        viewModelFactory
    }
    val args: DocumentInstructionsFragmentArgs by navArgs()
    override fun onFileSelected(path: String, mimeType: String) {
        // viewModelScope outlives this fragment's view, so the update keeps running if the view is
        // destroyed.
        viewModel.viewModelScope.launch { viewModel.updateAttachment(path, mimeType) }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Only these exact purpose strings pick the fragment-aware hosts; any other value
            // falls back to the default host.
            when (args.purpose) {
                "Store Photo" -> { setContent { ComposeHostContent(this, this@DocumentInstructionsFragment).Content() }}
                "DL Form 20", "DL Form 21" -> setContent { ComposeViewSetup(this ,this@DocumentInstructionsFragment).setup() }
                else -> { setContent { DocumentInstructionsComposeHost(this)() }}
            }
        }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        // The shared flow has no replay, so each attachment reaches only the collectors present
        // when it is emitted. The flow is read once, outside the restarting block.
        val attachmentChannel = viewModel.attachmentChannel
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It stops on stop and starts
            // again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                attachmentChannel.collect {
                    // Null items are skipped, so nothing is forwarded for them.
                    if(it == null) return@collect
                    // Short pause before handing the selected attachment on
                    delay(200)
                    // This screen leaves, and the document screen beneath it takes the file; the
                    // purpose goes along as ATTACHMENT_TYPE so it can tell which document the file
                    // belongs to.
                    val bundle = bundleOf("ATTACHMENT_TYPE" to args.purpose, "ATTACHMENT_PATH" to it.first, "ATTACHMENT_MIME_TYPE" to it.second)
                    navigateBackWithResult(bundle)
                }
            }
        }
    }

    override fun onCameraSelected() {}

    override fun onGallerySelected() {}

    override fun onPageSelected(id: Int) {}
}
