package obbelix.ui

import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * The share's error callback: each call shows the error message (a string resource) through the
 * view model.
 */
class PageSelectedHandler(private val viewModel: ObbeLixViewModel) :
    Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(page: Int) {
        viewModel.viewModelScope.launch { viewModel.showMessage(page) }
    }
}
