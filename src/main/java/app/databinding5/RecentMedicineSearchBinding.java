/*
 * Shows one recent search word in a label and shows or hides the separator under it. Clicks on the
 * row hand the word to the handler. Each setter marks its own dirty bit (text 1, handler 2, hidden
 * 4), and invalidateAll marks 8. executeBindings tests masks so that each view is redrawn only
 * when its input changed or a full invalidate is pending. The text and handler used by a click are
 * read when the click happens.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_home.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.model.BindingAdapters;
import app.listeners4.IndexedClickListener;
import ui.medicinesearch.RecentSearchAdapter;

/**
 * Binds a recent medicine search word and forwards clicks on it to the handler.
 */
public class RecentMedicineSearchBinding extends AbstractRecentSearchBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * The icon is found by id into slot 3; slots 0 to 2 come from view tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_recent_medicine_search_word_icon, 3);
    }

    public long mDirtyFlags = -1L;

    public RecentMedicineSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private RecentMedicineSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (View) bindings[2],
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[1]);
        // Clears the tags on the three tagged views; the icon, found by id, is left alone.
        this.separator.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Created once per binding with this binding as its callback, and attached to the
        // container in executeBindings.
        this.clickListener = new IndexedClickListener(this,1);
        invalidateAll();

    }
    public final View.OnClickListener clickListener;

    /**
     * Passes the current text, possibly null, to onWordClicked; nothing happens while handler is
     * null.
     */
    @Override
    public final void onItemClick(final int position, final View v) {
        final String text = this.text;
        final RecentSearchAdapter.RecentSearchListener handler = this.handler;
        if (handler!=null){
            handler.onWordClicked(text);
        }
    }

    @Override
    public void executeBindings() {
        long changes;
        synchronized (this) {
            changes = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean separatorVisible = false;
        final String text = this.text;
        final boolean hidden = this.hidden;

        // Mask 9 is 8|1 and mask 12 is 8|4. For example, setHidden(true) gives changes 4: 4&12 =
        // 4, so the separator is rebound with separatorVisible false, while 4&9 = 0 leaves the
        // label as it is.
        boolean textChanged = (changes & 9) != 0;
        boolean hiddenChanged = (changes & 12) != 0;
        if (hiddenChanged) {
            separatorVisible = !hidden;
            BindingAdapters.setVisibleOrGone(this.separator,separatorVisible);
        }
        // Only a full invalidate attaches the listener, and it is the same object each time.
        if ((changes & 8)!=0){
            this.container.setOnClickListener(this.clickListener);
        }
        if (textChanged){
            TextViewBindingAdapter.setText(this.label,text);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches all three masks, so the first pass binds the separator, the
            // listener and the label.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setHandler(RecentSearchAdapter.RecentSearchListener handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2 is tested by no mask; the handler is read at click time instead.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 69, 71 and 120 match the ones the three setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (69 == variableId) {
            setHidden((Boolean) variable);
        } else if (71 == variableId) {
            setHandler((RecentSearchAdapter.RecentSearchListener) variable);
        } else if (120 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
