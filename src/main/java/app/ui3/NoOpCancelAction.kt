/*
 * Shared do-nothing default for the optional onCancel callback of loadLottieAnimation.
 */
package app.ui3

internal val NoOpCancelAction: () -> Unit = {}
