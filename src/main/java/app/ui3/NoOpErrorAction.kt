/*
 * Shared do-nothing default for the optional onError callback of loadLottieAnimation.
 */
package app.ui3

internal val NoOpErrorAction: () -> Unit = {}
