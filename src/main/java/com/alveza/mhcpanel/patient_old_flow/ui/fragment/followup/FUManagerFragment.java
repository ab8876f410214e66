/*
 * Base class for the follow-up questionnaire screens. It keeps a stack of steps in step with the
 * hosting NewFollowUpActivity. show pushes the next step: it adds the fragment over the activity's
 * container, records the change on the back stack, appends it to the activity's fragments list and
 * makes it currentFragment. pop undoes that bookkeeping and is called by each subclass from
 * onDestroyView. This keeps the list and currentFragment matching what is on screen after a back
 * press.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewFollowUpActivity;

import java.util.ArrayList;
import java.util.Objects;

public class FUManagerFragment extends Fragment {
    /**
     * Called on the visible step with the step to show next. Failures inside the try are printed
     * and swallowed. A fragment with no activity makes requireNonNull throw before the try, so
     * that case is not swallowed.
     */
    public void show(FUManagerFragment followUpManagerFragment) {
        NewFollowUpActivity activity = (NewFollowUpActivity) getActivity();
        Objects.requireNonNull(activity);
        try {
            activity.currentFragment = followUpManagerFragment;
            FragmentManager fragmentManager = activity.fragmentManager;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // add, not replace, keeps earlier steps in the container under the new one. Popping
            // the back stack then uncovers the previous step as it was.
            transaction.add(R.id.fl_NewFollowUpActivity, followUpManagerFragment);
            transaction.addToBackStack(null);
            transaction.commit();
            activity.fragments.add(followUpManagerFragment);
            FUManagerFragment currentFragment = activity.currentFragment;
            // commit only schedules the transaction, so this hook runs before the new fragment's
            // view exists. The base hook does nothing.
            currentFragment.onFragmentChanged(activity, currentFragment.getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects the list to hold this fragment on top with at least one step under it.
     */
    public void pop() {
        NewFollowUpActivity activity = (NewFollowUpActivity) getActivity();
        Objects.requireNonNull(activity);
        try {
            // Drop the top fragment and make the one below it current again
            ArrayList<FUManagerFragment> fragmentStack = activity.fragments;
            fragmentStack.remove(fragmentStack.size() - 1);
            activity.currentFragment = fragmentStack.get(fragmentStack.size() - 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public void onFragmentChanged(Activity activity, String str) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }
}
