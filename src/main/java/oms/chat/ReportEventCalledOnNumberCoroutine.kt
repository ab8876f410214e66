package oms.chat

import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.request.orders.RequestReportEventCalledOnNumber

@Suppress("FunctionName")
internal suspend fun ReportEventCalledOnNumberCoroutine(
    fenroLixViewModel: FenroLixViewModel,
    number: RequestReportEventCalledOnNumber
) {
    // Suspends until the interactor flow completes; only success is logged.
    Interactor.execute(fenroLixViewModel.reportCalledOnNumber, number).collect(
        ReportEventCollector
    )
}
