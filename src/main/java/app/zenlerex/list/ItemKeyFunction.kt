/*
 * Keys each document row by its id and ignores the list index.
 */
package app.zenlerex.list

internal val itemKey: (Int, ZenleRexViewState.Document) -> Any = { _, it -> it.id }
