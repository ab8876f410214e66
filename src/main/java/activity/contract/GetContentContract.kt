/*
 * Asks a document picker for one openable item of the MIME type given as input and hands back its
 * Uri.
 */
package activity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

open class GetContentContract : ActivityResultContract<String, Uri?>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
    }

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Uri?>? {
        return null
    }

    /**
     * Any result other than RESULT_OK, or a missing returned Intent, yields null instead of a Uri.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            intent?.data
        }
    }
}
