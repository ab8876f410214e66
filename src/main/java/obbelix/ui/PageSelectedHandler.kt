package obbelix.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Each call wraps the page in a DeferredPageUpdate bound to the view model and hands it to i_2.h.
 */
class PageSelectedHandler(private val viewModel: ObbeLixViewModel) :
    Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(page: Int) {
        com.google.android.play.core.appupdate.i_2.h(
            x.e_2.M(viewModel),
            null,
            null,
            DeferredPageUpdate(viewModel, page, null),
            3,
            null
        )
    }
}
