/*
 * Runs the subscription nudges fetch and drains its flow with the app.events collect extension.
 */
package app.dashboard

import app.events.collect

internal suspend fun DashboardViewModel.fetchScreenSpecificNudges() {
    fetchSubscriptionNudges(Unit)
        .collect()
}
