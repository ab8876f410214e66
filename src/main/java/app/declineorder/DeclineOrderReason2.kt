package app.declineorder

/**
 * A preset reason of the decline form as its confirmation sheet shows it: title, message, icon and
 * the two button labels as resource ids, and [declineReason], the code that the decline sends.
 */
data class DeclineOrderReason2(
    @JvmField val title: Int,
    @JvmField val message: Int,
    @JvmField val icon: Int,
    @JvmField val declineButtonText: Int,
    @JvmField val suggestButtonText: Int,
    @JvmField val declineReason: Int,
)
