/*
 * Runs the use case that fetches the distributor's earnings for the previous day, with Unit as
 * input.
 */
package app.dashboard

suspend fun DashboardViewModel.fetchDistributorYesterdayEarnings() {
    fetchDistributorYesterdayEarningsUseCase.invoke(Unit)
}
