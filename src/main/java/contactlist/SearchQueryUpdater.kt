package contactlist

import app.contactlist.ContactListViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

class SearchQueryUpdater(receiver: ContactListViewModel) : FunctionReference(1, receiver, ContactListViewModel::class.java, "updateSearchQuery", "updateSearchQuery(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String) {
        val viewModel = receiver as ContactListViewModel
        val searchQuery = viewModel.searchQuery
        // Retries until compareAndSet succeeds. The stored result is always p1, whatever another
        // writer put there in between.
        while (true) {
            val value = searchQuery.value
            if (searchQuery.compareAndSet(value, p1)) {
                return
            }
        }
    }
}
