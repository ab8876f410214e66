/*
 * Hosts a Compose screen that takes a picked attachment, uploads it and saves a copy. onResult
 * stores the attachment's path and MIME type in the view model. When the view model later emits an
 * upload-URL response, the collector reads that stored attachment back from viewState, builds a
 * target file and passes both to the view model for saving. A separate alert event leads to
 * navigation. Both collectors run only while the view is at least STARTED.
 */
package com.alveza.mhcpanel.fenranix.storephoto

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
import app.listeners2.BundleResultListener
import app.storedocument.AttachmentOpenHandler
import app.storedocument.OpenFileIntentLauncher
import app.storedocument.StorePhotoDocumentRoute
import app.auth.model.NavigationHelper
import ui.lifecycle.compose.ComposeContainer
import buildinfo2.FileUtils
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import storephoto.StorePhotoDocumentViewModel
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import links.launchUri
import viewmodel.ViewModelFactory

class StorePhotoDocumentFragment : SehatSathiComposeFragment(), BundleResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: StorePhotoDocumentViewModel by viewModels { viewModelFactory }


    override fun onResult(result: Bundle) {
        val path = result.getString("ATTACHMENT_PATH")
        val mimeType = result.getString("ATTACHMENT_MIME_TYPE")

        // A result missing either value is ignored and leaves the current attachment unchanged.
        if (!path.isNullOrBlank() && !mimeType.isNullOrBlank()) {
            lifecycleScope.launch {
                // Reset first so the same file picked again is still emitted as a change
                viewModel.setFileInfo("", "")
                // The pause keeps the reset and the real value from being applied back to back.
                delay(200)
                viewModel.setFileInfo(path, mimeType)
            }
        }
    }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        val uploadUrlsFlow = viewModel.uploadUrlsEvents.asSharedFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no collector outlives the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uploadUrlsFlow.collect { generalFileUploadUrlsResponse ->
                    val filePathAndMimeType = viewModel.viewState.value.attachment
                    // The attachment pair is used as path first and MIME type second, matching the
                    // order in which onResult sets them.
                    val uploadFile = FileUtils.getFile(filePathAndMimeType.first, true)

                    // The timestamp gives each event its own file name. The extension comes from
                    // the MIME subtype, so "image/jpeg" gives "jpeg".
                    val downloadDir =
                        FileUtils.createFile(
                            requireContext(),
                            "agent documents",
                            "Store Photo_${System.currentTimeMillis()}",
                            filePathAndMimeType.second.substringAfterLast("/")
                        )

                    // A null response or a null publicUrl is skipped here without saving.
                    viewModel.saveFileToPublicStorageDownloader(
                        generalFileUploadUrlsResponse,
                        uploadFile,
                        downloadDir,
                        generalFileUploadUrlsResponse?.publicUrl ?: return@collect
                    )
                }
            }
        }
        val showAlertsFlow = viewModel.showAlerts.asSharedFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is not read, so every emission triggers the same navigation.
                showAlertsFlow.collect { open ->
                    launchUri("https://deeplink.example/proofsUploaded".toUri(), navigator)
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The composition is disposed when the fragment's view lifecycle is destroyed rather than
        // when the view detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
           ComposeContainer.Render {
               // The same controller is shared by the route and the attachment handler.
               val navController = NavigationHelper.findNavController(this@StorePhotoDocumentFragment)
               StorePhotoDocumentRoute(
                   viewModel,
                   navController,
                   navigator,
                   AttachmentOpenHandler(OpenFileIntentLauncher(this@StorePhotoDocumentFragment), navController),
               )
           }
        }
        return composeView
    }
}
