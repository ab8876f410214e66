/*
 * Downloads the ledger on the IO dispatcher and polls until the server stops sending a cookie.
 * Each response that carries a cookie leads to a wait and a new request. The first response with
 * no cookie ends the chain and returns its compressed text, or an empty string when that is null.
 */
package app.ledger

import javax.inject.Inject
import com.alveza.mhcpanel.data.models.request.ledger.DownloadLedgerRequest
import com.alveza.mhcpanel.data.models.response.ledger.transactions.DownloadLedgerResponse
import com.alveza.mhcpanel.data.models.response.ledger.transactions.toRequestCookie
import app.dispatchers.AppCoroutineDispatchers
import app.service2.WalletRepository
import buildinfo.BuildConfigData
import app.interactor.InvokeResultInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DownloadLedgerUseCase @Inject constructor(
	private val dispatchers: AppCoroutineDispatchers,
	private val walletRepository: WalletRepository,
	private val sehatSathiBuildConfig: BuildConfigData,
) : InvokeResultInteractor<DownloadLedgerRequest, String>() {
	override suspend fun execute(params: DownloadLedgerRequest): String {
		return withContext(dispatchers.ioDispatcher) {
			val resp = walletRepository.downloadLedger(params)
			fetchUntilCookieIsNull(params.timeFilter, resp)
		}
	}
	
	// While the response carries a cookie, wait its time-out (in seconds) and ask again with it.
	private suspend fun fetchUntilCookieIsNull(
		timeFilter: String,
		response: DownloadLedgerResponse,
	): String =
		response.cookie?.let {
			// Seconds become milliseconds for delay, so a timeOut of 3 waits 3000 ms.
			delay(it.timeOut * 1000)
			// Only timeFilter comes from the caller's request; the version code is read from the
			// build config on each retry.
			val req = DownloadLedgerRequest(sehatSathiBuildConfig.versionCode, timeFilter, response.cookie?.toRequestCookie())
			fetchUntilCookieIsNull(timeFilter, walletRepository.downloadLedger(req))
		} ?: (response.compressed ?: "")
}
