/*
 * An Android dialog for viewing and choosing body tags on a patient record. The constructor reads
 * the stored user-details JSON once for age and once for gender. onCreate inflates the layout,
 * finds the views and attaches click handlers. Each body-section tile opens a BodyTagsDialog that
 * receives this dialog, age and gender. loadTags rebuilds one chip per stored tag ID, and
 * deselecting a chip removes that ID from the record. onShow resizes the body image and onDismiss
 * rebuilds the chips, each also setting the analytics screen name.
 */
package app.bodytag;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import analytics.AnalyticsLogger;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alveza.image_marker.ClickDispatcher;
import com.alveza.image_marker.ClickDispatcher2;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.BodySection;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;
import com.alveza.mhcpanel.patient_old_flow.utils.view.MaterialChip;

import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;
import app.bodytag.util.BodySectionMapper;
import app.config2.ColorUtils;
import patient.consultation.AppUtils;

import androidx.core.widget.HandOffAction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BodyTagDialog extends Dialog implements View.OnClickListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    /**
     * Used for strings, colours, analytics, dp conversion and showing the section dialogs.
     */
    public final AlvezaBaseActivity activity;
    /**
     * Holds the body tag ID array that loadTags reads and chip deselection edits in place.
     */
    public final PatientRecord patientRecord;

    /**
     * Whole years as a calendar-year difference, or 0 when no user details are stored or the JSON
     * fails to parse.
     */
    public final int age;
    /**
     * First letter of the stored gender in upper case, such as "M" from "male", or null when it is
     * missing or empty.
     */
    public final String gender;

    // region UI vars
    public CustomTextView titleView;
    /**
     * Holds one chip per resolvable tag; updateTitle uses its child count as the selected-tag
     * count.
     */
    public FlexboxLayout tagContainer;
    /**
     * Taken from the bottom-sheet card in onCreate and toggled by taps on the anchor row.
     */
    public BottomSheetBehavior sheetBehavior;
    public SimpleDraweeView bodyImage;
    public CoordinatorLayout rootLayout;
    // endregion

    public BodyTagDialog(@NonNull AlvezaBaseActivity activity, PatientRecord patientRecord) {
        super(activity, R.style.SehatSathi_OldAppTheme);
        this.activity = activity;
        this.patientRecord = patientRecord;

        // Set age
        int age = 0;
        String patient = AppPreference.getInstance().prefs
                .getString("CURRENT_USER_DETAILS", null);
        if (patient != null) {
            try {
                JSONObject jsonObject = new JSONObject(patient);
                // dob is in seconds since the epoch, hence the later multiplication by 1000;
                // optLong gives 0 when the key is absent, so the birth year is read as 1970.
                long dob = jsonObject.optLong("dob");
                // Only years are compared, so someone whose birthday has not yet come this year
                // gets an age one higher than their completed years.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", new Locale(AppPreference.getInstance().prefs.getString("selected_locale", "en")));
                age = Integer.parseInt(simpleDateFormat.format(new Date(System.currentTimeMillis()))) -
                        Integer.parseInt(simpleDateFormat.format(new Date(dob * 1000)));
            } catch (JSONException ignore) {
            }
        }
        this.age = age;

        // set gender
        String gender = null;
        // Re-reads the same preference so that a failure while parsing gender cannot affect the
        // age already set.
        patient = AppPreference.getInstance().prefs.getString("CURRENT_USER_DETAILS", null);
        if (patient != null) {
            try {
                JSONObject jsonObject = new JSONObject(patient);
                // getString throws JSONException when "gender" is missing and substring throws on
                // an empty string; both are caught and leave gender null.
                gender = jsonObject.getString("gender")
                        .toUpperCase().substring(0, 1);
            } catch (JSONException | StringIndexOutOfBoundsException ignore) {
            }
        }
        this.gender = gender;
    }

    // Animates from 0 to 1 and back once, updating the view on each frame
    public final void pulse(final View view, long duration_) {
        ValueAnimator visibilityAnimation = ValueAnimator.ofFloat(0f, 1f);
        visibilityAnimation.setDuration(duration_);
        visibilityAnimation.setRepeatMode(ValueAnimator.REVERSE);
        visibilityAnimation.setRepeatCount(1);
        visibilityAnimation.addUpdateListener(new AlphaUpdateListener(view));
        visibilityAnimation.start();
    }

    public final static int DEFAULT_VALUE = 0;

    // Body part click listener
    public final View.OnClickListener bodyPartClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            int bgColor, titleBgColor;
            BodySection section;

            // Logged before the ID check, so a click on an unmapped view is still counted even
            // though it then returns.
            AnalyticsLogger.logEvent(activity, "bodytag_text_icon", null);

            if (id == R.id.llWholeBody) {
                section = BodySectionMapper.UiSections.common;
                bgColor = Color.parseColor("#59f0e5d8");
                titleBgColor = Color.parseColor("#59DECEBA");
            } else if (id == R.id.llSkin) {
                section = BodySectionMapper.UiSections.skin;
                bgColor = Color.parseColor("#59de7c5a");
                titleBgColor = Color.parseColor("#59E7D3B3");
            } else if (id == R.id.llBlood) {
                section = BodySectionMapper.UiSections.blood;
                bgColor = Color.parseColor("#59570000");
                titleBgColor = Color.parseColor("#59E3BDBD");
            } else if (id == R.id.llBonesAndMuscles) {
                section = BodySectionMapper.UiSections.bonesAndMuscles;
                bgColor = Color.parseColor("#59f0e5d8");
                titleBgColor = Color.parseColor("#59D1CFCF");
            } else
                return;

            // Passes this dialog along with the patient's age and gender for the child dialog to
            // use.
            BodyTagsDialog bodyTagsDialog = new BodyTagsDialog(activity, patientRecord, section, bgColor, titleBgColor, BodyTagDialog.this, age, gender);
            activity.showSafeDialog(bodyTagsDialog);
        }
    };


    // Rebuilds the chips from the record's body tags
    public void loadTags() throws JSONException {
        tagContainer.removeAllViews();

        JSONArray bodyTags = patientRecord.getBodyTagsJSONArray();
        if (bodyTags == null || bodyTags.length() == 0) {
            titleView.setText(activity.getString(R.string.no_tags_to_display));
            return;
        }

        titleView.setText(activity.getString(R.string.selected_tags));

        for (int i = 0; i < bodyTags.length(); i++) {
            int bodyTagID = bodyTags.getInt(i);
            PatientBodyTag bodyTag = PatientDataStore.getInstance().findBodyTagById(bodyTagID);
            if (bodyTag != null) {
                MaterialChip materialChip = new MaterialChip(activity,
                        bodyTag,
                        false,
                        bodyTag.getLocalisedName(activity),
                        new MaterialChip.ChipActionListener() {
                            @Override
                            public void onSelected(MaterialChip chip, Object selectedObject) {
                            }

                            @Override
                            public void onDeselected(MaterialChip chip, Object selectedObject) {
                                // Re-fetched when the chip is deselected, so edits made since the
                                // chips were built are kept.
                                JSONArray bodyTagsArray = patientRecord.getBodyTagsJSONArray();
                                tagContainer.removeView(chip);
                                try {
                                    // Remove the deselected tag from the record
                                    PatientBodyTag removedTag = (PatientBodyTag) selectedObject;
                                    if (bodyTagsArray != null && bodyTagsArray.length() != 0 && removedTag != null) {
                                        // Removes every copy of the ID, and i-- makes up for the
                                        // shift after each removal. For example, deselecting 5 in
                                        // [5,7,5] removes index 0, leaving [7,5], then revisits
                                        // index 0 (7, kept) and removes the 5 at index 1, giving
                                        // [7].
                                        for (int i = 0; i < bodyTagsArray.length(); i++) {
                                            int removedTagID = bodyTagsArray.getInt(i);
                                            if (removedTag.getId() == removedTagID) {
                                                bodyTagsArray.remove(i);
                                                i--;
                                            }
                                        }
                                    }
                                    // The same array object is written back, even when it is null
                                    // or empty.
                                    patientRecord.setBodyTags(bodyTagsArray);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (bodyTagsArray == null || bodyTagsArray.length() == 0) {
                                    titleView.setText(activity.getString(R.string.no_tags_to_display));
                                }
                                // Overrides the text set just above, because the title comes from
                                // the remaining chip count.
                                updateTitle();
                            }
                        });

                FlexboxLayout.LayoutParams childParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each chip gets an 8dp left and top margin so wrapped rows keep their spacing.
                int dpValue = (int) AppUtils.dpToPx(8, activity);

                childParams.setMargins(dpValue, dpValue, 0, 0);

                tagContainer.addView(materialChip, childParams);
            }
        }

        // The title and its colour follow the number of chips actually added, not the number of
        // stored IDs.
        updateTitle();
    }


    /**
     * Builds text such as "3 " plus the suffix in the accent colour when chips exist, otherwise
     * the empty message in light gray. The view is looked up by the same ID as titleView, but from
     * the dialog root.
     */
    public final void updateTitle() {
        String title;
        int clr;

        if (tagContainer.getChildCount() > 0) {
            title = tagContainer.getChildCount() + " " + activity.getString(R.string.tags_selected_suffix);
            clr = ColorUtils.getColor(activity, R.color.colorAccent);
        } else {
            title = activity.getString(R.string.no_tags_to_display);
            clr = ColorUtils.getColor(activity, R.color.colorLightGray);
        }
        CustomTextView titleView = (CustomTextView) findViewById(R.id.tvAnchorTitle);
        titleView.setText(title);
        titleView.setTextColor(clr);
    }


    /**
     * Back cancels the dialog. A tap on the anchor expands the sheet from any state other than
     * expanded and collapses it only when it is already expanded.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.ivBack) {
            cancel();
        } else if (id == R.id.llAnchor) {
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            else
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.body_tag_dialog_layout);

        // Stops the soft keyboard from resizing or panning the dialog window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        rootLayout = (CoordinatorLayout) findViewById(R.id.clRoot);

        // Back-button event
        findViewById(R.id.ivBack).setOnClickListener(this);

        // Search bar event
        findViewById(R.id.searchBarOverlay).setOnClickListener(new ClickDispatcher2
                (this, 19));

        LinearLayout anchorLayout = (LinearLayout) findViewById(R.id.llAnchor);
        anchorLayout.setOnClickListener(this);

        // Bottom sheet objects
        titleView = (CustomTextView) anchorLayout.findViewById(R.id.tvAnchorTitle);
        CardView cardView = (CardView) findViewById(R.id.cvBottomSheet);
        tagContainer = (FlexboxLayout) cardView.findViewById(R.id.flexBoxLayout);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the card is a direct
        // child of a CoordinatorLayout that has that behaviour set.
        sheetBehavior = BottomSheetBehavior.from(cardView);

        bodyImage = (SimpleDraweeView) findViewById(R.id.simpleDraweeView);

        findViewById(R.id.cbtSubmit).setOnClickListener(new ClickDispatcher(this, 26));
        // Only the show listener is registered here; onDismiss runs only if some other code
        // registers this dialog as a dismiss listener.
        setOnShowListener(this);

        // All four tiles share one listener that tells them apart by view ID.
        findViewById(R.id.llWholeBody).setOnClickListener(bodyPartClickListener);
        findViewById(R.id.llSkin).setOnClickListener(bodyPartClickListener);
        findViewById(R.id.llBlood).setOnClickListener(bodyPartClickListener);
        findViewById(R.id.llBonesAndMuscles).setOnClickListener(bodyPartClickListener);
    }

    /**
     * Rebuilds the chips so that tags changed elsewhere appear here, then sets the analytics
     * screen name back to the patient-record screen.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        try {
            loadTags();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(
            activity,
            "Create patient records",
            "CreatePatientRecordActivity"
        );
    }

    /**
     * Runs once the dialog is shown, when the image already has a height to scale from.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Fix the aspect ratio of the drawee view
        final int width = 411;
        final int height = 980;

        // The product and division are int arithmetic, truncated before conversion to float. For
        // example, a height of 1000 gives 411000 / 980 = 419.
        float requiredWidth = bodyImage.getHeight() * width / height;
        bodyImage.getLayoutParams().width = (int) requiredWidth;
        // Reassigning the same params object makes the view request a new layout, which changing
        // the width field alone does not do.
        bodyImage.setLayoutParams(bodyImage.getLayoutParams());

        (new Thread(new HandOffAction(this, 8))).start();

        // Records the tag-selection screen for analytics each time the dialog appears.
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(
            activity,
            "Body tag selection",
            "BodyTagDialog"
        );
    }
}
