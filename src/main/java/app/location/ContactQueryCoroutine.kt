/*
 * Reads one page of phone rows from the device contacts provider, sorted by display name, and
 * turns each into a ContactResponse carrying the invited flag of a matching ObjectBox
 * SyncedContact. Rows whose normalized number fails validation are dropped. Exceptions inside the
 * query and the loop are logged rather than thrown, so the caller gets whatever was collected. The
 * numbers are then cleaned and deduplicated.
 */
package app.location

import android.database.Cursor
import android.provider.ContactsContract
import app.bodytag.util.isValidPhoneNumberDefault
import app.bodytag.util.normalizeIndianPhone
import app.bodytag.util.sanitizePhoneNumber
import com.alveza.mhcpanel.data.models.entities.SyncedContact
import com.alveza.mhcpanel.data.models.entities.SyncedContact_
import com.alveza.mhcpanel.data.models.response.ContactResponse
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ContactQueryCoroutine(
  private val repository: AndroidRepositoryImpl,
  private val scope: CoroutineScope,
  private val query: String,
  private val limit: Int,
  private val offset: Int?
) {

  suspend fun invokeSuspend(): List<ContactResponse> {
    val contacts = ArrayList<ContactResponse>()
    var cursor: Cursor? = null
    try {
      // LIMIT and OFFSET are appended to the sort-order string, so paging happens in the provider
      // query; limit 20 and offset 40 give "display_name ASC LIMIT 20 OFFSET 40", and a null
      // offset starts at the first row.
      val sortOrder = buildString {
        append("${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC")
        append(" LIMIT $limit")
        offset?.let { append(" OFFSET $it") }
      }
      val (selection, args) = repository.buildSelection(query)
      cursor = repository.context.contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        arrayOf(
          ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
          ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
          ContactsContract.CommonDataKinds.Phone.NUMBER,
          ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        ),
        selection,
        args,
        sortOrder
      )
      if (cursor != null) {
        // A missing column falls back to index 0
        fun Cursor.getIndex(key: String): Int = getColumnIndex(key).let { if (it == -1) 0 else it }
        cursor.moveToFirst()
        while (cursor.isAfterLast.not()) {
          // moveToNext sits outside this try, so a row that throws, such as a null string column
          // assigned to a String, is logged and the loop still advances.
          try {
            val contactId = cursor.getInt(cursor.getIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
            val lookupKey: String = cursor.getString(cursor.getIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY))
            val number: String = cursor.getString(cursor.getIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            val name: String = cursor.getString(cursor.getIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            val validNumber = number.normalizeIndianPhone()
            if (validNumber.isValidPhoneNumberDefault(false)) {
              // Validity is judged on the normalized number, but the SyncedContact lookup and the
              // stored number use the raw provider string; no match leaves invited false.
              val builder = repository.objectBoxRepository.queryBuilder()
              builder.equal(SyncedContact_.phone, number, QueryBuilder.StringOrder.CASE_INSENSITIVE)
              val contact: SyncedContact? = builder.build().findFirst()
              contacts.add(ContactResponse(contactId, name, number, lookupKey, contact?.invited ?: false))
            }
          } catch (e: Exception) {
            Timber.tag(cursor.javaClass.simpleName)
            Timber.e(e)
          }
          cursor.moveToNext()
        }
        cursor.close()
      }
    } catch (e: Exception) {
      Timber.tag(scope.javaClass.simpleName)
      Timber.e(e)
    }
    // Also runs when the outer catch fires before the close above.
    cursor?.close()

    // Deduplication runs after paging, so a page can hold fewer than limit entries; of two rows
    // whose numbers reduce to the same string, only the earlier one by display name is kept.
    return contacts.toList().map { item ->
      item.copy(number = item.number.normalizeIndianPhone().sanitizePhoneNumber() ?: "")
    }.filter { !it.number.isBlank() }
      .distinctBy { it.number }
  }
}
