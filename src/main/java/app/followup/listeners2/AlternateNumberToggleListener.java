package app.followup.listeners2;

import android.view.View;
import android.widget.RadioGroup;

import kotlin.text.StringsKt;

import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.askForAlternateNumber.AskForAlternateNumberFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlternateNumberToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final AskForAlternateNumberFragment fragment;

    public AlternateNumberToggleListener(AskForAlternateNumberFragment askForAlternateNumberFragment) {
        this.fragment = askForAlternateNumberFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AskForAlternateNumberFragment askForAlternateNumberFragment = this.fragment;
        Intrinsics.checkNotNullParameter(askForAlternateNumberFragment, "this$0");
        if (checkedId == askForAlternateNumberFragment.getMBinding().yesRadioButton.getId()) {
            // Yes keeps the patient's number. Hiding keeps the typed text, and the return skips showing the field
            // below.
            askForAlternateNumberFragment.getMBinding().editText.setVisibility(View.GONE);
            return;
        }
        // The text is cleared only when it is not blank, then the field is shown again.
        if (!StringsKt.isBlank(askForAlternateNumberFragment.getMBinding().editText.getText().toString())) {
            askForAlternateNumberFragment.getMBinding().editText.getText().clear();
        }
        askForAlternateNumberFragment.getMBinding().editText.setVisibility(View.VISIBLE);
    }
}
