package app.language

import javax.inject.Inject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.paging.LanguageHelper

/**
 * ViewModel exposed to the select-language screen.
 */
class SelectLanguageViewModel @Inject constructor(localeManager: LanguageHelper) : ViewModel() {

    @JvmField
    val pendingChange = MutableLiveData(false)

    /** Set once the choice is to be saved; the screen then stores it and closes. */
    @JvmField
    val saveRequested = MutableLiveData<Boolean>()

    /** Set once the app runs in the chosen language. */
    @JvmField
    val languageApplied = MutableLiveData<Boolean>()

    @JvmField
    val englishState = MutableLiveData(localeManager.hasSession())

    @JvmField
    val hindiState = MutableLiveData(localeManager.isEnglish())

    /**
     * Returns "en" when [hindiState] holds true, otherwise "hi".
     */
    fun languageCode(): String = if (hindiState.value == true) "en" else "hi"

}
