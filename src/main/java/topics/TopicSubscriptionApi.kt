package topics

/**
 * Subscribes the device to the push topics of the agent's kind and verification state.
 */
interface TopicSubscriptionApi {
    fun subscribeUnverifiedAgents()
    fun subscribeUnverifiedLabs()
    fun subscribeUnverifiedPharmacies()
    fun subscribeVerifiedLabs()
    fun subscribeVerifiedPharmacies()
    fun subscribeVerifiedAgents()
}
