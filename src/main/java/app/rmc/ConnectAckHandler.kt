/*
 * Handles the connection acknowledgement. When its second argument is a JSON object whose status
 * equals 0, it pushes OnConnect into the service's event subject.
 */
package app.rmc

import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnConnect
import io.socket.emitter.Emitter
import org.json.JSONObject

internal class ConnectAckHandler(private val socketService: RmcSocketEventService) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        if (args.size > 1) {
            val jsonObject = args[1] as JSONObject
            val status = jsonObject.opt("status")
            if (status != null) {
                // The equality is against a boxed Int 0, so a status held as a Long or as the
                // string "0" does not match.
                if (status == 0) {
                    socketService.eventListener?.onNext(OnConnect)
                }
            }
        }
    }

}
