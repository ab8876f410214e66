package jalrilix

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse
import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState
import app.interactor.ResultInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.paging.JalriLixPagingSource
import profile.shop.ProfileRepository
import app.settings.SettingsStore
import util.DateUtils
import java.util.Date

/**
 * Pages a tab's online payment transactions into view states, grouped by month with headers,
 * footers and day separators under one top header.
 */
class FetchJalriLix(
    private val agentPreference: SettingsStore,
    private val profileRepository: ProfileRepository,
    private val sehatSathiBuildConfig: BuildConfigData,
) : ResultInteractor<FetchJalriLix.Params>() {


    data class Params(
        val pagingConfig: PagingConfig,
        val tab: String
    )

    /**
     * The factory builds a new paging source on every call, as Pager needs a fresh one after each
     * invalidation.
     */
    override fun createFlow(params: Params): Flow<PagingData<JalriLixTransactionViewState>> {
        return Pager(
            config = params.pagingConfig,
            pagingSourceFactory = {
                JalriLixPagingSource(
                    agentPreference,
                    params.tab,
                    profileRepository,
                    sehatSathiBuildConfig
                )
            }
        ).flow.map { pagingDataDb ->
            pagingDataDb.map {
                // Timestamps are in seconds. They are converted to milliseconds, shifted from UTC
                // to IST, then turned back into seconds for formatting. The two labels differ only
                // in day and month order.
                JalriLixTransactionViewState.Transaction(
                    id = it.transactionId.orEmpty(),
                    statusLabel = it.payoutStatusLabel.orEmpty(),
                    category = it.payoutType,
                    categoryLabel = it.payoutTypeLabel.orEmpty(),
                    transactionTimeStamp = it.getTransactionDate(),
                    transactionTimeStampLabel = DateUtils.instance.epochToDateTimeFormattedString(
                        DateUtils.millisToSeconds(DateUtils.instance.convertUtcToIstTime(DateUtils.instance.secondsToMillis(it.getTransactionDate()))),
                        "dd MMM, yyyy"
                    ),
                    timeStampLabel = DateUtils.instance.epochToDateTimeFormattedString(
                        DateUtils.millisToSeconds(DateUtils.instance.convertUtcToIstTime(DateUtils.instance.secondsToMillis(it.getTransactionDate()))),
                        "MMM dd, yyyy"
                    ),
                    tdsAmount = it.tdsAmount,
                    transactionAmount = it.amount,
                    sehatSathiId = it.profileId,
                    sehatSathiName = it.profileName.orEmpty(),
                    sehatSathiProfilePic = it.profilePhotoUrl.orEmpty(),
                    eventType = it.eventType,
                    heldBy = it.heldBy,
                    incentiveProgramDescription = it.description,
                    type = it.payoutType.orEmpty()
                )
            }
        }.map { pagingData ->
            pagingData.insertSeparators { before: JalriLixTransactionViewState.Transaction?, after: JalriLixTransactionViewState.Transaction? ->

                val currentMonthYear =
                    formatMonthYear(before?.transactionTimeStamp ?: kotlin.run { 0L })
                // At the end of the list, the current time in seconds stands in for the next
                // item's month.
                val upcomingMonthYear =
                    formatMonthYear(after?.transactionTimeStamp ?: DateUtils.instance.timeStamp / 1000)
                // A separator at the start of the list or at a month change is a header or a
                // footer. Within a month it is a day separator.
                if ( before == null || currentMonthYear != upcomingMonthYear) {
                    if (before == null) {
                        // If after is also null, the header takes the current month and a zero
                        // timestamp. Only a "credit" item makes an incoming group, and any other
                        // or missing type counts as outgoing.
                        JalriLixTransactionViewState.MonthHeader(
                            transactionMonthYear = upcomingMonthYear,
                            transactionTimeStamp = after?.transactionTimeStamp ?: 0L,
                            groupedItemsType = if (after?.type == "credit"){
                                JalriLixTransactionViewState.ItemGroupType.INCOMING
                            } else {
                                JalriLixTransactionViewState.ItemGroupType.OUTGOING
                            }
                        )
                    } else if (after == null) {
                        // The end of the list always closes with a month footer.
                        JalriLixTransactionViewState.MonthFooter
                    } else {
                        JalriLixTransactionViewState.MonthHeader(
                            transactionMonthYear = upcomingMonthYear,
                            transactionTimeStamp = after.transactionTimeStamp,
                            groupedItemsType = if (after.type == "credit"){
                                JalriLixTransactionViewState.ItemGroupType.INCOMING
                            } else {
                                JalriLixTransactionViewState.ItemGroupType.OUTGOING
                            }
                        )
                    }
                } else {
                    if (before.transactionTimeStamp.toInt() != 0) {
                        val currentMonth = DateUtils.instance.getMonthFromDate(DateUtils.instance.secondsToMillis(before.transactionTimeStamp))
                        val upcomingMonth = DateUtils.instance.getMonthFromDate(DateUtils.instance.secondsToMillis(before.transactionTimeStamp).orDefaultZero())
                        if (currentMonth != upcomingMonth && !(before.type == "credit" && after?.type == "debit") && !(before.type == "debit" && after?.type == "credit")) {
                            JalriLixTransactionViewState.MonthFooter
                        } else {
                            JalriLixTransactionViewState.DaySeparator
                        }
                    } else {
                        // A zero timestamp counts as unknown and always gets a day separator.
                        JalriLixTransactionViewState.DaySeparator
                    }

                }
            }
        }.map {
            // SOURCE_COMPLETE adds the top header as soon as the paging source reaches the first
            // page, without waiting on a remote mediator.
            it.insertHeaderItem(
                item = JalriLixTransactionViewState.JalriLixHeader,
                terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE,
            )
        }
    }

    /**
     * Takes seconds. A value of 0 means no date and gives an empty label, and any other value
     * gives the full month name and year.
     */
    internal fun formatMonthYear(timeStamp: Long): String {
        return if (timeStamp == 0L) {
            ""
        } else {
            val postDate: Date = Date(DateUtils.instance.secondsToMillis(timeStamp))
            DateUtils.instance.createFormat("MMMM, yyyy")
                .format(postDate)
        }
    }

    /**
     * On-hold transactions with a non-zero createdOn are dated by createdOn, and all others by
     * txnTs. This date drives both the labels and the month grouping.
     */
    internal fun JalriLixResponse.OnlinePaymentTransaction.getTransactionDate(): Long {
        return if (isOnHoldType && createdOn != 0L) {
            createdOn
        } else {
            txnTs
        }
    }
}
