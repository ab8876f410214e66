/*
 * Reports a called-on-number event through the view model and collects every emitted state with
 * ReportEventCollector until the flow completes.
 */
package oms.chat

import com.alveza.mhcpanel.data.models.request.orders.RequestReportEventCalledOnNumber

@Suppress("FunctionName")
internal suspend fun ReportEventCalledOnNumberCoroutine(
    fenroLixViewModel: FenroLixViewModel,
    number: RequestReportEventCalledOnNumber
) {
    fenroLixViewModel.reportCalledOnNumber(number).collect(
        ReportEventCollector
    )
}
