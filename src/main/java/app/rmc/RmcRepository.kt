/*
 * Repository contract that mirrors RmcEventService's connection and request methods. It adds a
 * persisted flag recording whether the training screen has been shown once.
 */
package app.rmc

import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.RmcEventType
import io.reactivex.Flowable
import io.reactivex.subjects.Subject

interface RmcRepository {

    fun ensureConnected(): Boolean
    fun startListening()
    fun connect(eventListener: Subject<RmcEventType>)
    fun requestEvent(s: String, data: String): Flowable<String>
    fun requestEventWithTags(caseCode: String, mOrientation: ArrayList<String>, userId: String, s: String):

            Flowable<String>

    /**
     * Once marked, isTrainingShown returns true until the stored preference is cleared.
     */
    fun markTrainingShown()
    fun isTrainingShown(): Boolean

}
