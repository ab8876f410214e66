/*
 * Lets a user pick a file for bulk inventory upload and hands it to a background worker. When the
 * permission request reports every permission granted, the document picker opens. The picked
 * document's name-and-path is passed to the view model. When the view model emits an upload-URL
 * response, the file is copied to a timestamped local file and a file upload worker is started
 * with that response. The screen is a Compose view showing ComposeHostLambda content under a top
 * bar.
 */
package com.alveza.mhcpanel.feature_inventory.bulkupload

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import buildinfo2.BuildUtils
import buildinfo2.FileUtils
import inventory.bulkupload.StoreInventoryBulkUploadViewModel
import inventory.bulkupload.startFileUploadWorker
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_inventory.R
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.ui.content.ComposeHostLambda
import app.util3.DateUtils2
import viewmodel.ViewModelFactory
import java.util.Date
import javax.inject.Inject
import ui.theme.AppTheme as CpaasTheme

class StoreInventoryBulkUploadFragment : SehatSathiComposeFragment() {

    companion object {
        // Android 13 replaced the storage read permission with per-media permissions
        val storagePermissions =
            if (BuildUtils.isApiLevelAtLeast(Build.VERSION_CODES.TIRAMISU)) arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO
            )
            else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        /**
         * Wildcard MIME filters handed to the document picker, so any text or application document
         * can be chosen.
         */
        val mimeTypes = arrayOf("text/*", "application/*")
    }

    /**
     * The factory lambda is read on first access to viewModel, so viewModelFactory must already be
     * injected by then.
     */
    val viewModel: StoreInventoryBulkUploadViewModel by viewModels<StoreInventoryBulkUploadViewModel> {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. Only the first picked document is used. A
     * cancelled or empty pick makes firstOrNull yield null, and that null is what reaches
     * getFileNameAndPath.
     */
    val filePickerLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { files ->
        viewModel.uploadFile(
            requireActivity().contentResolver.getFileNameAndPath(files?.firstOrNull()),
            requireActivity().contentResolver.getFileNameAndPath(files?.firstOrNull()),
            requireActivity().contentResolver.getFileNameAndPath(files?.firstOrNull()).second
        )
    }

    val mimeTypePickerLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it })
            filePickerLauncher.launch(mimeTypes)
    }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        val uploadUrls = viewModel.uploadUrlEvents.asSharedFlow()
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no worker is started while the view is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Once upload URLs arrive, copy the picked file and start the upload
                uploadUrls.collect { response ->
                    response?.run {
                        // The pattern has minute resolution (day, full month name, year, 12-hour
                        // time and AM/PM marker), so two uploads within the same minute get the
                        // same name.
                        val uniqueFileName = "inventory_bulk_upload_${
                            DateUtils2.inputSimpleDateFormat("dd_MMMM_yyyy_hh_mm_a")
                                .format(Date(System.currentTimeMillis()))
                        }"
                        val filePath = viewModel.viewState.value.attachment
                        // substringAfterLast keeps the text after the last slash, so "x/y" gives
                        // "y", and a value without a slash is kept whole. Inside run, this is the
                        // non-null upload response.
                        viewModel.startFileUploadWorker(
                            FileUtils.getFile(filePath.first, true),
                            FileUtils.createFile(requireContext(), "inventory", uniqueFileName,
                                filePath.second.substringAfterLast("/")
                            ), this
                        )
                    }
                }
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CpaasTheme {
                    CUCScaffold(cucTopBar = CUCTopBar(titleText = getString(R.string.bulk_upload)) {
                        // The top bar's back action pops this screen off the navigation stack.
                        findNavController().navigateUp()
                    }) {
                        // padding(it) applies the scaffold's inner padding so the content is not
                        // drawn under the top bar.
                        Column(
                            modifier = Modifier
                                .padding(it)
                                .fillMaxSize()
                                .background(color = primary_10)
                        ) {
                            ComposeHostLambda(viewModel, this@apply, this@StoreInventoryBulkUploadFragment).invoke()
                        }
                    }
                }
            }
        }
    }
}
