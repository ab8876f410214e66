/*
 * Keeps one shared list of 28 lowercase UPI handle strings, held by a single object.
 */
package app.link

object UpiHandles {

    /**
     * arrayListOf makes this a mutable ArrayList, so an add or remove through it changes the list
     * for every user of the object.
     */
    val upiHandles = arrayListOf(
        "rmhdfcbank", "abfspay", "fbl", "axisb", "okaxis",
        "okhdfcbank", "okicici", "oksbi","hdfcbankjd",
        "myicici", "ikwik", "ybl", "ibl", "axl", "pingpay", "idfcbank",
        "icici", "waaxis", "wahdfcbank", "wasbi", "apl", "yesbank", "hsbc",
        "timecosmos", "jupiteraxis", "paytm", "kmbl", "upi"
    )
}
