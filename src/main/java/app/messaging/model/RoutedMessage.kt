/*
 * intent is a plain constructor parameter, not a stored property.
 */
package app.messaging.model

import android.content.Intent
import core.Owner
import requests.Request

class RoutedMessage(

    val owner: Owner?,
    val request: Request<*>?,
    intent: Intent?,
    val requestCode: Int
)
