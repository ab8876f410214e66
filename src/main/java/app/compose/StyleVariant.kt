/*
 * Closed set of four singleton styles with no data, compared by identity.
 */
package app.compose

sealed interface StyleVariant {
    object FilledStyle : StyleVariant
    object OutlinedStyle : StyleVariant
    object TextStyleVariant : StyleVariant
    object TonalStyle : StyleVariant
}
