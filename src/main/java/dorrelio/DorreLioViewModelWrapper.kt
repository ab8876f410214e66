package dorrelio

import androidx.lifecycle.ViewModel
import app.signin.DorreLioDelegate as AgentSignInDelegate

/**
 * Gives a ViewModel every AgentSignInDelegate member by forwarding calls to the wrapped delegate.
 */
class DorreLioViewModelWrapper(
    private val dorreLioViewModelDelegate: AgentSignInDelegate
) : ViewModel(), AgentSignInDelegate by dorreLioViewModelDelegate
