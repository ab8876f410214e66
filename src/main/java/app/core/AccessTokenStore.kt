/*
 * Caches an access token as a JSON string in app-private shared preferences, and saveToken
 * overwrites whatever string the fixed key held before.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences

import com.facebook.AccessToken

import org.json.JSONException

class AccessTokenStore {

    val prefs: SharedPreferences =
        FacebookSdk.getApplicationContext().getSharedPreferences(
            "com.facebook.AccessTokenManager.SharedPreferences",
            Context.MODE_PRIVATE
        )

    val tokenCacheLock = TokenCacheLock()

    fun saveToken(accessToken: AccessToken) {
        try {
            val jsonObject = accessToken.toJSONObject()
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // without reporting whether the write succeeded.
            prefs.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", jsonObject.toString()).apply()
        } catch (e: JSONException) {
            // A token that can't be serialized is simply not cached.
        }
    }

    class TokenCacheLock

}
