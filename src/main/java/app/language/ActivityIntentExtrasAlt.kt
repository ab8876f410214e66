/*
 * Works the same way as the other extras provider: each call reads the activity's current intent
 * and returns its extras Bundle.
 */
package app.language

import android.app.Activity
import android.os.Bundle

internal class ActivityIntentExtrasAlt(private val activity: Activity) : () -> Bundle {

    override fun invoke(): Bundle {
        val i = activity.intent
        val extras = if (i != null) {
            i.extras ?: throw IllegalStateException("Activity $activity has null extras in $i")
        } else {
            null
        }
        // A null extras Bundle throws earlier, so a null here means the intent was missing.
        return extras ?: throw IllegalStateException("Activity $activity has a null Intent")
    }

}
