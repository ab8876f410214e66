/*
 * Keeps the ad poster preview views in step with four values. Each setter stores its value, sets
 * one dirty bit under the object lock, announces the change by property id and asks for a rebind.
 * executeBindings later takes and clears the bits in one step and reruns only the view groups
 * whose bits are set, so several setter calls before a pass cost a single pass. setVariable routes
 * the same four property ids to the setters. invalidateAll, which the constructor also calls, sets
 * only the full-rebind bit, so the first pass writes every view.
 */
package app.databinding6;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexData;
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexTextConfig;
import com.alveza.mhcpanel.data.models.entities.brironex.UiConfiguration;

import app.auth.model.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui3.ImageLoadKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 agentImageUrl, 0x2 agentName, 0x4 isAgentVisible, 0x8 briroNex, and 0x10 full
 * rebind. Each view group tests its own bit ORed with 0x10.
 */
public class BriroNexPreviewBindingImpl extends BriroNexPreviewBinding {

    /**
     * Slots 7 to 11 are located by view id. Slots 0 to 6 come from binding tags, and those seven
     * are exactly the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.item_view_ad_poster_preview_card, 7);
        viewIndexes.put(R.id.item_view_ad_poster_preview_content, 8);
        viewIndexes.put(R.id.item_view_ad_poster_preview_footer, 9);
        viewIndexes.put(R.id.item_view_ad_poster_preview_agent_image_container, 10);
        viewIndexes.put(R.id.item_view_ad_poster_preview_agent_separator, 11);
    }

    public BriroNexPreviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 12, null, viewIndexes));
    }
    private BriroNexPreviewBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        super(bindingComponent, root, localFieldCount, (Group) bindings[1]
            , (ShapeableImageView) bindings[5]
            , (MaterialCardView) bindings[10]
            , (MaterialTextView) bindings[6]
            , (View) bindings[11]
            , (MaterialCardView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (MaterialTextView) bindings[4]
            , (View) bindings[9]
            , (ShapeableImageView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // The binding tags are no longer needed once mapBindings has filled the slots, so they are
        // cleared.
        agentGroup.setTag(null);
        agentImage.setTag(null);
        agentNameText.setTag(null);
        descriptionText.setTag(null);
        previewImage.setTag(null);
        titleText.setTag(null);
        rootLayout.setTag(null);

        // Storing itself under the dataBinding key lets the library look this binding up from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set dirtyFlags to all ones, and invalidateAll narrows
        // it to 0x10 before any pass runs.
        invalidateAll();
    }

    @Override
    public void setBriroNex(BriroNexData briroNex) {
        this.briroNex = briroNex;
        synchronized(this) {
            // OR keeps bits set by earlier setters that are not yet bound; for example, 0x2
            // followed by this gives 0xA.
            dirtyFlags |= 0x8L;
        }
        // 6 is the same property id that setVariable maps to this setter.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setAgentName(String agentName) {
        this.agentName = agentName;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setAgentImageUrl(String agentImageUrl) {
        this.agentImageUrl = agentImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setAgentVisible(boolean agentVisible) {
        this.isAgentVisible = agentVisible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit for the next pass, and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read outside the lock, so a pass binds whatever values are stored at that
        // moment.
        String agentImageUrl = this.agentImageUrl;
        String agentName = this.agentName;
        boolean isAgentVisible = this.isAgentVisible;
        BriroNexData briroNex = this.briroNex;
        BriroNexTextConfig adPosteruiConfigurationDescription = null;
        String briroNexDescription = null;
        BriroNexTextConfig adPosteruiConfigurationTitle = null;
        String adPostertitle = null;
        String imageUrl = null;

        // 0x18 is the briroNex bit or a full rebind. For example, after only setAgentName the
        // flags are 0x2, and 0x2 & 0x18 = 0, so poster values are neither read nor rebound.
        if ((dirtyFlags & 0x18L) != 0) {
                UiConfiguration adPosteruiConfiguration = null;

                // With a null briroNex, every poster value stays null, and null is what reaches
                // the adapters below.
                if (briroNex != null) {
                    // read briroNex.uiConfiguration
                    adPosteruiConfiguration = briroNex.getUiConfiguration();
                    // read briroNex.description
                    briroNexDescription = briroNex.getDescription();
                    // read briroNex.imageUrl
                    imageUrl = briroNex.getImageUrl();
                    // read briroNex.title
                    adPostertitle = briroNex.getTitle();
                }


                // A briroNex with no uiConfiguration still binds its texts and image; only the two
                // text configs stay null.
                if (adPosteruiConfiguration != null) {
                    // read briroNex.uiConfiguration.title
                    adPosteruiConfigurationTitle = adPosteruiConfiguration.getTitle();
                    // read briroNex.uiConfiguration.description
                    adPosteruiConfigurationDescription = adPosteruiConfiguration.getDescription();
                }
            }
        // Runs on the isAgentVisible bit or a full rebind: 0x4 | 0x10 = 0x14.
        if ((dirtyFlags & 0x14L) != 0) {
                BindingAdapters.setVisibleOrGone(agentGroup, isAgentVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Two separate getDrawable calls fetch the same placeholder resource for the two
            // drawable arguments.
            Context context = agentImage.getContext();
            ImageLoadKt.loadImageWithPlaceholders(agentImage, agentImageUrl, AppCompatResources.getDrawable(context, R.drawable.ic_agent_profile_placeholder), AppCompatResources.getDrawable(agentImage.getContext(), R.drawable.ic_agent_profile_placeholder), true, false, false, true);
        }
        // After setAgentName alone the flags are 0x2. Since 0x2 & 0x14 and 0x2 & 0x11 are both 0,
        // this is the only agent view rebound.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(agentNameText, agentName);
        }
        // Uses the locals filled in the first 0x18 block; the same mask guarantees they were read
        // during this pass.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.applyTextConfig(descriptionText, adPosteruiConfigurationDescription);
            TextViewBindingAdapter.setText(descriptionText, briroNexDescription);
            ImageLoadKt.loadImageWithPlaceholders(previewImage, imageUrl, null, null, false, false, false, true);
            BindingAdapters.applyTextConfig(titleText, adPosteruiConfigurationTitle);
            TextViewBindingAdapter.setText(titleText, adPostertitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if there is still any pending rebind
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the bit every view group checks, so the next pass rebinds all views
            // whatever the other bits were.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // None of the four values is observed for changes, so a field change never triggers a
        // rebind here.
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agentImageUrl
        flag 1 (0x2L): agentName
        flag 2 (0x4L): isAgentVisible
        flag 3 (0x8L): briroNex
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (6 == variableId) {
            setBriroNex((BriroNexData) variable);
        } else if (12 == variableId) {
            setAgentName((String) variable);
        } else if (14 == variableId) {
            setAgentImageUrl((String) variable);
        } else if (134 == variableId) {
            // A null variable here throws NullPointerException when the Boolean is unboxed, and a
            // value of the wrong type for any id throws ClassCastException.
            setAgentVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
