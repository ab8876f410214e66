/*
 * Adapts MoEngage push callbacks to the app. Web notifications open in the app's web activity, and
 * received bundles are converted to NotificationPayload and passed to
 * NotificationHandler.processPayload. The h override takes over bundles whose gcm_notificationType
 * is gcm_webNotification and hands every other bundle to the parent. The i and j overrides both
 * call the parent first and then process the parsed payload, and i forces silent to true.
 * parseNotificationPayload turns the bundle into JSON, then builds the payload by hand for
 * MoEngage pushes and lets Gson map the JSON for anything else.
 */
package app.factories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.payload.LocalizedMessage
import com.alveza.mhcpanel.data.models.payload.NotificationPayload
import com.moengage.pushbase.push.PushMessageListener
import app.storage2.BundleJsonConverter
import logging.CrashLogger
import app.di.providers.NotificationHandler
import org.json.JSONException
import org.json.JSONObject
import parsing.webActivityClass
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class MoEPushMessageListener @Inject constructor(private val parseNotification: NotificationHandler) :
    PushMessageListener() {
    override fun h(activity: Activity, payload: Bundle) {
        if ("gcm_webNotification" == payload.getString("gcm_notificationType")) {
            val intent = Intent(activity, webActivityClass)
            val uri =
                if (payload.containsKey("moe_webUrl")) {
                    Uri.parse(payload.getString("moe_webUrl"))
                } else {
                    val builder = Uri.parse(payload.getString("gcm_webUrl")).buildUpon()

                    try {
                        if (!payload.isEmpty) {
                            // Every non-null entry, including gcm_webUrl and gcm_notificationType
                            // themselves, is appended through toString, so a bundle that also
                            // holds id=7 adds id=7 next to encoded copies of those two keys.
                            for (key in payload.keySet()) {
                                val value = payload[key]
                                if (value != null) {
                                    builder.appendQueryParameter(key, value.toString())
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failure while appending is only logged, and the URL built from the
                        // parameters appended so far is still opened.
                        CrashLogger.e(e)
                    }
                    builder.build()
                }
            intent.data = uri
            activity.startActivity(intent)
            // Returning here skips the parent handling, so the web activity is the only thing
            // started for this bundle.
            return
        }
        super.h(activity, payload)
    }

    override fun i(context: Context, payload: Bundle) {
        super.i(context, payload)

        // A null from parsing stops processing; otherwise the copy marks the payload silent
        // whatever value it carried.
        val notificationPayload = parseNotificationPayload(payload)?.copy(silent = true)
        notificationPayload ?: return

        parseNotification.processPayload(notificationPayload)
    }

    override fun j(context: Context, payload: Bundle) {
        super.j(context, payload)
        val notificationPayload = parseNotificationPayload(payload)
        notificationPayload ?: return
        parseNotification.processPayload(notificationPayload)
    }

    /**
     * Only a JSONException thrown during conversion or parsing yields null; any other exception
     * reaches the caller.
     */
    fun parseNotificationPayload(bundle: Bundle): NotificationPayload? = try {
        val json = BundleJsonConverter.bundleToJson(bundle)
        // A push_from value of "moengage" selects the hand-built mapping; any other value, or
        // none, goes through Gson.
        if (json.optString("push_from") == "moengage") json.toMoEngagePayload() else Gson().fromJson<NotificationPayload>(
            json.toString(),
            object : TypeToken<NotificationPayload>() {}.type
        )
    } catch (e: JSONException) {
        CrashLogger.e(e, "Unable to convert to Json")
        null
    }

    private fun JSONObject.toMoEngagePayload(): NotificationPayload {
        val title = optString("gcm_title")
        val desc = optString("gcm_alert")
        val subtext = optString("gcm_subtext")
        // A missing expires_at defaults to the current time at the moment of parsing.
        val expiresAt = optLong("expires_at", System.currentTimeMillis())
        // Promotional campaigns get no time to live, the rest never expire
        val ttl = if (optString("ss_tag") == "promotional") 0L else Long.MAX_VALUE
        // Arguments are positional, so their order must match the NotificationPayload constructor;
        // the same LocalizedMessage JSON fills two slots, and desc is also passed on its own
        // first.
        return NotificationPayload(
            desc,
            AppHelpers.toJson(LocalizedMessage(title, desc)),
            ttl,
            AppHelpers.toJson(LocalizedMessage(title, desc)),
            false,
            null,
            subtext,
            false,
            title,
            optString("gcm_image_url"),
            optString("gcm_webUrl"),
            "",
            optString("moe_channel_id"),
            null,
            null,
            expiresAt,
        )
    }
}
