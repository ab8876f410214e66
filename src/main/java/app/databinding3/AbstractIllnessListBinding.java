/*
 * Abstract binding base giving typed access to an illness list layout's list view and its continue
 * and skip buttons. IllnessListBinding finds the views and supplies them.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public abstract class AbstractIllnessListBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final CustomButton btnSkip;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIllnessList;

    /**
     * btnContinue and btnSkip share a type, so swapped arguments still compile; the subclass
     * passes them from slots 5 and 4 respectively.
     */
    public AbstractIllnessListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, CustomButton btnContinue, CustomButton btnSkip, RecyclerView rvIllnessList, TextView tvAddPhotoComplaintsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnSkip = btnSkip;
        this.rvIllnessList = rvIllnessList;
    }
}
