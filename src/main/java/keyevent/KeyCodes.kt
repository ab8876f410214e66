/*
 * Builds the Key values, which are plain Longs, for ten navigation and editing keys by passing
 * Android key codes through ComposableLambdas.keyOf once, when the object is first accessed. The
 * init block also calls keyOf on many other codes and discards those results, so any cost or side
 * effect of keyOf is paid for all of them at that moment.
 */
package keyevent

import android.view.KeyEvent

import input.ComposableLambdas

/**
 * A type alias, not a wrapper: any Long is accepted where a Key is expected, and keys compare by
 * numeric value.
 */
typealias Key = Long

object KeyCodes {
    /**
     * Each val is assigned exactly once in init, which the compiler requires before the object can
     * finish initializing.
     */
    val KeyBack: Key
    val KeyDirectionUp: Key
    val KeyDirectionDown: Key
    val KeyDirectionLeft: Key
    val KeyDirectionRight: Key
    val KeyDirectionCenter: Key
    val KeyTab: Key
    val KeyEnter: Key
    val KeyEscape: Key
    val KeyNumPadEnter: Key

    /**
     * If keyOf throws for any code here, the object fails to initialize, and later accesses to
     * KeyCodes throw as well.
     */
    init {
        // Every key code is converted in turn; only some of the results are kept.
        for (code in 0..3) ComposableLambdas.keyOf(code)
        // Kept values come from KeyEvent constants rather than literals, so they follow the
        // platform's key code numbering.
        KeyBack = ComposableLambdas.keyOf(KeyEvent.KEYCODE_BACK)
        for (code in 259..263) ComposableLambdas.keyOf(code)
        for (code in 280..283) ComposableLambdas.keyOf(code)
        ComposableLambdas.keyOf(5)
        ComposableLambdas.keyOf(6)
        KeyDirectionUp = ComposableLambdas.keyOf(KeyEvent.KEYCODE_DPAD_UP)
        KeyDirectionDown = ComposableLambdas.keyOf(KeyEvent.KEYCODE_DPAD_DOWN)
        KeyDirectionLeft = ComposableLambdas.keyOf(KeyEvent.KEYCODE_DPAD_LEFT)
        KeyDirectionRight = ComposableLambdas.keyOf(KeyEvent.KEYCODE_DPAD_RIGHT)
        KeyDirectionCenter = ComposableLambdas.keyOf(KeyEvent.KEYCODE_DPAD_CENTER)
        for (code in 268..271) ComposableLambdas.keyOf(code)
        for (code in 24..28) ComposableLambdas.keyOf(code)
        for (code in 7..16) ComposableLambdas.keyOf(code)
        ComposableLambdas.keyOf(81)
        ComposableLambdas.keyOf(69)
        ComposableLambdas.keyOf(17)
        ComposableLambdas.keyOf(70)
        ComposableLambdas.keyOf(18)
        for (code in 29..60) ComposableLambdas.keyOf(code)
        KeyTab = ComposableLambdas.keyOf(KeyEvent.KEYCODE_TAB)
        for (code in 62..65) ComposableLambdas.keyOf(code)
        KeyEnter = ComposableLambdas.keyOf(KeyEvent.KEYCODE_ENTER)
        ComposableLambdas.keyOf(67)
        ComposableLambdas.keyOf(112)
        KeyEscape = ComposableLambdas.keyOf(KeyEvent.KEYCODE_ESCAPE)
        for (code in 113..124) ComposableLambdas.keyOf(code)
        for (code in 277..279) ComposableLambdas.keyOf(code)
        ComposableLambdas.keyOf(68)
        ComposableLambdas.keyOf(71)
        ComposableLambdas.keyOf(72)
        ComposableLambdas.keyOf(76)
        ComposableLambdas.keyOf(73)
        ComposableLambdas.keyOf(74)
        ComposableLambdas.keyOf(75)
        for (code in 77..80) ComposableLambdas.keyOf(code)
        for (code in 82..84) ComposableLambdas.keyOf(code)
        for (code in 92..110) ComposableLambdas.keyOf(code)
        for (code in 188..203) ComposableLambdas.keyOf(code)
        ComposableLambdas.keyOf(125)
        for (code in 131..159) ComposableLambdas.keyOf(code)
        KeyNumPadEnter = ComposableLambdas.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER)
        for (code in 161..163) ComposableLambdas.keyOf(code)
        ComposableLambdas.keyOf(126)
        ComposableLambdas.keyOf(127)
        ComposableLambdas.keyOf(85)
        ComposableLambdas.keyOf(86)
        ComposableLambdas.keyOf(130)
        for (code in 87..90) ComposableLambdas.keyOf(code)
        ComposableLambdas.keyOf(128)
        ComposableLambdas.keyOf(222)
        ComposableLambdas.keyOf(129)
        ComposableLambdas.keyOf(226)
        for (code in 272..275) ComposableLambdas.keyOf(code)
        ComposableLambdas.keyOf(91)
        for (code in 164..187) ComposableLambdas.keyOf(code)
        for (code in 204..221) ComposableLambdas.keyOf(code)
        ComposableLambdas.keyOf(223)
        ComposableLambdas.keyOf(224)
        ComposableLambdas.keyOf(276)
        ComposableLambdas.keyOf(225)
        for (code in 229..258) ComposableLambdas.keyOf(code)
        for (code in 264..267) ComposableLambdas.keyOf(code)
        for (code in 284..288) ComposableLambdas.keyOf(code)
    }

    /**
     * Plain equality of the two Longs; no key-specific normalisation is applied.
     */
    fun isSameKey(key: Key, other: Key): Boolean = key == other
}
