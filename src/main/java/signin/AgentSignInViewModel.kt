package signin

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.signin.DorreLioDelegate

/**
 * The guest-login sheet's view model: signing in hands on to the session delegate, whose sign-in
 * event takes a guest to the login screen; the sheet's own visibility is a flag its host reads.
 */
class AgentSignInViewModel @Inject constructor(
    private val dorreLioViewModelDelegate: DorreLioDelegate
) : ViewModel(), DorreLioDelegate by dorreLioViewModelDelegate {

    private val mutableGuestLoginBottomSheetVisible = MutableLiveData<Boolean>()
    val guestLoginBottomSheetVisible: LiveData<Boolean> = mutableGuestLoginBottomSheetVisible

    fun updateGuestLoginBottomSheetVisibility(visible: Boolean) {
        mutableGuestLoginBottomSheetVisible.value = visible
    }

    fun guestLogin() = showSignIn()
}
