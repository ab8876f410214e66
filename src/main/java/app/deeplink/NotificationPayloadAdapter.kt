package app.deeplink

import com.alveza.mhcpanel.data.models.payload.NotificationPayload
import ui.TypeRef

class NotificationPayloadAdapter: TypeRef<NotificationPayload>()
