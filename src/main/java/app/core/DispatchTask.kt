/*
 * Bundles several kinds of deferred work behind one Runnable. The kind number picks a branch, and
 * that branch casts target and argument to the types it expects before running its action. Any
 * kind outside 0 to 9 falls through to the push-processing branch. A mismatched pairing of kind
 * and objects fails with a ClassCastException only when run executes, not when the task is built.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap

import androidx.navigation.fragment.navArgs

import app.oms.OmsOrdersFragmentArgs

import app.config3.PrefsWriter

import com.facebook.AccessToken
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment
import com.alveza.mhcpanel.patient_old_flow.utils.view.MaterialChip
import com.alveza.mhcpanel.patient_old_flow.utils.view.TagSymptomsDiseasesLayout

import core.CoreInstances
import core.LifecycleHandler

import app.oms.binding.ActiveOrdersFragmentBinding

import event.EventProperties

import image.BitmapDownload

import io.grpc.h0_2

import lifecycle.AppCloseErrorMessage
import lifecycle.AppCloseStartMessage

import app.tasks2.PlayerHolder
import local.ViewChange

import model.SdkInstance

import push.ProcessAccountMessage
import push.ProcessErrorMessage
import push.ProcessStartMessage
import push.PushInstances
import push.PushProcessor
import push.PushSupport

import remote.CloseHandler

import app.cache.LanreTiaBox
import app.cache.ScreenSpecificNudgesBox

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
 */
class DispatchTask(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {

        when (kind) {

            0 -> {
                val updater = target as TokenRefresher
                val newToken = argument as AccessToken.a_2

                updater.refresh(newToken)
            }

            // Kind 1 applies a batch of view changes. For each change, added keys are registered
            // under its target id. Removed keys are dropped first from the persistence reference
            // delegate and then from the view references.
            1 -> {
                val holder = target as PlayerHolder
                val docChangeList = argument as List<*>

                for (docChange in docChangeList as Iterable<*>) {
                    (docChange as ViewChange)

                    holder.viewReferences.addReferences(docChange.added, docChange.targetId)

                    val newDoc = docChange.removed

                    for (doc in newDoc) {
                        holder.persistence.getReferenceDelegate().removeReference(doc)
                    }

                    holder.viewReferences.removeReferences(newDoc, docChange.targetId)

                    // Advance the target's last limbo-free snapshot version.
                    if (!docChange.fromCache) {
                        val oldTargetData2 = holder.targetDataById[docChange.targetId]

                        // The check receives true only when targetDataById already holds this
                        // target. For an unknown id, the !! below would throw even if the check
                        // let it through.
                        val impossible = if (oldTargetData2 != null) true else false

                        androidx.emoji2.text.AppHelpers.checkState(
                            impossible,
                            "Can't set limbo-free snapshot version for unknown target: %s",
                            docChange.targetId
                        )

                        // The target's current snapshotVersion becomes its last limbo-free
                        // version, and the updated copy replaces the old entry under the same id.
                        val newTargetData = oldTargetData2!!.withLastLimboFreeSnapshotVersion(oldTargetData2.snapshotVersion)
                        holder.targetDataById.put(docChange.targetId, newTargetData)
                    }
                }
            }

            2 -> {
                val registration = target as CloseHandler
                val exception = argument as h0_2

                registration.onClose(exception)
            }

            3 -> {
                val this_ = target as BitmapDownload
                val source = argument as fe.k_2

                // On success the bitmap goes to source.a.v. Any Exception, whether from download
                // or from v itself, goes to source.a.u instead.
                try {
                    val icon: Bitmap = this_.download()
                    source.a.v(icon)
                } catch (e: Exception) {
                    source.a.u(e)
                }
            }

            4 -> {
                val this_ = target as PrefsWriter
                val context = argument as Context?
                if (this_.prefs == null && context != null) {
                    this_.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            5 -> {
                val this_ = target as LanreTiaBox
                val it = argument as List<*>
                LanreTiaBox.store(this_, it)
            }

            6 -> {
                val this_ = target as ScreenSpecificNudgesBox
                val it = argument as List<Long>
                ScreenSpecificNudgesBox.store(this_, it)
            }

            7 -> {
                val this_ = target as OmsOrdersFragment
                val it = argument as ActiveOrdersFragmentBinding

                var page: Int = this_.navArgs<OmsOrdersFragmentArgs>().value.page
                // Only page 0 or 1 is selected on the view pager; a page of 2, for example, leaves
                // the current item unchanged.
                if (page < 2) {
                    it.viewPager.setCurrentItem(page)
                }
            }

            8 -> {
                val layout = target as TagSymptomsDiseasesLayout
                val chip = (argument as MaterialChip)

                // The chip is removed before updateVisibility runs, so that call sees the
                // container without it.
                layout.tagsContainer.removeView(chip)
                layout.updateVisibility()
            }

            9 -> {
                val this_ = target as LifecycleHandler
                val context = argument as Context

                val controller = this_.controller
                try {
                    // The start message is logged even when the SDK is disabled, and the return
                    // below then skips every close step.
                    controller.sdkInstance.logger.log(message = AppCloseStartMessage(controller))

                    if (!controller.sdkInstance.config.isEnabled) return
                    // The close steps run in a fixed order: state, sync, exit event, repository,
                    // screen names, then app exit. An exception in any step skips the rest and is
                    // logged at level 1.
                    controller.persistState(context)

                    CoreInstances.getController(controller.sdkInstance).getSyncHandler().onAppClose(context)
                    CoreInstances.getController(controller.sdkInstance).trackEvent(
                        context,
                        "MOE_APP_EXIT", EventProperties()
                    )
                    CoreInstances.getRepository(context, controller.sdkInstance).onAppClose()
                    CoreInstances.getScreenTracker(context, controller.sdkInstance)
                        .store.saveScreenNames(CoreInstances.getCache(controller.sdkInstance).screenNames)
                    CoreInstances.onAppExit(context, controller.sdkInstance)
                } catch (e: Exception) {
                    controller.sdkInstance.logger.log(1, e, AppCloseErrorMessage(controller))
                }
            }

            else -> {
                // Any other kind, including negative values, processes push data for the given
                // context and SDK instance.
                val context = target as Context
                val sdkInstance = argument as SdkInstance

                val pushListener = PushProcessor(context, sdkInstance)
                try {
                    sdkInstance.logger.log(message = ProcessStartMessage(pushListener))
                    // Processing stops silently at three points: when push support refuses the
                    // context, when no account matches the stored token, and when that account has
                    // no metadata.
                    if (!PushSupport.canProcess(context, sdkInstance)) {
                        return
                    }
                    PushSupport.prepare(context, sdkInstance)
                    val fcmToken = PushInstances.getRepository(sdkInstance).token
                    val account = pushListener.findAccount(fcmToken)
                    if (account == null) {
                        return
                    }

                    sdkInstance.logger.log(message = ProcessAccountMessage(pushListener, account))
                    val accountMeta = pushListener.getAccountMeta(account, null)
                    if (accountMeta == null) {
                        return
                    }
                    pushListener.services.handler.handle(context, account, accountMeta)
                } catch (e: Exception) {
                    // Exceptions from any step, including prepare and the handler, are logged at
                    // level 1 rather than propagated out of run.
                    pushListener.sdkInstance.logger.log(1, e, ProcessErrorMessage(pushListener))
                }
            }
        }
    }
}
