/*
 * Screen that starts a consultation case flow. onCreate places an RMCChooseCaseFragment in the
 * container, passing on the patient JSON. The activity then serves as that fragment's callback
 * target. Case selection copies the chosen case's names into the fragment and asks it for charges.
 * The wallet-balance callback stores the balance and builds the case grid. A session timeout is
 * bound to the top bar on resume and cleared on pause.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import app.patient.review.RmcCaseAdapter;
import analytics.AnalyticsLogger;
import app.patient.data.AppPreference;
import wallet.WalletListener;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCChooseCaseFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCManagerFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.model.RMCCase;

import java.util.ArrayList;

import org.json.JSONObject;

import patient.session.SessionTimeoutManager;

public class CreateRMCActivity extends AlvezaBaseActivity implements
		WalletListener {

	/**
	 * Cleared and then given the first fragment in onCreate.
	 */
	public ArrayList<RMCManagerFragment> fragmentStack;
	public FragmentManager fragmentManager;
	/**
	 * Both callbacks cast this to RMCChooseCaseFragment, so it must hold that type when they run.
	 */
	public RMCManagerFragment currentFragment;

	/**
	 * Fills the fragment's selection fields. featureEnabled picks the English translation for the
	 * localized names, otherwise the Hindi one. Then it fetches charges; any exception shows a
	 * toast and ends the flow through dismissAndFinish.
	 */
	public void onCaseSelected(RMCCase selectedCase) {

		AnalyticsLogger.logEvent(this, "econsult_category_selection", null);
		RMCChooseCaseFragment aFragment = (RMCChooseCaseFragment) currentFragment;
		aFragment.selectedCase = selectedCase;

		// Without a group mapping, the parent category fields keep their earlier values.
		if(selectedCase.getGroupMapping() != null) {
			// parentCategory takes the Hindi translation whatever the flag; only
			// parentCategoryLocalized follows featureEnabled.
			aFragment.parentCategory = selectedCase.getGroupMapping().getHindiTranslation();

			if(aFragment.featureEnabled) {
				aFragment.parentCategoryLocalized = selectedCase.getGroupMapping().getEnglishTranslation();
			} else {
				aFragment.parentCategoryLocalized = selectedCase.getGroupMapping().getHindiTranslation();
			}
		}

		aFragment.category = selectedCase.getCaseCode();

		if(aFragment.featureEnabled) {
			aFragment.hindiCaseName = selectedCase.getCaseMapping().getEnglishTranslation();
		} else {
			aFragment.hindiCaseName = selectedCase.getCaseMapping().getHindiTranslation();
		}

		try {
			aFragment.fetchConsultationCharges(true, true);
		}catch (Exception ex){
			Toast.makeText(aFragment.getActivity().getApplicationContext(), ""+ex.toString(), Toast.LENGTH_LONG).show();
			ex.printStackTrace();
			aFragment.dismissAndFinish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.activity_new_rmc);

		fragmentStack = new ArrayList<>();
		fragmentManager = getSupportFragmentManager();

		AppPreference prefs = AppPreference.getInstance();

		RMCChooseCaseFragment aFragment = new RMCChooseCaseFragment();

		Bundle args = new Bundle();
		// Forwards the caller's patient JSON unchanged; it is null if the extra is absent.
		args.putString("PATIENT_JSON", getIntent().getStringExtra("PATIENT_JSON"));

		aFragment.setArguments(args);

		fragmentStack.clear();

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.fl_NewRMCActivity, aFragment);

		// Commits even after state is saved; in that case the transaction can be lost on restore.
		transaction.commitAllowingStateLoss();

		fragmentStack.add(aFragment);

		currentFragment = aFragment;
	}

	@Override
	public void onResume() {
		super.onResume();

		SessionTimeoutManager manager = SessionTimeoutManager.getInstance(this);
		// The timeout is bound to the top bar and started on each resume; onPause clears it before
		// super.onPause.
		manager.bind(findViewById(R.id.rlTopBar));
		manager.start(false);
	}

	@Override
	public void onPause() {
		SessionTimeoutManager.getInstance(this).clear();
		super.onPause();
	}

	@Override
	public void onBalanceLoaded(JSONObject walletBalance) {
		RMCChooseCaseFragment aFragment = ((RMCChooseCaseFragment) currentFragment);
		aFragment.dismissDialog(aFragment.dialog);

		try {
			int requestStatus = walletBalance.optInt("status");
			if (requestStatus == 0) {
				// Math.round gives a long, e.g. 149.6 becomes "150" and then 150. A missing
				// cashPoints reads as NaN, which rounds to 0. A value beyond int range makes
				// parseInt throw, and the catch below handles it.
				String balanceInStr = String.valueOf(Math.round(walletBalance
						.optJSONObject("data")
						.optDouble("cashPoints")));
				AppPreference sessionManager = aFragment.sessionManager;
				int balance = Integer.parseInt(balanceInStr);
				SharedPreferences.Editor editor = sessionManager.prefs.edit();
				editor.putInt("WALLET_BALANCE_AMOUNT", balance);
				editor.apply();
				aFragment.populateCases(aFragment.getEligibleCases());

				// A new adapter on a two-column grid is built on each balance load, replacing the
				// old one.
				aFragment.caseAdapter = new RmcCaseAdapter(
								aFragment.getActivity(),
								aFragment.caseList,
								aFragment.featureEnabled,
								aFragment.miscellaneousCase);
				GridLayoutManager mLayoutManagerEnabled = new GridLayoutManager(
						aFragment.getActivity(),
						2);

				aFragment.caseRecyclerView.setLayoutManager(mLayoutManagerEnabled);
				aFragment.caseRecyclerView.setAdapter(aFragment.caseAdapter);

			} else if (requestStatus == -1) {
				Toast.makeText(aFragment.getActivity().getApplicationContext(), ""+walletBalance.optString("msg"), Toast.LENGTH_LONG).show();
				aFragment.dismissAndFinish();
			}
		} catch (Exception ex) {
			Toast.makeText(aFragment.getActivity().getApplicationContext(), ""+ex.toString(), Toast.LENGTH_LONG).show();
			ex.printStackTrace();
			aFragment.dismissAndFinish();
		}
	}

}
