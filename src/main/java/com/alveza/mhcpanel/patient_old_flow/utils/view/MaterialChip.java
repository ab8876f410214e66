/*
 * Renders a rounded label chip that carries an arbitrary data object and reports taps, with that
 * object, to a ChipActionListener. buildChip inflates the chip layout, sets the label text and
 * size, and wires the remove icon. In selectable mode it hides that icon and makes the whole chip
 * toggle its selected state. The size and remove-button flags are read only inside buildChip,
 * which the constructor has already called, so a caller that changes them must call buildChip
 * again for them to take effect. setSelected(boolean, boolean) keeps the view's selected state,
 * background and text color in step.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;
import com.alveza.mhcpanel.patient_old_flow.R;

public class MaterialChip extends FrameLayout {

    public interface ChipActionListener {
        void onSelected(MaterialChip chip, Object data);
        void onDeselected(MaterialChip chip, Object data);
    }

    public final Object data;

    public final Context context;
    public final boolean selectable;
    public final String label;
    public final ChipActionListener listener;
    public CustomTextView labelView;
    public View chipView;
    public boolean showSmallSize;
    public boolean hideDeleteButton;

    public void buildChip() {
        // Rebuilding starts by removing the previous chip view, so buildChip can be called
        // repeatedly without stacking copies.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        chipView = inflater.inflate(R.layout.symptom_material_chip_layout, null);
        labelView = chipView.findViewById(R.id.tvLabel);
        labelView.setText(label);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(showSmallSize ? R.dimen.textSizeXXSmall : R.dimen.textSizeSmall));
        final ImageView imageView = chipView.findViewById(R.id.ivRemove);
        // The remove icon only reports onDeselected. It neither changes the chip's selected state
        // nor removes the chip.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                listener.onDeselected(MaterialChip.this, data);
            }
        });
        imageView.setVisibility(hideDeleteButton ? GONE : View.VISIBLE);
        // With no delete icon the label's margins drop to zero. The cast requires the label's
        // parent in the layout to be a RelativeLayout.
        if (hideDeleteButton) {
            RelativeLayout.LayoutParams rl_lp = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
            rl_lp.setMargins(0, 0, 0, 0);
            labelView.setLayoutParams(rl_lp);
        }
        // Selectable chips always hide the remove icon, even when hideDeleteButton is false. They
        // copy the left margin to the right so the label has equal space on both sides.
        if (selectable) {
            imageView.setVisibility(GONE);
            RelativeLayout.LayoutParams rl_lp = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
            rl_lp.rightMargin = rl_lp.leftMargin;
            labelView.setLayoutParams(rl_lp);
            chipView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_bgn_accent));
            int color = ContextCompat.getColor(context, R.color.colorPrimaryDark);
            labelView.setTextColor(color);
            chipView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles with notify set, so each tap reaches the listener as onSelected or
                    // onDeselected.
                    setSelected(!MaterialChip.this.isSelected(), true);
                }
            });
        }
        addView(chipView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A later setSelected call replaces this background with the filled or outline drawable.
     */
    public void setBackgroundC(Drawable drawable) {
        chipView.setBackground(drawable);
    }

    public void setHideDeleteButton(boolean hideDeleteButton) {
        this.hideDeleteButton = hideDeleteButton;
    }

    public void setNewTextColor() {
        int newTextColor = ContextCompat.getColor(context, R.color.colorAccent);
        labelView.setTextColor(newTextColor);
    }

    public void setSelected(boolean isSelected, boolean notify) {
        setSelected(isSelected);
        int backgroundResId = isSelected ? R.drawable.rounded_rectangle_primary_dark : R.drawable.rounded_rectangle_primary_dark_outline;
        Drawable background = ContextCompat.getDrawable(context, backgroundResId);
        chipView.setBackground(background);
        int textColor = ContextCompat.getColor(context, isSelected ? android.R.color.white: R.color.colorPrimaryDark);
        labelView.setTextColor(textColor);
        // With notify false only the look changes, which lets listeners adjust a chip's selection
        // without re-entering their own callbacks.
        if (notify && listener != null) {
            if (isSelected) {
                listener.onSelected(this, data);
            }
            else {
                listener.onDeselected(this, data);
            }
        }
    }

    public void setShowSmallSize(boolean showSmallSize) {
        this.showSmallSize = showSmallSize;
    }

    public MaterialChip(@NonNull Context context, @NonNull Object data, boolean selectable, @NonNull String label, ChipActionListener listener) {
        super(context);
        this.context = context;
        this.data = data;
        this.selectable = selectable;
        this.label = label;
        this.listener = listener;
        buildChip();
    }
}
