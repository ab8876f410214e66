/*
 * Keeps the local notification store and the server in step. pullAgentNotifications saves newly
 * listed records. markAsReceived and syncNotificationData report the nids of records with
 * nonServerNotification false, an nid other than 0 or Long.MAX_VALUE, and a false
 * isNotificationReceived or isDataSynchronized flag. They set that flag inside the block given to
 * dataOrThrowException. markNotificationAsRead clears isDataSynchronized, so a later
 * syncNotificationData call reports that read. A status record in the agent status cache remembers
 * when an initial pull came back empty.
 */
package notifications2

import androidx.paging.DataSource
import app.cache.AgentNotificationsRepository as AgentNotificationsCache
import app.cache.AgentStatusCache
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.paging.ObjectBoxPagingSource
import app.paging.dataOrThrowException
import app.query.ERROR_MAPPER
import remote.ApiService as MasterServerApis
import app.util3.DateUtils2
import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import com.alveza.mhcpanel.data.models.entities.AgentNotifications_
import com.alveza.mhcpanel.data.models.entities.toAgentNotifications
import com.alveza.mhcpanel.data.models.request.RequestAgentNotifications
import com.alveza.mhcpanel.data.models.request.RequestMarkAsReceived
import com.alveza.mhcpanel.data.models.request.RequestNotificationMarkRead
import com.alveza.mhcpanel.data.models.response.notification.NotificationResponse
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class NotificationsRepositoryImpl @Inject constructor(
  private val dispatchers: AppCoroutineDispatchers,
  private val retrofitMasterServerApis: MasterServerApis,
  private val boxAgentNotifications: AgentNotificationsCache,
  private val boxAgentStatus: AgentStatusCache,
) : AgentNotificationsRepository {

  /**
   * Emits, on the IO dispatcher, the stored records whose nid is 0 and whose title is set, newest
   * createdAt first; records with any other nid are served by getNotificationsDataSourceFactory
   * instead.
   */
  override fun observeAgentNotifications(): Flow<List<AgentNotifications>> {
    val agentNotifications = boxAgentNotifications.queryBuilder()
      .order(AgentNotifications_.createdAt, QueryBuilder.DESCENDING)
      .equal(AgentNotifications_.nid, 0.toLong())
      .and()
      .notNull(AgentNotifications_.notificationTitle)
      .build()
    return boxAgentNotifications.observableFlow(agentNotifications, dispatchers.ioDispatcher)
  }

  override fun saveNotification(notifications: AgentNotifications) {
    boxAgentNotifications.saveNotification(notifications)
  }

  override suspend fun pullAgentNotifications(
    initialFetch: Boolean
  ): Any {
    // The order flag 0 sorts ascending, so an initial fetch sends the lowest stored server nid and
    // any other call the highest: with stored nids 5 to 20, the initial pull sends 5 and a refresh
    // sends 20.
    val localLastNid = if (initialFetch) {
      boxAgentNotifications.queryBuilder()
        .equal(AgentNotifications_.nonServerNotification, false)
        .order(AgentNotifications_.nid, 0)
        .build().findFirst()?.nid ?: 0L
    } else {
      boxAgentNotifications.queryBuilder()
        .equal(AgentNotifications_.nonServerNotification, false)
        .order(AgentNotifications_.nid, QueryBuilder.DESCENDING)
        .build().findFirst()?.nid
        ?: 0L
    }
    // With an empty store, this sends lastNid 0 with ascending false, even when
    // initialFetch is false.
    val isRefresh = localLastNid != 0L && !initialFetch
    val request = RequestAgentNotifications(
      lastNid = localLastNid,
      ascending = isRefresh
    )
    // The request goes out before the lastNotificationFetched check, so an initial fetch that is
    // already finished still calls the server but saves nothing and returns Any().
    val response = retrofitMasterServerApis.listNotifications(request)
    if (initialFetch) {
      val isFetched = boxAgentStatus.findFirst()?.lastNotificationFetched
      if (isFetched == true) {
        return Any()
      }
    }
    // lastNotificationFetched becomes true only when an initial fetch brings back an empty list;
    // from then on the check above makes every initial fetch return early. Without a status record
    // nothing is updated.
    return response.dataOrThrowException {
      boxAgentNotifications.saveAll(notificationList.map {
        it.toAgentNotifications()
      })
      val status = boxAgentStatus.findFirst()
      if (status != null) {
        boxAgentStatus.save(
          status.copy(
            pullNotification = false,
            lastNotificationFetched = notificationList.isEmpty() && initialFetch
          )
        )
      }
    }
  }

  override fun deleteNotifications(notificationId: List<AgentNotifications>) {
    // Locks the cache instance, so the removal cannot interleave with other code that synchronizes
    // on the same object.
    synchronized(boxAgentNotifications) {
      boxAgentNotifications.getBox().remove(notificationId)
    }
  }

  // Converts creation times that are still stored in milliseconds to seconds.
  override fun removeExpiredNotifications() {
    // A createdAt in milliseconds is far larger than the current time in seconds, so it passes
    // this filter; any seconds value later than now also matches and is converted again.
    boxAgentNotifications.queryBuilder().greater(
      AgentNotifications_.createdAt,
      DateUtils2.instance.millisToSeconds(System.currentTimeMillis()).toLong()
    ).build().find().map {
      it.copy(createdAt = DateUtils2.instance.millisToSeconds(it.createdAt).toLong())
    }.also(boxAgentNotifications::saveAll)
  }

  override fun getAllNotifications(): MutableList<AgentNotifications> {
    // Returns every stored record with no filter, local-only notifications included.
    val agentNotifications = boxAgentNotifications.queryBuilder().build().find()
    return agentNotifications
  }

  override suspend fun markAsReceived(): Any {
    // Local-only records and the nids 0 and Long.MAX_VALUE are never reported; with nothing left,
    // no request is sent.
    val unreceivedNids = boxAgentNotifications.queryBuilder()
      .equal(AgentNotifications_.isNotificationReceived, false)
      .and()
      .equal(AgentNotifications_.nonServerNotification, false)
      .and()
      .notEqual(AgentNotifications_.nid, 0L)
      .and()
      .notEqual(AgentNotifications_.nid, Long.MAX_VALUE)
      .build()
      .find()
    if (unreceivedNids.isEmpty()) {
      return Any()
    }
    val request = RequestMarkAsReceived(
      unreceivedNids.map { it.nid }
    )
    val response = retrofitMasterServerApis.markNotificationReceived(request)
    return response.dataOrThrowException {
      unreceivedNids.forEach { it.isNotificationReceived = true }
      boxAgentNotifications.saveAll(unreceivedNids)
    }
  }

  /**
   * Passes lastNid through unchanged and saves nothing locally; the caller gets the response data
   * directly.
   */
  override suspend fun fetchAgentNotifications(
    lastNid: Long,
    unreadOnly: Boolean,
  ): NotificationResponse {
    // unreadOnly travels as ascending.
    val request = RequestAgentNotifications(lastNid, ascending = unreadOnly)
    return retrofitMasterServerApis.listNotifications(request).dataOrThrowException()
  }

  /**
   * Counts every unread record that passes ERROR_MAPPER, local-only ones included, and always
   * wraps the count in Result.Success.
   */
  override fun observeUnreadCount(): Flow<Result<Int>> {
    val query = boxAgentNotifications.queryBuilder()
      .equal(AgentNotifications_.isMarkedAsRead, false)
      .filter(ERROR_MAPPER)
      .build()
    return boxAgentNotifications
      .observableFlow(query, dispatchers.computationDispatcher)
      .map { Result.Success(it.size) }
  }

  override fun getNotificationsDataSourceFactory(): DataSource.Factory<Int, AgentNotifications> {
    val query = boxAgentNotifications.queryBuilder()
      .order(AgentNotifications_.createdAt, QueryBuilder.DESCENDING)
      .notEqual(AgentNotifications_.nid, 0.toLong())
      .and()
      .notNull(AgentNotifications_.notificationTitle)
      .build()
    return ObjectBoxPagingSource.QueryDataSourceFactory(query)
  }

  override suspend fun syncNotificationData(): Any {

    // Same selection as markAsReceived but on isDataSynchronized, which markNotificationAsRead
    // resets; the nids go to the mark-read endpoint.
    val notificationIds = boxAgentNotifications.queryBuilder()
      .equal(AgentNotifications_.isDataSynchronized, false)
      .and()
      .equal(AgentNotifications_.nonServerNotification, false)
      .and()
      .notEqual(AgentNotifications_.nid, 0L)
      .and()
      .notEqual(AgentNotifications_.nid, Long.MAX_VALUE)
      .build()
      .find()
    if (notificationIds.isEmpty()) {
      return Any()
    }
    val request = RequestNotificationMarkRead(
      notificationIds.map { it.nid }.toMutableList()
    )
    val response = retrofitMasterServerApis.markNotificationRead(request)
    return response.dataOrThrowException {
      notificationIds.forEach { it.isDataSynchronized = true }
      boxAgentNotifications.saveAll(notificationIds)
    }
  }

  override fun resetSyncState() {
    val fetchedStatusRecord = boxAgentStatus.findFirst()
    // asyncUpdate is called only when a status record exists; with none, nothing happens.
    if (fetchedStatusRecord != null) {
      boxAgentStatus.asyncUpdate(true)
    }
  }

  /**
   * Matches on obId; when no record matches, nothing is saved, and Unit is returned either way.
   */
  override fun markNotificationAsRead(obId: Long): Any {
    boxAgentNotifications.queryBuilder()
      .equal(AgentNotifications_.obId, obId)
      .build()
      .findUnique()?.apply {
        isMarkedAsRead = true
        isDataSynchronized = false
      }?.also(boxAgentNotifications::saveNotification)
    return Unit
  }
}
