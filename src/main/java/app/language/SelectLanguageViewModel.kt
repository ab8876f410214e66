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

    @JvmField
    val englishState = MutableLiveData(localeManager.hasSession())

    @JvmField
    val hindiState = MutableLiveData(localeManager.isEnglish())

    /**
     * Returns "en" when [hindiState] holds true, otherwise "hi".
     */
    fun languageCode(): String = if (hindiState.value == true) "en" else "hi"

}
