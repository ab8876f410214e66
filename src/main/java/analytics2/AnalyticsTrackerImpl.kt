/*
 * Sends analytics to both Firebase and MoEngage from one class. Firebase calls go straight to the
 * injected FirebaseAnalytics. MoEngage calls go through the SDK's default instance, and those that
 * check it are skipped when it is null. Most outgoing events get a workplace_type value, which is
 * read on every call by parsing the agent JSON kept in the settings store's authSecret. The stored
 * Context is passed to each MoEngage call that takes one.
 */
package analytics2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import sdkcore.TrackAttributeTask
import extensions.runIfDebug
import app.settings.SettingsStore
import buildinfo2.BuildUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import logging.CrashLogger
import com.google.firebase.analytics.ParametersBuilder
import sdkanalytics.MoEngageUtils
import sdkcore.ControllerProvider
import sdkcore.MoEngageHolder
import sdkcore.ReportFailure
import sdkmodel.UserAttribute
import sdkproperties.EventParams
import app.async.Job as BackgroundJob
import sdkmodel.SdkUtils
import javax.inject.Inject
import com.google.gson.reflect.TypeToken

/**
 * Single implementation for both Firebase and MoEngage.
 *
 * Firebase is called directly (SDK methods).
 * MoEngage is called via SDK methods that take [Context].
 * The app process [Context] is stored so callers never need to pass it.
 */
class AnalyticsTrackerImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val prefs: SettingsStore,
    private val context: Context
) : AnalyticsTracker {

    override fun setUserId(userId: Long) {
        firebaseAnalytics.setUserId(userId.toString())
    }

    override fun setUserProperty(key: String?, value: String?) {
        // A null key is dropped without calling Firebase, while a null value is passed through as
        // is.
        key?.let { firebaseAnalytics.setUserProperty(it, value) }
    }

    override fun trackAttribute(key: String?, value: String?) {
        val defaultInstance = MoEngageHolder.defaultInstance
        if (defaultInstance != null) {
            try {
                // The attribute type is derived from the value itself, not supplied by the caller.
                val attribute = UserAttribute(key, value, SdkUtils.attributeTypeOf(value))
                val controller = ControllerProvider.controllerFor(defaultInstance)
                try {
                    // The attribute is tracked on the SDK's background task handler
                    val dataTracker = controller.dataTracker
                    dataTracker.sdkInstance.taskHandler.execute(
                        BackgroundJob("TRACK_ATTRIBUTE", false, TrackAttributeTask(dataTracker, context, attribute, 5))
                    )
                } catch (t: Throwable) {
                    // Failures while scheduling the task are logged at level 1 through the
                    // controller's logger and are not rethrown.
                    controller.sdkInstance.logger.log(1, t, ReportFailure(controller))
                }
            } catch (e: Exception) {
                // Failures while building the attribute or looking up the controller are logged on
                // the default instance and swallowed, so this method never throws to the caller.
                defaultInstance.logger.log(1, e, MoEngageUtils.FailureMessage)
            }
        }
    }

    override fun logScreenView(screenName: String, activity: Activity?) {
        val screenViewParams = ParametersBuilder()
        screenViewParams.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        // With a null activity the screen class is sent as an empty string.
        screenViewParams.param(FirebaseAnalytics.Param.SCREEN_CLASS, activity?.javaClass?.simpleName.orEmpty())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenViewParams.bundle)

        // A second select_item event is logged for the same screen with content type "screen".
        // Only this event carries workplace_type; the screen_view event above does not.
        val selectItemParams = ParametersBuilder()
        selectItemParams.param(FirebaseAnalytics.Param.ITEM_ID, screenName)
        selectItemParams.param(FirebaseAnalytics.Param.CONTENT_TYPE, "screen")
        selectItemParams.param("workplace_type", resolveWorkplaceType())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, selectItemParams.bundle)
        CrashLogger.tag("c").d("Screen View recorded: $screenName")
    }

    override fun logUiEvent(itemId: String, action: String, bundle: Bundle?) {
        val selectItemParams = ParametersBuilder()
        selectItemParams.param(FirebaseAnalytics.Param.ITEM_ID, itemId)
        // UI events share select_item with screen views and are told apart by content type
        // "ui_event" plus the ui_action parameter.
        selectItemParams.param(FirebaseAnalytics.Param.CONTENT_TYPE, "ui_event")
        selectItemParams.param("ui_action", action)
        selectItemParams.param("workplace_type", resolveWorkplaceType())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, selectItemParams.bundle)
        CrashLogger.tag("c").d("Event recorded for $itemId, $action")
    }

    override fun trackScreenView(screenName: String, activity: Activity?) {
        val properties = EventParams()
        properties.put("screen_name", screenName)
        properties.put("screen_class", activity?.javaClass?.simpleName)
        properties.put("workplace_type", resolveWorkplaceType())
        val defaultInstance = MoEngageHolder.defaultInstance
        if (defaultInstance != null) {
            // Properties are built even when there is no default instance, but the event is then
            // dropped.
            ControllerProvider.controllerFor(defaultInstance).trackEvent(context, "screen_view", properties)
        }
    }

    override fun trackEvent(eventName: String, bundle: Bundle?) {
        val properties = EventParams()
        if (bundle != null) {
            val keys = bundle.keySet()
            if (keys != null) {
                // Every bundle entry is copied unchanged. Because workplace_type is put after this
                // loop, it overwrites a bundle key of the same name.
                for (key in keys) {
                    properties.put(key, bundle.get(key))
                }
            }
        }
        properties.put("workplace_type", resolveWorkplaceType())
        val defaultInstance = MoEngageHolder.defaultInstance
        if (defaultInstance != null) {
            ControllerProvider.controllerFor(defaultInstance).trackEvent(context, eventName, properties)
        }
    }

    override fun setUserProfile(agent: Agent) {
        agent.let { agent ->
            // User Details
            val uniqueId = agent.id.toString()
            val defaultInstance = MoEngageHolder.defaultInstance
            if (defaultInstance != null) {
                // The unique id is only set when a default instance exists, but the attribute
                // calls below run either way.
                MoEngageUtils.setUniqueId(context, uniqueId, defaultInstance)
            }

            if (agent.phoneNumber.isNotBlank()) {
                MoEngageUtils.setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", agent.phoneNumber)
            }

            // Example: "a b c" gives first name "a" and last name "c", and the middle word is
            // dropped. "a" gives "a" and "". An empty name splits to [""], so removeAt(0) always
            // has an element to remove.
            val name_split = agent.name.split(" ").toMutableList()
            val first_name = name_split.firstOrNull() ?: ""
            name_split.removeAt(0)
            val last_name = name_split.lastOrNull() ?: ""
            MoEngageUtils.setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", first_name)
            MoEngageUtils.setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", last_name)
            MoEngageUtils.setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", agent.name)
            // The email is only sent when it is non-null.
            agent.emailId?.let {
                MoEngageUtils.setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", it)
            }
        }
    }

    override fun logEvent(eventName: String, bundle: Bundle?) {
        // In debug builds only, names containing a space or longer than 40 characters throw. For
        // example, "screen opened" fails and "screen_opened" passes. Release builds skip this
        // check.
        BuildUtils.buildType.runIfDebug {
            val allowed =
                eventName.split(" ").size == 1 && eventName.length <= 40
            if (allowed.not()) {
                throw IllegalArgumentException(" Invalid event name $eventName with length ${eventName.length}")
            }
        }
        // The caller's own bundle is modified in place. A null bundle is logged with no parameters
        // and no workplace_type.
        bundle?.putString("workplace_type", resolveWorkplaceType())
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    private fun resolveWorkplaceType(): String {
        // A blank authSecret yields "". Otherwise the whole agent JSON is parsed on every call,
        // and a Gson parse exception from malformed JSON propagates because nothing here catches
        // it.
        val workPlaceType =
            if (prefs.authSecret.isNotBlank()) Gson().fromJson<Agent>(
                prefs.authSecret,
                object : TypeToken<Agent>() {}.type
            ).workPlaceType else ""
        return workPlaceType
    }
}
