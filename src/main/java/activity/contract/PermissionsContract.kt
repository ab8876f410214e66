/*
 * Serves two flows through one contract chosen by mode: requesting a single runtime permission,
 * and picking a document from a set of MIME types. The Any input must be a String permission in
 * mode 0 and a String array otherwise. For permissions, getSynchronousResult returns true up front
 * when the permission is already granted, and parseResult reduces the grant array to a Boolean.
 * For documents, the result is the picked Uri or null.
 */
package activity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

// Mode 0 requests a single permission; any other mode opens documents of the given MIME types.
class PermissionsContract(val mode: Int) : ActivityResultContract<Any, Any?>() {

    override fun createIntent(context: Context, input: Any): Intent {
        return when (mode) {
            0 -> {
                input as String
                Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input))
            }

            else -> {
                input as Array<String>
                Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, input)
                    .setType(if (input.size == 1) input[0] else "*/*")
            }
        }
    }

    override fun getSynchronousResult(
        context: Context,
        input: Any
    ): SynchronousResult<Any?>? {
        return when (mode) {
            0 -> {
                if (ContextCompat.checkSelfPermission(
                        context,
                        input as String
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    SynchronousResult(true)
                } else {
                    null
                }
            }

            1 -> null
            else -> null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return when (mode) {
            0 -> {
                if (intent == null || resultCode != Activity.RESULT_OK) {
                    false
                } else {
                    val grantResults =
                        intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    // Since only one permission is requested, any GRANTED entry means true, and a
                    // missing array gives false.
                    grantResults?.contains(PackageManager.PERMISSION_GRANTED) ?: false
                }
            }

            else -> {
                if (resultCode != Activity.RESULT_OK) {
                    null
                } else {
                    intent?.data
                }
            }
        }
    }
}
