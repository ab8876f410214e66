/*
 * Presents a bottom sheet that lets the user get a file by camera capture, the system content
 * picker or a third option, then hands the result to a listener chosen from the navigation
 * arguments. Camera and gallery actions first check runtime permissions; when any is missing they
 * request them, and onRequestPermissionsResult either relaunches the action or shows a denial
 * dialog. Results come back through onActivityResult, which moves or copies the file on a
 * background coroutine into a destination built from the args' parent and fileName, then reports
 * the path and MIME type on the main thread and dismisses. tempImagePath and the pending auto-open
 * flags are saved and restored so a capture in progress or a pending auto-launch survives
 * recreation.
 */
package com.alveza.mhcpanel.common_ui.imageoptions

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiBottomSheet
import buildinfo.BuildConfigData
import app.databinding6.AddImageBottomSheetBinding as BottomSheetAddImageBinding
import androidx.appcompat.app.AlertDialog
import app.ui3.getFileUri
import app.ui3.getFragmentAt
import app.click3.AddImageBottomSheetArgs
import app.click3.AddImageBottomSheetListener
import app.click3.AddImageBottomSheetViewModel
import app.click3.ActionClickListener as AdditionalImagesClickListener
import app.patient.callbacks.DismissClickListener as BadImageListener
import imagepicker.CameraRationaleListener
import app.patient.callbacks.DismissClickListener as CancelListener
import app.patient.callbacks.DismissClickListener as GalleryCancelListener
import imagepicker.GalleryRationaleListener
import app.patient.callbacks.DismissClickListener as NoAppFoundListener
import logging.CrashLogger
import buildinfo2.BuildUtils.isApiLevelAtLeast
import buildinfo2.FileUtils
import buildinfo2.FileUtils.createFile as createTempFile
import buildinfo2.FileUtils.getFile
import viewmodel.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Every result and error leaves this sheet only through listener, so listener must be resolved in
 * onCreate before any option can be used.
 */
internal class AddImageBottomSheet : SehatSathiBottomSheet<BottomSheetAddImageBinding>(){

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Supplies applicationId, from which the FileProvider authority "<applicationId>.provider" is
     * built both when launching the camera and when resolving the result's MIME type.
     */
    @Inject
    lateinit var sehatSathiConfig: BuildConfigData
    private val bottomSheetArgs : AddImageBottomSheetArgs by navArgs()
    /**
     * Absolute path of the file the camera app writes into; it is set just before capture starts
     * and read in onActivityResult, so it is also written to the saved state in case the fragment
     * is recreated while the camera is open.
     */
    private var tempImagePath : String? = null
    /**
     * Becomes true on the first RESULT_OK, even if later processing fails; onDismiss reads it to
     * decide whether to call the listener's onCameraSelected.
     */
    private var imageSelected = false

    /**
     * Holds the pending auto-open flags so they outlive configuration changes.
     */
    private val imageViewModel : AddImageBottomSheetViewModel by viewModels { viewModelFactory }

