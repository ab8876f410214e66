/*
 * Launches either the camera or the cropping screen, chosen by mode at construction, and converts
 * the outcome into a Boolean for capture or a crop result object for cropping. Because the input
 * is typed Any, createIntent depends on the caller passing a Uri in mode 0 and crop options
 * otherwise, and a wrong type fails with ClassCastException. getSynchronousResult always returns
 * null, so no answer is given up front.
 */
package activity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity

// Mode 0 captures a photo into the given Uri; any other mode crops an image.
open class ImageCaptureOrCropContract(val mode: Int) : ActivityResultContract<Any, Any?>() {

    override fun createIntent(context: Context, input: Any): Intent {
        return when (mode) {
            0 -> {
                input as Uri
                // The camera writes the photo straight into this Uri, so no image data comes back
                // in the result Intent.
                return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
            }

            else -> {
                input as CropImageContractOptions
                // The options check themselves when they are built, so a failure reaches the caller
                // before launch.
                Intent(context, CropImageActivity::class.java).apply {
                    // The source Uri and the options are nested in one Bundle under fixed string
                    // keys.
                    putExtra(
                        "CROP_IMAGE_EXTRA_BUNDLE",
                        Bundle().apply {
                            putParcelable("CROP_IMAGE_EXTRA_SOURCE", input.uri)
                            putParcelable(
                                "CROP_IMAGE_EXTRA_OPTIONS",
                                input.cropImageOptions,
                            )
                        },
                    )
                }
            }
        }
    }

    override fun getSynchronousResult(
        context: Context,
        input: Any
    ): SynchronousResult<Any?>? {
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return when (mode) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    true
                } else {
                    false
                }
            }

            else -> {
                val parcelable: Parcelable? = intent?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT")
                val result = parcelable as? CropImage.ActivityResult
                // A missing or foreign extra is treated like a cancel, so callers never receive
                // null in this mode.
                if (result == null || resultCode == Activity.RESULT_CANCELED) CropImage.CancelledResult else result
            }
        }
    }
}
