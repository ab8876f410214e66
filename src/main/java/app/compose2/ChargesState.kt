/*
 * Three mutually exclusive states for the charges area: hidden, loading, or pricing with a loaded
 * ServiceChargeResponse.
 */
package app.compose2

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse

sealed interface ChargesState {
    object HiddenState : ChargesState
    object LoadingState : ChargesState
    data class Pricing(val charges: ServiceChargeResponse) : ChargesState
}
