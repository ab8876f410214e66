/*
 * Subscribes the view model to the agent language preference. State 0 gets the flow from
 * agentPreferences.Z, wraps the view model in an AgentLanguageCollector, and calls the flow's b
 * with it and this continuation, returning the suspension marker if that suspends. The collector
 * casts each value it receives to String, passes it through kl.a_2, and hands the result with
 * viewModel.agentLanguage to r9.n_2.w. State 1 runs on resume.
 */
package app.main

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@la0.e_2(c = "com.alveza.mhcpanel.ui.MainActivityViewModel$observeAgentLanguagePreference$1", f = "MainActivityViewModel.kt", l = [95], m = "invokeSuspend")
class ObserveAgentLanguageContinuation(
    val viewModel: MainActivityViewModel,
    completion: ja0.c_2<in ObserveAgentLanguageContinuation>
) : la0.i_2(2, completion) {
    var label = 0
    override fun n(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val r = label
        when (r) {
            0 -> {
                iw.b_2.u(result)
                val languageFlow = viewModel.agentPreferences.Z()

                val agentLanguageCollector = AgentLanguageCollector<Any?>(viewModel)
                // Raised before collection starts, so a resume after the flow's b finishes reaches
                // state 1.
                label = 1

                if (languageFlow.b(agentLanguageCollector, this) == coroutineSuspended) {
                    return coroutineSuspended

                }
            }

            1 -> iw.b_2.u(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun r0(p1: Any?, p2: Any?): Any? {
        return ObserveAgentLanguageContinuation(viewModel, p2 as ja0.c_2<in ObserveAgentLanguageContinuation>).n(Unit)
    }

    override fun l(value: Any?, completion: ja0.c_2<*>): ja0.c_2<Unit> {
        return ObserveAgentLanguageContinuation(viewModel, completion as ja0.c_2<in ObserveAgentLanguageContinuation>) as ja0.c_2<Unit>
    }

    class AgentLanguageCollector<T>(val viewModel: MainActivityViewModel) : gb0.g_2<T> {
        override suspend fun a(value: T) {
            // A value that is not a String fails this cast with ClassCastException, which escapes
            // from a.
            val contactsFilterLanguage = (value as String).let {

                kl.a_2(
                    it
                )
            }
            r9.n_2.w(viewModel.agentLanguage, contactsFilterLanguage)
        }
    }
}
