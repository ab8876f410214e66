/*
 * Declares a single callback that receives a DragEvent, which may be null.
 */
package app.listeners

import app.events.DragEvent

interface EventListener {
    fun onEvent(event: DragEvent?)
}
