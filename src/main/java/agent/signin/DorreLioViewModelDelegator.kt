package agent.signin

import androidx.lifecycle.ViewModel
import app.signin.DorreLioDelegate

/**
 * A ViewModel that forwards every DorreLioDelegate member to the wrapped delegate.
 */
class DorreLioViewModelDelegator(private val dorreLioViewModelDelegate: DorreLioDelegate) : ViewModel(),
	DorreLioDelegate by dorreLioViewModelDelegate {}
