/*
 * Shared no-op callback; invoking it does nothing at all.
 */
package app.brironex.preview

val EmptyPrimaryAction: () -> Unit = {}
