/*
 * Declares contact operations (loading, counting, an Int-keyed paged search), a session lookup
 * returning a string and flag pair, and resolving a coordinate with optional text into an address
 * string.
 */
package app.location

import com.google.android.gms.maps.model.LatLng
import com.alveza.mhcpanel.data.models.response.ContactResponse
import androidx.paging.PagingSource

interface ContactApi {

    suspend fun loadContacts(): Any

    fun findContact(query: String): PagingSource<Int, ContactResponse>

    suspend fun loadSession(): Pair<String, Boolean>

    suspend fun countContacts(value: String, flag: Boolean): Int

    suspend fun resolveAddress(location: Pair<LatLng, String?>): String

}
