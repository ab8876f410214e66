/*
 * Shared do-nothing default for the positive-button callback of createAlertDialog.
 */
package app.ui3

internal val NoOpPositiveAction: () -> Unit = {}
