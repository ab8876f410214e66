/*
 * Shared do-nothing default for the optional onSuccess callback of loadLottieAnimation.
 */
package app.ui3

internal val NoOpSuccessAction: () -> Unit = {}
