/*
 * In debug builds only, installs a StrictMode thread policy on the thread that calls initialize.
 * The policy flags disk reads, disk writes and network access.
 */
package app.injection5

import android.app.Application
import android.os.StrictMode
import app.init.ApplicationInitializer
import buildinfo2.BuildUtils
import com.alveza.mhcpanel.base.utils.extensions.BuildType

class StrictModeInitializer : ApplicationInitializer {
    override fun initialize(application: Application) {
        if (BuildUtils.buildType === BuildType.DEBUG) {
            StrictMode.setThreadPolicy( StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .build()
            )
        }
    }
}
