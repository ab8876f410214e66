package dorrelio

import androidx.lifecycle.ViewModel
import signin.AgentSignInDelegate

/**
 * Gives a ViewModel every AgentSignInDelegate member by forwarding calls to the wrapped delegate.
 */
class DorreLioViewModelWrapper(
    private val dorreLioViewModelDelegate: AgentSignInDelegate
) : ViewModel(), AgentSignInDelegate by dorreLioViewModelDelegate
