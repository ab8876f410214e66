/*
 * Gson type token that captures NotificationPayload, keeping its full type for deserialization.
 */
package app.deeplink

import com.alveza.mhcpanel.data.models.payload.NotificationPayload
import com.google.gson.reflect.TypeToken

class NotificationPayloadAdapter: TypeToken<NotificationPayload>()
