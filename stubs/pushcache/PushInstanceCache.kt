// Stand-in for the MoEngage SDK's per-instance push cache, which the registry does not serve: it
// keeps the message listener that the app gives each instance.
package pushcache

import com.moengage.pushbase.push.PushMessageListener
import model.SdkInstance

class PushInstanceCache {
    var messageListener: PushMessageListener? = null

    companion object {
        private val caches = HashMap<SdkInstance, PushInstanceCache>()

        fun cacheFor(instance: SdkInstance): PushInstanceCache = synchronized(caches) { caches.getOrPut(instance) { PushInstanceCache() } }
    }
}
