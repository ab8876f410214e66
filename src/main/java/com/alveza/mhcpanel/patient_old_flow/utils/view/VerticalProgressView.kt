/*
 * A LinearLayout that forces vertical orientation in each constructor, so an orientation read from
 * XML attributes by super is replaced and children always stack top to bottom.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class VerticalProgressView : LinearLayout {
    constructor(context: Context) : super(context){
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        orientation = VERTICAL
    }
}
