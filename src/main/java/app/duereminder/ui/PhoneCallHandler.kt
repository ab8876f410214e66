/*
 * Call callback that hands the phone number to the fragment's dialPhoneNumber, keeping the
 * two-string signature that the route's onCall expects.
 */
package app.duereminder.ui

import app.ui3.FragmentActions.dialPhoneNumber
import com.alveza.mhcpanel.feature_customers.ui.duereminder.DueRemindersFragment

    class PhoneCallHandler(
        private val fragment: DueRemindersFragment
    ) : (String, String) -> Unit {
        /**
         * Opens the dialer with the customer's number.
         */
        override fun invoke(name: String, number: String) {
            fragment.dialPhoneNumber(number)
        }
    }
