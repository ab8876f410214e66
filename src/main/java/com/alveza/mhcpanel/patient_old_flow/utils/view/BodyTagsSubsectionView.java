/*
 * A FrameLayout showing one body tag subsection: a header with an image and text, and a flexbox
 * for tags, all from an inflated layout. Each setter posts its change to a Handler on the main
 * looper instead of applying it directly. The setters can therefore be called from any thread, and
 * their changes apply later on the main thread, in the order they were posted.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.alveza.mhcpanel.patient_old_flow.R;

public class BodyTagsSubsectionView extends FrameLayout{
    public static final int DEFAULT_ZERO = 0;

    public final Context context;
    public View contentView;

    /**
     * Fields and properties.
     */
    public LinearLayout containerLayout;
    public ImageView headerImage;
    public CustomTextView headerText;
    public FlexboxLayout tagsLayout;

    /**
     * Handler for the main (UI) thread.
     */
    public final Handler uiHandler;

    public BodyTagsSubsectionView(@NonNull Context context) {
        super(context);

        this.context = context;
        // Inflated without a parent and then added with FrameLayout's default params, so the XML
        // root's own layout params are not used.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_body_tags_subsection_view, null);
        containerLayout = contentView.findViewById(R.id.llContainer);
        headerImage = containerLayout.findViewById(R.id.ivHeader);
        headerText = containerLayout.findViewById(R.id.ctvHeader);
        tagsLayout = contentView.findViewById(R.id.flexboxLayout);

        addView(contentView);
        uiHandler = new Handler(Looper.getMainLooper());
    }

    public void setHeaderTitle(final String title){
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                BodyTagsSubsectionView.this.headerText.setText(title);
            }
        });
    }

    public void setHeaderDrawable(final Drawable drawable){
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                BodyTagsSubsectionView.this.headerImage.setImageDrawable(drawable);
            }
        });
    }

    /**
     * Colours only the header container, not the whole subsection.
     */
    public void setHeaderBackgroundColor(final int color){
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                BodyTagsSubsectionView.this.containerLayout.setBackgroundColor(color);
            }
        });
    }

    /**
     * Overridden so the colour lands on the inflated content view, posted like the other setters,
     * instead of on this frame.
     */
    @Override
    public void setBackgroundColor(final int color) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                BodyTagsSubsectionView.this.contentView.setBackgroundColor(color);
            }
        });
    }
}
