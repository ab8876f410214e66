/*
 * A full-screen dialog for choosing body tags for one patient record, which is the state every
 * part of it reads and writes. On creation it shows a chip for each stored tag id in the record,
 * then builds a row of recommended tags from those selections. Four section buttons act as a
 * single-choice toggle that loads one section's tags from Realm. Each chip's view tag holds the id
 * of the layout it sits in, and onSelected and onDeselected use that id to decide the move.
 * Picking a recommended or section chip adds the tag to the record. Removing a selected chip takes
 * it out of the record and rebuilds both lists.
 */
package app.bodytag;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.BodySection;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.view.BodyTagAutoCompleteView;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;
import com.alveza.mhcpanel.patient_old_flow.utils.view.MaterialChip;

import app.bodytag.util.BodySectionMapper;
import app.patient.data.PatientDataStore;
import app.patient.data.RealmConfigFactory;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import patient.consultation.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public class BodyTagSearchDialog extends Dialog implements BodyTagAutoCompleteView.AutoCompleteActionListener, MaterialChip.ChipActionListener, DialogInterface.OnShowListener {
    /**
     * Zero, used as the start of every loop and as the "empty" length in the JSON array checks.
     */
    public static final int DEFAULT_INT = 0;
    public final AlvezaBaseActivity activity;
    public final PatientRecord patientRecord;
    public final int age;
    public final String gender;

    public FlexboxLayout selectedTagsLayout;
    public LinearLayout recommendedTagsLayout;
    public BodyTagAutoCompleteView autoCompleteView;

    /**
     * Age and gender are handed to the autocomplete view and also filter the recommendations and
     * the fallback section tags.
     */
    public BodyTagSearchDialog(@NonNull AlvezaBaseActivity context, @NonNull final PatientRecord patientRecord, final int age, final String gender){
        super(context, R.style.SehatSathi_OldAppTheme);
        activity = context;
        this.patientRecord = patientRecord;
        this.age = age;
        this.gender = gender;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets only the shapes drawn by the layout show.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_body_tag_global_search);
        selectedTagsLayout = findViewById(R.id.fblSelectedTags);
        recommendedTagsLayout = findViewById(R.id.llRecommendedTags);

        findViewById(R.id.ivBack).setOnClickListener(view->{dismiss();});
        autoCompleteView = findViewById(R.id.bodyTagAutoCompleteView);
        autoCompleteView.setActivePatientRecord(patientRecord);
        autoCompleteView.setPatientAge(age);
        autoCompleteView.setPatientGender(gender);
        autoCompleteView.setAutoCompleteActionListener(this);

        try{
            // Cleared before rebuilding, so calling onCreate again does not duplicate chips. A
            // failure while reading the array stops at that index and keeps the chips already
            // added.
            selectedTagsLayout.removeAllViews();
            JSONArray selectedTagsJsonArray = patientRecord.getBodyTagsJSONArray();
            if(selectedTagsJsonArray != null && selectedTagsJsonArray.length() != DEFAULT_INT){
                for(int i=DEFAULT_INT;i<selectedTagsJsonArray.length();i++){
                    int id = selectedTagsJsonArray.getInt(i);
                    PatientBodyTag selectedTag = PatientDataStore.getInstance().findBodyTagById(id);
                    // Ids that no longer resolve to a tag in the store are skipped silently.
                    if(selectedTag != null) {
                        addSelectedTag(selectedTag);
                    }
                }
            }
        }catch (Exception exception){
            // ignored
        }

        findViewById(R.id.ibtToggleSuggestedTags).setOnClickListener(v->{
            // The button's selected flag flips after every click. From the unselected state a
            // click makes the suggestions visible, and the next click hides them.
            findViewById(R.id.svSuggestedTags).setVisibility(v.isSelected()?View.GONE:View.VISIBLE);
            v.setSelected(!v.isSelected());
        });
        findViewById(R.id.ibtToggleToolBar).setOnClickListener(v->{
            // The two toolbars swap. From the unselected state a click hides llToolbar and shows
            // llToolBar2, and the next click reverses that.
            findViewById(R.id.llToolbar).setVisibility(!v.isSelected()?View.GONE:View.VISIBLE);
            findViewById(R.id.llToolBar2).setVisibility(v.isSelected()?View.GONE:View.VISIBLE);
            v.setSelected(!v.isSelected());
        });

        findViewById(R.id.ibtWholeBody).setOnClickListener(bodyPartClickListener);
        findViewById(R.id.ibtSkin).setOnClickListener(bodyPartClickListener);
        findViewById(R.id.ibtBlood).setOnClickListener(bodyPartClickListener);
        findViewById(R.id.ibtBonesAndMuscles).setOnClickListener(bodyPartClickListener);

        // Recommendations are built after the selected chips exist, because they derive from the
        // record's current selections.
        refreshRecommendedTags();
        setOnShowListener(this);
    }

    /**
     * Assigned as a field initializer during construction, so it is already set when onCreate
     * attaches it to the four buttons.
     */
    public final View.OnClickListener bodyPartClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LinearLayout allTagsLayout = findViewById(R.id.llAllTags);
            // Clicking the active button leaves no section selected, so getSelectedSectionId then
            // returns -1.
            if(v.isSelected()){
                v.setSelected(false);
                v.setBackgroundColor(Color.WHITE);
                allTagsLayout.setVisibility(View.GONE);
            }else {
                // All four buttons are reset first so that at most one section is ever marked
                // selected.
                findViewById(R.id.ibtWholeBody).setSelected(false);
                findViewById(R.id.ibtWholeBody).setBackgroundColor(Color.WHITE);
                findViewById(R.id.ibtSkin).setSelected(false);
                findViewById(R.id.ibtSkin).setBackgroundColor(Color.WHITE);
                findViewById(R.id.ibtBlood).setSelected(false);
                findViewById(R.id.ibtBlood).setBackgroundColor(Color.WHITE);
                findViewById(R.id.ibtBonesAndMuscles).setSelected(false);
                findViewById(R.id.ibtBonesAndMuscles).setBackgroundColor(Color.WHITE);

                v.setSelected(true);
                v.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.grey_050));
                allTagsLayout.setVisibility(View.VISIBLE);
                FlexboxLayout sectionTagsLayout = allTagsLayout.findViewById(R.id.fblSectionTags);
                sectionTagsLayout.removeAllViews();
                // loadSectionTags hides llAllTags again and shows it only when it finds tags, so
                // the VISIBLE set above can be undone.
                loadSectionTags(v.getId());
            }
        }
    };

    @Override
    public void onSelected(MaterialChip chip, Object userObject) {
        // Only chips tagged with llRecommendedTags or fblSectionTags, as set in
        // refreshRecommendedTags and loadSectionTags, are accepted. Any other chip throws.
        if(chip.getTag() != null && (((Integer) chip.getTag()) == R.id.llRecommendedTags || ((Integer) chip.getTag()) == R.id.fblSectionTags)){
            PatientBodyTag tag = (PatientBodyTag) userObject;
            addSelectedTag(tag);
            // The chip is added to the selected area before this check, but the record only gains
            // the tag when no tag with the same id or name is already in it.
            if(!isTagSelected(tag)) {
                patientRecord.addBodyTag(tag);
            }
            if(((Integer) chip.getTag()) == R.id.fblSectionTags){
                FlexboxLayout sectionLayout = findViewById(R.id.fblSectionTags);
                // A section chip is removed in place rather than by reloading the section. The
                // recommended row is rebuilt wholesale on the next line.
                sectionLayout.removeView(chip);
            }
            refreshRecommendedTags();
        }else{
            throw new RuntimeException("This method was meant only for adding tags to selected tags felxbox layout from suggested tags. Also you need to set parent layout id as the tag for the material chip that was added.");
        }
    }

    /**
     * Selected chips are created non-clickable and tagged with fblSelectedTags, which is the only
     * tag onDeselected accepts.
     */
    public final void addSelectedTag(final PatientBodyTag tag){
        final View addedChip = createTagChip(tag, false);
        addedChip.setTag(R.id.fblSelectedTags);
        selectedTagsLayout.addView(addedChip);
    }

    public final View createTagChip(PatientBodyTag tag, final boolean isClickable){
        // This dialog is the chip's action listener, so chip selection events return to onSelected
        // and onDeselected.
        MaterialChip chip = new MaterialChip(activity, tag, isClickable, tag.getLocalisedName(activity),this);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        int margin = (int) AppUtils.dpToPx(8, activity);
        // An 8 dp margin on the left and top only keeps wrapped flexbox rows apart without padding
        // the right edge.
        params.setMargins(margin, margin, 0, 0);
        chip.setLayoutParams(params);
        chip.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(activity, R.drawable.rounded_rectangle_background_white));
        return chip;
    }

    @Override
    public void onDeselected(MaterialChip chip, Object userObject) {
        // Only chips from the selected area are handled; any other chip throws.
        if(chip.getTag() != null && ((Integer) chip.getTag()) == R.id.fblSelectedTags){
            PatientBodyTag tag = (PatientBodyTag) userObject;
            selectedTagsLayout.removeView(chip);
            patientRecord.removeBodyTag(tag);
            // Both lists are rebuilt so the removed tag can reappear as a suggestion or a section
            // chip. With no section chosen, loadSectionTags(-1) just hides the panel.
            refreshRecommendedTags();
            loadSectionTags(getSelectedSectionId());
        }else{
            throw new RuntimeException("This method was meant only for removing tags from selected tags felxbox layout. Also you need to set flexbox layout id as the tag for the material chip that was added.");
        }
    }

    /**
     * Checks the buttons in a fixed order and returns the first selected one, or -1 when none is
     * selected.
     */
    public final int getSelectedSectionId() {
        int wholeBodyId = R.id.ibtWholeBody;
        if(findViewById(wholeBodyId).isSelected()){
            return wholeBodyId;
        }
        int skinId = R.id.ibtSkin;
        if(findViewById(skinId).isSelected()){
            return skinId;
        }
        int bloodId = R.id.ibtBlood;
        if(findViewById(bloodId).isSelected()){
            return bloodId;
        }
        int bonesAndMuscles = R.id.ibtBonesAndMuscles;
        if(findViewById(bonesAndMuscles).isSelected()){
            return bonesAndMuscles;
        }
        return -1;
    }

    /**
     * A tag counts as selected if its id or its name matches a stored tag. Returns false for a
     * null tag, an empty array, or a read failure before any match.
     */
    public final boolean isTagSelected(final PatientBodyTag tag){
        JSONArray selectedTagJsonArray = patientRecord.getBodyTagsJSONArray();
        if(selectedTagJsonArray != null && selectedTagJsonArray.length() != DEFAULT_INT && tag != null){
            try {
                for (int i = DEFAULT_INT; i < selectedTagJsonArray.length(); i++) {
                    int id = selectedTagJsonArray.getInt(i);
                    PatientBodyTag selectedTag = PatientDataStore.getInstance().findBodyTagById(id);
                    if (selectedTag != null && (tag.getId() == id || tag.getName().contentEquals(selectedTag.getName()))) {
                        return true;
                    }
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        return false;
    }

    /**
     * The wrapper starts hidden and becomes visible only when at least one suggestion is added. An
     * empty selection therefore leaves the row hidden and empty.
     */
    public final void refreshRecommendedTags(){
        recommendedTagsLayout.removeAllViews();
        HorizontalScrollView suggestedTagsHorizontalScrollView = findViewById(R.id.svSuggestedTags);
        suggestedTagsHorizontalScrollView.scrollTo(0,0);
        View recommendedTagsLayoutWrapper = findViewById(R.id.rlRecommendedTagsLayout);
        recommendedTagsLayoutWrapper.setVisibility(View.GONE);
        JSONArray selectedTagJSONArray = patientRecord.getBodyTagsJSONArray();
        if(selectedTagJSONArray != null && selectedTagJSONArray.length() != DEFAULT_INT){
            try {
                List<PatientBodyTag> suggestedTagsList = new ArrayList<>();
                for (int i = DEFAULT_INT; i < selectedTagJSONArray.length(); i++) {
                    int id = selectedTagJSONArray.getInt(i);
                    PatientBodyTag selectedTag = PatientDataStore.getInstance().findBodyTagById(id);
                    // A selection contributes its recommendations only if its gender is unset or
                    // equals the patient's, and its minimum age is strictly below the patient's
                    // age. A tag with minimum age 18 is skipped for an 18-year-old.
                    if (selectedTag != null &&
                            ((selectedTag.getGender() == null || selectedTag.getGender().isEmpty() || selectedTag.getGender().equals(gender))) &&
                            selectedTag.getMinimumAge() < age) {
                         RealmList<Integer> suggestedTags = selectedTag.getRecommendedTags();
                        if (suggestedTags != null && !suggestedTags.isEmpty()) {
                            for (int j = DEFAULT_INT; j < suggestedTags.size(); j++) {
                                int tagId = suggestedTags.get(j);
                                PatientBodyTag suggestedTag = PatientDataStore.getInstance().findBodyTagById(tagId);
                                if(suggestedTag != null) {
                                    boolean tagExistsInList = false;
                                    if(!suggestedTagsList.isEmpty()) {
                                        for (int k=DEFAULT_INT;k<suggestedTagsList.size(); k++) {
                                            PatientBodyTag existingTag = suggestedTagsList.get(k);
                                            // Suggestions are de-duplicated by id or name. If two
                                            // selected tags both recommend id 7, only one chip for
                                            // id 7 is shown.
                                            if(existingTag.getId() == suggestedTag.getId() || existingTag.getName().contentEquals(suggestedTag.getName())){
                                                tagExistsInList = true;
                                                break;
                                            }
                                        }
                                    }
                                    if(!tagExistsInList && !isTagSelected(suggestedTag)) {
                                        if (recommendedTagsLayoutWrapper.getVisibility() == View.GONE) {
                                            recommendedTagsLayoutWrapper.setVisibility(View.VISIBLE);
                                        }
                                        suggestedTagsList.add(suggestedTag);
                                    }
                                }
                            }
                        }
                    }
                }
                // Sorted with BodyTagComparator before the chips are created, so the display order
                // does not depend on selection order.
                Collections.sort(suggestedTagsList, BodyTagComparator.INSTANCE);
                for(int i=DEFAULT_INT;i<suggestedTagsList.size(); i++){
                    View view = createTagChip(suggestedTagsList.get(i), true);
                    view.setTag(R.id.llRecommendedTags);
                    recommendedTagsLayout.addView(view);
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
    }

    /**
     * Maps a section button id to a BodySection. For -1 or any unknown id it returns with the
     * panel hidden.
     */
    public final void loadSectionTags(final int id){
        this.findViewById(R.id.llAllTags).setVisibility(View.GONE);
        if(id == -1){
            return;
        }
        BodySection bodySection;
        if(id == R.id.ibtWholeBody){
            bodySection = BodySectionMapper.UiSections.common;
        }else if(id == R.id.ibtSkin){
            bodySection = BodySectionMapper.UiSections.skin;
        }else if(id == R.id.ibtBlood){
            bodySection = BodySectionMapper.UiSections.blood;
        }else if(id == R.id.ibtBonesAndMuscles){
            bodySection = BodySectionMapper.UiSections.bonesAndMuscles;
        }else{
            return;
        }
        CustomTextView ctvAllTagsTitle = findViewById(R.id.ctvAllTagsTitle);
        ctvAllTagsTitle.setText(bodySection.getLabel(activity));
        // mapToBackend gives the backend section names for the UI section, and the query matches
        // any of them.
        List<String> sections =  Arrays.asList(BodySectionMapper.mapToBackend(bodySection));
        PatientDataStore dataStore = PatientDataStore.getInstance();
        List<PatientBodyTag> sectionTags;
        // Editable tags of the chosen sections; without any, the patient's default tags are used
        synchronized (dataStore) {
            if(sections != null && !sections.isEmpty()){
                // A fresh Realm instance is opened on each call and closed on both result
                // branches.
                Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                                RealmQuery<PatientBodyTag> query = realm.where(PatientBodyTag.class);
                query.equalTo("editable", Boolean.TRUE);
                query.sort("name");
                // For sections ["a", "b"] the query becomes editable == true AND (section == "a"
                // OR section == "b"), sorted by name.
                query.beginGroup();
                int count = DEFAULT_INT;
                // A condition on "section" is added for each name, with query.or() before every one
                // except the first.
                for(String section : sections){
                    if(count != DEFAULT_INT){
                        query.or();
                    }
                    query.equalTo("section", section);
                    count++;
                }
                query.endGroup();
                List<PatientBodyTag> results = query.findAll();
                if(results.isEmpty()){
                    realm.close();
                    // When no editable tags match, the store's tags for this age and gender are
                    // shown instead.
                    sectionTags = dataStore.getBodyTagsByAgeAndGender(age, gender);
                }else{
                    // The results come from this realm, so realm.copyFromRealm must run before close.
                    sectionTags = realm.copyFromRealm(results);
                    realm.close();
                }
            }else{
                sectionTags = dataStore.getBodyTagsByAgeAndGender(age, gender);
            }
        }
        if(sectionTags != null && !sectionTags.isEmpty()){
            findViewById(R.id.llAllTags).setVisibility(View.VISIBLE);
            FlexboxLayout sectionTagsLayout = findViewById(R.id.fblSectionTags);
            sectionTagsLayout.removeAllViews();
            for(int i=DEFAULT_INT;i<sectionTags.size(); i++){
                PatientBodyTag tag = sectionTags.get(i);
                // Tags already in the record are left out, so each one appears either in the
                // selected area or here, not both.
                if(!isTagSelected(tag)) {
                    View view = createTagChip(tag, true);
                    view.setTag(R.id.fblSectionTags);
                    sectionTagsLayout.addView(view);
                }
            }
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The autocomplete view takes focus and the soft keyboard is forced open as soon as the
        // dialog appears.
        autoCompleteView.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }
}
