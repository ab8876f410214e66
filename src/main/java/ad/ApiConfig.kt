package ad

import android.content.Context
import android.content.Intent
import android.net.Uri
import buildinfo.BuildConfigData

/**
 * App-wide settings that code outside the object graph reads: SehatSathiApplication sets them
 * once in onCreate, before anything reads them.
 */
object ApiConfig {
    lateinit var buildConfig: BuildConfigData

    lateinit var mainActivity: Class<*>

    lateinit var patientRegisterActivity: Class<*>

    /**
     * Opens [mainActivity] on [uri]. An [opsnid] rides along as the "opsnid" extra, which
     * MainActivity counts as a click.
     */
    fun createIntent(context: Context, opsnid: Long?, uri: Uri?): Intent =
        Intent(context, mainActivity).apply {
            data = uri
            opsnid?.let { putExtra("opsnid", it) }
        }
}
