/*
 * Runs a store pictures screen: a picture list whose adapter reports back to this fragment,
 * observers on the view model's pictures, events and status, and click handlers for the toolbar
 * and photo controls. Adding or replacing a picture happens in steps: onAddNewClick or
 * onItemDelete writes fileSelectionType and sourceImageToDelete into the view model, then opens
 * the add-image bottom sheet. The chosen file comes back through onFileSelected, which picks a
 * crop aspect ratio from fileSelectionType and starts the cropper, whose result goes to
 * CropResultCallback. onResume and onDestroy switch a timer flag in the view model's preferences,
 * and onDestroy also either stores a start time or posts nextNavigation.
 */
package com.alveza.mhcpanel.feature_profile.ui.profile.pictures

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.navigateSafe
import buildinfo.BuildConfigData
import app.click3.AddImageBottomSheetListener
import app.click3.ActionClickListener as PanelActionClickListener
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.alveza.image_marker.ActionClickListener
import com.alveza.image_marker.ClickDispatchListener
import com.alveza.image_marker.ClickDispatcher
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import com.alveza.mhcpanel.feature_profile.R
import com.alveza.mhcpanel.navigation.R as NavigationR
import activity.contract.ImageCaptureOrCropContract
import crop.CropResultCallback
import app.databinding4.StorePictureBaseBinding
import app.databinding6.CustomConfirmationDialogBinding
import app.navigation.NavGraphDirections
import app.earning.ui.FragmentObserver
import app.events.ValueHolder
import buildinfo2.FileUtils
import app.ui.handlers.DialogActionClickListener
import app.ui.handlers.FragmentCallback
import app.ui.handlers.QuaraDorViewModel
import app.help.ClickHandler as ToolbarClickHandler
import app.injection5.LiveEventObserver
import java.io.File
import javax.inject.Inject
import app.listeners3.LiveDataObserver as PicturesObserver
import app.auth.model.NavigationHelper
import profile.pictures.PicturesAdapter
import profile.pictures.WebSiteCoverImageViewState
import app.snackbar.SnackBarMessage
import app.settings.SettingsStore
import app.snackbar.SnackbarHelper
import app.ui3.AppDialogs
import app.ui3.getShareableUri
import app.ui.click.ClickDispatcher as UiClickDispatcher
import viewmodel.ViewModelFactory

