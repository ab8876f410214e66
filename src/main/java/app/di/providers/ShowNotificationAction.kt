/*
 * Function object that, when invoked on any thread, queues a p_2 built from the payload, the
 * handler and 15 onto the main looper for the main thread.
 */
package app.di.providers

import android.os.Handler
import android.os.Looper
import androidx.window.layout.p_2
import com.alveza.mhcpanel.data.models.payload.NotificationPayload

class ShowNotificationAction(
    private val payload: NotificationPayload,
    private val notifier: NotificationHandler,
) : () -> Unit {

    override fun invoke() {
        Handler(Looper.getMainLooper()).post(
            p_2(
                payload,
                notifier,
                15,
            ),
        )
    }
}
