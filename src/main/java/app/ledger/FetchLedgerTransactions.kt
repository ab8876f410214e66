/*
 * Builds a paged stream of ledger transactions for one tab. The Pager pulls pages from a
 * LedgerTransactionsPagingSource, and each item is mapped to a transaction view state.
 * LatestTransactionHeader then decides which separator, if any, goes between each pair of
 * neighbours. A single LedgerHeader is added at the top once the source reports nothing before its
 * first page. formatMonthYear supplies the month text from a timestamp.
 */
package app.ledger

import javax.inject.Inject
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import app.interactor.ResultInteractor
import app.service2.WalletRepository
import app.settings.SettingsStore
import app.util3.DateUtils2
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import com.alveza.mhcpanel.domain.viewstate.ledger.toLedgerTransactionViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Date

class FetchLedgerTransactions @Inject constructor(
	private val walletRepository: WalletRepository,
	private val agentPreferences: SettingsStore,
	private val sehatSathiBuildConfig: BuildConfigData,
) : ResultInteractor<FetchLedgerTransactions.Params, LedgerTransactionViewState>() {
	/**
	 * The factory lambda runs each time the Pager needs a fresh source, such as after
	 * invalidation, so every source gets the same tab and dependencies.
	 */
	override fun createFlow(params: Params): Flow<PagingData<LedgerTransactionViewState>> =
		Pager(
			params.pagingConfig,
			pagingSourceFactory = {
				LedgerTransactionsPagingSource(
					params.tabName,
					walletRepository,
					agentPreferences,
					sehatSathiBuildConfig
				)
			}
		).flow
			.map { pagingData -> pagingData.map { it.toLedgerTransactionViewState() } }
			.map { pagingData ->
				pagingData.insertSeparators<LedgerTransactionViewState.Transaction, LedgerTransactionViewState> { before, after ->
					// A month heading goes before the first transaction of each month
					LatestTransactionHeader(this, before, after).createHeader()
				}
			}
			.map { pagingData ->
				pagingData.insertHeaderItem(
					TerminalSeparatorType.SOURCE_COMPLETE,
					LedgerTransactionViewState.LedgerHeader
				)
			}
	
	/**
	 * A zero timestamp gives an empty string instead of a formatted month. Other values are
	 * converted by DateUtils2.secondsToMillis and printed as the full month name, a comma and a
	 * four-digit year.
	 */
	internal fun formatMonthYear(timeInUtc: Long) =
		if (timeInUtc == 0L)
			""
		else {
			val date = Date(DateUtils2.secondsToMillis(timeInUtc))
			DateUtils2.createFormat("MMMM, yyyy").format(date)
		}
	
	/**
	 * pagingConfig goes straight to the Pager, and tabName goes to every paging source it creates.
	 */
	data class Params(val pagingConfig: PagingConfig, val tabName: String)
}
