/*
 * Declares the socket operations: checking or starting a connection, detaching listeners,
 * connecting with an event subject, and requests that return Flowable string streams.
 */
package app.rmc

import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.RmcEventType
import io.reactivex.Flowable
import io.reactivex.subjects.Subject

interface RmcEventService {

    fun ensureConnected(): Boolean
    fun startListening()
    fun connect(eventListener: Subject<RmcEventType>)
    fun requestEvent(s: String, data: String): Flowable<String>
    fun requestEventWithTags(caseCode: String, mOrientation: ArrayList<String>, userId:String, s: String): Flowable<String>


}
