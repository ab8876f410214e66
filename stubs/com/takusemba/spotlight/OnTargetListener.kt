/* Stand-in for the takusemba Spotlight library (not served here): a target's start and end. */
package com.takusemba.spotlight

interface OnTargetListener {
    fun onStarted()
    fun onEnded()
}
