/*
 * Builds a vertical, user-editable list of repeated item rows. An inflated container holds an
 * add-more button and a child list; each add-more click appends one row, and each row's remove
 * button takes that row out again. Three optional styled attributes supply the title prefix and
 * the two labels copied into every new row. init runs from each constructor and adds the first row
 * itself, so the list starts with one row.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.patient_old_flow.R;

public class EntityListWithAgeLayout extends LinearLayout {

    /**
     * Passed as the default style resource, where 0 means no fallback style.
     */
    public final static int DEFAULT_VALUE = 0;

    public final Context context;
    public String mainCategory;
    public String subcategory;
    public String titlePrefix;
    public LinearLayout childList;
    
    
    public final void init(TypedArray attrArray) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.layout_entity_list_with_age, null);
        view.findViewById(R.id.llAddMore).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addItem();
            }
        });
        childList = view.findViewById(R.id.llChildList);
        addView(view);
        // The attributes are read before the addItem call at the end of init, so the first row
        // already gets the prefix and labels. The array is recycled once read and must not be used
        // afterwards.
        if (attrArray != null) {
            mainCategory = attrArray.getString(R.styleable.EntityListWithAgeLayout_mainCategory);
            subcategory = attrArray.getString(R.styleable.EntityListWithAgeLayout_subcategory);
            titlePrefix = attrArray.getString(R.styleable.EntityListWithAgeLayout_titlePrefix);
            attrArray.recycle();
        }
        addItem();
    }

    public final void addItem() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View view = layoutInflater.inflate(R.layout.layout_entity_list_with_age_item, null);
        view.findViewById(R.id.ibtRemove).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                childList.removeView(view);
            }
        });
        // Titles are numbered from the current row count. With prefix "Child" and two rows
        // present, the new row is titled "Child - 3"; without a prefix it is just "3". Rows are
        // not renumbered on removal, so a later row can repeat an existing number.
        String prefix = titlePrefix != null ? titlePrefix + " - " : "";
        String title = prefix + String.valueOf(childList.getChildCount() + 1);
        CustomTextView ctvTitle = view.findViewById(R.id.ctvTitle);
        ctvTitle.setText(title);
        CustomTextView ctvLeft = view.findViewById(R.id.ctvLeft);
        ctvLeft.setText(mainCategory);
        CustomTextView ctvRight = view.findViewById(R.id.ctvRight);
        ctvRight.setText(subcategory);
        childList.addView(view);
    }


    public EntityListWithAgeLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        init(context.obtainStyledAttributes(R.styleable.EntityListWithAgeLayout));
    }

    public EntityListWithAgeLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context.obtainStyledAttributes(attrs, R.styleable.EntityListWithAgeLayout));
    }

    public EntityListWithAgeLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context.obtainStyledAttributes(attrs, R.styleable.EntityListWithAgeLayout, defStyleAttr, DEFAULT_VALUE));
    }
}
