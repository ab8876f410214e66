/*
 * Owns one Socket.IO client connection to the configured server and relays its events into an
 * RxJava subject. connect() builds a fresh socket, passing a stored token and the app version code
 * in the query. It attaches handlers for connect, disconnect, errors, "connectAck" and "response",
 * then stores the socket. The handlers read and write this instance's socket, eventListener, gson
 * and dataVersion. startListening() sets the listening flag, then disconnects and detaches those
 * same handlers. Requests are wrapped as buffered Flowables whose emitters receive this service.
 */
package app.rmc

import android.content.Context
import android.content.SharedPreferences
import ad.ApiConfig
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.RmcEventType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.Subject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URLEncoder

class RmcSocketEventService(
    context: Context,
    prefFileName: String,
    config: BuildConfigData
) : RmcEventService {

    private val prefs: SharedPreferences = context.getSharedPreferences(prefFileName, 0)
    private val serverUrl = config.socketServerUrl
    /**
     * Null until the first connect(), and replaced by each later one.
     */
    @JvmField internal var socket: Socket? = null
    /**
     * Set by connect(). Handlers emit through it with a safe call, so events are dropped while it
     * is null.
     */
    @JvmField internal var eventListener: Subject<RmcEventType>? = null
    internal val gson : Gson = Gson()
    /**
     * Written by ResponseHandler2 when a response carries dataVersion; it stays empty until then.
     */
    @JvmField internal var dataVersion : String = ""
    /**
     * Connect events need no action, but keeping one listener instance lets it be attached and
     * detached by reference.
     */
    private val connectHandler = Emitter.Listener { }

    private val disconnectHandler = DisconnectListener(this)
    private val connectErrorHandler = ErrorListener(this)
    private val responseHandler = ResponseHandler2(this)
    private val connectAckHandler =ConnectAckHandler(this)

    /**
     * True after startListening() and reset to false by connect().
     */
    @JvmField internal var listening = false


    /**
     * Returns true only when a socket exists and is connected. Otherwise an existing socket
     * gets connect() and the call returns false.
     */
    override fun ensureConnected(): Boolean {
        if (socket != null) {
            if (!socket!!.connected()) {
                socket!!.connect()
            } else return true
        }
        return false }

    override fun startListening() {
        listening = true
        // Removal by reference works because connect() registers these exact listener instances.
        socket?.disconnect()
        socket?.off(Socket.EVENT_CONNECT, connectHandler)
        socket?.off(Socket.EVENT_DISCONNECT, disconnectHandler)
        socket?.off(Socket.EVENT_CONNECT_ERROR, connectErrorHandler)
        socket?.off(Socket.EVENT_CONNECT_TIMEOUT, connectErrorHandler)
        socket?.off("connectAck", connectAckHandler)
        socket?.off("response", responseHandler)
    }

    override fun connect(eventListener: Subject<RmcEventType>) {
        val options = IO.Options()
        // forceNew makes IO.socket create a new Manager instead of reusing one cached for the same
        // URL.
        options.forceNew = true
        // The token is URL-encoded so reserved characters survive inside the query string.
        options.query = "token=" +
                URLEncoder.encode(prefs.getString("UMT", "") ?: "", "UTF-8") +
                "&appVersionCode=" + ApiConfig.buildConfig.versionCode
        this.eventListener = eventListener
        listening = false
        val url: String = serverUrl
        // The old socket loses all its listeners before it disconnects, so its disconnect never
        // reaches disconnectHandler.
        this.socket?.off()
        this.socket?.disconnect()
        val socket: Socket = IO.socket(url, options)
        socket.on(Socket.EVENT_CONNECT, connectHandler)
        socket.on(Socket.EVENT_DISCONNECT, disconnectHandler)
        socket.on(Socket.EVENT_CONNECT_ERROR, connectErrorHandler)
        socket.on(Socket.EVENT_CONNECT_TIMEOUT, connectErrorHandler)
        socket.on("connectAck", connectAckHandler)
        socket.on("response", responseHandler)
        socket.connect()
        // Each connect replaces the stored socket after the previous one is released.
        this.socket = socket
    }


    override fun requestEvent(eventName: String, data: String): Flowable<String> {
        // BUFFER keeps every emitted string until downstream requests it.
        return Flowable.create<String>(RequestEventEmitter(eventName, data, this), BackpressureStrategy.BUFFER)

    }

    override fun requestEventWithTags(
        caseCode: String,
        answerList: ArrayList<String>,
        userId: String,
        airspanCode: String
    ): Flowable<String> {


        // A disconnected socket is asked to reconnect before the request. The Flowable is built
        // either way, and when there is no socket, nothing reconnects.
        if (socket != null) {
            if (!socket!!.connected()) {
                socket!!.connect()
            }
        }
        return Flowable.create<String>(NextQuestionEmitter(userId, this, airspanCode, caseCode, answerList), BackpressureStrategy.BUFFER)

    }

}
