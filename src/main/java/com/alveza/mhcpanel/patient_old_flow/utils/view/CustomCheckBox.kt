/*
 * A full-width row that wraps a check box and a text label from custom_check_box. Each constructor
 * inflates the layout into this row and sets its layout params. The child views are found through
 * private extension properties on every access.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alveza.mhcpanel.patient_old_flow.R
import android.widget.CheckBox
import android.widget.TextView

// The views of custom_check_box, looked up in this view.
private val CustomCheckBox.checkBox: CheckBox get() = requireViewById(R.id.checkBox)
/**
 * requireViewById throws IllegalArgumentException if the inflated layout lacks the id.
 */
private val CustomCheckBox.textView: TextView get() = requireViewById(R.id.textView)

class CustomCheckBox : LinearLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.custom_check_box, this, true)
        // A parent that adds this view with its own params replaces these.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_check_box, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.custom_check_box, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    fun setCheckedChanged() {
        // Toggles the box each call, checked to unchecked and back, so any listener on it sees a
        // change every time.
        checkBox.isChecked = !checkBox.isChecked
    }

    fun setText(text: String) {
        textView.text = text
    }

    /** A view of this row, looked up by id (the option listeners show and focus its fields). */
    fun findCachedView(id: Int): View = requireViewById(id)
}
