/*
 * Declares enter and exit callbacks, each taking a ScrollEvent that may be null.
 */
package app.listeners

import app.events.ScrollEvent

interface ItemListener {
    fun onEnter(event: ScrollEvent?)
    fun onExit(event: ScrollEvent?)
}
