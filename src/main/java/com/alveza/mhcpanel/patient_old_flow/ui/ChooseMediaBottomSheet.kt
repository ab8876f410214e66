package com.alveza.mhcpanel.patient_old_flow.ui

import ad.ApiConfig
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.click3.ActionClickListener
import app.core.BundleUtil
import app.databinding6.AddImageBottomSheetBinding
import app.help.ClickHandler
import buildinfo2.BuildUtils
import buildinfo2.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alveza.mhcpanel.patient_old_flow.R
import logging.CrashLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet that copies a captured or picked file to the path given as "directory" and reports
 * it through Listener. Create it with newInstance so the argument keys match what onViewCreated
 * reads.
 */
class ChooseMediaBottomSheet : BottomSheetDialogFragment() {
    /* Listener interface */
    interface Listener {
        fun onImageReady(image: String, type: String)
        /**
         * Can receive a bare Exception with no message when the picked file's type is rejected.
         */
        fun onFailure(e: Exception)
    }

    /* Variables */
    private var directory: String? = null
    private var acceptedMimeTypes = arrayOf<String>()
    private var binding: AddImageBottomSheetBinding? = null
    /**
     * Set just before the camera launches, because the camera writes to EXTRA_OUTPUT and returns
     * no data. It is read back in onActivityResult.
     */
    private var capturedImagePath: String? = null
    /**
     * Held only on the instance and never put in the arguments. It is cleared in onDestroyView,
     * and every callback goes through ?. so it is skipped once this is null.
     */
    private var listener: Listener? = null

