/*
 * Logs the agent out in two stages: first through the SDK instance registered under the build's
 * application id, then by resetting the panel repository's state. The SDK stage is skipped when no
 * instance is registered under that id. It is queued as a LOGOUT_USER job on the instance's task
 * handler rather than run inline.
 */
package app.usecase

import javax.inject.Inject
import android.content.Context
import agentdata.PanelRepository
import buildinfo.BuildConfigData
import com.google.zxing.oned.rss.expanded.decoders.o_2
import sdkcore.ControllerRegistry
import sdkcore.InstanceRegistry
import sdkcore.LogoutFailureMessage
import sdkcore.LogoutTask
import app.async.Job

class LogoutUserUseCase @Inject constructor(
        private val context: Context,
        private val agentRepository: PanelRepository,
        private val sehatSathiBuildConfig: BuildConfigData
): o_2<Any?, Any>(13) {

    override fun w(parameters: Any?): Any {
        val appId = sehatSathiBuildConfig.applicationId
        // Log the user out of the SDK instance registered for this app id, if there is one
        val instance = InstanceRegistry.findInstance(appId)
        if (instance != null) {
            val controller = ControllerRegistry.getController(instance)
            // Any Throwable thrown while submitting the job is caught and passed to the SDK logger
            // at level 1, so it never reaches the caller.
            try {
                controller.sdkInstance.taskHandler.submit(
                        Job("LOGOUT_USER", false, LogoutTask(controller, context, false))
                )
            } catch (e: Throwable) {
                controller.sdkInstance.logger.log(1, e, LogoutFailureMessage(controller))
            }
        }
        // Runs whether or not an instance was found or the submit failed, so the repository is
        // reset even when the SDK logout is not queued.
        agentRepository.resetState()
        return Unit
    }

}