    private val acceptedMimeTypes: MutableList<String> = mutableListOf()
    /**
     * Becomes null in onDismiss, so callbacks from coroutines that finish after dismissal are
     * dropped.
     */
    var listener : AddImageBottomSheetListener? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetAddImageBinding {
        // Inflated without attaching to the container; binding to the view lifecycle stops bound
        // observers when the view is destroyed.
        val binding = DataBindingUtil.inflate<BottomSheetAddImageBinding>(inflater, R.layout.bottom_sheet_add_image, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    override fun bindContent(binding: BottomSheetAddImageBinding, savedInstanceState: Bundle?) {
        binding.openCameraText.setOnClickListener() {
            launchCamera()
        }
        binding.openGalleryText.setOnClickListener() {
            openGallery()
        }
        // The note is shown for any non-blank notePurpose, but only the three known keys have
        // text; any other non-blank value shows the empty_string resource.
        binding.noteText.visibility = if(bottomSheetArgs.notePurpose.isNotBlank()) View.VISIBLE else View.GONE
        binding.noteText.text = when(bottomSheetArgs.notePurpose){
            "inventory_front_image" -> getString(R.string.add_image_bottom_sheet_inventory_front_pic_note)
            "inventory_cover_image" -> getString(R.string.add_image_bottom_sheet_inventory_cover_pic_note)
            "inventory_back_image" -> getString(R.string.add_image_bottom_sheet_inventory_back_pic_note)
            else -> getString(R.string.empty_string)
        }
        binding.openAdditionalImagesText.visibility = if(bottomSheetArgs.showPreviousPicOption) View.VISIBLE else View.GONE
        binding.openCameraText.visibility = if(bottomSheetArgs.showCameraPicOption) View.VISIBLE else View.GONE
        binding.openGalleryText.visibility = if(bottomSheetArgs.showGalleryPicOption) View.VISIBLE else View.GONE
        // Each separator is shown only when the options on both of its sides are shown, e.g.
        // camera and previous-pictures without gallery shows neither separator.
        binding.separator.visibility = if(bottomSheetArgs.showCameraPicOption && bottomSheetArgs.showGalleryPicOption) View.VISIBLE else View.GONE
        binding.separatorTwo.visibility = if(bottomSheetArgs.showGalleryPicOption && bottomSheetArgs.showPreviousPicOption) View.VISIBLE else View.GONE
        // Clicks on the third option go to AdditionalImagesClickListener with this sheet and 0.
        binding.openAdditionalImagesText.setOnClickListener(AdditionalImagesClickListener(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so the list is not filled twice.
        acceptedMimeTypes.addAll(bottomSheetArgs.supportedMimeTypes)
        // The caller type decides where to look: the host activity, the fragment that
        // getFragmentAt returns from parentFragmentManager, the page at pageNumber inside it, or a
        // fragment two child managers deeper. The safe cast yields null on a type mismatch, and
        // then every callback is silently skipped.
        listener = when(bottomSheetArgs.caller){
            CallerFragmentType.PARENT_ACTIVITY -> {
                activity as? AddImageBottomSheetListener
            }
            CallerFragmentType.PARENT_FRAGMENT -> {
                parentFragmentManager.getFragmentAt() as? AddImageBottomSheetListener
            }
            CallerFragmentType.VIEW_PAGER_FRAGMENT -> {
                parentFragmentManager.getFragmentAt()?.childFragmentManager?.getFragmentAt(bottomSheetArgs.pageNumber) as? AddImageBottomSheetListener
            }
            CallerFragmentType.BOTTOM_NAVIGATION -> {
                parentFragmentManager.getFragmentAt()?.childFragmentManager?.getFragmentAt()?.childFragmentManager?.getFragmentAt() as? AddImageBottomSheetListener
            }
        }
        // Seeds the auto-open flags from the args; onViewStateRestored later overwrites them from
        // the saved state if there is one.
        imageViewModel.isCameraPending = bottomSheetArgs.autoOpenCamera
        imageViewModel.isGalleryPending = bottomSheetArgs.autoOpenGallery
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reached on any dismissal without an OK result, including a back press or a cancelled
        // camera or picker.
        if(!imageSelected){
            listener?.onCameraSelected()
        }
        // forget the temp file path
        tempImagePath = null
        listener = null
    }

    fun launchCamera(){
        // Every camera permission must be granted. Request code 10 routes the answer to the CAMERA
        // branch of onRequestPermissionsResult, which calls this method again on grant.
        val isPermissionGranted = cameraPermissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (!isPermissionGranted) {
            requestPermissions(cameraPermissions, 10)
            return
        }
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app handles image capture; the run block then shows
        // a dialog instead.
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            // The camera app writes the full image to this file through the FileProvider URI
            // passed as EXTRA_OUTPUT, so the result intent's data is never read for captures.
            val photoFile = createTempFile(requireContext(), "temp", "temp_file", "jpeg")
            tempImagePath = photoFile.absolutePath
            val photoURI = FileProvider.getUriForFile(requireContext(),
                "${sehatSathiConfig.applicationId}.provider", photoFile)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // Request code 945 routes the result to the camera branch of onActivityResult.
            startActivityForResult(takePictureIntent, 945)
        } ?: run {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.add_image_bottom_sheet_no_app_found_title)
            builder.setMessage(R.string.add_image_bottom_sheet_no_app_found_msg)
            builder.setPositiveButton(R.string.add_image_bottom_sheet_no_app_found_button, NoAppFoundListener.INSTANCE)
            val alert = builder.create()
            alert.show()
        }
    }

    fun openGallery(){
        val isPermissionGranted = galleryPermissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (!isPermissionGranted) {
            requestPermissions(galleryPermissions, 11)
            return
        }
        val getIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = if (acceptedMimeTypes.size == 1) acceptedMimeTypes[0] else "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, acceptedMimeTypes.toTypedArray())
        }
        try {
            startActivityForResult(
                getIntent,
                946
            )
        } catch (ex: ActivityNotFoundException) {
            // The error is logged and reported, but the sheet stays open so another option can be
            // tried.
            CrashLogger.LOG.logError(ex)
            listener?.onPageSelected(R.string.general_image_selection_error)
        }
    }

    // shows the given error to the caller on the main thread
    private suspend fun showError(messageRes: Int) {
        // Switches to Main because callers run on the IO coroutine. Unlike the other error paths,
        // this one leaves the sheet open.
        withContext(Dispatchers.Main){
            listener?.onPageSelected(messageRes)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results return early without setting imageSelected, so onDismiss still
        // notifies the listener.
        if(resultCode != Activity.RESULT_OK) return
        imageSelected = true
        if(requestCode == 945){
            // Launched in the view lifecycle scope, so the work is cancelled if the view is
            // destroyed. File work runs on dispatchers.io, and each listener call switches to
            // dispatchers.main.
            viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
                try {
                    // The path can be missing if it was never set or the saved state did not hold
                    // it; the sheet then reports an error and closes.
                    if(tempImagePath.isNullOrBlank()){
                        withContext(dispatchers.main){
                            listener?.onPageSelected(R.string.general_image_selection_error)
                            dismiss()
                        }
                        return@launch
                    }
                    val imageFile = getFile(tempImagePath!!, false)
                    // Captures under 50000 bytes are rejected with a dialog and the sheet stays
                    // open for a retry, e.g. a 30000-byte file stops here and a 60000-byte file
                    // goes on.
                    if(imageFile.length() < 50000L){
                        withContext(dispatchers.main){
                            val builder = AlertDialog.Builder(requireContext())
                            builder.setTitle(R.string.add_image_bottom_sheet_bad_image_title)
                            builder.setMessage(R.string.add_image_bottom_sheet_bad_image_msg)
                            builder.setPositiveButton(R.string.add_image_bottom_sheet_bad_image_button, BadImageListener.INSTANCE)
                            builder.create().show()
                        }
                        return@launch
                    }
                    // The final name comes from the args, so the caller decides where the image
                    // ends up.
                    val prescriptionFile = createTempFile(
                        requireContext(),
                        bottomSheetArgs.parent,
                        bottomSheetArgs.fileName,
                        "jpeg"
                    )
                    // If the move fails, any partly written destination is deleted before the
                    // error is reported.
                    if(!FileUtils.moveFile(imageFile, prescriptionFile)){
                        prescriptionFile.delete()
                        withContext(dispatchers.main){
                            listener?.onPageSelected(R.string.general_image_selection_error)
                            dismiss()
                        }
                        return@launch
                    }
                    val prescriptionUri = getFileUri(sehatSathiConfig.applicationId + ".provider", prescriptionFile)
                    // The MIME type comes from the content resolver for the provider URI; if that
                    // yields null, "image/jpeg" is reported instead.
                    val mimeType = requireActivity().contentResolver?.getType(prescriptionUri)
                    withContext(dispatchers.main){
                        listener?.onFileSelected(prescriptionFile.absolutePath, mimeType ?: "image/jpeg")
                        dismiss()
                    }
                }catch (ex: Exception){
                    // Any exception, including requireContext or requireActivity throwing after
                    // the sheet is detached, ends in the generic error and dismissal.
                    CrashLogger.LOG.logError(ex)
                    withContext(dispatchers.main){
                        listener?.onPageSelected(R.string.general_image_selection_error)
                        dismiss()
                    }
                }
            }
        }else if(requestCode == 946){
            viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
                try {
                    // requireNotNull throws when the picker returns no URI, which the catch below
                    // turns into the generic error.
                    val selectedFileUri: Uri = requireNotNull(data?.data)
                    val mimeType = requireActivity().contentResolver?.getType(selectedFileUri)
                    if (mimeType == null || acceptedMimeTypes.all { it.substringBefore("/") != mimeType.substringBefore("/") }){
                        showError(R.string.general_invalid_file_format)
                        return@launch
                    }
                    // Image types are moved into the destination; other types are copied.
                    val compressOutput = mimeType.startsWith("image")
                    // For example "image/png" maps to "png". An unknown type gives null, and both
                    // files then use "jpeg".
                    val imageExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    val tempImageFile = createTempFile(requireContext(), "temp", "temp_file", imageExtension ?: "jpeg")
                    // The picked content is copied into a local temp file first, so the
                    // destination is only ever written from a local file.
                    FileUtils.copyUriToFile(tempImageFile, requireContext(), selectedFileUri)
                    val prescriptionFile = createTempFile(requireContext(), bottomSheetArgs.parent, bottomSheetArgs.fileName, imageExtension ?: "jpeg")
                    if(compressOutput){
                        if(!FileUtils.moveFile(tempImageFile, prescriptionFile)){
                            // file copy failed, delete the destination file if it was created by moveFile()
                            prescriptionFile.delete()
                            withContext(dispatchers.main){
                                listener?.onPageSelected(R.string.general_image_selection_error)
                                dismiss()
                            }
                            return@launch
                        }
                    } else {
                        // leave the files that are not of image type as they are
                        tempImageFile.copyTo(prescriptionFile, overwrite = true)
                    }
                    // The path is read on the IO thread, then handed over on Main together with
                    // the MIME type, which is known to be non-null here.
                    val filePath = prescriptionFile.absolutePath
                    withContext(dispatchers.main){
                        listener?.onFileSelected(filePath, mimeType)
                        dismiss()
                    }
                } catch (ex: Exception) {
                    CrashLogger.LOG.logError(ex)
                    // any failure while copying a file shows an error and dismiss this sheet
                    withContext(dispatchers.main){
                        listener?.onPageSelected(R.string.general_image_selection_error)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each returned permission is handled in order, and both branches can return early, so at
        // most one dialog is shown per request.
        for ((i, permission) in permissions.withIndex()){
            // if true, user has denied the permission but user hasn't yet check never ask again
            // if false, user has denied the permission and also ticked the check never ask again
            val shouldShowRationale = shouldShowRequestPermissionRationale(permission)
            // On grant, launchCamera checks all camera permissions again before starting capture.
            // On denial, CameraRationaleListener receives the rationale flag and this sheet.
            if(requestCode == 10 && permission == Manifest.permission.CAMERA){
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED){
                    // user allowed the camera permission
                    launchCamera()
                }else{
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage(getString(R.string.add_image_bottom_sheet_camera_permission_denied))
                    builder.setPositiveButton(getString(R.string.general_key_okay),
                        CameraRationaleListener(shouldShowRationale, this))
                    builder.setNegativeButton(getString(R.string.general_key_cancel),
                        CancelListener.INSTANCE
                    )
                    builder.show()
                }
            }else if(requestCode == 11 &&
                galleryPermissions.contains(permission)){
                // A granted entry reopens the gallery only if every result is granted, then
                // returns so it does not open once per permission. If some other entry is denied,
                // the loop reaches it and shows the denial dialog.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED){
                    // user allowed the gallery permission
                    if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                        openGallery()
                        return
                    }
                }else{
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage(getString(R.string.add_image_bottom_sheet_storage_permission_denied))
                    builder.setPositiveButton(getString(R.string.general_key_okay),
                        GalleryRationaleListener(shouldShowRationale, this))
                    builder.setNegativeButton(getString(R.string.general_key_cancel),
                        GalleryCancelListener.INSTANCE
                    )
                    builder.show()
                    // Returns after the first denial so only one dialog appears even if several
                    // gallery permissions were denied.
                    return
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each flag is cleared right after use, so coming back from the camera or picker does not
        // launch it again. If launchCamera only requested permission, the permission callback does
        // the relaunch.
        if(imageViewModel.isCameraPending){
            launchCamera()
            imageViewModel.isCameraPending = false
        }
        if(imageViewModel.isGalleryPending){
            openGallery()
            imageViewModel.isGalleryPending = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the temp path and the flags so a recreated sheet can finish a pending capture and
        // does not repeat an auto-launch that already ran.
        outState.putString("temp_file", tempImagePath)
        outState.putBoolean("AUTO_OPEN_CAMERA", imageViewModel.isCameraPending)
        outState.putBoolean("AUTO_OPEN_GALLERY", imageViewModel.isGalleryPending)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // This runs before onResume, so the restored flags decide the auto-launch. On first
        // creation the bundle is null, so the path stays null and the args' auto-open values are
        // used.
        tempImagePath = savedInstanceState?.getString("temp_file")
        imageViewModel.isCameraPending = savedInstanceState?.getBoolean("AUTO_OPEN_CAMERA") ?: bottomSheetArgs.autoOpenCamera
        imageViewModel.isGalleryPending = savedInstanceState?.getBoolean("AUTO_OPEN_GALLERY") ?: bottomSheetArgs.autoOpenGallery
        super.onViewStateRestored(savedInstanceState)
    }

    companion object{
        private val cameraPermissions = arrayOf(
            Manifest.permission.CAMERA,
        )
        /**
         * From API 33 the three granular media permissions are required; older levels need only
         * READ_EXTERNAL_STORAGE.
         */
        private val galleryPermissions = if(isApiLevelAtLeast(Build.VERSION_CODES.TIRAMISU))
            arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
            ) else
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        internal val imageMimeTypes = arrayOf(
            "image/*"
        )
    }

}
