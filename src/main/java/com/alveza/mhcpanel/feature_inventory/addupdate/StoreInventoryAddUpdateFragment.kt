/*
 * Hosts a Compose screen for adding or updating a store inventory item and routes results from
 * other screens into its view model. Picker results set the packing form or category code. Crop
 * results copy the cropped image into an app file and record it. File selection stores the mime
 * type and opens the crop screen. While the view is started, one collector turns view-model
 * messages into navigation and another pairs cached upload URLs with the current cover, front and
 * back images and hands them to the images worker; onCreate seeds the name from navigation
 * arguments and onDestroy starts draft saving and cleanup.
 */
package com.alveza.mhcpanel.feature_inventory.addupdate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.click3.AddImageBottomSheetListener
import app.listeners2.BundleResultListener
import buildinfo2.FileUtils
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import inventory.form.StoreInventoryComposeLambda
import addupdate.StoreInventoryAddUpdateFragmentArgs
import addupdate.StoreInventoryAddUpdateViewModel
import app.navigation.PopToStoreInventoryBlankFragment
import addupdate.removeNavigatedItemAsNull
import addupdate.saveDraftOrRemoveDraftCoroutine
import addupdate.showMessageCoroutine
import addupdate.startImagesWorkerCoroutine
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class StoreInventoryAddUpdateFragment : SehatSathiComposeFragment(),
    BundleResultListener,
    AddImageBottomSheetListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before
     * viewModel is first read.
     */
    val viewModel by viewModels<StoreInventoryAddUpdateViewModel>(
        factoryProducer = { viewModelFactory }
    )
    private val navArgs by navArgs<StoreInventoryAddUpdateFragmentArgs>()

    /**
     * Handles two kinds of result: a picked item identified by SELECTED_ITEM, or a crop that
     * reports CROP_IMAGE_SUCCESS as true.
     */
    override fun onResult(result: Bundle) {
        if (result.containsKey("SELECTED_ITEM")) {
            // A missing purpose or item ends handling with no change.
            val purpose =
                result.getString("INCOMING_PURPOSE") ?: return
            val selectItem =
                result.getString("SELECTED_ITEM") ?: return
            // Only these two purposes are handled; any other purpose is ignored.
            if (purpose == "STORE_INVENTORY_PACKAGING_TYPES") {
                viewModel.setPackingForm(selectItem)
            } else if(purpose == "STORE_INVENTORY_CATEGORIES_CODES") {
                viewModel.setCategoryCode(selectItem)
            }
        } else if (result.containsKey("CROP_IMAGE_SUCCESS")
            && result.getBoolean("CROP_IMAGE_SUCCESS")
        ) {

            val uri = result.getString("crop_image_result")
            val uriFile = FileUtils.getFile(uri, true)
            // draftName holds the value stored in onFileSelected and must be non-null here. Its
            // last path segment becomes the target file name inside "inventory", named by the
            // current image kind.
            val path = viewModel.draftName!!
            val fileName = path.substringAfterLast("/")
            val uploadFile = FileUtils.createFile(
                requireContext(),
                "inventory",
                name = viewModel.currentImageKind,
                fileName
            )
            // The copy runs on the IO dispatcher, and setImage is called only after it finishes,
            // receiving the new file's absolute path and the draftName value.
            lifecycleScope.launch(dispatchers.io) {
                FileUtils.copyUriToFile(
                    uploadFile,
                    requireContext(),
                    FileUtils.getUriFromPath(uriFile.absolutePath)
                )
                viewModel.setImage(uploadFile.absolutePath, path)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Runs in the view model scope, so the message work is not tied to the fragment view.
        viewModel.viewModelScope.launch {
            viewModel.showMessageCoroutine(position)
        }
    }

    /**
     * Camera and gallery choices do nothing here; only onFileSelected acts.
     */
    override fun onCameraSelected() {}

    override fun onGallerySelected() {}

    override fun onFileSelected(path: String, mimeType: String) {
        viewModel.draftName = mimeType
        // The chosen path is passed as the filePath query of a deep link; the crop outcome comes
        // back through onResult.
        findNavController().navigate(("https://links.example/cropImage" + "?filePath=${path}").toUri())
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts on
            // return, so navigation is not attempted while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.messages.collect {
                    // A non-blank message becomes the purpose of the blank-fragment navigation; a
                    // blank one just pops the back stack.
                    if (it.isNotBlank()) {
                        findNavController().navigate(
                            PopToStoreInventoryBlankFragment(purpose = it)
                        )
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission maps image-kind keys to upload URL responses; absent keys mean no
                // upload for that kind.
                viewModel.uploadUrlsResults.collect { cachedUrls ->
                    val coverImage = cachedUrls["inventory_cover_image"]
                    // A missing current image becomes an empty pair, so its path falls back to "".
                    val existingCoverImage = viewModel.coverImage.value ?: ("" to "")
                    val frontImage = cachedUrls["inventory_front_image"]
                    val existingFrontImage = viewModel.frontImage.value ?: ("" to "")
                    val backImage = cachedUrls["inventory_back_image"]
                    val existingBackImage = viewModel.backImage.value ?: ("" to "")
                    // With no cached URL, the web URL falls back to the current image path, so an
                    // unchanged image keeps its existing address.
                    val coverImageUrl = coverImage?.publicUrl ?: existingCoverImage.first
                    val frontImageUrl = frontImage?.publicUrl ?: existingFrontImage.first
                    val backImageUrl = backImage?.publicUrl ?: existingBackImage.first
                    // Null when the current path starts with https; otherwise a File for that
                    // path.
                    val localCoverImageFile =
                        existingCoverImage.first.createLocalFile()
                    // Null when this kind has no cached upload URL.
                    val uploadCoverImageFile = coverImage.buildUploadFile(
                        "inventory_cover_image",
                        existingCoverImage
                    )
                    val localFrontImageFile =
                        existingFrontImage.first.createLocalFile()
                    val uploadFrontImageFile = frontImage.buildUploadFile(
                        "inventory_front_image",
                        existingFrontImage
                    )
                    val localBackImageFile =
                        existingBackImage.first.createLocalFile()
                    val uploadBackImageFile = backImage.buildUploadFile(
                        "inventory_back_image",
                        existingBackImage
                    )
                    // All four lists keep the order cover, front, back, so the worker can match
                    // entries by index.
                    val localFiles =
                        listOf(localCoverImageFile, localFrontImageFile, localBackImageFile)
                    val uploadFiles =
                        listOf(uploadCoverImageFile, uploadFrontImageFile, uploadBackImageFile)
                    val urls = listOf(coverImage, frontImage, backImage)
                    val webUrls = listOf(coverImageUrl, frontImageUrl, backImageUrl)
                    viewModel.viewModelScope.launch {
                        viewModel.startImagesWorkerCoroutine(urls, webUrls, uploadFiles, localFiles)
                    }
                }
            }
        }
    }

    // Remote (https) images have no local file; otherwise the parent directory is created under filesDir
    private fun String.createLocalFile(): File? {
        return if (startsWith("https")) {
            null
        } else {
            val context = requireContext()
            File(this).also {
                // The parent directory is recreated beneath filesDir, while the returned File
                // keeps the original path; a bare file name has no parent and skips this step.
                val parent = it.parent
                if (parent != null) {
                    File(context.filesDir, parent).mkdirs()
                }
            }
        }
    }

    /**
     * Builds the upload target for one image kind, named as the kind key joined to
     * defaultFileName, such as inventory_cover_image_ plus that name.
     */
    private fun GeneralFileUploadUrlsResponse?.buildUploadFile(
        name: String,
        existingImage: Pair<String, String?>
    ): File? {
        // No upload URL means nothing to upload for this kind.
        if (this == null) return null
        return FileUtils.createFile(
            requireContext(),
            "inventory",
            name =
            "${name}_${viewModel.defaultFileName}",
            existingImage.second?.substringAfterLast("/")!!
        )
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, in step with
            // the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StoreInventoryComposeLambda(viewModel, this)()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is bound to this fragment's lifecycle, and its enabled flag is read once
        // here as the inverse of isBackAllowed. When enabled, back pops the back stack instead of
        // the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            viewModel.viewState.value.isBackAllowed.not()
        ) {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or blank product name leaves loading off and sets the name to "".
        val hasProductName = !navArgs.productName.isNullOrBlank()
        viewModel.isLoading.update { hasProductName }
        viewModel.setName(navArgs.productName ?: "")
    }

    override fun onDestroy() {
        // Both jobs run in GlobalScope so they are not cancelled with the fragment; they start
        // independently, with no order between them.
        GlobalScope.launch {
            viewModel.saveDraftOrRemoveDraftCoroutine()
        }
        GlobalScope.launch {
            removeNavigatedItemAsNull(viewModel)
        }
        super.onDestroy()
    }
}
