package app.ui.content

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import inventory.bulkupload.StoreInventoryBulkUploadViewModel
import com.alveza.mhcpanel.feature_inventory.bulkupload.StoreInventoryBulkUploadFragment
import ui.lifecycle.compose.ComposeContainer
import buildinfo2.FileUtils
import app.ui3.AppDialogs
import app.ui3.CustomTabLauncher
import app.ui3.FragmentActions
import kotlin.jvm.functions.Function2
import patient.util.g_2

/**
 * Hosts the bulk-upload screen and routes its callbacks to the fragment: phone numbers go to
 * WhatsApp, documents to a viewer, storage requests to the file picker, and links to a custom tab.
 */
internal class ComposeHostLambda(
    private val viewModel: StoreInventoryBulkUploadViewModel,
    private val composeView: ComposeView,
    private val fragment: StoreInventoryBulkUploadFragment
) :
    Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            ComposeContainer.Render(
                oa.a_2.m(composer, 1383226449, true, { innerComposer: g_2, innerChanged: Int ->
                    if ((innerChanged and 0xb) == 2 && innerComposer.q()) {
                        innerComposer.z()
                    } else {
                        // Attachments arrive as (path, MIME type) pairs; null or blank link URLs
                        // return early, so the custom tab never opens with an empty address.
                        StoreInventoryBulkUploadScreen(
                            viewModel = viewModel,
                            router = oa.a_2.r(composeView),
                            navigator = fragment.navigator,
                            openPhoneNumber = {
                                FragmentActions.openWhatsApp(
                                    fragment = fragment,
                                    telNo = it
                                )
                            },
                            onDocumentClick = {
                                it.second.let { mimeType ->
                                    if (mimeType == "application/pdf") {
                                        // PDFs open in the in-app viewer straight from the path;
                                        // every other MIME type is handed to an external app.
                                        fragment.startActivity(
                                            AppDialogs.createPdfViewerIntent(
                                                context = fragment.requireContext(),
                                                filePath = it.first
                                            )
                                        )
                                    } else {
                                        val context = fragment.requireContext()
                                        val uri = Uri.parse(it.first)
                                        try {
                                            val file = FileUtils.getFile(uri.toString(), false)
                                            // The authority is the package name plus ".provider",
                                            // which must match the provider declared in the
                                            // manifest, or getUriForFile throws.
                                            val contentUri = FileProvider.getUriForFile(
                                                context,
                                                context.packageName + ".provider",
                                                file
                                            )
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.setDataAndType(contentUri, mimeType)
                                            // Without this flag the receiving app cannot read the
                                            // content URI.
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            context.startActivity(intent)
                                        } catch (e: Exception) {
                                            // Any exception from the file lookup, URI building or
                                            // launch, such as no app handling the type, shows a
                                            // short toast instead of crashing.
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
                                fragment.filePickerLauncher.launch(
                                    StoreInventoryBulkUploadFragment.storagePermissions,
                                    null
                                )
                            },
                            onLinkClick = { url ->
                                if (url.isNullOrBlank()) return@StoreInventoryBulkUploadScreen
                                CustomTabLauncher.open(
                                    fragment.requireContext(),
                                    url!!
                                )
                            },
                            innerComposer,
                            584
                        )
                    }
                }) as Function2<*, *, *>,
                composer,
                6
            )
        }
    }
}
