@file:JvmName("DownloadLedgerResponseKt")

package com.alveza.mhcpanel.data.models.response.ledger.transactions

import com.alveza.mhcpanel.data.models.request.ledger.DownloadLedgerRequest

/**
 * Extension to convert [DownloadLedgerResponse.DownloadLedgerCookie] to [DownloadLedgerRequest.DownloadLedgerCookie]
 */
fun DownloadLedgerResponse.DownloadLedgerCookie.toRequestCookie() = DownloadLedgerRequest.DownloadLedgerCookie(feed, timeOut)
