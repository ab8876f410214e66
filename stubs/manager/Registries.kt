// Stand-in for the MoEngage SDK's registries of instances and their controllers, which the registry
// does not serve: the first instance added is the default one.
package manager

import android.app.Application
import model.SdkInstance

object InstanceRegistry {
    private val instances = LinkedHashMap<String, SdkInstance>()

    val defaultInstance: SdkInstance? get() = synchronized(instances) { instances.values.firstOrNull() }

    /** False when an instance with the same app id is there already. */
    fun addInstance(instance: SdkInstance): Boolean = synchronized(instances) {
        instances.putIfAbsent(instance.instanceMeta.instanceId, instance) == null
    }
}

object ControllerRegistry {
    private val controllers = HashMap<SdkInstance, Controller>()

    fun controllerFor(instance: SdkInstance): Controller = synchronized(controllers) {
        controllers.getOrPut(instance) { Controller(instance) }
    }
}

class Controller(val sdkInstance: SdkInstance) {
    fun attachApplication(application: Application) {
        sdkInstance.logger.log(3) { "Core_Controller attachApplication() : ${application.packageName}" }
    }
}
