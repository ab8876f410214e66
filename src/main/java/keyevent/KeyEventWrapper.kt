/*
 * Holds one KeyEvent; toString names it KeyEvent rather than KeyEventWrapper.
 */
package keyevent

import android.view.KeyEvent

/**
 * Wraps a platform [KeyEvent].
 */
data class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
