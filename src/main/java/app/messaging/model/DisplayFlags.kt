/*
 * Two independent flags, both false unless set at construction.
 */
package app.messaging.model

class DisplayFlags(
    val primary: Boolean= false,
    val secondary: Boolean = false
)
