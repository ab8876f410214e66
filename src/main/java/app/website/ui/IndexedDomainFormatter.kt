package app.website.ui

// Builds a list item key from the item's position and its domain.
val IndexedDomainFormatter: (Int, EditStoreWebsiteViewState.SuggestedDomain) -> String =
    { index, item -> "$index ${item.domain}" }
