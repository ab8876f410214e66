/*
 * Pages one tab's payment transactions into view states and holds two date helpers. Each loaded
 * item is mapped to a transaction state, HeaderStateCombiner decides what goes between
 * neighbouring items, and the list header is placed first. The helpers pick a transaction's
 * timestamp and format a seconds timestamp as month and year.
 */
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
import app.util3.DateUtils2 as DateUtils
import javax.inject.Inject
import java.util.Date

/**
 * Pages a tab's online payment transactions into view states, with month headers between them
 * (HeaderStateCombiner) under one top header.
 */
class FetchJalriLix @Inject constructor(
    private val agentPreference: SettingsStore,
    private val profileRepository: ProfileRepository,
    private val sehatSathiBuildConfig: BuildConfigData,
) : ResultInteractor<FetchJalriLix.Params, JalriLixTransactionViewState>() {


    /**
     * The tab is handed to every paging source the pager creates.
     */
    data class Params(
        val pagingConfig: PagingConfig,
        val tab: String
    )

    override fun createFlow(params: Params): Flow<PagingData<JalriLixTransactionViewState>> {
        /**
         * The mapper and combiner are made once per createFlow call and shared by every page and
         * every refreshed source of the returned flow.
         */
        val transactionMapper = TransactionStateMapper()
        val headerCombiner = HeaderStateCombiner(this)
        /**
         * Pager calls the factory for each new generation, so a refresh gets a fresh source. The
         * combiner takes the later item first, as (after, before). The header appears once the
         * source has no earlier pages to load.
         */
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
        ).flow.map { pagingData ->
            // Each transaction is wrapped for the list, a month header goes between items of
            // different months, and the list's own header stands first.
            pagingData.map { transactionMapper.invoke(it) }
                .insertSeparators { before: JalriLixTransactionViewState.Transaction?, after: JalriLixTransactionViewState.Transaction? ->
                    headerCombiner(after, before)
                }
                .insertHeaderItem(
                    item = JalriLixTransactionViewState.JalriLixHeader,
                    terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE,
                )
        }
    }

    /**
     * Zero gives an empty string. Other values are read as seconds, turned into milliseconds and
     * formatted as full month name, comma, four-digit year.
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
     * On-hold transactions use createdOn when it is non-zero. All others, and on-hold ones whose
     * createdOn is 0, use txnTs.
     */
    internal fun JalriLixResponse.OnlinePaymentTransaction.getTransactionDate(): Long {
        return if (isOnHoldType && createdOn != 0L) {
            createdOn
        } else {
            txnTs
        }
    }
}