    /* Functions */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_add_image, container, false)
        // Data binding observers stop with the view rather than with the fragment.
        binding?.lifecycleOwner = viewLifecycleOwner

        // Return the view
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.clipToOutline = true // Ensure the parent is clipToOutline = android:clipToOutline="true"

        /* Parse the arguments */
        val arguments = this.requireArguments()
        directory = arguments.getString("directory").orEmpty()
        // If no types are given, only images are accepted.
        acceptedMimeTypes = arguments.getStringArray("type") ?: arrayOf("image/*")

        /* Set the onClick listeners */
        requireNotNull(binding).openCameraText.setOnClickListener(ClickHandler(this, 19))
        requireNotNull(binding).openGalleryText.setOnClickListener(ActionClickListener(this, 14))

        // Hide the additional images option
        requireNotNull(binding).separatorTwo.visibility = View.GONE
        requireNotNull(binding).openAdditionalImagesText.visibility = View.GONE
    }


    override fun onDestroyView() {
        super.onDestroyView()

        /* Finally null out everything */
        binding = null
        directory = null
        capturedImagePath = null
        listener = null
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Loop through each permission that they flagged
        for ((index, permission) in permissions.withIndex()) {
            // Check if we show a rationale dialog
            val shouldShowRationale = shouldShowRequestPermissionRationale(permission)

            // The camera request has a single permission, so at most one camera dialog appears.
            if (requestCode == PERMISSIONS_CAMERA_CODE && permission == Manifest.permission.CAMERA) {
                // If the permission was granted
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    // Launch the camera
                    launchCameraCapture()
                }
                // Since they denied the permission lets show a message
                else {
                    AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.add_image_bottom_sheet_camera_permission_denied))
                        .setPositiveButton(getString(R.string.general_key_okay)) { _, _ ->
                            // Only show the app settings page if we didn't show a rationale dialog (this flag changes to true when the user clicks Deny
                            if (!shouldShowRationale) CommonUtils.openAppSettingsDialog(requireContext())
                        }
                        .setNegativeButton(getString(R.string.general_key_cancel)) { _, _ -> }
                        .show()
                }
            } else if (requestCode == PERMISSIONS_MEDIA_CODE && permission in PERMISSIONS_MEDIA) {
                // If the permission was granted
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    // Launch the gallery once, after every permission in the request was granted
                    if (index == permissions.lastIndex) launchGalleryPicker()
                }
                // Since they denied the permission lets show a message
                else {
                    AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.add_image_bottom_sheet_storage_permission_denied))
                        .setPositiveButton(getString(R.string.general_key_okay)) { _, _ ->
                            // Only show the app settings page if we didn't show a rationale dialog (this flag changes to true when the user clicks Deny
                            if (!shouldShowRationale) CommonUtils.openAppSettingsDialog(requireContext())
                        }
                        .setNegativeButton(getString(R.string.general_key_cancel)) { _, _ -> }
                        .show()

                    // Only one denial message is shown
                    return
                }
            }
        }
    }


    /**
     * Without permission this only sends the request. onRequestPermissionsResult calls back here
     * on grant, and the check runs again.
     */
    fun launchCameraCapture() {
        // Check the permissions
        val arePermissionsGranted =
            PERMISSIONS_CAMERA.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

        // If we have not been given permission
        if (!arePermissionsGranted) requestPermissions(PERMISSIONS_CAMERA, PERMISSIONS_CAMERA_CODE)

        // All permissions are granted
        else {
            // Launch the camera
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Check if there is an app on the device to handle this intent
            if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                // Create the file we will store the captured image
                val photoFile = FileUtils.createFile(requireContext(), "temp", "temp_img", "jpeg")

                // Store the path
                capturedImagePath = photoFile.absolutePath

                // Create the photo uri
                val photoUri = FileProvider.getUriForFile(requireContext(), FILE_PROVIDER_AUTHORITY, photoFile)

                // Place the photoURI in the Intent
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

                // Launch the camera
                startActivityForResult(takePictureIntent, CAMERA_ACTIVITY_CODE)
            }
            // No app exists to handle the image capture intent
            else {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.add_image_bottom_sheet_no_app_found_title)
                    .setMessage(R.string.add_image_bottom_sheet_no_app_found_msg)
                    .setPositiveButton(R.string.add_image_bottom_sheet_no_app_found_button) { _, _ ->
                        // Do nothing
                    }
                    .create()
                    .show()
            }
        }
    }


    fun launchGalleryPicker() {
        // Check the permissions
        val arePermissionsGranted =
            PERMISSIONS_MEDIA.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

        // If we have not been given permission
        if (!arePermissionsGranted) requestPermissions(PERMISSIONS_MEDIA, PERMISSIONS_MEDIA_CODE)

        // All permissions are granted
        else {
            // Launch the gallery
            val galleryIntent = Intent()

            // Set the type
            galleryIntent.type = if (acceptedMimeTypes.size == 1) acceptedMimeTypes[0] else "*/*"

            // Restrict the picker to the accepted mime types
            galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, acceptedMimeTypes)
            galleryIntent.action = Intent.ACTION_GET_CONTENT

            startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), GALLERY_ACTIVITY_CODE)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the activity finished
        if (resultCode == Activity.RESULT_OK) {
            // From the camera
            if (requestCode == CAMERA_ACTIVITY_CODE) {
                // Copy to a persistent storage
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // Get a reference to the photo just taken
                        val tempImage = FileUtils.getFile(capturedImagePath, false)

                        // Only use images of at least 30,000 bytes
                        if (tempImage.length() >= 30_000) {
                            // Create a file to move the temp image to
                            val image = FileUtils.getFile(directory, false)

                            // Copy the temp images contents into the real file
                            if (!FileUtils.moveFile(tempImage, image)) {
                                image.delete()
                                throw Exception("Could not move the captured image")
                            }

                            withContext(Dispatchers.Main) {
                                // Dismiss
                                dismiss()

                                // Notify the caller
                                listener?.onImageReady(image.absolutePath, "image/*")
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    context,
                                    getString(R.string.add_image_bottom_sheet_bad_image_msg),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure here, including a null capturedImagePath, dismisses the
                        // sheet and reports through onFailure.
                        CrashLogger.d(e)

                        // Notify the caller
                        withContext(Dispatchers.Main) {
                            // Dismiss
                            dismiss()

                            listener?.onFailure(e)
                        }
                    }
                }
            }
            // From the gallery
            else if (requestCode == GALLERY_ACTIVITY_CODE) {
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // Get the selected photo
                        val bitmapUri = requireNotNull(data?.data)

                        // Get the mime type of the picked file
                        val mimeType = activity?.contentResolver?.getType(bitmapUri)

                        // If the image picked don't catch the mime type then notify the caller
                        var matchesMimeType = false

                        // A null content type is treated as not matching.
                        if (mimeType != null) {
                            // Check that our accepted types are what the user picked
                            matchesMimeType = acceptedMimeTypes.any {
                                it == "*/*" || it == mimeType ||
                                    (it.endsWith("/*") && it.substringBefore("/") == mimeType.substringBefore("/"))
                            }
                        }

                        // If this mime type is not accepted return an error
                        if (!matchesMimeType) {
                            withContext(Dispatchers.Main) {
                                // This path reports failure without dismissing, so the sheet stays
                                // open.
                                listener?.onFailure(Exception())
                            }
                            return@launch
                        }

                        // mimeType is non-null here, because matchesMimeType is only true when it
                        // was. Every non-PDF match, for example "image/png", gets the "jpeg"
                        // extension.
                        val extension = if (mimeType!!.contains("application/pdf")) "pdf" else "jpeg"
                        val tempFile = FileUtils.createFile(requireContext(), "temp", "temp_img", extension)
                        FileUtils.copyUriToFile(tempFile, requireContext(), bitmapUri)

                        // Only use images of at least 30,000 bytes
                        if (tempFile.length() >= 30_000) {
                            // Create a file to move the temp image to
                            val imageFile = FileUtils.getFile(directory, false)

                            // Copy the temp images contents into the real file
                            if (extension != "pdf") {
                                // PDFs skip FileUtils.copyFile and use File.copyTo with overwrite,
                                // which throws on failure into the catch below.
                                if (!FileUtils.moveFile(tempFile, imageFile)) {
                                    imageFile.delete()
                                    throw Exception("Could not move the picked file")
                                }
                            } else tempFile.copyTo(imageFile, true)

                            // Get the path to this file
                            val path = imageFile.absolutePath

                            withContext(Dispatchers.Main) {
                                // Dismiss
                                dismiss()

                                // Notify the caller
                                listener?.onImageReady(path, mimeType)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    context,
                                    getString(R.string.add_image_bottom_sheet_bad_image_msg),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }
                    } catch (e: Exception) {
                        CrashLogger.d(e)

                        // Notify the caller
                        withContext(Dispatchers.Main) {
                            // Dismiss
                            dismiss()

                            listener?.onFailure(e)
                        }
                    }
                }
            }
        }
    }


    /* Companion Object */
    companion object {
        /**
         * FileProvider.getUriForFile needs this to equal a provider authority declared for the
         * app. It throws IllegalArgumentException if the temp file is outside that provider's
         * configured paths.
         */
        private val FILE_PROVIDER_AUTHORITY = ApiConfig.buildConfig.applicationId + ".provider"
        private const val PERMISSIONS_CAMERA_CODE = 10
        private val PERMISSIONS_CAMERA = arrayOf(Manifest.permission.CAMERA)
        private const val PERMISSIONS_MEDIA_CODE = 11
        /**
         * From API 33 the granular media permissions replace READ_EXTERNAL_STORAGE.
         */
        private val PERMISSIONS_MEDIA = if (BuildUtils.isApiLevelAtLeast(33)) arrayOf(
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
        ) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        /**
         * These request codes stay distinct from the permission codes 10 and 11, and from each
         * other, so onActivityResult can tell camera and gallery apart.
         */
        private const val CAMERA_ACTIVITY_CODE = 945
        private const val GALLERY_ACTIVITY_CODE = 946

        fun newInstance(
            directory: String,
            listener: Listener,
            type: Array<String>
        ): ChooseMediaBottomSheet {
            // Create the fragment
            val fragment = ChooseMediaBottomSheet()
            // The keys "directory" and "type" must match those read in onViewCreated.
            fragment.arguments = BundleUtil.createBundle("directory", directory).also {
                it.putStringArray("type", type)
            }
            fragment.listener = listener
            return fragment
        }
    }
}
