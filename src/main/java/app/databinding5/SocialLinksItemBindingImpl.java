/*
 * Concrete binding for the social-links item that forwards icon taps to the handler variable. The
 * constructor maps five views, tags the root with this binding and creates one
 * IndexedClickListener per icon: index 1 for Facebook and index 2 for YouTube. It then marks
 * everything dirty. Dirty bit 0x1 records a handler change and bit 0x2 the full pass.
 * executeBindings attaches the click listeners only on the full pass, because onItemClick reads
 * the handler at tap time, not at bind time.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.feature_home.R;

public class SocialLinksItemBindingImpl extends SocialLinksItemBinding implements app.listeners4.IndexedClickListener.IndexedClickCallback{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 and 4 are the background and title, which have no field here. Indexes 0 to 2
        // are the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.item_view_dashboard_badhao_apna_business_background, 3);
        sViewsWithIds.put(R.id.item_view_dashboard_purchase_badhao_apna_business_title, 4);
    }
    // variables
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SocialLinksItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SocialLinksItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: bg, facebookIcon, title, youtubeIcon,
        // container. So bindings[1] is the Facebook icon and bindings[2] the YouTube icon.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.facebookIcon.setTag(null);
        this.youtubeIcon.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback4 = new app.listeners4.IndexedClickListener(this, 2);
        // onItemClick switches on the index given to each listener: 2 for the YouTube icon, 1 for
        // the Facebook icon.
        mCallback3 = new app.listeners4.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 full-pass bit, so the next executeBindings attaches both click
                // listeners again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(app.ui.animation.DashboardAdapter.BadhaoActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // A handler change sets 0x1, which executeBindings does not test. The new handler
            // still takes effect, because onItemClick reads mHandler on every tap.
            mDirtyFlags |= 0x1L;
        }
        // 71 is the same variable id that setVariable routes to setHandler.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during the pass sets
            // fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.facebookIcon.setOnClickListener(mCallback3);
            this.youtubeIcon.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Taps with any other index are ignored, and a null handler turns a tap into a no-op.
        switch(position) {
            case 2: {
                // localize variables for thread safety
                app.ui.animation.DashboardAdapter.BadhaoActionListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBadhaoAction("youtube", "https://www.youtube.com/c/ExampleChannel");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                app.ui.animation.DashboardAdapter.BadhaoActionListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBadhaoAction("facebook", "https://www.facebook.com/ExamplePage");
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (71 == variableId) {
            setHandler((app.ui.animation.DashboardAdapter.BadhaoActionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
