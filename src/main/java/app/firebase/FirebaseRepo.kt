/*
 * Declares suspend operations to fetch, register and delete a token, plus cleanup of listeners.
 */
package app.firebase

interface FirebaseRepo {
    suspend fun deleteToken()

    suspend fun fetchToken()

    fun clearListeners()

    suspend fun registerToken(token: String?)
}
