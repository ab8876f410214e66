package app.viewmodel.details

/**
 * Equality over all fields drives the adapter's content comparison.
 */
data class TransactionOrderItem(
    val orderId: Int,
    val customerName: String,
    val time: String?,
    val amount: Int,
    val remindUser: Boolean,
    val dispatchOrder: Boolean
)
