/*
 * No-op default for BottomSheetState.dismissAction when no dismiss handler exists.
 */
package app.brironex.preview

val EmptyDismissAction: () -> Unit = {}
