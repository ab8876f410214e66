/*
 * Shared no-op handler, used as LedgerScreen's default additionalAction.
 */
package app.ledger2

val EmptyAction: () -> Unit = {}
