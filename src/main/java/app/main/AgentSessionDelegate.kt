/*
 * Implements the sign-in delegate: sign-in and logout events are exposed as LiveData, and logout
 * wipes local session data. Session presence and guest status both come from the authSecret string
 * in SettingsStore, which isGuest parses as Agent JSON through AgentTypeToken. logout tears down
 * network calls, storage, notifications and background work before it clears preferences and
 * invokes the logout use case.
 */
package app.main

import javax.inject.Inject
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.signin.DorreLioDelegate
import app.agentauth3.ApiClients
import app.events.ValueHolder
import app.livedata.postEvent
import app.livedata.setValueIfChanged
import app.patient.data.PatientDataStore
import app.patient.data.RealmConfigFactory
import app.settings.SettingsStore
import app.usecase.LogoutUserUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import io.objectbox.BoxStore
import io.realm.Realm
import buildinfo2.FileUtils

class AgentSessionDelegate @Inject constructor(
    private val navigator: LogoutUserUseCase,
    private val notificationManager: NotificationManagerCompat,
    private val agentPreferences: SettingsStore,
    private val workManagers: ApiClients,
    private val boxStore: BoxStore,
    private val cacheStore: WorkManager,
    private val context: Context
) : DorreLioDelegate {

    private val mutableLogoutState: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()
    private val mutableSignInState : MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()

    override fun showSignIn() {
        mutableSignInState.postEvent(true)
    }

    /**
     * Order matters here: in-flight calls on all three clients are cancelled first, then stored
     * data is deleted, and only at the end are the session cleared and navigator invoked, so the
     * use case runs after local state is gone.
     */
    override fun logout() {
        mutableLogoutState.setValueIfChanged(ValueHolder(true))
        workManagers.bearerClient.dispatcher.cancelAll()
        workManagers.authenticatedClient.dispatcher.cancelAll()
        workManagers.authTokenClient.dispatcher.cancelAll()
        boxStore.removeAllObjects()
        FileUtils.getFile(context, null, "agent pics", null)
            .deleteRecursively()
        notificationManager.cancelAll()
        // Locking the PatientDataStore instance keeps this deleteAll from overlapping other code
        // that locks the same object. A failing delete cancels the transaction, and the Realm is
        // closed either way.
        synchronized(PatientDataStore.getInstance()) {
            val realm = Realm.getInstance(RealmConfigFactory().createRealmConfiguration())
            try {
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()
            } catch (e: Exception) {
                realm.cancelTransaction()
            } finally {
                realm.close()
            }
        }
        // Work is cancelled before pruneWork so the cancelled entries are finished and can be
        // pruned.
        cacheStore.cancelAllWork()
        cacheStore.pruneWork()
        agentPreferences.clearSession()
        navigator.invoke(Unit)
    }

    override fun getSignInState(): LiveData<ValueHolder<Boolean>> = mutableSignInState

    override fun setPhoneNumber(phone: String?) {

    }

    override fun isGuest(): Boolean {
        // With a blank secret this returns false without calling Gson, so only a non-blank secret
        // is ever parsed.
        if(hasSession()) {
            val agent = Gson().fromJson<Agent>(agentPreferences.authSecret, AgentTypeToken().type)
            return agent.isGuest
        }
        return false
    }

    override fun hasSession(): Boolean {
        // isBlank means a secret made only of whitespace counts as no session.
        return !agentPreferences.authSecret.isBlank()
    }

    override fun getLogoutState(): LiveData<ValueHolder<Boolean>> = mutableLogoutState

}
