/*
 * Shows a full-screen tag picker for one body section. It lists the body tags that match the
 * dialog's tag type and key, grouped by subsection into rows of chips, and keeps the patient
 * record's list of tag ids in step with chip selection. onShow fills the list first, and every
 * change in the search box rebuilds it. onSelected and onDeselected add or remove ids in the
 * record's JSON array. The dialog is its own dismiss listener and forwards the event to the
 * listener passed in, which the category rows' TagClickHandler also receives.
 */
package app.bodytag;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;
import app.bodytag.util.BodySectionMapper;
import app.questionnaire.callbacks.TagClickHandler;

import analytics.AnalyticsLogger;

import com.google.android.flexbox.FlexboxLayout;
import com.alveza.image_marker.ActionClickListener;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.BodySection;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.view.BodyTagsSubsectionView;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;
import com.alveza.mhcpanel.patient_old_flow.utils.view.MaterialChip;

import patient.consultation.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public class BodyTagsDialog extends Dialog implements View.OnClickListener, TextWatcher, MaterialChip.ChipActionListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    public static final int NONE = 0;
    public final AlvezaBaseActivity activity;
    public final PatientRecord patientRecord;
    public final DialogInterface.OnDismissListener dismissListener;
    /**
     * A single handler serves all four category rows set up in onCreate; it gets this dialog plus
     * the same dismiss listener, tag type and tag key.
     */
    public final TagClickHandler tagController;
    public final BodySection section;
    public final int backgroundColor;
    public final int headerColor;
    /**
     * tagType and tagKey go unchanged to the data store query in refreshTags and decide which tags
     * are listed.
     */
    public final int tagType;
    public final String tagKey;
    public LinearLayout container;
    /**
     * Holds trimmed, lower-cased search text set by onTextChanged. It is null until the first
     * edit, which means every tag of the section is listed.
     */
    public String searchQuery;

    public BodyTagsDialog(@NonNull AlvezaBaseActivity activity, PatientRecord patientRecord, BodySection section, int backgroundColor, int headerColor, DialogInterface.OnDismissListener dismissListener, int tagType, String tagKey) {
        super(activity, R.style.SehatSathi_OldAppTheme);
        this.activity = activity;
        this.patientRecord = patientRecord;
        this.section = section;
        this.backgroundColor = backgroundColor;
        this.headerColor = headerColor;
        this.dismissListener = dismissListener;
        this.tagType = tagType;
        this.tagKey = tagKey;
        this.tagController = new TagClickHandler(activity, this, dismissListener, tagType, tagKey);
    }

    /**
     * Only the back arrow is handled here; the category rows and the submit button have their own
     * listeners.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            this.dismiss();
        }

    }

    @Override
    public void onSelected(MaterialChip materialChip, Object object) {
        // Logs the tap with the agent's "city,state" location, or a null location when no agent is
        // stored, then appends the tag id to the record's body tags.
        AlvezaBaseActivity activity = this.activity;
        PatientBodyTag bodyTag = (PatientBodyTag) object;
        Bundle logData = new Bundle();
        Agent currentAgent = AppPreference.getAgent();
        String location = null;
        if (currentAgent != null) {
            location = currentAgent.getCity() + "," + currentAgent.getState();
        }

        logData.putString("location", location);
        logData.putString("body_tag_name", bodyTag.getName());
        logData.putInt("body_tag_id", bodyTag.getId());
        AnalyticsLogger.logEvent(activity, "bodytag_tag_click", logData);
        JSONArray tagsArray = this.patientRecord.getBodyTagsJSONArray();
        // A record without tags gets a new array, so the first selection starts the list.
        if (tagsArray == null) {
            tagsArray = new JSONArray();
            this.patientRecord.setBodyTags(tagsArray);
        }

        // The id is appended without checking for an existing entry, so a repeated selection
        // stores it twice; onDeselected removes every copy.
        tagsArray.put(bodyTag.getId());
        this.patientRecord.setBodyTags(tagsArray);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the dialog do not cancel it.
        this.setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        Objects.requireNonNull(dialogWindow);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.activity, R.color.colorPrimaryDarkTransparent)));
        this.setContentView(R.layout.body_part_tags_dialog_layout);
        this.findViewById(R.id.ivBack).setOnClickListener(this);
        EditText etSearch = (EditText) this.findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(this);
        etSearch.setHint(this.section.getLabel(this.activity));
        ((CustomTextView) this.findViewById(R.id.ctvTitle)).setText(this.section.getLabel(this.activity));
        this.container = (LinearLayout) this.findViewById(R.id.llBodyTagsSubsections);
        this.findViewById(R.id.llWholeBody).setOnClickListener(this.tagController);
        this.findViewById(R.id.llSkin).setOnClickListener(this.tagController);
        this.findViewById(R.id.llBlood).setOnClickListener(this.tagController);
        this.findViewById(R.id.llBonesAndMuscles).setOnClickListener(this.tagController);
        this.findViewById(R.id.cbtSubmit).setOnClickListener(new ActionClickListener(this, 19));
        // Only the icon of the current section is swapped for its selected drawable; a section
        // other than these four leaves every icon unchanged.
        if (this.section == BodySectionMapper.UiSections.common) {
            ((ImageView) this.findViewById(R.id.ivWholeBody)).setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.ic_whole_body_selected));
        } else if (this.section == BodySectionMapper.UiSections.skin) {
            ((ImageView) this.findViewById(R.id.ivSkin)).setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.ic_skin_selected));
        } else if (this.section == BodySectionMapper.UiSections.blood) {
            ((ImageView) this.findViewById(R.id.ivBlood)).setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.ic_blood_selected));
        } else if (this.section == BodySectionMapper.UiSections.bonesAndMuscles) {
            ((ImageView) this.findViewById(R.id.ivBonesAndMuscles)).setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.ic_bones_muscles_selected));
        }

        // Registering the dialog itself replaces any dismiss listener set elsewhere, which is why
        // onDismiss forwards to the constructor's listener. The show listener triggers the first
        // refreshTags.
        this.setOnDismissListener(this);
        this.setOnShowListener(this);
    }

    /**
     * Rebuilds the list from scratch. It clears the container, queries tags for tagType and
     * tagKey, keeps those whose backend section is among the names mapped from this dialog's
     * section, and groups them by subsection. It then adds one BodyTagsSubsectionView per group.
     * If the query returns nothing or no tag passes the filter, the container stays empty.
     */
    public final void refreshTags() {
        this.container.removeAllViews();
        List<PatientBodyTag> bodyTags = PatientDataStore.getInstance().getBodyTagsByAgeAndGender(this.tagType, this.tagKey);
        if (bodyTags != null && !bodyTags.isEmpty()) {
            List<String> allowedSections = Arrays.asList(BodySectionMapper.mapToBackend(this.section));
            // Grouping uses a HashMap, so subsections appear in hash order rather than store
            // order; tags within a subsection keep store order.
            HashMap subsectionMap = new HashMap();
            // Example: with query "rash", a tag named "Skin Rash" is kept because its lower-cased
            // name contains the query. Tags from other backend sections are dropped whatever their
            // names. A null or blank query keeps every tag of the section.
            for (int i = 0; i < bodyTags.size(); ++i) {
                PatientBodyTag bodyTag = bodyTags.get(i);
                // Keep tags of this section whose name or friendly name matches the search query, if any
                if (allowedSections.contains(bodyTag.getSection()) && (this.searchQuery == null || this.searchQuery.trim().isEmpty() || bodyTag.getName() != null && bodyTag.getName().toLowerCase().contains(this.searchQuery) || bodyTag.getFriendlyName() != null && bodyTag.getFriendlyName().toLowerCase().contains(this.searchQuery))) {
                    String subsection = bodyTag.getSubSection();
                    ArrayList<PatientBodyTag> subsectionList = (ArrayList) subsectionMap.get(subsection);
                    // The first tag of a subsection creates that subsection's list; later tags are
                    // appended to it.
                    if (subsectionList == null) {
                        subsectionList = new ArrayList<>();
                        subsectionMap.put(subsection, subsectionList);
                    }

                    subsectionList.add(bodyTag);
                }
            }

            if (subsectionMap.isEmpty()) {
                return;
            }

            for (Object o : subsectionMap.keySet()) {
                String subsection = (String) o;
                List<PatientBodyTag> subsectionTags = (List) subsectionMap.get(subsection);
                if (subsectionTags != null && !subsectionTags.isEmpty()) {
                    // The header text comes from the first tag, since every tag in the group
                    // shares the same subsection key.
                    String subsectionText = subsectionTags.get(0).getLocalisedSubsection(this.activity);
                    LinearLayout parent = this.container;
                    BodyTagsSubsectionView subsectionView = new BodyTagsSubsectionView(this.activity);
                    subsectionView.setHeaderTitle(subsectionText);

                    for (int index = 0; index < subsectionTags.size(); ++index) {
                        PatientBodyTag tag = subsectionTags.get(index);
                        AlvezaBaseActivity chipContext = this.activity;
                        String chipLabel = tag.getLocalisedName(chipContext);
                        MaterialChip chip = new MaterialChip(chipContext, tag, true, chipLabel, this);
                        // -2 is WRAP_CONTENT in both dimensions; the margins are 8 dp converted to
                        // pixels for the screen density.
                        FlexboxLayout.LayoutParams chipParams = new FlexboxLayout.LayoutParams(-2, -2);
                        int margin = (int) AppUtils.dpToPx(8.0F, this.activity);
                        chipParams.setMargins(margin, margin, margin, margin);
                        chip.setLayoutParams(chipParams);
                        // A chip starts selected only when its id appears in the record's array. A
                        // JSON read error is printed and leaves the chip unselected.
                        boolean selected = false;
                        if (this.patientRecord.getBodyTagsJSONArray() != null) {
                            JSONArray el = this.patientRecord.getBodyTagsJSONArray();
                            if (el != null && el.length() != 0) {
                                try {
                                    int j = 0;

                                    for (int length = el.length(); j < length; ++j) {
                                        if (el.getInt(j) == tag.getId()) {
                                            selected = true;
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        chip.setSelected(selected, false);
                        // Each addView is posted to the subsection view's handler, so the chips
                        // are attached later, not during this loop.
                        subsectionView.uiHandler.post(() -> subsectionView.tagsLayout.addView(chip));
                    }

                    // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height; the header and body
                    // colours come from the constructor.
                    subsectionView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    subsectionView.setHeaderBackgroundColor(this.headerColor);
                    subsectionView.setBackgroundColor(this.backgroundColor);
                    subsectionView.setHeaderDrawable(null);
                    parent.addView(subsectionView);
                }
            }

        }
    }

    @Override
    public void onDeselected(MaterialChip materialChip, Object object) {
        // Removes every occurrence of the tag's id and stores the array back. A missing array is
        // replaced by an empty one and nothing is removed.
        JSONArray tagsArray = this.patientRecord.getBodyTagsJSONArray();
        if (tagsArray == null) {
            tagsArray = new JSONArray();
            this.patientRecord.setBodyTags(tagsArray);
        } else {
            PatientBodyTag bodyTag = (PatientBodyTag) object;
            int tagId = bodyTag.getId();
            if (tagsArray.length() != 0) {
                try {
                    int i = 0;

                    for (; i < tagsArray.length(); ++i) {
                        if (tagsArray.getInt(i) == tagId) {
                            tagsArray.remove(i);
                            // Stepping back re-checks the same index, since the next element has
                            // shifted into it. Example: removing 3 from [3, 5, 3] checks 3, 5, 3
                            // in turn and leaves [5].
                            --i;
                        }
                    }

                    this.patientRecord.setBodyTags(tagsArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Concatenating with "" turns the text into a String. It is then trimmed and lower-cased
        // so refreshTags can match it against lower-cased tag names, rebuilding the list on every
        // keystroke.
        this.searchQuery = "" + charSequence;
        this.searchQuery = this.searchQuery.trim().toLowerCase();
        this.refreshTags();
    }

    public void afterTextChanged(Editable s) {
    }

    public void onDismiss(DialogInterface dialog) {
        // The constructor's listener may be null, in which case dismissal notifies no one else.
        DialogInterface.OnDismissListener localDismissListener = this.dismissListener;
        if (localDismissListener != null) {
            localDismissListener.onDismiss(dialog);
        }

    }

    public void onShow(DialogInterface dialog) {
        // The list is first built when the dialog is shown, after onCreate has found the
        // container.
        this.refreshTags();
    }
}
