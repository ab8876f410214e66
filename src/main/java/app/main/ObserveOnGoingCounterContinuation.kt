/*
 * Feeds the ongoing counter into the order notification use case. State 0 obtains a flow from
 * onGoingCounterUseCase.b and collects it with an OnGoingCounterCollector, returning the
 * suspension marker if collection suspends. For each emitted kl.g_2, the collector reads the count
 * through ib0.e_2.b and reads the OMS_STICKY_NOTIFICATION flag. It then builds a wq.i_2.a_2 value
 * that also carries a reference to the parser's parseOmsActiveOrderNotification, and passes it to
 * the use case's E.
 */
package app.main

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@la0.e_2(c = "com.alveza.mhcpanel.ui.MainActivityViewModel$observeOnGoingCounter$1", f = "MainActivityViewModel.kt", l = [66], m = "invokeSuspend")
class ObserveOnGoingCounterContinuation(
    val viewModel: MainActivityViewModel,
    completion: ja0.c_2<in ObserveOnGoingCounterContinuation>
) : la0.i_2(2, completion) {
    var label = 0
    override fun n(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val a = label
        when (a) {
            0 -> {
                iw.b_2.u(result)


                val liveCounter = viewModel.onGoingCounterUseCase.b(Unit)
                val collector = OnGoingCounterCollector<Any?>(viewModel)
                label = 1
                if (liveCounter.b(collector, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                // Returns straight away when collection finishes without suspending; the later
                // return of Unit gives the same result.
                return Unit
            }

            1 -> {
                iw.b_2.u(result)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    override fun r0(p1: Any?, p2: Any?): Any? {
        return ObserveOnGoingCounterContinuation(viewModel, p2 as ja0.c_2<in ObserveOnGoingCounterContinuation>).n(Unit)
    }

    override fun l(value: Any?, completion: ja0.c_2<*>): ja0.c_2<Unit> {
        return ObserveOnGoingCounterContinuation(viewModel, completion as ja0.c_2<in ObserveOnGoingCounterContinuation>) as ja0.c_2<Unit>
    }

    class OnGoingCounterCollector<T>(val viewModel: MainActivityViewModel) : gb0.g_2<T> {
        override suspend fun a(value: T) {
            // Any other value type fails this cast with ClassCastException.
            val counterResult = value as kl.g_2
            val notificationUseCase = viewModel.orderNotificationUseCase

            // A missing counter value is passed on as -1
            val counter = (ib0.e_2.b(counterResult) as Int?) ?: -1
            // Read again on every emission, so a changed remote value affects the next counter
            // update.
            val isSticky = viewModel.remoteConfig.d("OMS_STICKY_NOTIFICATION")
            val onNewNotification = OrderNotificationRef(viewModel.orderNotificationParser)

            notificationUseCase.E(
                wq.i_2.a_2(
                    counter,
                    false,
                    false,
                    isSticky,
                    onNewNotification
                )
            )
        }
    }
}
