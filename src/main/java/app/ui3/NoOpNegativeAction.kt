/*
 * Shared do-nothing default for the negative-button callback of createAlertDialog.
 */
package app.ui3

internal val NoOpNegativeAction: () -> Unit = {}
