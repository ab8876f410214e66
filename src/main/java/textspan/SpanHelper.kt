/*
 * Applies colour, background, font-size and locale spans to start–end ranges of a Spannable, each
 * through setSpan. Colour spans are skipped for the r_2.h value. Font size picks an absolute or a
 * relative span by unit type, and the locale span depends on the API level. Separately, it
 * forwards messages to Unity by reflection and caches the looked-up class in unityPlayer.
 */
package textspan

import util.m_2
import a2.d_2
import a2.e_2
import a2.f_2
import a2.h_2
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import c1.r_2
import ui.density.b_2
import ui.density.j_2
import ui.density.k_2
import ua0.c_2

/**
 * Helper for applying Android spans to a Spannable and for sending messages to Unity.
 */
object SpanHelper {
    /**
     * Set on the first send; lateinit lets isInitialized gate the Class.forName lookup so it runs
     * once.
     */
    lateinit var unityPlayer: Class<*>

    /**
     * Throws IllegalArgumentException naming the missing key; otherwise returns with no effect.
     */
    fun requireKey(bundle: Bundle, str: String) {
        if (!bundle.containsKey(str)) {
            throw IllegalArgumentException("Bundle must contain $str")
        }
    }

    fun sendUnityMessage(gameObject: String, methodName: String, message: String) {
        try {
            if (!::unityPlayer.isInitialized) {
                unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
            }
            val method = unityPlayer.getMethod(
                "UnitySendMessage",
                String::class.java,
                String::class.java,
                String::class.java,
            )
            method.invoke(unityPlayer, gameObject, methodName, message)
        } catch (e: Exception) {
            Log.e("c2.d", "Failed to send message to Unity", e)
        }
    }

    fun setBackground(spannable: android.text.Spannable, color: Long, start: Int, end: Int) {
        // A color equal to r_2.h adds no span.
        if (color != r_2.h) {
            setSpan(spannable, BackgroundColorSpan(x.e_2.Y(color)), start, end)
        }
    }


    fun setColor(spannable: android.text.Spannable, color: Long, start: Int, end: Int) {
        if (color != r_2.h) {
            setSpan(spannable, ForegroundColorSpan(color.let { x.e_2.Y(it) }), start, end)
        }
    }

    fun setSpan(spannable: android.text.Spannable, span: Any, start: Int, end: Int) {
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range stays outside the
        // span.
        spannable.setSpan(span, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setFontSize(
        spannable: android.text.Spannable,
        fontSize: Long,
        density: b_2,
        start: Int,
        end: Int
    ) {
        // The unit type selects an absolute (first) or a relative (second) size span.
        val type = j_2.b(fontSize)
        // A unit type matching neither value adds no span. The absolute span passes dip=false, so
        // its size counts as pixels.
        when {
            k_2.a(type, 4294967296L) ->
                setSpan(
                    spannable,
                    AbsoluteSizeSpan(c_2.c(density.J0(fontSize)), false),
                    start,
                    end
                )
            k_2.a(type, 8589934592L) ->
                setSpan(spannable, RelativeSizeSpan(j_2.c(fontSize)), start, end)
        }
    }

    fun setLocales(spannable: android.text.Spannable, locales: e_2?, start: Int, end: Int) {
        // A null list leaves the spannable untouched.
        if (locales == null) return

        // Below N, LocaleSpan holds one Locale, so only the first entry is used. An empty list
        // falls back to the first element of h_2.a.a(). From N on, the whole list is used.
        val localeSpan = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val first = if (locales.isEmpty()) d_2(h_2.a.a()[0] as f_2) else locales.a(0)
            LocaleSpan(m_2.L(first))
        } else {
            LocaleSpans.toLocaleSpan(locales)
        }

        setSpan(spannable, localeSpan, start, end)
    }
}
