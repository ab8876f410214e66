/*
 * A shared lambda that does nothing, for places that need a () -> Unit callback.
 */
package app.ui3

val NoOpCallback: () -> Unit = {}
