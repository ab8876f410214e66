package com.alveza.mhcpanel.patient_old_flow.ui.activity

import androidx.core.app.ActivityCompat
import androidx.appcompat.app.AlertDialog
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import ad.ApiConfig
import app.patient.callbacks.SettingsPermissionClickListener
import com.alveza.mhcpanel.patient_old_flow.R
import androidx.core.content.ContextCompat
import app.bodytag.ConfirmDialog
import patient.consultation.AppUtils
import java.io.File
import java.io.IOException

/**
 * This Activity opens the native camera application to capture an image.
 */
class OpenNativeCameraActivity : AlvezaBaseActivity() {

    /** Key to track image file path to be clicked using camera. */
    private var imageFilePath = ""

    /**
     * Initiate a [MediaStore.ACTION_IMAGE_CAPTURE] intent. <br></br>
     * [Activity.RESULT_OK] is returned back with a string location(imageFilePath) of the image
     * captured in camera.
     */
    private fun launchCameraCapture() {

        // Before launching camera, check for permissions
        val arePermissionsGranted =
            requiredPermissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

        if (!arePermissionsGranted) {
            ActivityCompat.requestPermissions(this, requiredPermissions, 10)
            return
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                finish()
            }

            if (photoFile != null) {
                val photoUri = FileProvider.getUriForFile(
                    this,
                    ApiConfig.buildConfig.applicationId + ".provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(takePictureIntent, 945)
            }
        } else {
            AppUtils.showToastOnMainThread(
                applicationContext,
                "No app found to capture images!",
                Toast.LENGTH_LONG
            )
            showSafeDialog(
                ConfirmDialog(this).apply {
                    titleText = "Oops"
                    descriptionText =
                        "No compatible camera app was found on your device." +
                            " The app cannot continue."
                    negativeLabel = "BACK"
                    negativeListener =
                        View.OnClickListener {
                            finish()
                        }
                }
            )
        }
    }

    /**
     * Creates the file the captured image is saved to.
     *
     * @return File for the image, or null when the storage directory is not available
     * @throws IOException throws exceptions related to file i/o operations.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val cameraImageFilePath = intent.getStringExtra("cameraImageFilePath")
        val fileDir = getExternalFilesDir(intent.getStringExtra("cameraImageFileDir"))
        if (fileDir == null) {
            AppUtils.postOnMainThread(
                this,
                getString(R.string.error_accessing_device_storage)
            )
            finish()
            return null
        } else if (!fileDir.exists() && !fileDir.mkdirs()) {
            Toast.makeText(
                this,
                "Can't create directory to save the image",
                Toast.LENGTH_LONG
            ).show()
            finish()
            return null
        }

        val image = File(fileDir.path + cameraImageFilePath)

        // Save the path so it can be returned as the result
        imageFilePath = image.absolutePath

        return image
    }

    /**
     * Handles the result of the camera capture.
     *
     * @param requestCode Request code for the activity
     * @param resultCode Result code for the activity
     * @param data Intent data returned by the activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 945 && resultCode == Activity.RESULT_OK) {
            AppUtils.showToastOnMainThread(
                applicationContext,
                "Image capture success.",
                Toast.LENGTH_LONG
            )
            val photoFile = File(imageFilePath)
            if (photoFile.length() < 50000L) {
                showSafeDialog(
                    ConfirmDialog(this).apply {
                        titleText = "Oops"
                        descriptionText =
                            "Your device camera app is not behaving as expected. " +
                                "The app cannot continue."
                        negativeLabel = "BACK"
                        negativeListener =
                            View.OnClickListener {
                                finish()
                            }
                    }
                )
                return
            }

            val intentResult = Intent()
            intentResult.putExtra("uri", imageFilePath)

            this.setResult(Activity.RESULT_OK, intentResult)
            finish()
        } else if (requestCode == 101) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    launchCameraCapture()
                }
                Activity.RESULT_CANCELED -> finish()
            }
        } else {
            // Fail case, when camera capture returns failure(result code)
            AppUtils.showToastOnMainThread(
                applicationContext,
                "Image capture failed.",
                Toast.LENGTH_LONG
            )

            val photoFile = File(imageFilePath)
            if (photoFile.exists())
                photoFile.delete()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set custom theme since this instance is supposed to be temporary
        // and used just for camera utility therefore it would be styles for
        // Translucent.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar)
        super.onCreate(savedInstanceState)
        this.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        imageFilePath = savedInstanceState?.getString("imageFilePath") ?: ""
        if (imageFilePath.isEmpty()) {
            launchCameraCapture()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imageFilePath", imageFilePath)
    }

    /** Destroys this Activity. */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Capture the result for Permission Callback result.
     *
     * @param requestCode Request code for the permission requested
     * @param permissions Permissions to be asked
     * @param grantResults Results for the permission result
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            10 -> {
                if (permissions.size == 1 && permissions[0] == Manifest.permission.CAMERA) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        AppUtils.showToastOnMainThread(
                            applicationContext,
                            "Permission granted!",
                            Toast.LENGTH_SHORT
                        )
                        launchCameraCapture()
                    } else {
                        AppUtils.showToastOnMainThread(
                            applicationContext,
                            "Permission denied by user.",
                            Toast.LENGTH_SHORT
                        )

                        val shouldOpenSettings =
                            ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                permissions[0]
                            )
                        val dialogBuilder = AlertDialog.Builder(this)
                        dialogBuilder.setMessage(getString(R.string.camera_permission_denied))
                        dialogBuilder.setPositiveButton(
                            getString(R.string.general_key_okay),
                            SettingsPermissionClickListener(shouldOpenSettings, this)
                        )
                        dialogBuilder.setNegativeButton(
                            getString(R.string.general_key_cancel)
                        ) { dialog, _ ->
                            dialog.dismiss()
                            finish()
                        }
                        dialogBuilder.show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Permissions required for opening the activity
         */
        @JvmField val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    }
}
