// Stand-in for the MoEngage SDK's storage, which the registry does not serve: one repository per SDK
// instance, holding the notification payloads in memory under their keys.
package storage

import android.content.Context
import android.os.Bundle
import sdk.CouponDetailsContentKt

object StorageProvider {
    private val repositories = mutableMapOf<String, Repository>()

    fun getRepository(context: Context, sdkInstance: CouponDetailsContentKt): Repository =
        synchronized(repositories) { repositories.getOrPut(sdkInstance.appId) { Repository() } }

    class Repository {
        val localRepository = LocalRepository()
    }

    class LocalRepository {
        private val payloads = mutableMapOf<String, Bundle>()

        fun getPayload(key: String): Bundle? = synchronized(payloads) { payloads[key] }
    }
}
