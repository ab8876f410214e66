/*
 * Injectable ViewModel that forwards every AgentSignInDelegate member to the injected delegate
 * through Kotlin class delegation.
 */
package dorrelio

import javax.inject.Inject

import androidx.lifecycle.ViewModel
import app.signin.DorreLioDelegate as AgentSignInDelegate

class DorreLioViewModelWrapper @Inject constructor(
    private val dorreLioViewModelDelegate: AgentSignInDelegate
) : ViewModel(), AgentSignInDelegate by dorreLioViewModelDelegate
