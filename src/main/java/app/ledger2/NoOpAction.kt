/*
 * No-op action used as LedgerInfo's default additionalAction.
 */
package app.ledger2

val NoOpAction: () -> Unit = {}
