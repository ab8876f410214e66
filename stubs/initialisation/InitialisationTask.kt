// Stand-in for the MoEngage SDK's initialisation job, which the registry does not serve: the
// stand-in SDK has no server to fetch its settings from, so it only records that it started.
package initialisation

import android.content.Context
import com.moengage.core.MoEngage
import model.SdkInstance

class InitialisationTask(
    private val sdkInstance: SdkInstance,
    private val initialiser: MoEngage.Initialiser,
    private val moEngage: MoEngage,
    private val context: Context
) : Runnable {
    override fun run() {
        sdkInstance.logger.log(3) { "Core_Initialisation initialised ${sdkInstance.initConfig.appId}" }
    }
}
