/*
 * Replays a list of remotely configured analytics events through the dashboard fragment's tracking
 * sinks, then clears the pending events on the view model. Each event's parameters become string
 * entries in a fresh Bundle, and its platform string picks the sink.
 */
package pharmacy.dashboard

import android.os.Bundle
import app.dashboard.markPendingRemoteAppEventsClear
import com.alveza.mhcpanel.data.models.response.UserPropertiesResponse
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class AnalyticsEventsHandler(
    private val fragment: PharmacyDashboardFragment,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val value = p1 as List<UserPropertiesResponse.Events>
        value.forEach { items ->
            val bundle = Bundle()
            items.eventParams?.forEach {
                bundle.putString(it.key, it.value)
            }
            // Platforms other than these three are skipped with no error, though their Bundle was
            // still built.
            when (items.eventPlatform) {
                "moengage" -> fragment.firebaseAnalyticHelper.trackEvent(items.eventName, bundle)
                "firebase" -> fragment.firebaseAnalyticHelper.logEvent(items.eventName, bundle)
                "facebook" -> fragment.logFacebookEvent(items.eventName, bundle)
            }
        }
        val viewModel = fragment.viewModel
        // Clearing runs on the IO dispatcher, launched only after every event in the list was
        // handed to its sink.
        viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher) {
            viewModel.markPendingRemoteAppEventsClear()
        }
    }
}
