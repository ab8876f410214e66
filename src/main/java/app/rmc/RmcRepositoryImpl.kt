/*
 * Forwards every connection and request call unchanged to the injected RmcEventService. The only
 * state it keeps itself is the training-shown flag, stored in a private SharedPreferences file
 * named by prefFileName.
 */
package app.rmc

import android.content.Context
import android.content.SharedPreferences
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.RmcEventType
import io.reactivex.Flowable
import io.reactivex.subjects.Subject

class RmcRepositoryImpl(
    context: Context,
    prefFileName: String,
    private val eventService: RmcEventService,
) : RmcRepository {

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(prefFileName, 0)
    override fun ensureConnected(): Boolean {
        return eventService.ensureConnected()
    }

    override fun startListening() {
        eventService.startListening()
    }

    override fun connect(eventListener: Subject<RmcEventType>) {
        eventService.connect(eventListener)
    }

    override fun requestEvent(eventName: String, payload: String): Flowable<String> {
        return eventService.requestEvent(eventName, payload)
    }

    override fun requestEventWithTags(
        caseCode: String,
        answerList: ArrayList<String>,
        userId: String,
        language: String
    ): Flowable<String> {
        return eventService.requestEventWithTags(caseCode, answerList, userId, language)
    }

    override fun markTrainingShown() {
        // apply() writes to disk asynchronously, but the in-memory value updates at once, so an
        // immediate isTrainingShown call already sees true.
        prefs.edit().putBoolean("IS_RMC_TRAINING_ONCE_SHOWN", true).apply()
    }

    override fun isTrainingShown(): Boolean {
        // Defaults to false, so a fresh install or cleared preferences reports the training as not
        // shown.
        return prefs.getBoolean("IS_RMC_TRAINING_ONCE_SHOWN", false)
    }
}
