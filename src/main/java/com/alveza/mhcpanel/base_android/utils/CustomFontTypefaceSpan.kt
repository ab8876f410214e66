/*
 * A span that replaces the paint's typeface with one fixed typeface, both when measuring and when
 * drawing, so the measured width matches what is drawn. Bold or italic that the old typeface had
 * but the new one lacks is imitated on the paint.
 */
package com.alveza.mhcpanel.base_android.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Use this class while making a SpannableString, in order to
 * change the font of the text
 * */
class CustomFontTypefaceSpan(private val newTypeface: Typeface) : TypefaceSpan(null as String?) {

  override fun updateDrawState(ds: TextPaint) {
    applyTypefaceStyle(ds, newTypeface)
  }

  override fun updateMeasureState(paint: TextPaint) {
    applyTypefaceStyle(paint, newTypeface)
  }

  private fun applyTypefaceStyle(paint: Paint, typeface: Typeface?) {
    val oldStyle: Int
    val old = paint.typeface

    oldStyle = old?.style ?: 0

    // The bits the old style had and the new one lacks. For example, an old BOLD_ITALIC (3) and a
    // new ITALIC (2) give 3 and not 2, which is 1, so only bold is faked.
    val fake = oldStyle.and(typeface!!.style.inv())
    if (fake.and(Typeface.BOLD) != 0) {
      paint.isFakeBoldText = true
    }
    if (fake.and(Typeface.ITALIC) != 0) {
      // A negative horizontal skew slants the glyphs to imitate italic.
      paint.textSkewX = -0.25f
    }

    paint.typeface = typeface
  }
}
