/*
 * Turns each emitted list of agent notifications into the rows a notification screen shows, then
 * passes them downstream. Each item becomes a view state with a resolved deep link and the current
 * language. The items are then split by creation time into today's and older ones, and each group
 * keeps its input order. The output is a latest header, then today's items or a zero-state row,
 * then an old header and the older items, but only when older items exist.
 */
package app.notifications2

import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import com.alveza.mhcpanel.data.models.payload.toNotificationPayload
import com.alveza.mhcpanel.domain.R
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState
import com.alveza.mhcpanel.domain.viewstate.toNotificationViewState
import app.notification2.DeepLinkResolver
import app.util3.DateUtils2
import kotlinx.coroutines.flow.FlowCollector

internal class OfferNotificationsCollector(
    private val downstream: FlowCollector<List<NotificationAndOfferViewState>>,
    private val useCase: ObserveOfferNotificationsUseCase,
) : FlowCollector<List<AgentNotifications>> {
    override suspend fun emit(value: List<AgentNotifications>) {

        val finalList =
            if (value.isEmpty()) {
                // An empty input emits an empty list, with no headers and no zero-state row.
                listOf()

            } else {
                // The deep link comes from the notification's action and payload, and isEnglish()
                // is queried once per item.
                val list = value.map {
                    val deeplink = DeepLinkResolver.resolveDeepLink(
                        it.notificationAction,
                        it.toNotificationPayload()
                    )
                    it.toNotificationViewState(
                        deeplink,
                        useCase.localeManager.isEnglish()
                    )
                }

                val oldNotifications = mutableListOf<NotificationAndOfferViewState>()

                val todayNotifications = mutableListOf<NotificationAndOfferViewState>()

                // createdAt is in seconds and is converted to milliseconds before the check. The
                // second pass below uses the negated test, so each item lands in exactly one of
                // the two lists.
                list.forEach {
                    val notification = it.createdAt
                    if (DateUtils2.isSameDay(DateUtils2.secondsToMillis(notification)))
                        todayNotifications.add(it)
                }



                list.forEach {
                    val notification = it.createdAt
                    if (!DateUtils2.isSameDay(DateUtils2.secondsToMillis(notification)))
                        oldNotifications.add(it)
                }

                val finalList = mutableListOf<NotificationAndOfferViewState>()

                finalList.add(
                    NotificationAndOfferViewState.NotificationHeaderViewState(
                        R.string.latest_notifications_title
                    )
                )
                // For example, three items with one from today give five rows: the latest header,
                // that item, the old header and the two older items.
                if (todayNotifications.isEmpty())
                    finalList.add(
                        NotificationAndOfferViewState.ZeroNotificationViewState(
                            headerRes = R.string.no_new_notifications_title_offers,
                            messageRes = R.string.no_new_notifications_desc_offers
                        )
                    )
                else
                    finalList.addAll(todayNotifications)


                if (oldNotifications.isNotEmpty()) {
                    finalList.add(
                        NotificationAndOfferViewState.NotificationHeaderViewState(
                            R.string.old_notifications_title
                        )
                    )
                    finalList.addAll(oldNotifications)
                }
                finalList
            }


        downstream.emit(finalList)
    }

}
