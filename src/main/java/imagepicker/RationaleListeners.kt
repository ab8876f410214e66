package imagepicker

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet

/**
 * Buttons of the dialogs shown when a permission of the add-image sheet was denied: while Android
 * may still ask (shouldShowRationale), the sheet asks again; after "never ask again" the app's
 * settings page opens. The dialog closes either way.
 */
internal class CameraRationaleListener(
    private val shouldShowRationale: Boolean,
    private val sheet: AddImageBottomSheet
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (shouldShowRationale) sheet.launchCamera() else openAppSettings(sheet)
        dialog.dismiss()
    }
}

internal class GalleryRationaleListener(
    private val shouldShowRationale: Boolean,
    private val sheet: AddImageBottomSheet
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (shouldShowRationale) sheet.openGallery() else openAppSettings(sheet)
        dialog.dismiss()
    }
}

private fun openAppSettings(sheet: AddImageBottomSheet) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.fromParts("package", sheet.requireContext().packageName, null)
    sheet.startActivity(intent)
}
