/*
 * Declares the view references and the two variables, a FenroLixViewModel and a toolbar title, for
 * a layout with a message list, a message input with attach and send images, a toolbar, a refresh
 * layout and an upload loader. The constructor receives the views a subclass maps from the layout
 * and assigns them to final fields. The abstract setters are overridden in FenroLixBindingImpl,
 * where each stores its value, marks it dirty and schedules a rebind.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import oms.chat.FenroLixViewModel;

public abstract class FenroLixBinding extends ViewDataBinding {
    /**
     * The non-null view fields are set once in the constructor and never reassigned.
     */
    @NonNull
    public final AppCompatImageView msgAttachFiles;
    @NonNull
    public final MaterialCardView msgInputBox;
    @NonNull
    public final TextInputEditText msgInputMsg;
    @NonNull
    public final AppCompatImageView msgSend;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FadingSnackBar snackBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView lavImageUploadLoader;
    /**
     * Written by setViewModel in the subclass. executeBindings reads messages and fetchLoading
     * from it and handles a null view model.
     */
    public FenroLixViewModel viewModel;
    /**
     * Written by setTitle; each new value becomes the toolbar title on the next rebind.
     */
    public String title;
    public FenroLixBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView footerAction, Guideline marginBottomGuideline, Guideline marginEndGuideline, Guideline marginStartGuideline, Guideline marginTopGuideline, AppCompatImageView msgAttachFiles, MaterialCardView msgInputBox, ConstraintLayout msgInputContent, TextInputEditText msgInputMsg, AppCompatImageView msgSend, RecyclerView recyclerView, FadingSnackBar snackBar, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar, ConstraintLayout rootLayout, LottieAnimationView lavImageUploadLoader) {
        // _localFieldCount tells the base class how many observable slots to reserve;
        // FenroLixBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.msgAttachFiles = msgAttachFiles;
        this.msgInputBox = msgInputBox;
        this.msgInputMsg = msgInputMsg;
        this.msgSend = msgSend;
        this.recyclerView = recyclerView;
        this.snackBar = snackBar;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.lavImageUploadLoader = lavImageUploadLoader;
    }

    public abstract void setViewModel(FenroLixViewModel viewModel);

    public abstract void setTitle(String title);
}
