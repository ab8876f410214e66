/*
 * Acts as a Paging RemoteMediator that fills a local store of AgentNotifications from the remote
 * notification repository. initialize checks whether any stored entry has a nonzero nid and
 * launches an initial refresh only when none exists. load asks nextPageKey for either a Long page
 * key or a ready MediatorResult. With a key, it fetches that page, maps and saves the entries, and
 * reports the end of pagination when the page comes back empty. IOException and HttpException
 * become MediatorResult.Error.
 */
package notifications.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.cache.AgentNotificationsRepository
import notifications2.AgentNotificationsRepository as NotificationRepository
import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import com.alveza.mhcpanel.data.models.entities.AgentNotifications_
import com.alveza.mhcpanel.data.models.entities.toAgentNotifications
import java.io.IOException
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class NotificationsRemoteMediator(
    private val boxNotifications: AgentNotificationsRepository,
    private val notificationsRepository: NotificationRepository
) : RemoteMediator<Int, AgentNotifications>() {

    override suspend fun initialize(): InitializeAction {

        // Entries with nid 0 are ignored here, so a store holding only such entries still triggers
        // the initial refresh.
        val latesentryFlow = boxNotifications.queryBuilder().apply {
            notEqual(AgentNotifications_.nid, 0L)
        }.build().find()

        return if (latesentryFlow.isNullOrEmpty()) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, AgentNotifications>
    ): MediatorResult {

        return try {
            val page = nextPageKey(loadType)
            // nextPageKey returns Any: a Long is a page key, and anything else is a MediatorResult
            // passed straight back, as for PREPEND or for APPEND with no usable stored entries.
            if (page is Long) {
                val notificationResponse = notificationsRepository.fetchAgentNotifications(page, false)

                // An empty page ends pagination; a nonempty page is saved and further APPEND loads
                // continue.
                val endOfPaginationReached = notificationResponse.notificationList.isEmpty()

                val agentNotificationsList = notificationResponse.notificationList.map {
                    it.toAgentNotifications()
                }

                boxNotifications.saveAll(agentNotificationsList)

                MediatorResult.Success(endOfPaginationReached)
            } else {
                page as MediatorResult
            }
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }


    fun nextPageKey(loadType: LoadType): Any {
        return when (loadType) {
            LoadType.REFRESH -> {
                // REFRESH always requests page key 0L, whatever is already stored.
                0L
            }
            LoadType.PREPEND -> {
                return MediatorResult.Success(true)
            }
            LoadType.APPEND -> {
                // For example, stored nids 120, 95 and 300 give key 95 for the next APPEND; with
                // no nonzero nids the result is Success(true), which stops appending.
                val agentNotification =
                    boxNotifications.queryBuilder().apply {
                        notEqual(AgentNotifications_.nid, 0L)
                    }
                        .build()
                        .find()

                // The smallest stored nid is the key of the next page
                agentNotification.minOfOrNull { it.nid } ?: MediatorResult.Success(true)
            }
        }
    }


}
