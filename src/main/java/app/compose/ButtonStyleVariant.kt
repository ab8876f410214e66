/*
 * Closed set of three singleton button styles with no data, told apart only by identity.
 */
package app.compose

sealed interface ButtonStyleVariant {
        object PrimaryButtonStyle : ButtonStyleVariant
        object SecondaryButtonStyle : ButtonStyleVariant
        object TertiaryButtonStyle : ButtonStyleVariant
}
