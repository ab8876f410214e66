/*
 * Wraps orderNotificationParser as a one-argument function: each invoke casts the bound receiver
 * to or.e_2 and calls its parseOmsActiveOrderNotification.
 */
package app.main

class OrderNotificationRef(receiver: Any?) :
    sa0.j_2(
        1,
        receiver,
        or.e_2::class.java,
        "parseOmsActiveOrderNotification",
        "parseOmsActiveOrderNotification(Lcom/alveza/mhcpanel/domain/usecase/orderlisting/OmsOnGoingOrderNotificationParams;)V",
        0
    ), Function1<wq.h_2, Unit> {
    override fun invoke(p0: wq.h_2) {
        (b as or.e_2).parseOmsActiveOrderNotification(p0)
    }
}
