/*
 * A search field inside a FrameLayout that rebuilds a suggestion popup on every text change. It
 * queries Realm for editable PatientBodyTag rows, optionally filtered by patient age and gender,
 * and keeps those whose name or friendly name matches the typed text. It sorts them by name, drops
 * those already on the active patient record and shows the rest in a popup under the search bar.
 * Picking a row passes the tag to the action listener, treated as a BodyTagSearchDialog, and
 * clears the text. Age, gender, record and listener come from setters and should be set before the
 * user types.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import app.patient.data.PatientDataStore;
import app.patient.data.RealmConfigFactory;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics.AnalyticsLogger;

import app.bodytag.BodyTagSearchDialog;
import app.views.widgets.OutsideTouchListener;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;

import patient.consultation.AppUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class BodyTagAutoCompleteView extends FrameLayout implements TextWatcher {

    /**
     * Used as the popup's vertical offset below the search bar.
     */
    public static final int DEFAULT_ZERO = 0;

    public final Context context;

    /**
     * Fields
     */
    public RelativeLayout searchBar;
    public EditText searchEditText;
    public PopupWindow suggestionPopup;
    /**
     * Content of suggestionPopup; initViews caps its height at 270 dp.
     */
    public WrappedListView suggestionList;

    /**
     * Compared with each tag's minimum_age only when patientGender is non-null; it is 0 until set.
     */
    public int patientAge;
    /**
     * While null, neither the age filter nor the gender filter is applied, so every editable tag
     * is a candidate.
     */
    public String patientGender;
    /**
     * Its body tag ids decide which suggestions are hidden as already added.
     */
    public PatientRecord activePatientRecord;

    /**
     * Has no methods. The click handler casts the listener to BodyTagSearchDialog, so any other
     * implementation throws ClassCastException when a suggestion is picked.
     */
    public interface AutoCompleteActionListener{

    }

    /**
     * External Communication.
     */
    public AutoCompleteActionListener actionListener;

    public BodyTagAutoCompleteView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public BodyTagAutoCompleteView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public BodyTagAutoCompleteView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * Inflates the layout without a parent, so its XML root layout params are ignored. It is then
     * added with explicit MATCH_PARENT width and WRAP_CONTENT height. The popup and its list are
     * built once here and reused on every keystroke.
     */
    public final void initViews(){
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.body_tag_auto_complete_view_layout, null);

        searchBar = layout.findViewById(R.id.rlSearchBar);

        searchEditText = layout.findViewById(R.id.etSearch);
        // With this view as TextWatcher, onTextChanged runs on every edit, including the
        // setText("") done after a selection.
        searchEditText.addTextChangedListener(this);

        addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        suggestionPopup = new PopupWindow(context);
        suggestionPopup.setBackgroundDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.rounded_rectangle_white_outline));
        suggestionPopup.setOutsideTouchable(true);
        suggestionPopup.setTouchable(true);
        suggestionPopup.setTouchInterceptor(new OutsideTouchListener(BodyTagAutoCompleteView.this));

        suggestionList = new WrappedListView(context);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        suggestionList.setLayoutParams(params);
        // 8 dp of horizontal padding and a 270 dp maximum height are passed through
        // AppUtils.dpToPx before being used as pixel values.
        int paddingInPx = (int)AppUtils.dpToPx(8, context);
        suggestionList.setPadding(paddingInPx, 0, paddingInPx, 0);
        suggestionList.setMaxHeight((int)AppUtils.dpToPx(270, context));

        suggestionPopup.setContentView(suggestionList);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Dismissing first means each keystroke starts from a closed popup. If the new search
        // finds nothing, the popup stays hidden.
        if (suggestionPopup.isShowing()) {
            suggestionPopup.dismiss();
        }
        PatientDataStore dataStore = PatientDataStore.getInstance();
        String searchText = "" + s;
        final List<PatientBodyTag> tags;
        // Locks the PatientDataStore singleton while the Realm is open and queried, so this runs
        // one at a time with other code locking the same instance. The Realm is closed on both
        // result branches.
        synchronized (dataStore) {
            String lowerCaseSearch = searchText.trim().toLowerCase();
            Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
            RealmQuery<PatientBodyTag> query = realm.where(PatientBodyTag.class);
            query.equalTo("editable", Boolean.TRUE);
            query.distinct("tid");
            // For example, age 30 with gender "F" keeps tags with minimum_age of 30 or less whose
            // gender is "F", null or empty.
            if (patientGender != null) {
                query.lessThanOrEqualTo("minimum_age", patientAge);
                query.beginGroup();
                query.equalTo("gender", patientGender);
                query.or();
                query.isNull("gender");
                query.or();
                query.isEmpty("gender");
                query.endGroup();
            }
            RealmResults<PatientBodyTag> results = query.findAll();
            // No candidate tags leaves tags null, so nothing below runs and no popup appears.
            if (results.isEmpty()) {
                realm.close();
                tags = null;
            } else {
                List<PatientBodyTag> matchingTags = new ArrayList<>();
                for (PatientBodyTag result : results) {
                    // Assumes every tag has a name. A search for "pain" matches "Pain" and "back
                    // pain", the latter through " pain". "Spain" matches only if its friendly name
                    // contains "pain" anywhere.
                    String tagName = result.getName().trim().toLowerCase();
                    // match on the start of the name or of any word in it, else on the friendly name
                    if (!tagName.startsWith(lowerCaseSearch) && !tagName.contains(" " + lowerCaseSearch)) {
                        if (result.getFriendlyName() == null || !result.getFriendlyName().toLowerCase().contains(lowerCaseSearch)) {
                            continue;
                        }
                        // Detached copies stay readable after realm.close() below; the adapter and
                        // click handler need them.
                        matchingTags.add(realm.copyFromRealm(result));
                        continue;
                    }
                    matchingTags.add(realm.copyFromRealm(result));
                }
                realm.close();
                // Sorting happens before tags already on the record are dropped, so the popup
                // keeps the comparator's order.
                // Names are compared ignoring case, so "Knee" and "knee" tie.
                Collections.sort(matchingTags, (tag1, tag2) -> tag1.getName().compareToIgnoreCase(tag2.getName()));
                tags = matchingTags;
            }
        }
        if (tags != null && !tags.isEmpty()) {
            // display only those that have not been added yet.
            try {
                // Removes from tags every suggestion whose id appears in the record's body tag
                // JSON array. Any exception here, including one from an unset record, is printed
                // and the list is shown as it stands.
                JSONArray bodyTagJsonArray = activePatientRecord.getBodyTagsJSONArray();
                if (bodyTagJsonArray != null && bodyTagJsonArray.length() > 0) {
                    for (int i = 0; i < bodyTagJsonArray.length(); i++) {
                        int bodyTagId = bodyTagJsonArray.getInt(i);
                        for (int j = 0; j < tags.size(); j++) {
                            PatientBodyTag patientBodyTag = tags.get(j);
                            if (bodyTagId == patientBodyTag.getId()) {
                                tags.remove(patientBodyTag);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The adapter and the click handler share this same list, so a clicked position
            // indexes the row that was shown.
            suggestionList.setAdapter(new BodyTagListAdapter(tags));
            suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Logged before the listener check, so a pick is counted even when no listener
                    // is set.
                    AnalyticsLogger.logEvent(context, "bodytag_text_search", null);

                    if (actionListener == null) {
                        return;
                    }

                    PatientBodyTag tag = tags.get(position);

                    ((BodyTagSearchDialog) actionListener).patientRecord.addBodyTag(tag);
                    ((BodyTagSearchDialog) actionListener).addSelectedTag(tag);
                    ((BodyTagSearchDialog) actionListener).refreshRecommendedTags();
                    ((BodyTagSearchDialog) actionListener).loadSectionTags(((BodyTagSearchDialog) actionListener).getSelectedSectionId());

                    searchEditText.setText("");

                    // The setText("") above has already rerun onTextChanged with an empty search.
                    // An empty search matches every name through startsWith and can reopen the
                    // popup, so this dismiss is what leaves it closed.
                    if (suggestionPopup.isShowing()) {
                        suggestionPopup.dismiss();
                    }
                }
            });

            // display the suggestion popup and point to the search bar.
            int paddingInPx = (int)AppUtils.dpToPx(12, context);
            // Narrows the popup by 12 dp on each side. If 12 dp is 36 px, a 1080 px wide view
            // gives 1080 − 72 = 1008 px.
            final int popupContentWidth = getWidth() - 2 * paddingInPx;
            suggestionPopup.setWindowLayoutMode(popupContentWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            suggestionPopup.setWidth(popupContentWidth);
            // Shifts the popup right by the same 12 dp and centres it horizontally against the
            // search bar.
            suggestionPopup.showAsDropDown(searchBar, paddingInPx, DEFAULT_ZERO, Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public void setActivePatientRecord(PatientRecord patientRecord){
        this.activePatientRecord = patientRecord;
    }

    public void setAutoCompleteActionListener(AutoCompleteActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Supplies rows for the suggestion list; each row's item id is the tag's id.
     */
    public class BodyTagListAdapter extends BaseAdapter{

        public final List<PatientBodyTag> tags;

        public BodyTagListAdapter(List<PatientBodyTag> tags){
            this.tags = tags;
        }

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public Object getItem(int position) {
            return tags.get(position);
        }

        @Override
        public long getItemId(int position) {
            return tags.get(position).getId();
        }

        /**
         * Reuses convertView and its ViewHolder from the view tag, inflating only when none is
         * given. Every row shows the localised tag name in light gray, with the subtitle and check
         * icon hidden.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            RelativeLayout rootLayout = (RelativeLayout)convertView;
            if(rootLayout==null){
                rootLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.simple_checkable_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.labelView = rootLayout.findViewById(R.id.tvLabel);
                viewHolder.subtitleView = rootLayout.findViewById(R.id.tvSubtitle);
                viewHolder.checkIcon = rootLayout.findViewById(R.id.ivCheck);
                rootLayout.setTag(viewHolder);
            }
            else{
                viewHolder = (ViewHolder) rootLayout.getTag();
            }

            PatientBodyTag tag = tags.get(position);
            viewHolder.labelView.setText(tag.getLocalisedName(context));
            viewHolder.labelView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorLightGray));
            viewHolder.subtitleView.setVisibility(View.GONE);
            viewHolder.checkIcon.setVisibility(View.GONE);

            return rootLayout;
        }

        public class ViewHolder{
            public TextView labelView, subtitleView;
            public ImageView checkIcon;
        }
    }
}
