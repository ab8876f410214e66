/*
 * Shows up to three stacked text lines (a header, a title and a subtitle) that every constructor
 * inflates once from a layout and keeps as child views. Each setter stores its string in a field
 * and pushes it to the matching view. setUIMode switches the same views between a lone button-like
 * title and the full stack. Because initViews runs inside the constructor, before any setter can
 * be called, all three lines start out empty. The stored subtitle matters again later, when
 * setUIMode decides whether the subtitle is shown.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;
import com.alveza.mhcpanel.patient_old_flow.R;

public class DynamicTitleSubtitleView extends FrameLayout {

    public final Context context;
    public String header;
    public String title;
    public String subtitle;
    public CustomTextView headerView;
    public CustomTextView titleView;
    public CustomTextView subtitleView;

    public enum Mode {
        CLICKABLE_BUTTON, TITLE_SUBTITLE_STACK;
    }

    public final void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The inflated layout is cast to LinearLayout, so the layout's root must be one. It is
        // inflated without a parent and attached by addView at the end.
        LinearLayout v = (LinearLayout) layoutInflater.inflate(R.layout.dynamic_title_subtitle_view_layout, null);
        headerView = v.findViewById(R.id.ctvHeader);
        headerView.setText(header != null ? header : "");
        titleView = v.findViewById(R.id.ctvTitle);
        titleView.setText(title != null ? title : "");
        subtitleView = v.findViewById(R.id.ctvSubtitle);
        subtitleView.setText(subtitle != null ? subtitle : "");
        addView(v);
    }
    
    /**
     * A null header clears and hides the header view, and a non-null one shows it again. So the
     * header's visibility follows its value even outside setUIMode.
     */
    public void setHeader(String header) {
        this.header = header;
        if (header != null) {
            headerView.setText(header);
            headerView.setVisibility(VISIBLE);
        }
        else {
            headerView.setText("");
            headerView.setVisibility(GONE);
        }
    }
    
    /**
     * Only the text changes here. Whether the subtitle is visible is decided in setUIMode.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        if (subtitleView != null) {
            subtitleView.setText(subtitle != null ? subtitle : "");
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * CLICKABLE_BUTTON shows the title alone as a padded accent block with white text. The other
     * mode removes that padding, drops the background and restores the dark text color.
     */
    public void setUIMode(final Mode mode) {
        if (mode == Mode.CLICKABLE_BUTTON) {
            headerView.setVisibility(GONE);
            subtitleView.setVisibility(GONE);
            titleView.setVisibility(VISIBLE);
            int padding = getResources().getDimensionPixelSize(R.dimen.marginPaddingMedium);
            titleView.setPadding(padding, padding, padding, padding);
            titleView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_bgn_accent));
            titleView.setTextColor(Color.WHITE);
        }
        else {
            headerView.setVisibility(VISIBLE);
            titleView.setVisibility(VISIBLE);
            // The subtitle is shown only when it has non-blank text. A subtitle of "  " stays
            // hidden, and so does one that was never set.
            subtitleView.setVisibility(subtitle != null && !subtitle.trim().isEmpty() ? View.VISIBLE : View.GONE);
            titleView.setPadding(0, 0, 0, 0);
            titleView.setBackground(null);
            int color = ContextCompat.getColor(context, R.color.colorDarkText);
            titleView.setTextColor(color);
        }
    }

    public DynamicTitleSubtitleView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public DynamicTitleSubtitleView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public DynamicTitleSubtitleView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }
}
