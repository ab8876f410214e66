/*
 * Wraps an upstream flow of delivery-option lists and turns each emitted list into view states for
 * the current moment. Each list first drops options whose hour range leaves out the current hour.
 * Options with a nonzero delta then get a clock-time label, and every remaining option is wrapped
 * in a view state. The flow is cold: each collect call subscribes upstream again through a new
 * MappingCollector, and the mapping runs once per upstream emission.
 */
package app.deliveryoptions

import app.util3.DateUtils2
import com.alveza.mhcpanel.data.models.entities.OrderDeliveryOptions
import com.alveza.mhcpanel.domain.viewstate.deliveryoptions.DeliveryOptionsViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class DeliveryOptionsFlow(
    private val upstream: Flow<List<OrderDeliveryOptions>>,
    private val useCase: ObserveDeliveryOptionsUseCase,
) :
    Flow<List<DeliveryOptionsViewState>> {
    /**
     * Sits between upstream and the downstream collector, mapping each list before passing it on.
     */
    class MappingCollector(
        private val collector: FlowCollector<List<DeliveryOptionsViewState>>,
        private val useCase: ObserveDeliveryOptionsUseCase,
    ) :
        FlowCollector<List<OrderDeliveryOptions>> {
        override suspend fun emit(value: List<OrderDeliveryOptions>) {
            // The clock is read once here for the hour filter; each delivery label below reads the
            // clock again.
            val timeMillis = System.currentTimeMillis()

            // The hour comes from splitting the "HH:mm" text, so "14:05" gives 14, in the 0 to 23
            // range used by the range check.
            val formattedHour =
                DateUtils2.formatMillis(
                    "HH:mm",
                    timeMillis,
                    false,
                ).split(":").get(0).toInt()

            // Keep options without an hour range, or whose range [start, end] contains the current hour
            val filteredByHourRange = value.filter { item ->
                item.hourRange?.let { range ->
                    formattedHour in range[0]..range[1]
                } != false
            }
            // Only options with a nonzero delta get a new deliveryTime, set in place on the
            // upstream objects; zero-delta options keep their existing value.
            for (optionItem in filteredByHourRange) {
                if (optionItem.delta != 0) {
                    // Delta is in seconds, scaled to millis, so at 14:05 a delta of 5400 gives
                    // 15:35, shown as 03:35 PM.
                    val epochTime =
                        System.currentTimeMillis() + (optionItem.delta * 1000)
                    val humanReadableDeliveryTime = DateUtils2.formatMillis(
                        "hh:mm a",
                        epochTime,
                        false,
                    )
                    // Uppercasing makes the AM/PM marker uppercase whatever case the formatter
                    // used.
                    optionItem.deliveryTime = humanReadableDeliveryTime.uppercase(Locale.getDefault())
                }
            }

            val list =
                filteredByHourRange.map { DeliveryOptionsViewState(it, false) }

            // An empty list is still emitted when no option passes the filter.
            collector.emit(list)
        }
    }

    override suspend fun collect(collector: FlowCollector<List<DeliveryOptionsViewState>>) {
        upstream.collect(
            MappingCollector(
                collector,
                useCase,
            ),
        )
    }
}
