/*
 * Provides lazy-list item content that draws EditWebsiteCard at full width, passing it the view
 * state, both change callbacks, submit and the padding.
 */
package app.website.ui

import a1.x_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class EditWebsiteListItem(
    private val state: EditStoreWebsiteViewState,
    private val onWebsiteChanged: (String) -> Unit,
    private val onDomainChanged: (String, String) -> Unit,
    private val onSubmit: () -> Unit,
    private val contentPadding: x_2
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        EditWebsiteCard(
            Modifier.fillMaxWidth(),
            state,
            onWebsiteChanged,
            onDomainChanged,
            onSubmit,
            contentPadding
        )
    }
}
