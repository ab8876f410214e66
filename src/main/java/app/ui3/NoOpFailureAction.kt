/*
 * Shared do-nothing default for the optional onFailure callback of loadLottieAnimation.
 */
package app.ui3

internal val NoOpFailureAction: () -> Unit = {}
