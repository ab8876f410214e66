/*
 * Handles one click in one of two unrelated ways, picked by the mode given at construction. In
 * mode 0 the four objects are a fragment, a customer, that customer's session details and the
 * bottom sheet that shows them. That click saves the customer's tokens and identity, stores the
 * details as JSON in preferences and, when follow-ups are enabled, copies recent doctors into the
 * patient store and opens FollowupActivity; the sheet is dismissed either way. In any other mode
 * the objects are a shared selected-area reference, a body-part view holder, its item view and a
 * question item, and the click toggles legs in the holder's selection and writes that list back to
 * the question. The casts in onClick are the only type checks, so objects that do not fit the mode
 * fail with ClassCastException on the first click, not at construction.
 */
package app.clicks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji2.text.AppHelpers;

import analytics.AnalyticsLogger;

import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;
import app.questionnaire.ui.BodyPartViewHolder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alveza.mhcpanel.data.models.response.customers.Customer;
import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser;
import com.alveza.mhcpanel.feature_user_session.R;
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment;
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

// Mode 0: switch to a family member and start a follow-up; otherwise: toggle the legs body part.
public final class FollowupOrLegsClickListener implements View.OnClickListener {
    /**
     * Only compared with 0 in onClick: 0 selects the follow-up branch, and every other value,
     * negative ones included, selects the legs toggle.
     */
    public final int mode;
    /**
     * The four Object fields hold different types depending on the mode, and each is cast in
     * onClick in the order the constructor lists them.
     */
    public final Object target;
    public final Object subject;
    public final Object payload;
    public final Object extra;

