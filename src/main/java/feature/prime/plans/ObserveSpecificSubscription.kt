/*
 * Copies each emitted plan configuration into the details state and its FAQs into faqItems.
 */
package feature.prime.plans

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun SubscriptionPlansViewModel.observeSpecificSubscription() {
    observeSubscriptionSpecificConfiguration.flow.collectLatest { result ->
        planDetailsState.update { result }
        // A null result empties the FAQ list.
        faqItems.update { result?.faqs ?: emptyList() }
    }
}
