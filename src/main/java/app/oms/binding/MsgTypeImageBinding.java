/*
 * Binds a MsgTypeImageViewState to an image message bubble. It loads the image from the state's
 * file path, shows the action button only while that path is null, aligns the bubble by whether
 * the message was sent, and passes the sent flag and the time to an included time layout.
 * setImageState (also reached through setVariable with id 61) sets dirty bit 1, and invalidateAll
 * sets bit 2. executeBindings updates the views when either bit is set. The included
 * ChatMessageTimeBinding is a child: it shares the lifecycle owner, is invalidated with this
 * binding, counts toward pending bindings and is executed at the end of each pass.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeImageViewState;
import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;
import app.ui3.ImageLoadKt;
import binding.ChatMessageTimeBinding;

public class MsgTypeImageBinding extends ImageMessageBinding {
    /**
     * Describes the included time layout: the root at layout index 0 includes
     * oms_chat_message_time, and its binding is placed in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ChatMessageTimeBinding timeBinding;

    static {
        // 6 is the length of the bindings array, slots 0 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[] {"oms_chat_message_time"},
                new int[] {4},
                new int[] {
                        com.alveza.mhcpanel.feature_oms.R.layout.oms_chat_message_time
                }
        );
        sViewsWithIds = new SparseIntArray();
        // The bubble view has no binding expression, so it is found through its id and placed in
        // slot 5.
        sViewsWithIds.put(com.alveza.mhcpanel.feature_oms.R.id.item_view_msg_type_image_bubble, 5);
    }

    public MsgTypeImageBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private MsgTypeImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 the inner ConstraintLayout, 2 the image, 3 the action
        // button and 5 the bubble. The localFieldCount of 0 means no observable fields are
        // registered.
        super(bindingComponent, view, 0,
              (ExtendedFloatingActionButton) bindings[3],
              (View) bindings[5],
              (AppCompatImageView) bindings[2],
              (ConstraintLayout) bindings[1],
              (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        // The included binding is taken from slot 4 and registered with setContainedBinding, so
        // the library treats it as a child of this binding.
        this.timeBinding = (ChatMessageTimeBinding) bindings[4];
        setContainedBinding(this.timeBinding);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.timeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // There are no observable fields, so a field change never schedules a rebind.
        return false;
    }
    @Override
    public void setImageState(MsgTypeImageViewState variable) {
        this.imageState = variable;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take and clear the flags,
            // so a call made during a pass schedules another pass. 61 is the property id that
            // setVariable also checks.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MsgTypeImageViewState imageState = this.imageState;
        // The file path starts as null and the visibility as 0, which is View.VISIBLE. A null
        // state therefore leaves the action button visible.
        String imageStateFilePath = null;
        int downloadButtonVisibility = 0;
        boolean imageStateMsgSent;
        String imageStateMsgTime;
        boolean imageStateIsMsgSent;
        if ((dirtyFlags & 3) != 0) {
            if (imageState != null) {
                imageStateMsgTime = imageState.getMsgTime();
                imageStateFilePath = imageState.getFilePath();
                // isMsgSent is read into two locals. One feeds the time layout and the other feeds
                // the bubble margins.
                imageStateIsMsgSent = imageState.isMsgSent();
                imageStateMsgSent = imageState.isMsgSent();
            }
            else {
                // A null state gives a null time, a null path and an unsent alignment.
                imageStateMsgTime = null;
                imageStateMsgSent = false;
                imageStateIsMsgSent = false;
            }
            // Bit 8 marks a null path and bit 4 a known path. Both are written only to the local
            // dirtyFlags.
            boolean imageStateFilePathIsNull = imageStateFilePath == null;
            if ((dirtyFlags & 3) != 0) {
                if (imageStateFilePathIsNull) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }
            // the download button is only shown while no file path is known
            if (!imageStateFilePathIsNull) {
                downloadButtonVisibility = View.GONE;
            }
        }
        else {
            // Java's definite-assignment rule needs these locals set. They are never shown,
            // because the view updates below use the same mask 3.
            imageStateMsgTime = null;
            imageStateFilePath = null;
            imageStateIsMsgSent = false;
            imageStateMsgSent = false;
        }
        if ((dirtyFlags & 3) != 0) {
            this.actionButton.setVisibility(downloadButtonVisibility);
            // The path is passed even when it is null. The six trailing arguments are fixed at
            // null and false.
            ImageLoadKt.loadImageWithPlaceholders(this.imageView, imageStateFilePath, null, null, false, false, false, false);
            // The child's variables are set before executeBindingsOn below, so the child picks
            // them up in this same pass.
            this.timeBinding.setMsgSent(imageStateMsgSent);
            this.timeBinding.setMsgTime(imageStateMsgTime);
            BindingAdapters.setAlignedMargins(this.rootLayout, imageStateIsMsgSent);
        }
        // This runs even when neither bit 1 nor bit 2 is set, so the child's own pending changes
        // are applied in every pass of this binding.
        executeBindingsOn(this.timeBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending when it has dirty bits of its own or when the included time
        // layout has changes waiting.
        if (this.timeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags become exactly 2, and the child is invalidated as well, so a full refresh
            // also redraws the time layout.
            this.mDirtyFlags = 2;
        }
        this.timeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 61 is accepted. For any other id the method returns false.
        if (61 == variableId) {
            setImageState((MsgTypeImageViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
