/*
 * Routes a click to one of three actions chosen by the int type given at construction, casting
 * target, argument and extra to the types that action expects. Type 0 handles a doctor picked in
 * the hospital search dialog: it logs analytics, then either notifies the dialog's listener or
 * pushes a ConfirmDrFragment carrying the doctor, and in every branch dismisses the dialog. Type 1
 * closes a bottom sheet and either opens wallet recharge or starts the RMC flow with the payable
 * amount. Any other type validates a text answer in a questionnaire row and, if it passes, stores
 * the trimmed answer and reports the change.
 */
package app.followup.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.text.StringsKt;

import analytics.AnalyticsLogger;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor;
import com.alveza.mhcpanel.patient_old_flow.data.model.Limit;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.ViewPhysicalErxFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.DoctorFollowUpHospitalSearchDialog;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment.ConfirmDrFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCChooseCaseFragment;

import java.util.Arrays;
import java.util.Objects;

import app.questionnaire.ui.TextQuestionViewHolder;

import app.bodytag.util.BodyTagUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; {@code type} selects which action runs.
 */
public final class ActionClickListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick: 0 and 1 have their own cases, and every other value runs the
	 * questionnaire case.
	 */
	public final int type;
	/**
	 * The three Object slots are cast per branch, so a caller must pass them in the order and
	 * types that branch reads; a mismatch throws ClassCastException on click, not at construction.
	 */
	public final Object target;
	public final Object argument;
	public final Object extra;

	public ActionClickListener(Object target, Object argument, Object extra, int type) {
		this.type = type;
		this.target = target;
		this.argument = argument;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		int type = this.type;
		// Stays null unless the clicked view's context is an Activity; in that case the
		// questionnaire checks return without showing a message or saving the answer.
		Activity activity = null;
		Object extra = this.extra;
		Object argument = this.argument;
		Object target = this.target;
		switch (type) {
			case 0:
				DoctorFollowUpHospitalSearchDialog doctorFollowUpHospitalSearchDialog = (DoctorFollowUpHospitalSearchDialog) target;
				Bundle bundle = (Bundle) argument;
				Doctor doctor = (Doctor) extra;
				AnalyticsLogger.logEvent(doctorFollowUpHospitalSearchDialog.activity, "followup_dr_tag", bundle);
				// The branch is chosen by whichever fragment currently holds the tag that
				// FollowupActivity keeps.
				Fragment currentFragment = doctorFollowUpHospitalSearchDialog.activity.getSupportFragmentManager().findFragmentByTag(FollowupActivity.Companion.getFragmentTag());
				if (currentFragment instanceof ConfirmDrFragment) {
					// The confirm screen is already showing, so only the listener is told, with
					// the dialog's own category; no fragment is added.
					doctorFollowUpHospitalSearchDialog.listener.onItemSelected(doctor, doctorFollowUpHospitalSearchDialog.category);
				} else if (currentFragment instanceof ViewPhysicalErxFragment) {
					FragmentActivity fragmentActivity = doctorFollowUpHospitalSearchDialog.activity;
					Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
					Intrinsics.checkNotNullParameter(doctor, "doctor");
					// Sets the shared tag before the transaction so the add call below registers
					// the new fragment under it, and later clicks find it by the same tag.
					FollowupActivity.Companion.setFragmentTag("javaClass");
					FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
					FragmentTransaction transaction = supportFragmentManager.beginTransaction();
					// Records the transaction on the back stack so Back pops the confirm screen
					// and returns to the fragment beneath.
					transaction.addToBackStack("javaClass");
					transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
					int frameLayout = R.id.frameLayout;
					Fragment confirmDrFragment = new ConfirmDrFragment();
					Bundle arguments = new Bundle();
					// The doctor travels to the new fragment as a Serializable argument under the
					// key doctor.
					arguments.putSerializable("doctor", doctor);
					confirmDrFragment.setArguments(arguments);
					// add puts the confirm fragment on top of the current one instead of replacing
					// it.
					transaction.add(frameLayout, confirmDrFragment, FollowupActivity.Companion.getFragmentTag());
					transaction.commit();
					// Only this path tells the listener which doctor was chosen; the
					// fallback branch below pushes the same fragment silently.
					doctorFollowUpHospitalSearchDialog.listener.onItemSelected(doctor, DoctorFollowUpHospitalSearchDialog.Category.DOCTORS);
				} else {
					FragmentActivity fragmentActivity2 = doctorFollowUpHospitalSearchDialog.activity;
					Intrinsics.checkNotNullParameter(fragmentActivity2, "activity");
					Intrinsics.checkNotNullParameter(doctor, "doctor");
					FollowupActivity.Companion.setFragmentTag("javaClass");
					FragmentManager supportFragmentManager = fragmentActivity2.getSupportFragmentManager();
					FragmentTransaction transaction = supportFragmentManager.beginTransaction();
					transaction.addToBackStack("javaClass");
					transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
					int frameLayout = R.id.frameLayout;
					Fragment confirmDrFragment = new ConfirmDrFragment();
					Bundle arguments = new Bundle();
					arguments.putSerializable("doctor", doctor);
					confirmDrFragment.setArguments(arguments);
					transaction.add(frameLayout, confirmDrFragment, FollowupActivity.Companion.getFragmentTag());
					transaction.commit();
				}
				// Reached after each of the three branches, so the search dialog closes whatever
				// was chosen.
				doctorFollowUpHospitalSearchDialog.dismiss();
				return;
			case 1:
				RMCChooseCaseFragment rMCChooseCaseFragment = (RMCChooseCaseFragment) target;
				BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) argument;
				ServicePricing servicePricing = (ServicePricing) extra;
				Objects.requireNonNull(rMCChooseCaseFragment);
				// The sheet closes before either outcome, recharge or start.
				bottomSheetDialog.dismiss();
				// Not enough wallet balance: send the user to recharge first
				if (servicePricing.getPayableAmount() > servicePricing.getWalletBalance()) {
					AnalyticsLogger.logEvent(rMCChooseCaseFragment.getActivity(), "econsult_start_recharge", (Bundle) null);
					Intent intent = new Intent(rMCChooseCaseFragment.getActivity(), RechargeWalletActivity.class);
					// The balance shown on the recharge screen is read from saved preferences,
					// defaulting to 0, and passed as a string, not taken from servicePricing.
					intent.putExtra("balanceAmount", String.valueOf(rMCChooseCaseFragment.sessionManager.prefs.getInt("WALLET_BALANCE_AMOUNT", 0)));
					intent.putExtra("PATIENT_SESSION_ACTIVE", true);
					rMCChooseCaseFragment.startActivity(intent);
					return;
				}
				// The comparison above is strict, so an equal balance proceeds: payable 500 with
				// wallet 500 starts the RMC activity with 500.
				rMCChooseCaseFragment.startRmcActivity(servicePricing.getPayableAmount());
				return;
			default:
				QuestionItem questionItem = (QuestionItem) target;
				View itemView = (View) argument;
				TextQuestionViewHolder textQuestionViewHolder = (TextQuestionViewHolder) extra;
				int viewType = TextQuestionViewHolder.VIEW_TYPE;
				Intrinsics.checkNotNullParameter(questionItem, "$item");
				Intrinsics.checkNotNullParameter(itemView, "$this_apply");
				Intrinsics.checkNotNullParameter(textQuestionViewHolder, "this$0");
				// A mandatory question with an empty or whitespace-only answer stops here; nothing
				// is saved and the navigation listener is not called.
				if (questionItem.getQuestion().getMandatory() && StringsKt.isBlank(String.valueOf(((AppCompatEditText) itemView.findViewById(R.id.editTextAnswer)).getText()))) {
					Context context = view.getContext();
					if (context instanceof Activity) {
						activity = (Activity) context;
					}
					if (activity != null) {
						String message = activity.getString(R.string.please_answer);
						// Duration 0 is Snackbar.LENGTH_LONG; the message is attached to the
						// activity's root content view.
						Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, 0);
						snackbar.show();
						return;
					}
					return;
				}
				if (questionItem.getQuestion().getLimits() != null) {
					Limit limits = questionItem.getQuestion().getLimits();
					// The range check runs only when both bounds are present; a missing low or
					// high skips it and the answer is accepted.
					if (limits != null && limits.getLow() != null && limits.getHigh() != null) {
						// The untrimmed text is checked; when isWithinLimits returns false the
						// user is shown the bounds and nothing is saved.
						if (!BodyTagUtils.isWithinLimits(String.valueOf(((AppCompatEditText) itemView.findViewById(R.id.editTextAnswer)).getText()), limits.getLow(), limits.getHigh(), limits.getAllowDecimal())) {
							Context context2 = view.getContext();
							if (context2 instanceof Activity) {
								activity = (Activity) context2;
							}
							if (activity != null) {
								View contentView = activity.findViewById(android.R.id.content);
								String limitsFormat = activity.getString(R.string.enterNumberBetweenLimits);
								Intrinsics.checkNotNullExpressionValue(limitsFormat, "context.getString(R.stri\u2026enterNumberBetweenLimits)");
								// Fills the format string's two placeholders with low then high,
								// for example 1 and 10.
								String format = String.format(limitsFormat, Arrays.copyOf(new Object[]{limits.getLow(), limits.getHigh()}, 2));
								Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
								Snackbar snackbar = Snackbar.make(contentView, format, 0);
								snackbar.show();
								return;
							}
							return;
						}
					}
				}
				// Only input that passed both checks reaches here; surrounding whitespace is
				// trimmed before the answer is stored on the question.
				questionItem.getQuestion().setAnswer(StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) itemView.findViewById(R.id.editTextAnswer)).getText())).toString());
				// Reports the row's current adapter position so the navigation listener knows
				// which question changed.
				textQuestionViewHolder.getQuestionNavigationListener().onQuestionChanged(textQuestionViewHolder.getAdapterPosition(), questionItem);
				return;
		}
	}
}
