/*
 * Maps each entry of an e_2 list through m_2.L into a platform LocaleList. The list either becomes
 * a LocaleSpan or is set as a c_2 paint's text locales.
 */
package textspan

import android.os.LocaleList
import android.text.style.LocaleSpan
import util.m_2
import a2.e_2
import app.phone.c_2

object LocaleSpans {
    fun toLocaleSpan(localeList: e_2): Any {
        val locales = localeList.toList().map { m_2.L(it) }.toTypedArray()
        return LocaleSpan(LocaleList(*locales))
    }

    fun applyTextLocales(textPaint: c_2, localeList: e_2) {
        val locales = localeList.toList().map { m_2.L(it) }.toTypedArray()
        textPaint.textLocales = LocaleList(*locales)
    }
}
