/*
 * A FrameLayout that inflates an icon-button layout and fills its icon, main label and optional
 * bottom label from the CustomIconButton styleable attributes. A non-blank bottom label is shown;
 * the main label then turns black, the content background is cleared and the content's dimension
 * ratio becomes 1:2. Otherwise the bottom label is hidden. Backgrounds set on this view are
 * applied to the inflated content instead of the frame.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alveza.mhcpanel.patient_old_flow.R;

public class CustomIconButton extends FrameLayout{
    public final Context context;
    /**
     * Null until applyAttributes inflates the layout; setBackground checks for that.
     */
    public View contentView;

    public CustomIconButton(@NonNull Context context) {
        super(context);
        this.context = context;
        // With null attributes the layout is inflated and added, but the attribute block is
        // skipped, so labels and icon keep what the layout file gives them.
        applyAttributes(null);
    }

    public CustomIconButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(attrs);
    }

    public CustomIconButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attributeSet){
        contentView = LayoutInflater.from(context).inflate(R.layout.custom_icon_button_layout, null);
        ImageView mIvIcon = contentView.findViewById(R.id.ivIcon);
        CustomTextView mCtvLabel = contentView.findViewById(R.id.ctvLabel);
        CustomTextView mCtvLabelBottom = contentView.findViewById(R.id.ctvLabelBottom);

        addView(contentView);

        if(attributeSet!=null){
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomIconButton);
            // A missing labelText attribute sets the label to an empty string rather than leaving
            // the layout's text.
            String labelText = (String) typedArray.getText(R.styleable.CustomIconButton_labelText);
            if(labelText!=null){
                mCtvLabel.setText(labelText);
            }
            else{
                mCtvLabel.setText("");
            }

            String labelBottomText = (String) typedArray.getText(R.styleable.CustomIconButton_bottomLabelText);

            // A bottom label of only spaces counts as absent and is hidden.
            if(labelBottomText!=null && !labelBottomText.trim().isEmpty()){
                mCtvLabelBottom.setText(labelBottomText);
                mCtvLabelBottom.setVisibility(View.VISIBLE);
                mCtvLabel.setTextColor(Color.BLACK);
                contentView.setBackground(new ColorDrawable(Color.TRANSPARENT));

                // switch the content to a 1:2 dimension ratio when a bottom label is shown
                ConstraintLayout mClContent = contentView.findViewById(R.id.clContent);
                ConstraintSet constraintSet = new ConstraintSet();
                // Requires the layout root to be a ConstraintLayout. The set copies the current
                // constraints, changes only clContent's ratio and applies them back.
                constraintSet.clone((ConstraintLayout)contentView);
                constraintSet.getConstraint(mClContent.getId()).layout.dimensionRatio = "1:2";
                constraintSet.applyTo((ConstraintLayout)contentView);
            }
            else{
                mCtvLabelBottom.setVisibility(View.GONE);
            }

            // Without an iconRes attribute, the icon keeps whatever the layout sets.
            Drawable drawableIcon = typedArray.getDrawable(R.styleable.CustomIconButton_iconRes);
            if(drawableIcon!=null){
                mIvIcon.setImageDrawable(drawableIcon);
            }
            // Recycled after the last attribute read; reading from the array after this is not
            // allowed.
            typedArray.recycle();
        }
    }

    @Override
    public void setBackground(Drawable background) {
        // The View constructor can call setBackground for an XML background before contentView
        // exists. Such calls return here without effect, and the frame itself never gets a
        // background through this method.
        if(this.contentView==null){
            return;
        }

        contentView.setBackground(background);
    }
}
