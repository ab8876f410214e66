/*
 * Builds a paged stream of notification view states with section headers between them. A Pager
 * joins the repository's data source factory, turned into a paging source factory on
 * Dispatchers.IO, with a NotificationsRemoteMediator that receives both repositories. Each loaded
 * notification is mapped to a view state using its resolved deep link and the current language,
 * and separators are then inserted by comparing neighbouring items. Each call to createFlow builds
 * a new Pager.
 */
package app.notifications2

import javax.inject.Inject
import app.cache.AgentNotificationsRepository as BoxAgentNotificationsRepository
import app.interactor.ResultInteractor
import app.notification2.DeepLinkResolver
import app.paging.LanguageHelper
import app.util3.DateUtils2
import androidx.paging.ExperimentalPagingApi
import com.alveza.mhcpanel.data.models.payload.toNotificationPayload
import com.alveza.mhcpanel.domain.R
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState
import com.alveza.mhcpanel.domain.viewstate.toNotificationViewState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import notifications2.AgentNotificationsRepository
import notifications.paging.NotificationsRemoteMediator

@OptIn(ExperimentalPagingApi::class)
class ObserveNotificationsUseCase @Inject constructor(
    private val localeManager: LanguageHelper,
    private val notificationsRepository: AgentNotificationsRepository,
    private val boxAgentNotifications: BoxAgentNotificationsRepository
    ) :
        ResultInteractor<ObserveNotificationsUseCase.Params, NotificationAndOfferViewState>() {

    /**
     * Holds only the PagingConfig handed to the Pager, which controls page size and prefetching.
     */
    data class Params(val pagingConfig: PagingConfig)

    override fun createFlow(params: Params): Flow<androidx.paging.PagingData<NotificationAndOfferViewState>> {
        val pagingSourceFactory =
            notificationsRepository.getNotificationsDataSourceFactory().asPagingSourceFactory(Dispatchers.IO)
        /**
         * The null second argument is the initial key, so loading starts from the paging source's
         * default position.
         */
        return Pager(
            params.pagingConfig,
            null,
            NotificationsRemoteMediator(
                boxAgentNotifications,notificationsRepository
            ),
            pagingSourceFactory
        ).flow.map { pagingData ->
            pagingData.map { notification ->
                notification.toNotificationViewState(DeepLinkResolver.resolveDeepLink(notification.notificationAction, notification.toNotificationPayload()), localeManager.isEnglish())
            }
        }
            .map { pagingData ->
                // Header above the first item, and another where recent notifications give way to older ones
                pagingData.insertSeparators<NotificationAndOfferViewState.NotificationViewState, NotificationAndOfferViewState> { before, after ->
                    when {
                        // When no item follows, at the end of the list or in an empty list, no
                        // separator is added.
                        before == null && after == null -> null

                        after == null -> null

                        // At the top of the list, a recent first item gets the
                        // latest-notifications header. Otherwise the zero-notifications view comes
                        // first, carrying the latest, no-new and old titles.
                        before == null -> {
                            if (after.isRecent()) {
                                NotificationAndOfferViewState.NotificationHeaderViewState(
                                    R.string.latest_notifications_title
                                )
                            }
                            else NotificationAndOfferViewState.ZeroNotificationViewState(
                                R.string.latest_notifications_title,
                                R.string.no_new_notifications_title,
                                R.string.no_new_notifications_desc,
                                R.string.old_notifications_title,
                            )
                        }
                        // Example: for items that are recent, recent, then not recent, a header
                        // goes above the first item and an old-notifications header goes between
                        // the second and third. No other pair gets one.
                        before.isRecent() && !after.isRecent() -> NotificationAndOfferViewState.NotificationHeaderViewState(
                            R.string.old_notifications_title
                        )
                        else -> null
                    }
                }
            }

    }

    /**
     * Converts the seconds-based createdAt with DateUtils2.secondsToMillis and passes it to
     * DateUtils2.isSameDay. Every separator choice above rests on this test alone.
     */
    private fun NotificationAndOfferViewState.NotificationViewState.isRecent() =
        DateUtils2.isSameDay(DateUtils2.secondsToMillis(this.createdAt))
}
