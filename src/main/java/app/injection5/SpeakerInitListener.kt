/*
 * Finishes a suspended TextToSpeech setup. Once the engine initializes, it picks a locale and
 * applies it if supported. It then records readiness on the speaker and resumes the continuation
 * with true or false.
 */
package app.injection5

import android.speech.tts.TextToSpeech
import strings.StringUtils
import com.alveza.mhcpanel.base_android.utils.SehatSathiSpeaker
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SpeakerInitListener constructor(
    private val speaker: SehatSathiSpeaker,
    private val languageCode: String,
    private val continuation: Continuation<Boolean>
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {

            val isEnglish = speaker.localeManager.isEnglish()
            // A non-empty languageCode wins; otherwise the locale is English or Hindi, always with
            // country IN. For example, "ta" gives Locale("ta","IN"), and an empty code with
            // isEnglish false gives hi-IN.
            val key = if (!StringUtils.isNullOrEmpty(languageCode)) {
               Locale(languageCode, "IN")
            } else {
                if (isEnglish) {
                    Locale(
                        "en",
                        "IN",
                    )
                } else {
                    Locale(
                        "hi",
                        "IN"
                    )
                }
            }
            // A missing engine counts as LANG_NOT_SUPPORTED, so it takes the failure branch.
            val result: Int = speaker.textToSpeech
                ?.isLanguageAvailable(key)
                ?: TextToSpeech.LANG_NOT_SUPPORTED
            // LANG_AVAILABLE and the higher country and variant results all count as usable.
            if (result >= TextToSpeech.LANG_AVAILABLE) {
                speaker.textToSpeech?.setLanguage(key)
                // Rate and pitch are reset to 1.0 only for English.
                if (isEnglish) {
                    speaker.textToSpeech?.setSpeechRate(1.0f)
                    speaker.textToSpeech?.setPitch(1.0f)
                }
                speaker.isReady = true
                continuation.resume(true)
            } else {
                speaker.isReady = false
                continuation.resume(false)
            }
        } else {
            speaker.isReady = false
            continuation.resume(false)
        }
    }
}
