package app.query

import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import io.objectbox.query.QueryFilter

/** Keeps only the notifications whose title is set and not blank. */
val ERROR_MAPPER = QueryFilter<AgentNotifications> { !it.notificationTitle.isNullOrBlank() }
