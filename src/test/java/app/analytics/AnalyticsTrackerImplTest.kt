package app.analytics

import android.os.Bundle
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import analytics2.AnalyticsTracker as AnalyticsReporter
import app.analytics3.AnalyticsTracker as EventLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTrackerImplTest {

    /** Every call that reaches the reporting and event-log destinations, in order. */
    private val calls = mutableListOf<String>()
    private val bundles = mutableListOf<Bundle?>()

    private inline fun <reified T> recording(prefix: String): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, args ->
        calls += "$prefix.${method.name}(${args.orEmpty().filter { it !is Bundle }.joinToString()})"
        args.orEmpty().filterIsInstance<Bundle?>().forEach { bundles += it }
        null
    } as T

    private val tracker = AnalyticsTrackerImpl(recording<AnalyticsReporter>("reporter"), recording<EventLogger>("log"))

    @Test
    fun homeDeliveryGoesToTheUiEventAndBothDestinationsWithOneStatus() {
        tracker.trackHomeDeliverySelected(40, null)

        assertEquals(
            listOf(
                "reporter.logUiEvent(Home Delivery Available, Clicked)",
                "reporter.logEvent(home_delivery_selected)",
                "reporter.trackEvent(home_delivery_selected)",
            ),
            calls
        )
        assertEquals(listOf("Not Specified"), bundles.map { it?.getString("home_delivery_status") }.distinct())
        assertEquals(40, bundles.first()!!.getInt("home_delivery_amount"))

        bundles.clear()
        tracker.trackHomeDeliverySelected(40, false)
        assertEquals("No", bundles.first()!!.getString("home_delivery_status"))
    }

    @Test
    fun theEventLogIsFlushedOnlyAfterTheDashboardEventAndGetsTheCardSale() {
        tracker.trackLordeNixToAgentDashboard()
        assertEquals("log.flush()", calls.last())
        assertEquals(4, calls.size)

        calls.clear()
        tracker.trackHealthCardPlanSold(JSONObject())
        assertEquals("log.logEvent(aayu_card_sale, {})", calls.first())
        assertEquals(listOf("reporter.logEvent(aayu_card_plan_sold, null)", "reporter.trackEvent(aayu_card_plan_sold, null)"), calls.drop(1))
    }

    @Test
    fun aNullablePropertyReachesBothUserDestinations() {
        tracker.syncUserProperty("plan", null)

        assertEquals(listOf("reporter.setUserProperty(plan, null)", "reporter.trackAttribute(plan, null)"), calls)
    }
}
