/*
 * Supplies the bulk upload screen's content. StoreInventoryBulkUploadScreen receives the view
 * model, the compose view's NavController, the fragment's navigator, and callbacks that act
 * through the fragment. Document clicks receive a pair of location and MIME type. PDFs open in a
 * viewer intent built from the location. Other types are turned into a content URI and opened with
 * ACTION_VIEW. Storage access goes through the fragment's permission launcher, and link clicks
 * open in a custom tab.
 */
package app.ui.content

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import inventory.bulkupload.StoreInventoryBulkUploadViewModel
import com.alveza.mhcpanel.feature_inventory.bulkupload.StoreInventoryBulkUploadFragment
import androidx.compose.runtime.Composable
import androidx.navigation.findNavController
import buildinfo2.FileUtils
import app.ui3.AppDialogs
import app.ui3.CustomTabLauncher
import app.ui3.FragmentActions

internal class ComposeHostLambda(
    private val viewModel: StoreInventoryBulkUploadViewModel,
    private val composeView: ComposeView,
    private val fragment: StoreInventoryBulkUploadFragment
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StoreInventoryBulkUploadScreen(
            viewModel = viewModel,
            router = composeView.findNavController(),
            navigator = fragment.navigator,
            openPhoneNumber = {
                with(FragmentActions) { fragment.openWhatsApp(it) }
            },
            onDocumentClick = {
                it.second.let { mimeType ->
                    if (mimeType == "application/pdf") {
                        fragment.startActivity(
                            AppDialogs.createPdfViewerIntent(
                                context = fragment.requireContext(),
                                pdfUrl = it.first
                            )
                        )
                    } else {
                        val context = fragment.requireContext()
                        val uri = Uri.parse(it.first)
                        // Any exception from resolving the file, building the URI or starting the
                        // activity falls through to the same toast.
                        try {
                            val file = FileUtils.getFile(uri.toString(), false)
                            // The authority is the package name plus ".provider". FileProvider
                            // throws if no provider with that authority covers the file, and that
                            // case also ends in the toast.
                            val contentUri = FileProvider.getUriForFile(
                                context,
                                context.packageName + ".provider",
                                file
                            )
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(contentUri, mimeType)
                            // Lets the receiving app read the content URI without holding storage
                            // permission itself.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                com.alveza.mhcpanel.base_android.R.string.general_app_not_installed,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            },
            checkStoragePermissions = {
                // Asks for the storage permissions; the picker opens once they are granted.
                fragment.mimeTypePickerLauncher.launch(
                    StoreInventoryBulkUploadFragment.storagePermissions
                )
            },
            onLinkClick = { url ->
                if (url.isNullOrBlank()) return@StoreInventoryBulkUploadScreen
                CustomTabLauncher.launchCustomTab(
                    fragment.requireContext(),
                    url
                )
            }
        )
    }
}
