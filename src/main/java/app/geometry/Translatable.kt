/*
 * Moves a given view by x and y offsets, each defaulting to zero.
 */
package app.geometry

import app.ads.BriroNexNudgeKey

interface Translatable {
    fun translate(view: BriroNexNudgeKey, x: Float = 0f, y: Float = 0f)
}
