/*
 * Function object that, when invoked on any thread, queues a DispatchRunnable holding the payload,
 * the poster and 6 on the main looper.
 */
package app.di.providers

import android.os.Handler
import android.os.Looper
import app.tasks.DispatchRunnable
import com.alveza.mhcpanel.data.models.payload.flyy.FlyyNotificationPayload

class ShowFlyyNotificationAction(
    private val payload: FlyyNotificationPayload,
    private val notifier: FlyyNotificationPoster,
) : () -> Unit {

    override fun invoke() {
        Handler(Looper.getMainLooper()).post(DispatchRunnable(payload, notifier, 6))
    }
}
