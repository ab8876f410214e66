/*
 * Handles a tap on a suggested domain by clearing the submitting flag and the typed input, then
 * rewriting the suggestion list so only the tapped domain can be selected.
 */
package app.website.ui

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import app.provider2.EditStoreWebsiteViewModel

class DomainSelectionAdapter(private val receiver: EditStoreWebsiteViewModel) :
    (EditStoreWebsiteViewState.SuggestedDomain) -> Unit {
    override operator fun invoke(selectedDomain: EditStoreWebsiteViewState.SuggestedDomain) {
        receiver.setSubmitting(false)
        receiver.domainInput.update { "" }
        // Toggle the tapped domain and clear the selection of all others
        receiver.suggestedDomains.update { domains ->
            domains.toList().map { domain ->
                if (domain == selectedDomain) {
                    // Tapping an already selected domain flips it back to unselected, leaving no
                    // domain selected.
                    domain.copy(isSelected = !domain.isSelected)
                } else {
                    domain.copy(isSelected = false)
                }
            }.toImmutableList()
        }
    }
}
