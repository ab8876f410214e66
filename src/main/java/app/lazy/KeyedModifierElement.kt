/*
 * Compose modifier element that carries a value together with a deferred key of the same type.
 */
package app.lazy

import androidx.compose.ui.Modifier

interface KeyedModifierElement<T>  : Modifier.Element {
    val value: T
    val key: FunctionDeferredValue<T>
}
