package app.coupons.selectcustomer

/**
 * Clears the shown UI message, waiting the given delay before the next one
 */

fun SelectCouponCustomerViewModel.onUiMessageShown(delayToNextInMillis: Long) =
    launchInViewModelScope {
        // Launched, so the caller returns at once; only the coroutine waits.
        messageChannel.clearMessage(delayToNextInMillis)
    }