    /**
     * Stores the arguments unchanged with no type or null check, so a mismatch surfaces only when
     * onClick runs.
     */
    public FollowupOrLegsClickListener(Object target, Object subject, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.subject = subject;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless a session user with a non-null recent-doctor list is found, and that
        // decides whether the patient store is updated.
        ArrayList<Doctor> doctors = null;
        switch (this.mode) {
            case 0:
                TordaLiaFragment tordaLiaFragment = (TordaLiaFragment) this.target;
                Customer customer = (Customer) this.subject;
                SessionUser sessionUser = (SessionUser) this.payload;
                BottomSheetDialog dialog = (BottomSheetDialog) this.extra;
                // Each check throws at once if a captured value is null, before any preference is
                // written.
                Intrinsics.checkNotNullParameter(tordaLiaFragment, "this$0");
                Intrinsics.checkNotNullParameter(customer, "$customer");
                Intrinsics.checkNotNullParameter(sessionUser, "$customerDetails");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // A missing token entry is allowed: both token strings then fall back to empty
                // strings instead of stopping the switch.
                SessionUser.Token tokenForCustomer = tordaLiaFragment.getViewModel().findTokensByUserId(customer.getId());
                String userModifyToken = "";
                // The access token can be null either because the entry is missing or because the
                // entry's own field is null; the next check covers the second case.
                String dataServerAccessToken = tokenForCustomer == null ? "" : tokenForCustomer.getDataServerAccessToken();
                if (dataServerAccessToken == null) {
                    dataServerAccessToken = "";
                }
                if (tokenForCustomer != null) {
                    String modifyToken = tokenForCustomer.getUserModifyToken();
                    if (modifyToken != null) {
                        userModifyToken = modifyToken;
                    }
                }
                // Runs before the feature check, so the switch to this customer is saved even when
                // follow-ups turn out to be disabled.
                tordaLiaFragment.saveAgentData(userModifyToken, dataServerAccessToken, customer.getId());
                AppPreference userIdPreference = AppPreference.getInstance();
                int userId = customer.getId();
                // Id and name go through one editor and one apply, so they are written together;
                // apply updates memory at once and writes to disk in the background.
                SharedPreferences.Editor editor = userIdPreference.prefs.edit();
                editor.putInt("USER_ID", userId);
                editor.putString("USER_NAME", sessionUser.getName());
                editor.apply();
                AppPreference detailsPreference = AppPreference.getInstance();
                // The full session details are stored as a JSON string under a separate key, with
                // their own editor and apply.
                String userDetailsJson = AppHelpers.toJson(sessionUser);
                SharedPreferences.Editor detailsEditor = detailsPreference.prefs.edit();
                detailsEditor.putString("CURRENT_USER_DETAILS", userDetailsJson);
                detailsEditor.apply();
                // Only this flag decides between starting the follow-up and posting the
                // disabled-feature message; in both cases the sheet is dismissed afterwards.
                if (tordaLiaFragment.getViewModel().getAgent().getEnabledFeatures().isFollowUpEnabled()) {
                    AnalyticsLogger.logEvent(tordaLiaFragment.requireContext(), "followup_start", null);
                    List<SessionUser> sessionUsers = tordaLiaFragment.getViewModel().sessionUsers.getValue();
                    // Pick the session user with the most recent doctors
                    SessionUser mostDoctorsUser;
                    // A null list yields no user, and so no doctor update.
                    if (sessionUsers == null) {
                        mostDoctorsUser = null;
                    } else {
                        Iterator<SessionUser> it = sessionUsers.iterator();
                        SessionUser candidate;
                        if (!it.hasNext()) {
                            candidate = null;
                        } else {
                            // The first element is the starting best, and the loop runs only when
                            // at least two users exist; a null doctor list counts as size 0.
                            candidate = it.next();
                            if (it.hasNext()) {
                                List<SessionUser.Doctor> recentDoctors = candidate.getRecentDoctors();
                                int size = recentDoctors == null ? 0 : recentDoctors.size();
                                do {
                                    SessionUser next = it.next();
                                    List<SessionUser.Doctor> recentDoctors2 = next.getRecentDoctors();
                                    int size2 = recentDoctors2 == null ? 0 : recentDoctors2.size();
                                    // Strict less-than keeps the earliest user on ties: sizes 2,
                                    // 5, 5 pick the second user, and sizes 0, 0 keep the first.
                                    if (size < size2) {
                                        candidate = next;
                                        size = size2;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        mostDoctorsUser = candidate;
                    }
                    if (mostDoctorsUser != null) {
                        Iterable<SessionUser.Doctor> recentDoctors3 = mostDoctorsUser.getRecentDoctors();
                        if (recentDoctors3 != null) {
                            // collectionSizeOrDefault gives the size when the iterable is a
                            // Collection and 10 otherwise, and the result is used only as the
                            // initial capacity.
                            doctors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentDoctors3, 10));
                            for (SessionUser.Doctor doctor : recentDoctors3) {
                                Doctor mappedDoctor = new Doctor();
                                Integer id = doctor.getId();
                                // A null doctor id maps to 0; the other fields are copied as they
                                // are.
                                mappedDoctor.setId(id == null ? 0 : id.intValue());
                                mappedDoctor.setName(doctor.getName());
                                mappedDoctor.setSpecialization(doctor.getSpecialization());
                                mappedDoctor.setRegistrationNumber(doctor.getRegistrationNumber());
                                mappedDoctor.setBio(doctor.getBio());
                                mappedDoctor.setState(doctor.getState());
                                mappedDoctor.setStatus(doctor.getStatus());
                                doctors.add(mappedDoctor);
                            }
                        }
                    }
                    // An empty but non-null doctor list still reaches the store, as an empty list.
                    if (doctors != null) {
                        // The store receives its own ArrayList rather than the local one.
                        ArrayList<Doctor> doctorsCopy = new ArrayList<>();
                        doctorsCopy.addAll(doctors);
                        PatientDataStore.getInstance().setDoctorsToCategoryOne(doctorsCopy, true);
                    }
                    // requireContext throws if the fragment is not attached, so the activity is
                    // started only from an attached fragment.
                    Intent intent = new Intent(tordaLiaFragment.requireContext(), FollowupActivity.class);
                    // The patient goes in as the AppHelpers.toJson string, with its id as a separate extra.
                    intent.putExtra("PATIENT_JSON", AppHelpers.toJson(customer));
                    intent.putExtra("PATIENT_ID", customer.getId());
                    tordaLiaFragment.startActivity(intent);
                } else {
                    // Instead of opening the follow-up, the disabled-feature string resource id is
                    // posted through the view model.
                    tordaLiaFragment.getViewModel().postSelectedUserId(R.string.disabled_feature_info);
                }
                // Dismissed after either outcome, and after startActivity, so the sheet closes
                // whether or not the follow-up opened.
                dialog.dismiss();
                return;
            default:
                // From here the four fields are read as the legs toggle's inputs; every mode other
                // than 0 lands here.
                ObjectRef selectedArea = (ObjectRef) this.target;
                BodyPartViewHolder bodyPartViewHolder = (BodyPartViewHolder) this.subject;
                View itemView = (View) this.payload;
                QuestionItem questionItem = (QuestionItem) this.extra;
                int viewType = BodyPartViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(selectedArea, "$selectedArea");
                Intrinsics.checkNotNullParameter(bodyPartViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "$this_apply");
                Intrinsics.checkNotNullParameter(questionItem, "$item");
                // The shared area reference is set to Legs on every click, whether the click adds
                // or removes it.
                selectedArea.element = "Legs";
                // Toggle rule: if Legs is absent, fill the icon and append it; if present, empty
                // the icon and remove the first match. With [Chest], one tap gives [Chest, Legs]
                // and a second tap gives [Chest] again.
                if (!bodyPartViewHolder.selectedBodyParts.contains("Legs")) {
                    ((AppCompatImageView) itemView.findViewById(com.alveza.mhcpanel.patient_old_flow.R.id.imageViewLegs)).setImageDrawable(itemView.getResources().getDrawable(com.alveza.mhcpanel.patient_old_flow.R.drawable.ic_legs_filled, null));
                    ((List) bodyPartViewHolder.selectedBodyParts).add(selectedArea.element);
                } else {
                    ((AppCompatImageView) itemView.findViewById(com.alveza.mhcpanel.patient_old_flow.R.id.imageViewLegs)).setImageDrawable(itemView.getResources().getDrawable(com.alveza.mhcpanel.patient_old_flow.R.drawable.ic_legs_empty, null));
                    bodyPartViewHolder.selectedBodyParts.remove(selectedArea.element);
                }
                // The holder's own list is passed to the question after every change, and then the
                // holder re-evaluates whether the answer is complete.
                questionItem.getQuestion().setSelectedBodyPartList(bodyPartViewHolder.selectedBodyParts);
                bodyPartViewHolder.updateAnswerComplete(questionItem);
                return;
        }
    }
}
