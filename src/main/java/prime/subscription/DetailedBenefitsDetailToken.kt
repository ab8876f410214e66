package prime.subscription

import com.alveza.mhcpanel.data.models.response.prime.benefits.SubscriptionDetailedBenefitsResponse
import com.google.gson.reflect.TypeToken

// Captures the generic type of the detail payload for Gson deserialization.
internal class DetailedBenefitsDetailToken : TypeToken<SubscriptionDetailedBenefitsResponse.Detail>()
