/*
 * Keeps eight view references of one layout: a Button, two AppCompatImageViews, a LinearLayout, a
 * RelativeLayout and three TextViews. ConsultStatusBindingImpl resolves the views from the
 * inflated tree and hands them to the constructor, which stores them in final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ConsultStatusBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEConsultNow;

    @NonNull
    public final AppCompatImageView ivCancel;

    @NonNull
    public final AppCompatImageView ivCenterImage;

    @NonNull
    public final LinearLayout llActiveStatus;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvBottomDesc;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes eleven views by position, and the subclass fills each position with one slot cast. For
     * example, slot 5 (llactiveStatus) goes into llActiveStatus, and slot 2 goes into tvTitle, the
     * last parameter.
     */
    public ConsultStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button btnEConsultNow, AppCompatImageView ivCancel,
                                AppCompatImageView ivCenterImage, LinearLayout llActiveStatus,
                                RelativeLayout topLayout, TextView tvBottomDesc, TextView tvDesc,
                                TextView tvDescActive, TextView tvDescStatus,
                                TextView tvOnLeave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEConsultNow = btnEConsultNow;
        this.ivCancel = ivCancel;
        this.ivCenterImage = ivCenterImage;
        this.llActiveStatus = llActiveStatus;
        this.topLayout = topLayout;
        this.tvBottomDesc = tvBottomDesc;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
