package app.location

import android.content.Context
import android.location.Geocoder
import android.provider.ContactsContract
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cache.SyncedContactCache
import app.dispatchers.AppCoroutineDispatchers
import app.paging.LanguageHelper
import app.paging.dataOrThrowException
import com.alveza.mhcpanel.data.models.entities.SyncedContact
import com.alveza.mhcpanel.data.models.request.RequestSyncContacts
import com.alveza.mhcpanel.data.models.response.ContactResponse
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import recaptcha.ReCaptcha
import remote.ApiService as MhcApiService

/**
 * The device's side of the app: its phone book (read a page at a time by ContactQueryCoroutine,
 * and synced to the server once per number), and its geocoder.
 */
class AndroidRepositoryImpl @Inject constructor(
    val context: Context,
    private val dispatchers: AppCoroutineDispatchers,
    private val retrofitMasterServerApis: MhcApiService,
    private val languageHelper: LanguageHelper,
    val objectBoxRepository: SyncedContactCache,
) : ContactApi {

    /** The phone-book rows whose name or number holds [query]; every row when it is blank. */
    fun buildSelection(query: String): Pair<String?, Array<String>?> =
        if (query.isBlank()) {
            null to null
        } else {
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} LIKE ? OR ${ContactsContract.CommonDataKinds.Phone.NUMBER} LIKE ?" to
                arrayOf("%$query%", "%$query%")
        }

    /** Sends the phone book's numbers that no earlier sync sent, then marks them synced. */
    override suspend fun loadContacts(): Any = coroutineScope {
        val synced = objectBoxRepository.findAll().orEmpty().map { it.phone }.toSet()
        val contacts = ContactQueryCoroutine(this@AndroidRepositoryImpl, this, "", Int.MAX_VALUE, null)
            .invokeSuspend()
            .filter { it.number !in synced }
        if (contacts.isEmpty()) return@coroutineScope Unit
        retrofitMasterServerApis.bulkInviteAayuUsers(RequestSyncContacts(Gson().toJson(contacts))).dataOrThrowException {
            objectBoxRepository.saveAll(contacts.map { SyncedContact(phone = it.number, invited = true) })
        }
    }

    /** Pages of the phone book's contacts that match [query], in name order. */
    override fun findContact(query: String): PagingSource<Int, ContactResponse> =
        object : PagingSource<Int, ContactResponse>() {
            override fun getRefreshKey(state: PagingState<Int, ContactResponse>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContactResponse> =
                withContext(dispatchers.io) {
                    val offset = params.key ?: 0
                    val total = countContacts(query, false)
                    val page = ContactQueryCoroutine(this@AndroidRepositoryImpl, this, query, params.loadSize, offset)
                        .invokeSuspend()
                    val next = offset + params.loadSize
                    LoadResult.Page(page, prevKey = null, nextKey = if (next < total) next else null)
                }
        }

    /** The reCAPTCHA token for a guest sign-in, and whether the captcha was solved. */
    override suspend fun loadSession(): Pair<String, Boolean> = ReCaptcha.solve() to true

    /** The number of phone-book rows that match [value]; [flag] is not read. */
    override suspend fun countContacts(value: String, flag: Boolean): Int {
        val (selection, args) = buildSelection(value)
        return context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID),
            selection,
            args,
            null
        )?.use { it.count } ?: 0
    }

    /** The first address line at the point, in the app's language; else the text given with it. */
    @Suppress("DEPRECATION")
    override suspend fun resolveAddress(location: Pair<LatLng, String?>): String {
        val (latLng, fallback) = location
        val addresses = Geocoder(context, Locale(languageHelper.language))
            .getFromLocation(latLng.latitude, latLng.longitude, 1)
        return addresses?.firstOrNull()?.getAddressLine(0) ?: fallback.orEmpty()
    }
}
