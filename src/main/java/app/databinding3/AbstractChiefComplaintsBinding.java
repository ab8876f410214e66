/*
 * Abstract binding base exposing the chief complaints layout's continue button, search field,
 * clear-search icon, result list and the binding of an included header. A concrete subclass
 * resolves these from the inflated layout and passes them up. The header is held as a nested
 * binding rather than a view, so the subclass drives it through data binding calls.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public abstract class AbstractChiefComplaintsBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final android.widget.EditText edtSearchDr;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClearSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChiefComplaints;

    /**
     * Binding of the included header layout, not a view; ChiefComplaintsBinding registers it as a
     * contained binding and forwards invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final TitleBarBindingBase followUpHeader;

    /**
     * The subclass casts its bindings array slots in exactly this parameter order, so reordering
     * parameters here means reordering those casts.
     */
    public AbstractChiefComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton btnContinue, EditText edtSearchDr, TitleBarBindingBase followUpHeader, AppCompatImageView ivClearSearch, ProgressBar pbFollowUpProgress, RelativeLayout rlMainLayout, RecyclerView rvChiefComplaints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.edtSearchDr = edtSearchDr;
        this.followUpHeader = followUpHeader;
        this.ivClearSearch = ivClearSearch;
        this.rvChiefComplaints = rvChiefComplaints;
    }
}
