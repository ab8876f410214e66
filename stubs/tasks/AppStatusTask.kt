// Stand-in for the MoEngage SDK's install or update tracking job, which the registry does not
// serve: no MoEngage server is here, so the status is only logged.
package tasks

import android.content.Context
import com.moengage.core.model.AppStatus
import manager.Controller

class AppStatusTask(private val controller: Controller, private val context: Context, private val status: AppStatus) : Runnable {
    override fun run() {
        controller.sdkInstance.logger.log(3) { "Core_AppStatus tracked $status" }
    }
}