class QuaraDorFragment :
    SehatSathiFragment<ViewDataBinding>(),
    AddImageBottomSheetListener,
    PicturesAdapter.PictureActionListener {

    /**
     * Supplies the applicationId used to build the FileProvider authority in onFileSelected.
     */
    @Inject
    lateinit var sehatSathiBuildConfig: BuildConfigData

    @Inject
    lateinit var agentPreferences: SettingsStore

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: QuaraDorViewModel by viewModels { viewModelFactory }
    /**
     * Created in initViews, so it is null before the view is set up.
     */
    var pictureAdapter: PicturesAdapter? = null

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment reaches the CREATED state.
     */
    private val cropImageLauncher: ActivityResultLauncher<Any> =
        registerForActivityResult(
            ImageCaptureOrCropContract(1),
            CropResultCallback(this, 6),
        )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        val binding: StorePictureBaseBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_store_pictures,
                container,
                false,
            )
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout reads the view model directly through data binding.
        binding.viewModel = viewModel
        return binding
    }

    override fun initViews(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?,
    ) {
        val moduleBinding = binding as StorePictureBaseBinding

        SnackbarHelper.observeSnackbarMessages(
            this,
            viewModel.snackBarMessage,
            moduleBinding.snackBar,
        )

        // The adapter gets this fragment as its PictureActionListener, so its callbacks land in
        // the overrides below.
        pictureAdapter = PicturesAdapter(this)
        (binding as StorePictureBaseBinding?)?.imagesRecyclerView?.adapter = pictureAdapter

        viewModel.pictures.observe(
            viewLifecycleOwner,
            PicturesObserver(this, 4),
        )
        viewModel.events.observe(
            viewLifecycleOwner,
            LiveEventObserver(FragmentCallback(this)),
        )
        viewModel.status.observe(
            viewLifecycleOwner,
            FragmentObserver(this, 8),
        )

        moduleBinding.toolbar.setNavigationOnClickListener(ToolbarClickHandler(this, 16))
        moduleBinding.coverPhoto.setOnClickListener(PanelActionClickListener(this, 10))
        moduleBinding.editAgentButton.setOnClickListener(UiClickDispatcher(this, 12))
        moduleBinding.editCoverButton.setOnClickListener(ClickDispatchListener(this, 12))
        moduleBinding.profilePhoto.setOnClickListener(ClickDispatcher(this, 13))
    }

    override fun onPageSelected(position: Int) {
        viewModel.snackBarMessageEvent.value = ValueHolder(SnackBarMessage(msgResId = position))
    }

    /**
     * Asks for confirmation before acting on the tapped picture; the content layout is inflated
     * with no parent because the dialog hosts it.
     */
    override fun onItemClick(imageViewState: WebSiteCoverImageViewState) {
        val title = getString(R.string.delete_image_title)
        val message = getString(R.string.delete_image_message)

        val binding: CustomConfirmationDialogBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_custom_confirmation,
                null,
                false,
            )

        // The dialog is created before its texts are set so both button handlers can be given the
        // dialog instance.
        val dialog = AppDialogs.createAlertDialog(requireContext(), glucoseMonitorType2 = null, contentBinding = binding)

        binding.titleText.text = title
        binding.messageText.text = message
        binding.yesButton.text = getString(R.string.general_key_yes)
        // The yes handler gets the picture state and the dialog; the no handler below gets only
        // the dialog.
        binding.yesButton.setOnClickListener(DialogActionClickListener(this, imageViewState, dialog, 0))

        binding.cancelButton.text = getString(R.string.general_key_no)
        binding.cancelButton.setOnClickListener(ActionClickListener(dialog, 10))

        // Shown only after all texts and listeners are set.
        dialog.show()
    }

    override fun onAddNewClick() {
        // Type 3 with no stored picture marks adding a new picture; onFileSelected crops it at
        // 21:9.
        viewModel.fileSelectionType = 3
        viewModel.sourceImageToDelete = null
        showAddImageSheet(imagePostfix = false)
    }

    override fun onItemDelete(imageViewState: WebSiteCoverImageViewState) {
        // Type 4 keeps the chosen picture in sourceImageToDelete so later steps know which one is
        // replaced; it crops at 21:9 like type 3.
        viewModel.fileSelectionType = 4
        viewModel.sourceImageToDelete = imageViewState
        showAddImageSheet(imagePostfix = false)
    }

    override fun onFileSelected(
        path: String,
        mimeType: String,
    ) {
        // The picked file is turned into a content URI below, and the cropper writes its output to
        // that URI.
        val imgName: File = FileUtils.getFileFromPath(path, true)

        // The authority is applicationId plus ".provider", so an id of a.b gives a.b.provider; it
        // has to match a FileProvider declared in the manifest.
        val imageUri =
            getShareableUri(
                authority = sehatSathiBuildConfig.applicationId.plus(".provider"),
                file = imgName,
            )

        // The crop aspect ratio depends on the selection type
        when (viewModel.fileSelectionType) {
            // Type 0 crops to a fixed 1:1 square, while types 1, 3 and 4 use 21:9; each branch
            // compresses at quality 90 and reads its input from a plain file URI.
            0 -> {
                val fileUri = Uri.fromFile(File(path))
                val cropOptions =
                    CropImageContractOptions(
                        fileUri,
                        CropImageOptions(fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1),
                    ).apply {
                        cropImageOptions.outputCompressQuality = 90
                        cropImageOptions.activityTitle = getString(R.string.crop_image)
                        cropImageOptions.customOutputUri = imageUri
                    }
                cropImageLauncher.launch(cropOptions)
            }

            1 -> {
                val fileUri = Uri.fromFile(File(path))
                val cropOptions =
                    CropImageContractOptions(
                        fileUri,
                        CropImageOptions(fixAspectRatio = true, aspectRatioX = 21, aspectRatioY = 9),
                    ).apply {
                        cropImageOptions.outputCompressQuality = 90
                        cropImageOptions.activityTitle = getString(R.string.crop_image)
                        cropImageOptions.customOutputUri = imageUri
                    }
                cropImageLauncher.launch(cropOptions)
            }

            3, 4 -> {
                val fileUri = Uri.fromFile(File(path))
                val cropOptions =
                    CropImageContractOptions(
                        fileUri,
                        CropImageOptions(fixAspectRatio = true, aspectRatioX = 21, aspectRatioY = 9),
                    ).apply {
                        cropImageOptions.outputCompressQuality = 90
                        cropImageOptions.activityTitle = getString(R.string.crop_image)
                        cropImageOptions.customOutputUri = imageUri
                    }
                cropImageLauncher.launch(cropOptions)
            }

            else -> {
            }
        }
    }

    /**
     * Choosing the camera does nothing here.
     */
    override fun onCameraSelected() {}

    override fun onGallerySelected() {
        // Pops the current back stack entry first, then hands the navigation to the view model as
        // an event.
        NavigationHelper.getNavController(this).popBackStack()
        viewModel.navigationEvent.value =
            ValueHolder(ActionOnlyNavDirections(NavigationR.id.to_renraBexFragment))
    }

    /**
     * Both callers pass false, so the previous-picture option is hidden; the two fixed strings and
     * PARENT_FRAGMENT are passed through to the bottom sheet unchanged.
     */
    fun showAddImageSheet(imagePostfix: Boolean) {
        NavigationHelper.getNavController(this).navigateSafe(
            NavGraphDirections.toAddImageBottomSheet(
                "temp",
                "temp_store_picture",
                CallerFragmentType.PARENT_FRAGMENT,
                AddImageBottomSheet.imageMimeTypes,
                showPreviousPicOption = imagePostfix,
            ),
        )
    }

    override fun onDestroy() {
        // Turned off here and back on in onResume.
        viewModel.preferences.setCanUpdateTimer(false)
        // An elapsed time of exactly 0 records the current time as the start time; any other value
        // posts nextNavigation, which postValue delivers later on the main thread.
        if (viewModel.preferences.getElapsedTime() == 0L) {
            viewModel.preferences.setStartTime(System.currentTimeMillis())
        } else {
            viewModel.nextNavigation.postValue(Unit)
        }
        // Dropping the stored picture means a later selection does not reuse a stale replacement
        // target.
        viewModel.sourceImageToDelete = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.preferences.setCanUpdateTimer(true)
    }
}
