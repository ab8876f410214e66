/*
 * Lays out cached place suggestions as a wrapping row of selectable chips, one per PlaceCache.
 * Tapping a chip leaves it as the only selected one. setPlaceCacheList replaces all chips.
 * Selecting a chip clears the others and marks it. When a listener has been set, the selection
 * also writes the choice into the registration activity and starts a thread there to fetch the
 * place's address. The listener interface declares no methods; instead the listener is cast to
 * PatientRegisterActivity, so only that activity can be passed to
 * setPlacesSuggestionsLayoutListener.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.alveza.mhcpanel.patient_old_flow.data.model.PlaceCache;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity;
import patient.consultation.AppUtils;

import java.util.List;

public class GooglePlacesSuggestionsLayout extends FlexboxLayout {

    public interface PlacesSuggestionsListener {

    }

    public Context context;
    public PlacesSuggestionsListener listener;

    /**
     * Every child is cast to MaterialChip, which holds because setPlaceCacheList adds nothing
     * else. Chips are unmarked without notifying their listeners.
     */
    public void clearSelection() {
        int size = getChildCount();
        if (size == 0) return;
        for (int i = 0; i < size; i++) {
            MaterialChip mc = (MaterialChip) getChildAt(i);
            mc.setSelected(false, false);
        }
    }

    public final void applyDefaultStyle() {
        setAlignContent(AlignContent.FLEX_START);
        setAlignItems(AlignItems.FLEX_START);
        setFlexWrap(FlexWrap.WRAP);
        setShowDivider(FlexboxLayout.SHOW_DIVIDER_NONE);
        int padding = (int) AppUtils.dpToPx(2.0F, context);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Old chips are removed first, so a null or empty list leaves the layout empty.
     */
    public void setPlaceCacheList(List<PlaceCache> list) {
        removeAllViews();
        if (list == null || list.isEmpty()) return;
        for (int i = 0; i < list.size(); i++) {
            PlaceCache pc = list.get(i);
            final MaterialChip chip = new MaterialChip(context, pc, true, pc.getPlaceName(), new MaterialChip.ChipActionListener() {
                @Override
                public void onSelected(MaterialChip chip, Object data) {
                    // The tapped chip has already marked itself selected before this callback
                    // runs. clearSelection unmarks it along with the rest, so it is marked again
                    // right after.
                    clearSelection();
                    chip.setSelected(true, false);
                    if (listener != null) {
                        PlaceCache pc = (PlaceCache) data;
                        PatientRegisterActivity activity = (PatientRegisterActivity) listener;
                        activity.formValidator.firstOptionSelected = true;
                        // Picking a cached suggestion resets any other selected place and records
                        // this place's ID before the address lookup thread starts.
                        activity.selectedPlace = null;
                        activity.livingPlaceId = pc.getPlaceId();
                        activity.new PlaceAddressThread(pc.getPlaceId(), pc.getPlaceName(), pc.getPlaceAddress()).start();
                    }
                }

                @Override
                public void onDeselected(MaterialChip chip, Object data) {
                    // A suggestion stays selected until another one is picked
                    chip.setSelected(true, false);
                }
            });
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int padding = (int) AppUtils.dpToPx(2.0F, context);
            chip.setLayoutParams(lp);
            chip.setPadding(padding, padding, padding, padding);
            chip.setTag(pc);
            addView(chip);
        }
    }
    
    public void setPlacesSuggestionsLayoutListener(PlacesSuggestionsListener listener) {
        this.listener = listener;
    }
    
    
    public GooglePlacesSuggestionsLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        applyDefaultStyle();
    }

    public GooglePlacesSuggestionsLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyDefaultStyle();
    }
    
    public GooglePlacesSuggestionsLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyDefaultStyle();
    }
}
