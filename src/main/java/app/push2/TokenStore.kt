/*
 * Contract for reading push state, registering, and storing or reading a push token.
 */
package app.push2

import app.model.PushState

interface TokenStore {
    fun getPushState(): PushState
    fun register(): Boolean
    fun setToken(token: String)
    fun getToken(): String?
}
