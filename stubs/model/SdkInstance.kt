// Stand-in for the MoEngage SDK's instance (one per app id) and its metadata, which the registry does
// not serve: it keeps its configuration, its logger and a task handler that runs its jobs in turn.
package model

import com.moengage.core.SdkConfig
import defaults.DefaultSettings
import job.SdkJob
import java.util.concurrent.Executors
import logger.Logger

class InstanceMeta(val instanceId: String, val isDefaultInstance: Boolean)

class SdkInstance(val instanceMeta: InstanceMeta, val initConfig: SdkConfig, val settings: DefaultSettings) {
    val logger = Logger("MoEngage_${instanceMeta.instanceId}")
    val taskHandler = TaskHandler()
}

class TaskHandler {
    private val executor = Executors.newSingleThreadExecutor()

    fun submit(job: SdkJob) {
        executor.execute(job.task)
    }
}
