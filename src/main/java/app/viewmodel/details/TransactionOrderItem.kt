/*
 * Holds one order row's data; data-class equality compares all six fields for the adapter's diff.
 */
package app.viewmodel.details

data class TransactionOrderItem(
    @JvmField val orderId: Int,
    @JvmField val customerName: String,
    @JvmField val time: String?,
    @JvmField val amount: Int,
    @JvmField val remindUser: Boolean,
    @JvmField val dispatchOrder: Boolean
)
