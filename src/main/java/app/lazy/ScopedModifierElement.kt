/*
 * Compose modifier element that can be handed a ValueResolver through bindResolver.
 */
package app.lazy

import androidx.compose.ui.Modifier

interface ScopedModifierElement : Modifier.Element {
    fun bindResolver(resolver: ValueResolver)
}
