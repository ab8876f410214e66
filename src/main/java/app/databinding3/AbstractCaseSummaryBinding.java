/*
 * Abstract data-binding base that holds typed references to five views of the case summary layout,
 * so callers reach them without looking them up. A concrete subclass finds the views in the
 * inflated layout and passes them in through the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the case summary screen, which shows consultation time, deduction, earned amount and
 * alveZaId, with one redirect button.
 */
public abstract class AbstractCaseSummaryBinding extends ViewDataBinding {

    /**
     * Filled from the view whose id is btRedirectToDashboard in CaseSummaryBinding.
     */
    @NonNull
    public final android.widget.Button btRedirect;

    @NonNull
    public final android.widget.TextView consultationTime;

    @NonNull
    public final android.widget.TextView deduction;

    @NonNull
    public final android.widget.TextView earnedAmount;

    @NonNull
    public final android.widget.TextView alveZaId;

    public AbstractCaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btRedirect, TextView caseCategory, TextView consultationTime, TextView deduction, TextView earnedAmount, TextView alveZaId, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRedirect = btRedirect;
        this.consultationTime = consultationTime;
        this.deduction = deduction;
        this.earnedAmount = earnedAmount;
        this.alveZaId = alveZaId;
    }
}
