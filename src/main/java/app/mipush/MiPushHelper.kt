/*
 * Bridges Mi push events into the SDK: notification clicks, raw payloads and push tokens, plus a
 * helper that records the push region as a device attribute. Click and payload handling first
 * validate the bundle with a lazily created shared PushPayloadValidator, then hand it to a shared
 * PushPayloadProcessor, logging any failure instead of throwing. Token handling looks up or
 * creates a per-instance MiPushInstance in MiPushRegistry and runs work on that instance's task
 * manager.
 */
package app.mipush

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsflyer.internal.c_2
import com.moengage.core.internal.model.AttributeType
import com.moengage.pushbase.activities.PushTracker
import app.async.Job
import app.coupon.SdkAttribute
import app.logging2.Logger2
import app.moengage.CollectionsUtils
import app.moengage.MoEngageHolder
import app.mipush.registry.MiPushInstance
import app.mipush.registry.MiPushRegistry
import app.pushclick.PushClickTracker
import app.pushpayload.PushPayloadProcessor
import app.pushpayload.PushPayloadValidator
import app.website.dashboard.DashboardBundleStore

class MiPushHelper {

    /**
     * Prefix on every log message written by this class and by MiUiVersionMessage.
     */
    val tag = "MiPush_6.4.0_MoEMiPushHelper"

    fun onNotificationClicked2(context: Context, bundle: Bundle) {
        try {
            // Double-checked lazy creation: the unlocked read skips locking once an instance
            // exists, and the second read inside the lock stops two threads from each creating
            // one.
            val validator = PushPayloadValidator.instance ?: synchronized(PushPayloadValidator::class.java) {
                val created = PushPayloadValidator.instance ?: PushPayloadValidator()
                PushPayloadValidator.instance = created
                created
            }
            if (!validator.isValid(bundle)) {
                return
            }
            // The bundle is stored only after it passes validation and before the SDK instance is
            // looked up, so it is kept even when processing stops below.
            DashboardBundleStore.storeBundle(bundle)
            val processor = PushPayloadProcessor.instance ?: synchronized(PushPayloadProcessor::class.java) {
                val created = PushPayloadProcessor.instance ?: PushPayloadProcessor()
                PushPayloadProcessor.instance = created
                created
            }
            val sdkInstance = processor.findSdkInstance(bundle)
            if (sdkInstance == null) {
                Logger2.log(5, null) { "$tag onNotificationClicked() : Instance not initialised, cannot process further" }
                return
            }
            // Stops here when the registry's per-instance check declines processing for this SDK
            // instance.
            if (!MiPushRegistry.instanceFor(context, sdkInstance).shouldProcess()) {
                return
            }
            sdkInstance.logTag.log { "$tag onNotificationClicked() : Processing notification click." }
            PushClickTracker.trackClick(sdkInstance.logTag, tag, bundle)
            // Without a launch intent for the app's own package, the method returns before
            // stamping the bundle, handing it to the processor or starting PushTracker.
            val launchIntentForPackage =
                context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            launchIntentForPackage.flags = 268435456
            // Stamps the click-time milliseconds into the bundle, so the processor and PushTracker
            // both receive it.
            bundle.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis())
            bundle.putString("moe_push_source", "pelroTroPlus")
            val clickProcessor = PushPayloadProcessor.instance ?: synchronized(PushPayloadProcessor::class.java) {
                val created = PushPayloadProcessor.instance ?: PushPayloadProcessor()
                PushPayloadProcessor.instance = created
                created
            }
            clickProcessor.handleNotificationClick(context, bundle)
            val intent = Intent(context, PushTracker::class.java)
            intent.action = System.currentTimeMillis().toString() + ""
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when startActivity is called from
            // a context that is not an activity.
            intent.flags = 268435456
            intent.putExtras(bundle)
            context.startActivity(intent)
        } catch (e: Throwable) {
            // Catches Throwable, so any failure in the click path, errors included, is logged at
            // level 1 instead of propagating.
            Logger2.log(1, e) { "$tag onNotificationClicked(): " }
        }
    }

    fun passPushPayload2(context: Context, bundle: Bundle) {
        try {
            val validator = PushPayloadValidator.instance ?: synchronized(PushPayloadValidator::class.java) {
                val created = PushPayloadValidator.instance ?: PushPayloadValidator()
                PushPayloadValidator.instance = created
                created
            }
            if (!validator.isValid(bundle)) {
                return
            }
            bundle.putString("moe_push_source", "pelroTroPlus")
            val processor = PushPayloadProcessor.instance ?: synchronized(PushPayloadProcessor::class.java) {
                val created = PushPayloadProcessor.instance ?: PushPayloadProcessor()
                PushPayloadProcessor.instance = created
                created
            }
            processor.passPayload(context, bundle)
        } catch (e: Throwable) {
            Logger2.log(
                1,
                e
            ) {
                tag + " passPushPayload() : "
            }
        }
    }

    /**
     * Unlike the click and payload methods this has no try/catch, so failures from the registry or
     * task submission reach the caller.
     */
    fun passPushToken2(context: Context, pushToken: String) {
        val sdkInstance = MoEngageHolder.sdkInstance
        if (sdkInstance == null) {
            Logger2.log(5, null) { "$tag passPushToken() : Instance not initialised, cannot process further" }
            return
        }
        // One MiPushInstance is cached per SDK instance id.
        val instances = MiPushRegistry.instances
        // Same double-checked pattern keyed by instanceId, so each SDK instance gets its own
        // MiPushInstance.
        val miPushInstance = instances[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(MiPushRegistry::class.java) {
                val created = instances[sdkInstance.instanceMeta.instanceId] ?: MiPushInstance(sdkInstance)
                instances[sdkInstance.instanceMeta.instanceId] = created
                created
            }
        miPushInstance.sdk.taskManager.execute(
            c_2(context, miPushInstance, pushToken, 7)
        )
    }

    companion object {

        private var instance: MiPushHelper? = null

        /**
         * Does nothing when no SDK instance is held; otherwise queues a TRACK_DEVICE_ATTRIBUTE job
         * that records region under mi_push_region as a device attribute.
         */
        fun trackRegionAttribute(
            helper: MiPushHelper?,
            context: Context,
            region: String,
            extra: String,
            flags: Int
        ) {
            MoEngageHolder.sdkInstance?.let { sdkInstance ->
                val analyticsTracker =
                    CollectionsUtils.getSdkComponents(sdkInstance).analyticsTracker
                val attribute = SdkAttribute("mi_push_region", region, AttributeType.DEVICE)
                analyticsTracker.sdkInstance.taskManager.submit(
                    Job("TRACK_DEVICE_ATTRIBUTE", false) {
                        analyticsTracker.processDeviceAttribute(context, attribute)
                    }
                )
            }
        }
    }
}
