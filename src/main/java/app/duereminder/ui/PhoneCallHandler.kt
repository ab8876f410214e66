package app.duereminder.ui

import androidx.core.net.toUri
import app.core.intent.openUri
import app.core.util.contactUrl
import com.alveza.mhcpanel.feature_customers.ui.duereminder.DueRemindersFragment

    class PhoneCallHandler(
        private val fragment: DueRemindersFragment
    ) : (String, String) -> Unit {
        /**
         * Builds a contact URI from the name and number, then hands it to openUri.
         */
        override fun invoke(name: String, number: String) {
            openUri(contactUrl(name, number).toUri(), fragment.l0())
        }
    }
