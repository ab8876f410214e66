/*
 * Renders a share card to a JPEG and offers it to WhatsApp. invoke first sets the card background
 * from imageUrl through FileUtils. It then captures binding.rootLayout as a bitmap, writes it to a
 * fixed file under the app's external Pictures directory and sends it with ACTION_SEND through the
 * app's FileProvider. If no WhatsApp activity resolves, a toast says so. Once a file path exists,
 * the fragment's action button is re-enabled whether or not the save or share worked.
 */
package welvivik.success

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.emoji2.text.AppHelpers
import welvivik.binding.CustomerDetailBase
import welvivik.binding.ShareCardBindingBase
import buildinfo2.FileUtils
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucardsuccess.SellWelviVikSuccessFragment
import java.io.File

class DownloadAndShareImageAction(
        private val fragment: SellWelviVikSuccessFragment,
        private val imageUrl: String,
        private val binding: ShareCardBindingBase
) {
    suspend operator fun invoke() {
        val context = fragment.context
        binding.shareBackground.setImageDrawable(
                if (context != null) FileUtils.loadDrawable(
                        context,
                        imageUrl
                ) else null
        )
        val rootWelviVikShare = binding.rootLayout
        val imageContext = fragment.context
        // The state must be exactly mounted; mounted_ro passes the list check but fails the
        // equality check, so read-only storage yields no file and nothing further happens.
        val file = if (imageContext != null &&
                listOf("mounted", "mounted_ro").contains(Environment.getExternalStorageState()) &&
                Environment.getExternalStorageState() == "mounted"
        ) {
            val directory = File(imageContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ExampleCo")
            directory.mkdirs()
            // The same file name is reused, so each share overwrites the previous image.
            File(directory.absolutePath + File.separator + "AAYU_CARD_PIC_FILE_NAME.jpeg")
        } else null
        if (file != null) {
            // Sharing starts only when saveBitmap reports success; a failed write skips the intent
            // with no message.
            if (FileUtils.saveBitmap(
                            FileUtils.getBitmapFromView(rootWelviVikShare),
                            file,
                            Bitmap.CompressFormat.JPEG
                    )
            ) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setPackage("com.whatsapp")
                intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                                fragment.requireContext(),
                                fragment.buildConfigData.applicationId + ".provider",
                                file
                        )
                )
                intent.type = "image/*"
                // Lets the receiving app read the content URI, which it needs to open the image.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (AppHelpers.resolveActivity(
                                fragment.requireContext(),
                                intent,
                                false,
                                null
                        ) != null
                ) {
                    fragment.startActivity(intent)
                } else {
                    Toast.makeText(
                            fragment.requireContext(),
                            "WhatsApp not installed",
                            Toast.LENGTH_SHORT
                    ).show()
                }
            }
            (fragment.binding as CustomerDetailBase?)?.actionButton?.apply {
                isEnabled = true
            }
        }
    }
}
