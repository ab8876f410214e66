/*
 * Shows a patient record's body tags as a titled chip area with add and edit buttons, and keeps
 * them in step with the record's tag-id JSON array. Both buttons open a BodyTagDialog for the
 * record, and closing it refreshes the visibility and notifies the update listener. Deselecting a
 * chip removes its tag id from the record and also notifies the listener. setPatientRecord must be
 * called before any button is clicked, and visibility updates are posted to the main looper.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

import org.json.JSONArray;


import app.bodytag.BodyTagDialog;

public class TagSymptomsDiseasesLayout extends FrameLayout implements View.OnClickListener, DialogInterface.OnDismissListener, MaterialChip.ChipActionListener {
    public final Context context;

    public View titleView;
    public View addButtonView;
    public View editButtonView;
    public FlexboxLayout tagsContainer;

    public PatientRecord patientRecord;

    public OnBodyTagsUpdateListener bodyTagsUpdateListener;

    public interface OnBodyTagsUpdateListener{
        void onBodyTagsUpdate();
    }

    /**
     * Treats a null record or a null tag array as zero tags, so only the add button is shown; with
     * one or more tags, the title and the edit button replace it.
     */
    public final void updateVisibility(){
        int valueSize = 0;
        if(patientRecord!=null && patientRecord.getBodyTagsJSONArray()!=null){
            valueSize = patientRecord.getBodyTagsJSONArray().length();
        }

        if(valueSize>0){
            addButtonView.setVisibility(View.GONE);
            editButtonView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
        }else {
            addButtonView.setVisibility(View.VISIBLE);
            editButtonView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the layout without a parent and then adds it with match-parent width and
     * wrap-content height, so the inflated root's own layout params are not used.
     */
    public final void initViews(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.tag_symptoms_diseases_layout, null);
        this.removeAllViews();
        titleView = view.findViewById(R.id.tvLayoutTitle);
        addButtonView = view.findViewById(R.id.buttonView);
        // Both buttons get the same tag, so onClick handles them alike and either one opens the
        // same dialog.
        addButtonView.setTag("ADD_SYMPTOMS_DISEASES_BUTTON");
        addButtonView.setOnClickListener(this);

        editButtonView = view.findViewById(R.id.tvEditSymptoms);
        editButtonView.setTag("ADD_SYMPTOMS_DISEASES_BUTTON");
        editButtonView.setOnClickListener(this);

        tagsContainer = view.findViewById(R.id.flexBoxLayout);

        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TagSymptomsDiseasesLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TagSymptomsDiseasesLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TagSymptomsDiseasesLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }


    @Override
    public void onDeselected(MaterialChip chip, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            chip.setVisibility(View.GONE);
        });
        JSONArray bodyTagJsonArray = patientRecord.getBodyTagsJSONArray();
        if(bodyTagJsonArray!=null && bodyTagJsonArray.length()!=0){

            try {
                // Every copy of the id is removed, because i is stepped back after each removal;
                // for [3,7,3] and id 3, index 0 is removed, 7 is kept, and the last 3 is removed,
                // leaving [7].
                for (int i = 0; i < bodyTagJsonArray.length(); i++) {
                    if(bodyTagJsonArray.getInt(i) == ((PatientBodyTag)data).getId()){
                        bodyTagJsonArray.remove(i);
                        i--;
                    }
                }
                patientRecord.setBodyTags(bodyTagJsonArray);
             } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is called even when removal failed.
            if(this.bodyTagsUpdateListener!=null)this.bodyTagsUpdateListener.onBodyTagsUpdate();
        }
    }

    @Override
    public void onSelected(MaterialChip chip, Object data) {

    }

    @Override
    public void onClick(View view) {
        if(patientRecord== null){
            throw new IllegalStateException("Set patient record member first. Use setPatientRecord().");
        }
        // The tag is compared by reference with the same string literal that initViews sets.
        if(view.getTag()=="ADD_SYMPTOMS_DISEASES_BUTTON"){
            // The context must be a AlvezaBaseActivity, or these casts throw.
            BodyTagDialog addTagDialog = new BodyTagDialog((AlvezaBaseActivity)context, patientRecord);
            addTagDialog.setOnDismissListener(this);

            ((AlvezaBaseActivity)context).showSafeDialog(addTagDialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updateVisibility();
        });
        if(this.bodyTagsUpdateListener!=null)this.bodyTagsUpdateListener.onBodyTagsUpdate();

    }

    public void setBodyTagsUpdateListener(OnBodyTagsUpdateListener bodyTagsUpdateListener) {
        this.bodyTagsUpdateListener = bodyTagsUpdateListener;
    }

    /**
     * The visibility refresh is posted, so the buttons change only after the current main-thread
     * work ends.
     */
    public void setPatientRecord(PatientRecord patientRecord) {
        this.patientRecord = patientRecord;
        new Handler(Looper.getMainLooper()).post(() -> {
            updateVisibility();
        });
    }

}
