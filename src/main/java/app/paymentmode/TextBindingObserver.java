/*
 * Observer that recomputes the payment mode view model's form validity on each notification and
 * passes the result to validationMediator through AppUtils.setValueIfChanged.
 */
package app.paymentmode;

import androidx.lifecycle.Observer;

import app.util4.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Re-evaluates form validity whenever an observed text input of the view model changes.
 */
public final class TextBindingObserver implements Observer {
    /**
     * Both branches expect a String and do the same work, so any kind value behaves alike.
     */
    public final int kind;
    public final PaymentModeViewModel owner;

    public TextBindingObserver(PaymentModeViewModel viewModel, int kind) {
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                PaymentModeViewModel paymentModeViewModel = this.owner;
                // Each value must be a String or null, or the cast throws ClassCastException;
                // isFormValid then reads all inputs afresh, not only this one.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(paymentModeViewModel, "this$0");
                AppUtils.setValueIfChanged(paymentModeViewModel.validationMediator, paymentModeViewModel.isFormValid());
                return;
            }
            default: {
                PaymentModeViewModel paymentModeViewModel = this.owner;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(paymentModeViewModel, "this$0");
                AppUtils.setValueIfChanged(paymentModeViewModel.validationMediator, paymentModeViewModel.isFormValid());
                return;
            }
        }
    }
}
