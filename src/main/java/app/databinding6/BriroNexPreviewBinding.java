/*
 * Holds the view references and the four bound values for the ad poster preview layout, and leaves
 * the rebinding logic to a subclass. The constructor stores nine of the views it receives in final
 * fields. The public value fields start at their Java defaults, null or false for isAgentVisible,
 * until a setter writes them. The subclass's executeBindings then reads them on its own schedule.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexData;

/**
 * Base for the ad poster preview layout. The four variable fields are written by the setters in
 * BriroNexPreviewBindingImpl, which also mark them dirty.
 */
public abstract class BriroNexPreviewBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final Group agentGroup;
    @NonNull
    public final ShapeableImageView agentImage;
    @NonNull
    public final MaterialCardView agentImageCard;
    @NonNull
    public final MaterialTextView agentNameText;
    @NonNull
    public final MaterialCardView previewCard;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final ShapeableImageView previewImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Read only in executeBindings. When it is null, the poster title, description and image all
     * receive null.
     */
    public BriroNexData briroNex;
    public String agentName;
    public String agentImageUrl;
    /**
     * Drives the visibility of agentGroup through BindingAdapters.setVisibleOrGone.
     */
    public boolean isAgentVisible;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter names do not match the fields they feed: descriptionText comes from textView,
     * previewImage from width2, titleText from itemWidth and rootLayout from items21.
     */
    public BriroNexPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group agentGroup, ShapeableImageView agentImage,
                                     com.google.android.material.card.MaterialCardView agentImageCard, MaterialTextView agentNameText, View root2, MaterialCardView previewCard, ConstraintLayout items, MaterialTextView textView, View view5, ShapeableImageView width2, MaterialTextView itemWidth, ConstraintLayout items21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentGroup = agentGroup;
        this.agentImage = agentImage;
        this.agentImageCard = agentImageCard;
        this.agentNameText = agentNameText;
        this.previewCard = previewCard;
        this.descriptionText = textView;
        this.previewImage = width2;
        this.titleText = itemWidth;
        this.rootLayout = items21;
    }

    public abstract void setBriroNex(BriroNexData briroNex);
    public abstract void setAgentName(String agentName);
    public abstract void setAgentImageUrl(String agentImageUrl);
    public abstract void setAgentVisible(boolean agentVisible);
}
