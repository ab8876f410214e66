/*
 * Holds an incoming intent's context, action and extras, and looks up stored payload bundles by
 * key.
 */
package richpush

import android.content.Context
import android.os.Bundle
import sdk.CouponDetailsContentKt
import storage.StorageProvider
import storage.StoreHelper

internal class IntentActionHandler(
    val context: Context,
    val action: String?,
    val extras: Bundle?,
) {
    val tag = "RichPush_4.5.0_IntentActionHandler"

    fun readFromStore(
        payloadKey: String?,
        context: Context,
        sdkInstance: CouponDetailsContentKt,
    ): Bundle? {
        payloadKey ?: return null

        // Make sure the shared helper exists before reading from storage.
        if (StoreHelper.instance == null) {
            // The instance is read again under the lock, so a helper created by another thread
            // after the first check is kept rather than replaced.
            synchronized(StoreHelper::class.java) {
                val helper = StoreHelper.instance
                StoreHelper.instance = helper ?: StoreHelper()
            }
        }

        // Reads through the context passed in, not the handler's own context field.
        return StorageProvider.getRepository(context, sdkInstance).localRepository
            .getPayload(payloadKey)
    }
}
