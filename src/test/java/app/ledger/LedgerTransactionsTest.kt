package app.ledger

import androidx.paging.PagingSource
import app.service2.WalletRepository
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.data.models.request.ledger.LedgerTransactionsRequest
import com.alveza.mhcpanel.data.models.response.ledger.transactions.LedgerTransaction
import com.alveza.mhcpanel.data.models.response.ledger.transactions.LedgerTransactionsResponse
import com.alveza.mhcpanel.domain.viewstate.ledger.toLedgerTransactionViewState
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LedgerTransactionsTest {

    private inline fun <reified T> answering(name: String, crossinline answer: (Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name != name) throw UnsupportedOperationException(method.name)
            answer(args ?: emptyArray())
        } as T

    private val settings = answering<SettingsStore>("getPreferredLanguage") { "hi" }
    private val buildConfig = BuildConfigData(
        false, false, "app", BuildType.RELEASE, 42, "4.2", 1, "", "", "", "", "", "", ""
    )

    private fun transaction(id: Long, ts: Long) = LedgerTransaction(
        id, "CREDIT", null, 0.0, 10.0, null, "recharge", 1, "wallet", "Recharge", ts, "A", "99", "k$id"
    )

    private fun seconds(year: Int, month: Int, day: Int) = Calendar.getInstance().run {
        clear(); set(year, month, day, 12, 0); timeInMillis / 1000
    }

    @Test
    fun pagesAskTheRepositoryForTheTabAndStopOnAnEmptyPageOrAFailure() = runBlocking {
        val requests = mutableListOf<LedgerTransactionsRequest>()
        var fail = false
        val wallet = answering<WalletRepository>("getLedgerTransactions") {
            requests += it[0] as LedgerTransactionsRequest
            if (fail) throw IllegalStateException("offline")
            LedgerTransactionsResponse(if (requests.size == 1) listOf(transaction(1, 100)) else emptyList())
        }
        val source = LedgerTransactionsPagingSource("credit", wallet, settings, buildConfig)

        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(1L), first.data.map { it.txnId })
        assertNull(first.prevKey)
        assertEquals(1, first.nextKey)
        assertEquals(LedgerTransactionsRequest(42, 0, 20, "credit", "hi"), requests[0])

        val last = source.load(PagingSource.LoadParams.Append(1, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(0, last.prevKey)
        assertNull(last.nextKey)

        fail = true
        val failed = source.load(PagingSource.LoadParams.Append(2, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(emptyList<LedgerTransaction>(), failed.data)
        assertNull(failed.nextKey)
    }

    @Test
    fun aMonthHeadingOpensTheListAndEachEarlierMonth() {
        val fetch = FetchLedgerTransactions(answering("none") { null }, settings, buildConfig)
        val march = transaction(1, seconds(2026, Calendar.MARCH, 20)).toLedgerTransactionViewState()
        val earlyMarch = transaction(2, seconds(2026, Calendar.MARCH, 2)).toLedgerTransactionViewState()
        val february = transaction(3, seconds(2026, Calendar.FEBRUARY, 27)).toLedgerTransactionViewState()

        assertEquals(fetch.formatMonthYear(march.txnTs), LatestTransactionHeader(fetch, null, march).createHeader()?.header)
        assertNull(LatestTransactionHeader(fetch, march, earlyMarch).createHeader())
        assertEquals("k3", LatestTransactionHeader(fetch, earlyMarch, february).createHeader()?.dukey)
        assertNull(LatestTransactionHeader(fetch, february, null).createHeader())
    }
}
