/*
 * Reacts to each new push token by passing it to AppsFlyer's uninstall tracking and sending it to
 * the server through FirebaseTokenAction on the IO dispatcher. Before a new send is launched in
 * GlobalScope, the previous job is cancelled if it is still active, so only the latest send keeps
 * running.
 */
package app.factories

import android.content.Context
import com.appsflyer.AppsFlyerLib
import common.PushToken
import app.auth.model.cancelIfActive
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dispatchers.AppCoroutineDispatchers
import tokenlistener.TokenAvailableListener
import firebase.work.FirebaseTokenAction
import javax.inject.Inject

class PushTokenListener @Inject constructor(
    private val sendTokenToServerUseCase: FirebaseTokenAction,
    private val dispatchers: AppCoroutineDispatchers,
    private val context: Context
) : TokenAvailableListener {

    /**
     * Holds the most recent send job so the next token can cancel it; it stays null until the
     * first token arrives.
     */
    private var job: Job? = null

    override fun onTokenAvailable(token: PushToken) {
        // token.value is cast to String, so a non-String value throws before any send starts.
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token.value as String)
        job.cancelIfActive()
        job = GlobalScope.launch(dispatchers.ioDispatcher) { sendTokenToServerUseCase(token.value) }
    }
}
