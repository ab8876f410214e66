package parsing

import com.alveza.mhcpanel.data.models.payload.NotificationPayload
import com.alveza.mhcpanel.data.models.payload.flyy.FlyyNotificationPayload
import com.alveza.mhcpanel.ui.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.json.JSONObject

/** The push's data as the app's notification payload (its numbers and flags arrive as text). */
fun RemoteMessage.parseNotificationPayload(): NotificationPayload =
    Gson().fromJson(JSONObject(data as Map<*, *>).toString(), NotificationPayload::class.java)

/** A Flyy reward push's data. */
fun RemoteMessage.parseFlyyNotificationPayload(): FlyyNotificationPayload =
    Gson().fromJson(JSONObject(data as Map<*, *>).toString(), FlyyNotificationPayload::class.java)

/** Opens a web notification's page: the app's own activity, which routes its link. */
val webActivityClass: Class<*> get() = MainActivity::class.java
