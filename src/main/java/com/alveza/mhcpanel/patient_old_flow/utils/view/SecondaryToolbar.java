/*
 * A reusable header bar with a back button and a title, inflated into itself by every constructor.
 * Back taps go to the ToolbarEventListener if one is set and are ignored otherwise. setTitle can
 * change the title at any time after construction.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.patient_old_flow.R;

public class SecondaryToolbar extends FrameLayout implements View.OnClickListener  {

    public interface ToolbarEventListener {
        void onBackClicked();
    }

    public final Context context;
    public String title;
    public CustomTextView titleView;
    public ToolbarEventListener listener;

    public final void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        RelativeLayout v = (RelativeLayout) layoutInflater.inflate(R.layout.secondary_toolbar_layout, null);
        v.findViewById(R.id.ibtBack).setOnClickListener(this);
        titleView = v.findViewById(R.id.ctvTitle);
        // The title field is still null when the constructor runs this, so the bar shows an empty
        // title until setTitle is called.
        if (title != null) {
            titleView.setText(title);
        } 
        else {
            titleView.setText("");
        }
        addView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The id check means only the back button's clicks reach onBackClicked.
        if (id == R.id.ibtBack) {
            if (listener != null) listener.onBackClicked();
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setToolbarEventListener(ToolbarEventListener listener) {
        this.listener = listener;
    }
    
    public SecondaryToolbar(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public SecondaryToolbar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public SecondaryToolbar(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }
}
