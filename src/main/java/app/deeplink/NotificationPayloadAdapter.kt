package app.deeplink

import com.alveza.mhcpanel.data.models.payload.NotificationPayload
import com.google.gson.reflect.TypeToken as TypeRef

class NotificationPayloadAdapter: TypeRef<NotificationPayload>()
