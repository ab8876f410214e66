/*
 * Declares the notification repository contract: observing, saving and deleting stored
 * notifications, fetching and paging them, and reporting received and read state back to the
 * server.
 */
package notifications2

import androidx.paging.DataSource
import app.events.Result
import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import com.alveza.mhcpanel.data.models.response.notification.NotificationResponse
import kotlinx.coroutines.flow.Flow

interface AgentNotificationsRepository {
  fun observeAgentNotifications(): Flow<List<AgentNotifications>>
  fun saveNotification(notifications: AgentNotifications)
  /**
   * initialFetch decides whether the pull starts from the lowest or the highest stored server nid,
   * and whether an empty reply marks the initial fetch as finished.
   */
  suspend fun pullAgentNotifications(initialFetch: Boolean): Any
  fun deleteNotifications(notificationId: List<AgentNotifications>)
  fun removeExpiredNotifications()
  fun getAllNotifications(): MutableList<AgentNotifications>
  suspend fun markAsReceived(): Any
  /**
   * unreadOnly is sent as the request's ascending flag.
   */
  suspend fun fetchAgentNotifications(
    lastNid: Long,
    unreadOnly: Boolean
  ): NotificationResponse

  fun observeUnreadCount(): Flow<Result<Int>>
  fun getNotificationsDataSourceFactory(): DataSource.Factory<Int, AgentNotifications>
  suspend fun syncNotificationData(): Any
  fun resetSyncState()
  fun markNotificationAsRead(obId: Long): Any
}
