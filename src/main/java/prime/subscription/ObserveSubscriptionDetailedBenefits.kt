/*
 * Maps each UncertainCommonItem, whose data field carries a JSON detail payload, into a
 * detailed-benefits view state. The JSON is parsed with Gson, then the video, the title and every
 * item are converted to subscription display types.
 */
package prime.subscription

import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem
import com.alveza.mhcpanel.data.models.response.prime.benefits.SubscriptionDetailedBenefitsResponse
import com.alveza.mhcpanel.data.models.response.prime.plans.toSubscriptionImage
import com.alveza.mhcpanel.data.models.response.prime.plans.toSubscriptionText
import com.alveza.mhcpanel.data.models.response.prime.plans.toSubscriptionVideo
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionDetailedBenefitsViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ObserveSubscriptionDetailedBenefits(
    private val source: Flow<UncertainCommonItem>
): Flow<SubscriptionDetailedBenefitsViewState> by source.map({ response ->
    val data = Gson().fromJson<SubscriptionDetailedBenefitsResponse.Detail>(
        response.data, DetailedBenefitsDetailToken().type
    )

    SubscriptionDetailedBenefitsViewState(
        id = response.id,
        video = data.video.toSubscriptionVideo(),
        title = data.title.toSubscriptionText(),
        items = data.items.map { item ->
            SubscriptionDetailedBenefitsViewState.Item(
                icon = item.icon.toSubscriptionImage(),
                tag = item.tag?.toSubscriptionImage(),
                description = item.description.toSubscriptionText()
            )
        }
    )
})
