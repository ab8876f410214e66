/*
 * After a half-second pause, shows a snackbar reporting that the download has completed. The
 * snackbar's action opens the saved file's uri.
 */
package ledger.dashboard

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import com.alveza.mhcpanel.feature_ledger.R
import com.alveza.mhcpanel.feature_ledger.dashboard.LedgerDashboardFragment
import kotlinx.coroutines.delay

internal suspend fun LedgerDashboardFragment.showOpenSnackBarAfterSometime(
    uri: Uri
) {
    delay(500)
    viewModel.emitSnackMessage(
        R.string.download_ledger_completed,
        R.string.download_ledger_completed_cta,
        uri.toString(),
        true,
    ) {
        // The intent pairs the uri with the directory MIME type, so a file browser can show the
        // location where the file was saved.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, DocumentsContract.Document.MIME_TYPE_DIR)
        }
        startActivity(intent)
    }
}
