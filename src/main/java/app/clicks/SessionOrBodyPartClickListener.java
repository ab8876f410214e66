/*
 * Handles one click in one of two ways, picked by mode. Mode 0 takes a fragment, a customer, that
 * customer's session details and a bottom sheet. It saves the customer's tokens, id, name and JSON
 * details, then opens the fragment's add-image sheet and dismisses the bottom sheet, with no
 * feature-flag check on the way. Any other mode toggles groin in a body-part view holder's
 * selection and hands the list back to the question item, which then has its completeness
 * re-checked.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji2.text.AppHelpers;

import app.patient.data.AppPreference;
import app.questionnaire.ui.BodyPartViewHolder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alveza.mhcpanel.data.models.response.customers.Customer;
import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser;
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

// Mode 0: switch the session to a family member; otherwise: toggle the groin body part.
public final class SessionOrBodyPartClickListener implements View.OnClickListener {
    /**
     * 0 selects the session switch; any other value selects the groin toggle.
     */
    public final int mode;
    public final Object target;
    public final Object subject;
    public final Object payload;
    public final Object extra;

    /**
     * Arguments are stored without checks; the casts in onClick decide whether they fit the mode.
     */
    public SessionOrBodyPartClickListener(Object target, Object subject, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.subject = subject;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TordaLiaFragment tordaLiaFragment = (TordaLiaFragment) this.target;
                Customer customer = (Customer) this.subject;
                SessionUser sessionUser = (SessionUser) this.payload;
                BottomSheetDialog dialog = (BottomSheetDialog) this.extra;
                // Fails fast on any null captured value before preferences are touched.
                Intrinsics.checkNotNullParameter(tordaLiaFragment, "this$0");
                Intrinsics.checkNotNullParameter(customer, "$customer");
                Intrinsics.checkNotNullParameter(sessionUser, "$customerDetails");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // A missing token entry or null token fields turn into empty strings, so the save
                // below always runs.
                SessionUser.Token tokenForCustomer = tordaLiaFragment.getViewModel().findTokensByUserId(customer.getId());
                String userModifyToken = "";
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
                tordaLiaFragment.saveAgentData(userModifyToken, dataServerAccessToken, customer.getId());
                AppPreference userIdPreference = AppPreference.getInstance();
                int userId = customer.getId();
                // Identity and session details go through separate editors; apply updates memory
                // at once and writes to disk later.
                SharedPreferences.Editor editor = userIdPreference.prefs.edit();
                editor.putInt("USER_ID", userId);
                editor.putString("USER_NAME", sessionUser.getName());
                editor.apply();
                AppPreference detailsPreference = AppPreference.getInstance();
                String userDetailsJson = AppHelpers.toJson(sessionUser);
                SharedPreferences.Editor detailsEditor = detailsPreference.prefs.edit();
                detailsEditor.putString("CURRENT_USER_DETAILS", userDetailsJson);
                detailsEditor.apply();
                // Opened unconditionally, unlike the follow-up and consultation paths, and before
                // the bottom sheet is dismissed.
                tordaLiaFragment.openAddImageSheet();
                dialog.dismiss();
                return;
            default:
                ObjectRef selectedArea = (ObjectRef) this.target;
                BodyPartViewHolder bodyPartViewHolder = (BodyPartViewHolder) this.subject;
                View itemView = (View) this.payload;
                QuestionItem questionItem = (QuestionItem) this.extra;
                int viewType = BodyPartViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(selectedArea, "$selectedArea");
                Intrinsics.checkNotNullParameter(bodyPartViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "$this_apply");
                Intrinsics.checkNotNullParameter(questionItem, "$item");
                // Set to Groin on every click, whether this click adds or removes it.
                selectedArea.element = "Groin";
                // If Groin is absent, fill the icon and append it; if present, empty the icon and
                // remove the first match. Starting from an empty list, taps give [Groin] and then
                // an empty list again.
                if (!bodyPartViewHolder.selectedBodyParts.contains("Groin")) {
                    ((AppCompatImageView) itemView.findViewById(com.alveza.mhcpanel.patient_old_flow.R.id.imageViewGroin)).setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_groin_filled, null));
                    ((List) bodyPartViewHolder.selectedBodyParts).add(selectedArea.element);
                } else {
                    ((AppCompatImageView) itemView.findViewById(com.alveza.mhcpanel.patient_old_flow.R.id.imageViewGroin)).setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_groin_empty, null));
                    bodyPartViewHolder.selectedBodyParts.remove(selectedArea.element);
                }
                // The holder's list is pushed to the question, and completeness is re-evaluated
                // after each toggle.
                questionItem.getQuestion().setSelectedBodyPartList(bodyPartViewHolder.selectedBodyParts);
                bodyPartViewHolder.updateAnswerComplete(questionItem);
                return;
        }
    }
}
