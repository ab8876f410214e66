/*
 * Speaks text through Android TextToSpeech. The engine is created on the first speak call, which
 * suspends until SpeakerInitListener, given the continuation, resumes it with a readiness flag.
 * Later calls reuse the engine and the stored isReady value.
 */
package com.alveza.mhcpanel.base_android.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.lifecycle.LifecycleObserver
import app.injection5.SpeakerInitListener
import app.paging.LanguageHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SehatSathiSpeaker(
    private val applicationContext: Context,
    val localeManager: LanguageHelper
) : LifecycleObserver {

    var textToSpeech: TextToSpeech? = null
    var isReady = false

    suspend fun speak(text: String, languageCode: String) {

        val ready = suspendCancellableCoroutine<Boolean> { continuation ->
            if (textToSpeech != null) {
                // The engine already exists, so this resumes at once with the current isReady
                // value. The languageCode of this call is not passed anywhere on this path.
                continuation.resume(isReady)
            } else {
                textToSpeech = TextToSpeech(applicationContext, SpeakerInitListener(
                    this@SehatSathiSpeaker,
                    languageCode,
                    continuation
                ))
            }
        }

        // The engine is not ready, so the text is dropped silently.
        if (ready.not()) return

        // Stopping first, together with QUEUE_FLUSH, discards any utterance in progress, so only
        // the newest text plays.
        if (textToSpeech?.isSpeaking == true) textToSpeech?.stop()

        // The utterance id is the text's hash, so identical texts share an id.
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }

}
