/*
 * Runs the update check as a resumable state machine. In state 0 it reads the required version
 * code and the UPDATE_REQUIRED flag from remote config. It then hands the resulting boolean, with
 * itself as continuation, to the in-app update manager's a. If that call reports suspension, the
 * method returns the suspension marker and re-enters later in state 1, which only passes the
 * result to iw.b_2.u. r0 and l each build a fresh instance bound to the same view model.
 */
package app.main

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@la0.e_2(c = "com.alveza.mhcpanel.ui.MainActivityViewModel$checkForUpdates$1", f = "MainActivityViewModel.kt", l = [82], m = "invokeSuspend")
class CheckForUpdatesContinuation(
    val viewModel: MainActivityViewModel,
    completion: ja0.c_2<in CheckForUpdatesContinuation>
) : la0.i_2(2, completion) {
    var label = 0
    override fun n(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val a = label
        when (a) {
            0 -> {
                iw.b_2.u(result)
                val shouldShowUpdate = viewModel.run {
                    val minRequiredAppVersion =
                        remoteConfig.f("APP_VERSION_CODE").toInt()
                    val isMinRequiredAppVersionReached =
                        minRequiredAppVersion <= appInfo.e
                    val isForcedUpdateRequired =
                        remoteConfig.d("UPDATE_REQUIRED") && !isMinRequiredAppVersionReached
                    isForcedUpdateRequired
                }
                // Set before the call so that a resume after suspension lands in state 1 instead
                // of rerunning the check.
                label = 1
                if (viewModel.inAppUpdateManager.a(
                        shouldShowUpdate,
                        this
                    ) == coroutineSuspended
                ) {
                    return coroutineSuspended
                }
            }

            1 -> {
                iw.b_2.u(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun r0(p1: Any?, p2: Any?): Any? {
        return CheckForUpdatesContinuation(viewModel, p2 as ja0.c_2<in CheckForUpdatesContinuation>).n(Unit)
    }

    override fun l(value: Any?, completion: ja0.c_2<*>): ja0.c_2<Unit> {
        return CheckForUpdatesContinuation(viewModel, completion as ja0.c_2<in CheckForUpdatesContinuation>) as ja0.c_2<Unit>
    }
}
