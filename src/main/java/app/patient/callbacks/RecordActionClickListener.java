/*
 * Click handler for the upload-record screen that switches on kind. Kind 0 validates the
 * activity's current PatientRecord. When the record passes, it starts the token service, saves the
 * record and its images to Realm with fresh ids and origin metadata, notifies the app, starts
 * background upload work and closes the screen with a success result. Any other kind copies body
 * tags from the first record held by the activity's AutofillTracker into the current record and
 * hides the autofill banner. autofillTracker must be initialized before that second action is
 * clicked, or the click throws.
 */
package app.patient.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import analytics.AnalyticsLogger;
import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;
import app.patient.data.RealmConfigFactory;
import tasks.QueuedTask;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordImage;
import com.alveza.mhcpanel.patient_old_flow.data.service.DataAccessTokenService;
import com.alveza.mhcpanel.patient_old_flow.data.service.RecordUploadService;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.behaviour.AutofillTracker;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import patient.session.UploadNotificationManager;
import search.TopicSubscriber;
import patient.consultation.AppUtils;
import patient.consultation.ValueComparator;

public final class RecordActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the save action; any other value selects the body-tag autofill.
     */
    public final int kind;
    /**
     * Screen whose patientRecord, uploadInProgress and autofillTracker fields both actions read
     * and change.
     */
    public final UploadRecordActivity activity;

    public RecordActionClickListener(UploadRecordActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                UploadRecordActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // uploadInProgress blocks repeat taps while a save runs. It is cleared after both the
                // valid and the invalid paths.
                if (!activity.uploadInProgress) {
                    activity.uploadInProgress = true;
                    PatientRecord patientRecord = activity.patientRecord;
                    boolean isValid;
                    // The checks run in order and stop at the first failure: the record exists,
                    // its type is set and non-zero, its date is set, and for non-lab agents it has
                    // body tags.
                    if (patientRecord == null) {
                        Toast.makeText(activity, R.string.no_record_to_upload, Toast.LENGTH_SHORT).show();
                        isValid = false;
                    } else if (Integer.valueOf(patientRecord.getRecordType()) == null) {
                        AppUtils.postOnMainThreadDelayed(activity, activity.getString(R.string.select_record_type), 1000L);
                        isValid = false;
                    } else {
                        PatientRecord patientRecord2 = activity.patientRecord;
                        // A record type of 0 counts as no type chosen.
                        if (patientRecord2 != null && patientRecord2.getRecordType() == 0) {
                            AppUtils.postOnMainThreadDelayed(activity, activity.getString(R.string.select_record_type), 1000L);
                            isValid = false;
                        } else {
                            PatientRecord patientRecord3 = activity.patientRecord;
                            if ((patientRecord3 == null ? null : patientRecord3.getDate()) == null) {
                                AppUtils.postOnMainThreadDelayed(activity, activity.getString(R.string.enter_date_for_highlighted_record), 1000L);
                                isValid = false;
                            } else {
                                // requireNonNull runs before isLab(), so a missing stored agent
                                // throws here.
                                Agent agent = AppPreference.getAgent();
                                Objects.requireNonNull(agent);
                                // Lab agents skip both body-tag checks.
                                if (!agent.isLab()) {
                                    PatientRecord patientRecord4 = activity.patientRecord;
                                    if ((patientRecord4 == null ? null : patientRecord4.getBodyTagsJSONArray()) == null) {
                                        AppUtils.postOnMainThreadDelayed(activity, activity.getString(R.string.add_body_tags_for_highlighted_record), 1000L);
                                        isValid = false;
                                    } else {
                                        PatientRecord patientRecord5 = activity.patientRecord;
                                        JSONArray bodyTagsJSONArray = patientRecord5 == null ? null : patientRecord5.getBodyTagsJSONArray();
                                        Intrinsics.checkNotNull(bodyTagsJSONArray);
                                        // An empty tag array fails in the same way as a missing
                                        // one.
                                        if (bodyTagsJSONArray.length() == 0) {
                                            AppUtils.postOnMainThreadDelayed(activity, activity.getString(R.string.add_body_tags_for_highlighted_record), 1000L);
                                            isValid = false;
                                        } else {
                                            isValid = true;
                                        }
                                    }
                                } else {
                                    isValid = true;
                                }
                            }
                        }
                    }
                    if (isValid) {
                        // Starts DataAccessTokenService with op ADD and the stored USER_ID and
                        // TEMP_DAT values; if a preference is unset, the default given in the call
                        // is passed instead.
                        Intent intent = new Intent(activity, DataAccessTokenService.class);
                        intent.putExtra("op", "ADD");
                        intent.putExtra("uid", AppPreference.getInstance().prefs.getInt("USER_ID", 0));
                        intent.putExtra("DAT", AppPreference.getInstance().prefs.getString("TEMP_DAT", ""));
                        activity.startService(intent);
                        PatientDataStore dataStore = PatientDataStore.getInstance();
                        Context applicationContext = activity.getApplicationContext();
                        // Wraps the one current record in a list, so the save loop below runs
                        // once.
                        List<PatientRecord> records = kotlin.collections.CollectionsKt.listOf(activity.patientRecord);
                        Objects.requireNonNull(dataStore);
                        if (!records.isEmpty()) {
                            ArrayList duplicateRecords = new ArrayList();
                            // Locking on the shared PatientDataStore keeps another save through
                            // this path from interleaving its max-id reads and inserts with this
                            // one.
                            synchronized (dataStore) {
                                // All records are written inside one transaction on a Realm opened
                                // with a new configuration.
                                Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                                realm.beginTransaction();
                                // Seeds the shared counter with the highest stored image id, or 0
                                // for an empty table, so new image ids continue from there.
                                Number maxImageId = realm.where(PatientRecordImage.class).max("id");
                                int intValue = maxImageId == null ? 0 : maxImageId.intValue();
                                if (ValueComparator.sharedInstance == null) {
                                    ValueComparator.sharedInstance = new ValueComparator(0);
                                }
                                ValueComparator.sharedInstance.result = intValue;
                                for (int i2 = 0; i2 < records.size(); i2++) {
                                    PatientRecord recordToSave = records.get(i2);
                                    // A record counts as already saved once any of its image paths is stored
                                    boolean isDuplicate = false;
                                    // A record with no images is never counted as a duplicate.
                                    if (recordToSave.getImageList() != null && !recordToSave.getImageList().isEmpty()) {
                                        for (PatientRecordImage patientRecordImage : recordToSave.getImageList()) {
                                            RealmQuery realmQuery = realm.where(PatientRecordImage.class);
                                            realmQuery.equalTo("path", patientRecordImage.getPath());
                                            if (realmQuery.count() > 0) {
                                                isDuplicate = true;
                                                break;
                                            }
                                            if (ValueComparator.sharedInstance == null) {
                                                ValueComparator.sharedInstance = new ValueComparator(0);
                                            }
                                            // Each new image takes the next id. For example, with
                                            // a stored maximum of 41, a record with two new images
                                            // gives them 42 and 43. Images checked before a
                                            // duplicate path is found also receive ids.
                                            patientRecordImage.setId(++ValueComparator.sharedInstance.result);
                                        }
                                    }
                                    // The record id is one more than the stored maximum, or 1 for
                                    // an empty table; for example, a maximum of 7 gives 8.
                                    Number maxRecordId = realm.where(PatientRecord.class).max("id");
                                    recordToSave.setId(maxRecordId == null ? 1 : maxRecordId.intValue() + 1);
                                    try {
                                        JSONObject origin = new JSONObject();
                                        long currentTimeMillis = System.currentTimeMillis();
                                        // ts is the current time in whole seconds, cast to int;
                                        // for example, 5,500 ms becomes 5.
                                        origin.putOpt("ts", Integer.valueOf((int) (currentTimeMillis / ((long) 1000))));
                                        origin.putOpt("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
                                        origin.putOpt("createdBy", AppPreference.getAgent().getId());
                                        origin.putOpt("creatorType", 5);
                                        recordToSave.setOriginDescription(origin.toString());
                                        // Duplicates still get the origin metadata, but they are
                                        // collected instead of inserted.
                                        if (isDuplicate) {
                                            duplicateRecords.add(recordToSave);
                                            continue;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    realm.insert(recordToSave);
                                }
                                // One commit covers every insert in the loop, and the Realm is
                                // closed straight after.
                                realm.commitTransaction();
                                realm.close();
                                Intent intent2 = new Intent("com.alveza.mhcpanel.upload_file_count_changed_action");
                                // setPackage limits delivery of the file-count broadcast to this
                                // app.
                                intent2.setPackage(applicationContext.getPackageName());
                                applicationContext.sendBroadcast(intent2);
                            }
                        }
                        Toast.makeText(activity, R.string.records_saved, Toast.LENGTH_SHORT).show();
                        UploadNotificationManager.getInstance(activity).showNotification();
                        if (TopicSubscriber.instance == null) {
                            TopicSubscriber.instance = new TopicSubscriber();
                        }
                        TopicSubscriber topicSubscriber = TopicSubscriber.instance;
                        Objects.requireNonNull(topicSubscriber);
                        // Creates the TopicSubscriber singleton on first use and runs QueuedTask
                        // with it on a new thread, so the click does not wait for it.
                        new Thread(new QueuedTask(topicSubscriber, 7)).start();
                        // The upload service starts only after the commit above has finished.
                        activity.startService(new Intent(activity, RecordUploadService.class));
                        AnalyticsLogger.logEvent(activity, "image_queued_v3", null);
                        // -1 is Activity.RESULT_OK, returned to the screen that started this one
                        // for a result.
                        activity.setResult(-1);
                        activity.finish();
                    }
                    activity.uploadInProgress = false;
                    return;
                }
                return;
            default:
                UploadRecordActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                AutofillTracker autofillTracker = activity2.autofillTracker;
                // An unset autofillTracker throws an uninitialized-property error, so the throw
                // null after it never runs.
                if (autofillTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("autofillTracker");
                    throw null;
                }
                AutofillTracker.Section section = AutofillTracker.Section.BODY_TAGS;
                PatientRecord patientRecord6 = activity2.patientRecord;
                // Nothing is copied when there is no current record or the tracker holds no
                // records, but the banner is still hidden.
                if (patientRecord6 != null) {
                    List<PatientRecord> list = autofillTracker.patientRecords;
                    if (!(list == null || list.isEmpty())) {
                        if (section == AutofillTracker.Section.DOCTOR_HOSPITAL_DATE) {
                            PatientRecord patientRecord7 = list.get(0);
                            if (!(patientRecord7.getDoctorID() == 0 && patientRecord7.getHospitalID() == 0 && patientRecord7.getDate() == null)) {
                                if (patientRecord6.getRecordType() != 102) {
                                    patientRecord6.setDoctorID(patientRecord7.getDoctorID());
                                    patientRecord6.setHospitalID(patientRecord7.getHospitalID());
                                }
                                patientRecord6.setDate(patientRecord7.getDate());
                            }
                        } else {
                            // Only the first tracked record is read, and an empty or missing tag
                            // array leaves the current tags unchanged.
                            JSONArray bodyTagsJSONArray2 = list.get(0).getBodyTagsJSONArray();
                            if (!(bodyTagsJSONArray2 == null || bodyTagsJSONArray2.length() == 0)) {
                                patientRecord6.setBodyTags(bodyTagsJSONArray2);
                            }
                        }
                    }
                }
                ((RelativeLayout) activity2.findViewById(R.id.rlAutofillBodyTags)).setVisibility(View.GONE);
                return;
        }
    }
}
