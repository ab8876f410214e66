/*
 * A LinearLayout row that inflates custom_radio_button into itself and reaches the radio button
 * and label through the extension properties above. Callers set the label with setText, mark the
 * row with setChecked, and look up other views of the row by id; each lookup throws if the id is
 * absent.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alveza.mhcpanel.patient_old_flow.R
import android.widget.RadioButton
import android.widget.TextView

// The views of custom_radio_button, looked up in this view.
private val CustomRadioButton.radioButton: RadioButton get() = requireViewById(R.id.radioButton)
private val CustomRadioButton.textView: TextView get() = requireViewById(R.id.textView)

class CustomRadioButton : LinearLayout {

    // Inflating with attachToRoot true makes the layout's views children of this row. The
    // full-width, content-height params are set before any parent adds the row, and an addView
    // call or XML that brings its own params replaces them.
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.custom_radio_button, this, true)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_radio_button, this, true)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.custom_radio_button, this, true)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setText(text: String) {
        textView.text = text
    }

    // This only checks the button; nothing here unchecks it.
    fun setChecked() {
        radioButton.isChecked = true
    }

    /** A view of this row, looked up by id (the option listeners show and focus its fields). */
    fun <T : View> findCachedViewById(id: Int): T = requireViewById(id)
}
