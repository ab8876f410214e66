package app.auth.model

import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData
import app.events.ValueHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingAdaptersTest {

    @Test
    fun otpImeActionPostsTheEventOnlyForValidInput() {
        val view = AppCompatEditText(RuntimeEnvironment.getApplication())
        val submitted = MutableLiveData<ValueHolder<Unit>>()
        val otp = MutableLiveData("12 34")
        setImeActionListener(view, submitted, EditorInfo.IME_ACTION_GO, null, otp, "otp", false, false)

        view.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertNull(submitted.value)
        otp.value = "1234"
        view.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertNull(submitted.value)
        view.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertNotNull(submitted.value)
    }

    @Test
    fun formImeActionWaitsForTheFormToBeValid() {
        val view = AppCompatEditText(RuntimeEnvironment.getApplication())
        val navigate = MutableLiveData<ValueHolder<Unit>>()
        val formValid = MutableLiveData(false)
        setImeActionListener(view, navigate, EditorInfo.IME_ACTION_GO, formValid, null, null, false, false)

        view.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertNull(navigate.value)
        formValid.value = true
        view.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertTrue(navigate.value != null)
    }
}
