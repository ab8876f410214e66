/*
 * Supplies the activity's intent extras as a function returning a Bundle, reading the current
 * intent anew on every call.
 */
package app.language

import android.app.Activity
import android.os.Bundle

internal class ActivityIntentExtras(private val activity: Activity) : () -> Bundle {

    override fun invoke(): Bundle {
        val i = activity.intent
        val extras = if (i != null) {
            i.extras ?: throw IllegalStateException("Activity $activity has null extras in $i")
        } else {
            null
        }
        // This is null only when the intent itself was null, because null extras already threw
        // above.
        return extras ?: throw IllegalStateException("Activity $activity has a null Intent")
    }

}
