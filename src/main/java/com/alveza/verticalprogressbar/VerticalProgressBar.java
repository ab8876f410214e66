/*
 * Draws a vertical stack of equal-height sections, each inflated from an item layout with its own
 * ProgressBar and marker view. A constructor reads sectionCount from styled attributes and builds
 * the sections; setSectionCount rebuilds them. Progress and the active marker are set by index and
 * applied through tasks posted to the main looper, so calls from any thread reach the views on the
 * UI thread. Setters do nothing while there are no sections.
 */
package com.alveza.verticalprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class VerticalProgressBar extends LinearLayout {
    public final Context context;
    public int sectionCount;
    public int activeSectionIndex;

    /**
     * Sets vertical orientation, defaults to one section, and recycles the typed array once it has
     * been read, so the array must not be used again.
     */
    public final void readAttributes(TypedArray typedArray){
        this.setOrientation(LinearLayout.VERTICAL);

        this.sectionCount = 1;
        if(typedArray!=null){
            sectionCount = typedArray.getInt(R.styleable.VerticalProgressBar_sectionCount, 1);
            typedArray.recycle();
        }

        rebuildSections();
    }

    /**
     * Discards all sections and their progress; an active index beyond the new count falls back to
     * 0, so with 4 sections and active index 3, setSectionCount(2) leaves index 0 active.
     */
    public final void rebuildSections(){
        this.removeAllViews();
        if(activeSectionIndex>=sectionCount){
            activeSectionIndex = 0;
        }
        LayoutInflater inflater = LayoutInflater.from(context);


        for(int i=0; i<sectionCount; i++){
            LinearLayout inflatedLayout = (LinearLayout)inflater.inflate(R.layout.progress_bar_item_layout, null);
            // Zero height with weight 1 gives each section an equal share of the height, minus
            // 2-pixel margins on every side.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
            layoutParams.setMargins(2,2,2,2);
            addView(inflatedLayout, layoutParams);
        }

    }

    public void setSectionCount(int sectionCount){
        this.sectionCount = sectionCount;
        rebuildSections();
    }

    public void setSectionProgress(int sectionIndex, int progress){
        // Negative progress is ignored, as is any call before a section exists; this happens, for
        // example, when sectionCount is 0.
        if(progress<0 || this.getChildCount()==0){
            return;
        }

        // The view is looked up now, but its progress is set later in a posted task.
        LinearLayout inflatedLayout = (LinearLayout)this.getChildAt(sectionIndex);
        ProgressBar progressBar = (ProgressBar)inflatedLayout.findViewById(R.id.progressBar);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable(){
            @Override
            public void run(){
                progressBar.setProgress(progress);
            }
        });

    }

    /**
     * Uses the last index accepted by setActiveSectionIndex, which is 0 at the start and after a
     * rebuild leaves that index out of range.
     */
    public void setActiveSectionProgress(int progress){
        if(progress<0 || this.getChildCount()==0){
            return;
        }


        // Reads the stored active index, not the marker's state, which is updated later in a
        // posted task.
        LinearLayout inflatedLayout = (LinearLayout)this.getChildAt(activeSectionIndex);
        ProgressBar progressBar = (ProgressBar)inflatedLayout.findViewById(R.id.progressBar);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable(){
            @Override
            public void run(){
                progressBar.setProgress(progress);
            }
        });

    }

    public void setActiveSectionIndex(int activeSectionIndex) {
        // Captures the child count now, so the posted loop goes over the sections that existed
        // when the call was made.
        final int _childCount = this.getChildCount();

        if(activeSectionIndex<0 || _childCount<=activeSectionIndex){
            return;
        }

        // The index is stored at once so that setActiveSectionProgress uses it before the marker
        // task runs.
        this.activeSectionIndex = activeSectionIndex;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable(){
            @Override
            public void run(){

                for(int i=0;i<_childCount;i++){
                    LinearLayout inflatedLayout = (LinearLayout)getChildAt(i);
                    View markerView = inflatedLayout.findViewById(R.id.markerView);
                    // The lambda's activeSectionIndex is the parameter, not the field; INVISIBLE
                    // hides the other markers but keeps their space, so the layout does not shift.
                    markerView.setVisibility(i==activeSectionIndex?View.VISIBLE:View.INVISIBLE);
                }
            }
        });
    }

    public VerticalProgressBar(Context context){
        super(context);
        this.context = context;
        // With no AttributeSet, only theme and default values can supply sectionCount, so this
        // usually gives one section.
        TypedArray typedArray = context.obtainStyledAttributes(R.styleable.VerticalProgressBar);
        readAttributes(typedArray);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalProgressBar);
        readAttributes(typedArray);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalProgressBar, defStyleAttr, 0);
        readAttributes(typedArray);
    }

}
