/*
 * A Button that registers itself as its own click listener and keeps the caller's listener
 * separately. onClick forwards a click only when a listener exists and at least 500 ms have passed
 * since the last forwarded click. The two constructors that receive XML attributes also apply a
 * custom font.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import app.bodytag.util.CustomFontApplier;

public class CustomButton extends Button implements View.OnClickListener{

    public long lastClickTime;
    public View.OnClickListener clickListener;

    public CustomButton(Context context) {
        super(context);
        // Uses super's setter because this class's override only stores the listener and would
        // never route clicks to onClick.
        super.setOnClickListener(this);
    }

    public CustomButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        super.setOnClickListener(this);

        CustomFontApplier.applyCustomFont(this, context, attributeSet);
    }

    public CustomButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        super.setOnClickListener(this);

        CustomFontApplier.applyCustomFont(this, context, attributeSet);
    }

    @Override
    public void onClick(View view) {
        if(clickListener == null){
            return;
        }

        // ignore repeated clicks within 500 ms
        if(System.currentTimeMillis() - lastClickTime<500){
            return;
        }
        // Updated only on forwarded clicks. Taps at 0, 300 and 600 ms forward the first and third:
        // 300 − 0 is under 500, while 600 − 0 is not.
        lastClickTime = System.currentTimeMillis();

        clickListener.onClick(view);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        /**
         * NOTE: actual click events will be passed on directly in onClick.
         */
        this.clickListener = onClickListener;
    }
}
