package app.coupons.selectcustomer

import kotlinx.coroutines.delay

/**
 * Updates the reminder success flag after a short delay
 */

fun SelectCouponCustomerViewModel.updateShowReminderSuccess(reminderSuccess: Boolean) =
    launchInViewModelScope {
        // Launched, so the caller returns at once; the flag follows 200 ms later.
        delay(200)
        navigationEvents.emit(reminderSuccess)
    }
