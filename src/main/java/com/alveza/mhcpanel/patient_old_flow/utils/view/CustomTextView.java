/*
 * An AppCompatTextView whose two constructors that receive XML attributes pass them to
 * CustomFontApplier. The constructor taking only a context applies no custom font.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.bodytag.util.CustomFontApplier;

public class CustomTextView extends AppCompatTextView{

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        CustomFontApplier.applyCustomFont(this, context, attributeSet);
    }

    public CustomTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        CustomFontApplier.applyCustomFont(this, context, attributeSet);
    }
}
