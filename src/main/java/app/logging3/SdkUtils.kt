/*
 * Classifies attribute values, finds the largest sync interval across SDK instances, and schedules
 * sync work for one instance. scheduleSyncIfNeeded checks enablement and opt-out before it resets
 * state and schedules sync. sendSyncRequest resets and schedules without any check, then sends a
 * request through the instance's data handler controller.
 */
package app.logging3

import android.content.Context
import android.location.Location
import com.moengage.core.internal.model.AttributeType
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.max
import app.logging2.SdkLogger
import m40.SdkInstanceHelper
import n30.CouponDetailsContentKt
import n30.PushSettings
import o40.LocationAttribute
import r30.SyncRequest
import u20.CollectionsUtils

/**
 * A Date maps to TIMESTAMP, a Location or LocationAttribute maps to LOCATION, and any other value
 * maps to GENERAL.
 */
fun getAttributeType(attribute: Any): AttributeType {
    return when (attribute) {
        is Date -> {
            AttributeType.TIMESTAMP
        }
        is Location, is LocationAttribute -> {
            AttributeType.LOCATION
        }
        else -> {
            AttributeType.GENERAL
        }
    }
}

/**
 * The running maximum starts at 0, so the result is never negative and an empty map returns 0;
 * with intervals 900 and 1800, the result is 1800.
 */
fun getMaxSyncInterval(sdkInstances: Map<String, CouponDetailsContentKt>): Long {
    val syncInfo = Ref.LongRef()
    sdkInstances.values.forEach {
        val coreConfig = it.sdkConfig
        syncInfo.element = max(
            syncInfo.element,
            max(
                -1L,
                coreConfig.syncConfig.interval,
            ),
        )
    }
    SdkLogger.log(5, null) {
        "Core_DataUtils getPeriodicSyncInterval() : Sync Interval: ${syncInfo.element}"
    }
    return syncInfo.element
}

fun scheduleSyncIfNeeded(context: Context, sdkInstance: CouponDetailsContentKt): Boolean {
    val dataHandler = CollectionsUtils.getDataHandler(context, sdkInstance)

    // The checks short-circuit: if the config is disabled, the data handler is never queried, and
    // nothing is reset or scheduled.
    if (!sdkInstance.sdkConfig.isEnabled || !dataHandler.isSdkEnabled() || dataHandler.getAccountState().isOptedOut) {
        return false
    }

    SdkInstanceHelper.resetState(sdkInstance)
    SdkInstanceHelper.scheduleSync(context, sdkInstance)
    return true
}

fun sendSyncRequest(context: Context, pushSettings: PushSettings, sdkInstance: CouponDetailsContentKt) {
    SdkInstanceHelper.resetState(sdkInstance)
    SdkInstanceHelper.scheduleSync(context, sdkInstance)
    // The push and in-app flags are copied from the given settings.
    val syncRequest = SyncRequest(
        logoutDuration = -1L,
        inAppEnabled = pushSettings.inAppEnabled,
        pushEnabled = pushSettings.pushEnabled,
    )
    CollectionsUtils.getDataHandler(context, sdkInstance)
        .controller
        .sendRequest(syncRequest)
}
