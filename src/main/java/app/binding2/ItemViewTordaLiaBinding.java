package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tordalia.TordaLiaAdapter;

import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser;
import com.alveza.mhcpanel.feature_user_session.R;

/**
 * Binding of item_view_family_session, one family member: the name is bound from sessionUser, and
 * a click on the row hands the member to clickListener. The picture and relation are set by the
 * adapter.
 */
public class ItemViewTordaLiaBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_view_select_patient_patient_profile, 1);
        sViewsWithIds.put(R.id.item_view_select_patient_name, 2);
        sViewsWithIds.put(R.id.item_view_select_patient_relation, 3);
    }

    @NonNull
    public final AppCompatImageView itemViewSelectPatientPatientProfile;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView relationText;

    private SessionUser sessionUser;
    private Boolean isSelectable;
    private TordaLiaAdapter.SessionUserClickListener clickListener;
    private long dirtyFlags = -1L;

    public ItemViewTordaLiaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemViewTordaLiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemViewSelectPatientPatientProfile = (AppCompatImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.relationText = (TextView) bindings[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        root.setOnClickListener(view -> {
            if (clickListener != null && sessionUser != null) {
                clickListener.onSessionUserClick(sessionUser);
            }
        });
        invalidateAll();
    }

    public SessionUser getSessionUser() {
        return sessionUser;
    }

    public void setSessionUser(SessionUser sessionUser) {
        this.sessionUser = sessionUser;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public Boolean getIsSelectable() {
        return isSelectable;
    }

    public void setIsSelectable(Boolean isSelectable) {
        this.isSelectable = isSelectable;
    }

    public TordaLiaAdapter.SessionUserClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(TordaLiaAdapter.SessionUserClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long changes;
        synchronized (this) {
            changes = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((changes & 3L) != 0 && sessionUser != null) {
            nameText.setText(sessionUser.getName());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
