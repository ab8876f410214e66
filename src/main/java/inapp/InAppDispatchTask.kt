/*
 * Runs one of three jobs, chosen by kind, after casting first, second and third to that job's
 * argument types. Kind 0 wraps a trace metric in a perf metric and hands it to a transport with
 * the app state. Kind 1 fetches and shows a test in-app campaign by id, logging each stage. Any
 * other kind visits registered classes one at a time.
 */
package inapp

import android.content.Context
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import e50.CampaignFileManager
import h50.BlankCampaignIdMessage
import h50.TestInAppErrorMessage
import h50.TestInAppHandler
import h50.TestInAppShownMessage
import h50.TestInAppStartMessage
import java.util.Collections
import m40.getDeviceType
import n30.DeliveryFailure
import n30.DeliverySuccess
import n30.SdkInstance
import r80.TypeRegistry
import t80.TypeVisitor
import app.inapp.InAppInstanceProvider
import app.inapp.canShowInApp
import z40.CampaignPayload

class InAppDispatchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // An argument of the wrong type for the chosen kind throws ClassCastException at the cast;
        // in kind 1 the casts sit outside the try, so that failure is not logged.
        when (kind) {
            0 -> {
                val transport = first as PerfTransport
                val metric = second as TraceMetric
                val appState = third as ApplicationProcessState
                transport.dispatch(PerfMetric.newBuilder().setTraceMetric(metric), appState)
            }
            1 -> {
                val context = first as Context
                val sdkInstance = second as SdkInstance
                val campaignId = third as String
                val handler = TestInAppHandler(context, sdkInstance, campaignId)
                try {
                    val repository = InAppInstanceProvider.getRepository(context, sdkInstance)
                    sdkInstance.logger.log(message = TestInAppStartMessage(handler))
                    // When in-apps cannot be shown, nothing further happens and no shown or error
                    // message is logged.
                    if (canShowInApp(context, sdkInstance)) {
                        // A blank id such as "  " is only logged; nothing is removed or fetched.
                        if (campaignId.isBlank()) {
                            sdkInstance.logger.log(message = BlankCampaignIdMessage(handler))
                        } else {
                            CampaignFileManager(context, sdkInstance).removeCampaignFiles(setOf(campaignId))
                            val result = repository.fetchTestCampaign(campaignId, getDeviceType(context))
                            if (result == null) {
                                handler.showError("Something went wrong. Could not show in-app.\n Try again or Contact MoEngage Support. Draft-id: " + campaignId)
                            } else {
                                if (result is DeliveryFailure) {
                                    handler.showError((result.data as String) + " Draft-Id: " + campaignId)
                                } else if (result is DeliverySuccess) {
                                    handler.showTestInApp(result.data as CampaignPayload)
                                }
                                // Logged after a failure, a success or any other non-null result
                                // type.
                                sdkInstance.logger.log(message = TestInAppShownMessage(handler))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Errors from the repository, file removal, fetch or display are logged at
                    // level 1 and not rethrown.
                    handler.sdkInstance.logger.log(1, e, TestInAppErrorMessage(handler))
                }
            }
            else -> {
                val registry = first as TypeRegistry
                val type = second
                val visitor = third as TypeVisitor
                // A non-null second limits the visit to that one class; null visits every key in
                // the registry's type store.
                for (cls in if (type != null) Collections.singletonList(type as Class<*>) else registry.store.types.keys) {
                    try {
                        visitor.visit(cls)
                    } catch (e: RuntimeException) {
                        // Never returns normally.
                        registry.failOn(cls)
                    }
                }
            }
        }
    }
}
