// Stand-in for the MoEngage SDK's Xiaomi push registration, which the registry does not serve:
// Xiaomi's push service can't be had, so nothing is registered.
package registration

import android.app.Application
import com.xiaomi.channel.commonutils.android.Region
import sdklog.Logger

class MiPushRegistrationTask(
    private val region: Region,
    private val application: Application,
    private val appId: String,
    private val appKey: String
) : Runnable {
    override fun run() {
        Logger.print(5, null) { "MiPush no Xiaomi push service here: not registered ($region)" }
    }
}
