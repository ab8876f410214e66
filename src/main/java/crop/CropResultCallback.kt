package crop

import androidx.activity.result.ActivityResultCallback
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import com.canhub.cropper.CropImageView

/**
 * Takes the crop screen's result for the screen that launched it; [kind] 6 is the store pictures
 * screen, which keeps the cropped picture for its current selection. A cancelled or failed crop
 * keeps nothing.
 */
class CropResultCallback(private val target: Any, private val kind: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val crop = (result as? CropImageView.CropResult)?.takeIf { it.isSuccessful } ?: return
        when (kind) {
            6 -> {
                val fragment = target as QuaraDorFragment
                val path = crop.getUriFilePath(fragment.requireContext(), true) ?: return
                fragment.viewModel.savePicture(path, fragment.agentPreferences.getAppId())
            }
        }
    }
}
