package app.language;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.locale.LocaleHelper;
import app.paging.LanguageHelper;
import com.alveza.mhcpanel.common_ui.language.SelectLanguageFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the language picker once a requested save is needed; fields are set once in the
 * constructor.
 */
public final class LanguageSelectObserver implements Observer {
    public final SelectLanguageFragment fragment;
    public final SelectLanguageActivityArgs args;

    @Override
    public final void onChanged(Object obj) {
        SelectLanguageFragment fragment = this.fragment;
        SelectLanguageActivityArgs args = this.args;
        boolean languageNotSelected = !fragment.getLanguageHelper().isLanguageSelected();
        boolean languageChanged = !Intrinsics.areEqual(fragment.getViewModel().languageCode(), fragment.getLanguageHelper().getLanguage());
        Object applied = fragment.getViewModel().pendingChange.getValue();
        Boolean trueValue = Boolean.TRUE;
        boolean notApplied = !Intrinsics.areEqual(applied, trueValue);
        // Acts only when a save was requested (englishState, set TRUE by any tap) and at least one
        // holds: no language stored yet, the selection differs from the stored one, or
        // pendingChange is not TRUE: the screen was not opened to change an existing choice.
        if ((languageChanged || languageNotSelected || notApplied) && Intrinsics.areEqual(fragment.getViewModel().englishState.getValue(), trueValue)) {
            Context context = fragment.requireContext();
            LanguageHelper languageHelper = fragment.getLanguageHelper();
            String language = fragment.getViewModel().languageCode();
            languageHelper.preferences.setPreferredLanguage(language);
            LocaleHelper.wrapContext(context);
            // Result 1001 is set unless skipResult; the activity finishes either way.
            if (!args.skipResult) {
                fragment.requireActivity().setResult(1001);
            }
            fragment.requireActivity().finish();
        }
    }

    public LanguageSelectObserver(SelectLanguageFragment fragment, SelectLanguageActivityArgs args) {
        this.fragment = fragment;
        this.args = args;
    }
}
