/*
 * Runs the remote config fetch use case once as a resumable state machine. State 0 sets label to
 * 1, calls the use case's b with Unit and itself, and returns the suspension marker if it
 * suspends. State 1 is entered on resume and only hands the result to iw.b_2.u; any other label
 * throws.
 */
package app.main

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@la0.e_2(c = "com.alveza.mhcpanel.ui.MainActivityViewModel$fetchRemoteConfig$1", f = "MainActivityViewModel.kt", l = [103], m = "invokeSuspend")
class FetchRemoteConfigContinuation(
    val viewModel: MainActivityViewModel,
    completion: ja0.c_2<in FetchRemoteConfigContinuation>
) : la0.i_2(2, completion) {
    var label = 0
    override fun n(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val r = label
        when (r) {
            0 -> {
                iw.b_2.u(result)
                label = 1
                val it = Unit

                // When b completes without suspending, control falls through to the final return
                // of Unit.
                if (viewModel.fetchRemoteConfigUseCase.b(it, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> iw.b_2.u(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun r0(p1: Any?, p2: Any?): Any? {
        return FetchRemoteConfigContinuation(viewModel, p2 as ja0.c_2<in FetchRemoteConfigContinuation>).n(Unit)
    }

    override fun l(value: Any?, completion: ja0.c_2<*>): ja0.c_2<Unit> {
        return FetchRemoteConfigContinuation(viewModel, completion as ja0.c_2<in FetchRemoteConfigContinuation>) as ja0.c_2<Unit>
    }
}
