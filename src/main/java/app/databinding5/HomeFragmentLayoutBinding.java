/*
 * Holds fixed references to the views of a details screen tied to a MedicineDetailsViewModel.
 * These include text labels and values, divider views, a ViewPager2 with a WormDotsIndicator, a
 * toolbar, a NestedScrollView, an included shimmer placeholder binding, a RecyclerView, a
 * FadingSnackBar and a primary button. A subclass maps the layout's views and passes them
 * positionally to the constructor, which keeps them in final fields. setViewModel is left for a
 * subclass to implement.
 */
package app.databinding5;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.medicine.MedicineDetailsViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class HomeFragmentLayoutBinding
extends ViewDataBinding {
    /**
     * Non-final, unlike the view fields; the constructor leaves it null until it is assigned.
     */
    public MedicineDetailsViewModel viewModel;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialTextView textSeven;
    @NonNull
    public final MaterialTextView labelOne;
    @NonNull
    public final MaterialTextView noteOne;
    @NonNull
    public final MaterialTextView emptyText;
    /**
     * FadingSnackBar is a widget from common_ui; HomeFragmentBinding2 passes one to its own base
     * binding as well.
     */
    @NonNull
    public final FadingSnackBar snackBar;
    @NonNull
    public final MaterialTextView captionTwo;
    /**
     * A NestedScrollView, which lets its content scroll inside a parent that also takes part in
     * nested scrolling.
     */
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final WormDotsIndicator dotsIndicator;
    /**
     * divider, divider2 and the other View fields are held as plain View, so only base View
     * methods are available on them without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout detailsContainer;
    @NonNull
    public final MaterialTextView textNine;
    @NonNull
    public final MaterialTextView textEighteen;
    /**
     * A ConstraintLayout Group, which applies visibility and elevation changes to each view it
     * references.
     */
    @NonNull
    public final Group contentGroup;
    /**
     * A nested binding for an included layout, not a view; its placeholder container is reached as
     * shimmerBinding.shimmerLayout.
     */
    @NonNull
    public final ShimmerLayoutBinding shimmerBinding;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final MaterialTextView captionOne;
    @NonNull
    public final MaterialTextView textFifteen;
    @NonNull
    public final MaterialTextView textThirteen;
    @NonNull
    public final View divider2;
    @NonNull
    public final MaterialTextView labelTwo;
    @NonNull
    public final MaterialTextView textNineteen;
    @NonNull
    public final MaterialTextView valueTwo;
    @NonNull
    public final MaterialTextView textEleven;
    @NonNull
    public final View dividerFive;
    /**
     * actionContainer and detailsContainer are the only ConstraintLayout fields; scrollContainer
     * is the scrolling container.
     */
    @NonNull
    public final ConstraintLayout actionContainer;
    @NonNull
    public final View dividerEight;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final MaterialTextView valueFour;
    @NonNull
    public final MaterialTextView labelFour;
    @NonNull
    public final MaterialTextView labelThree;
    /**
     * infoIcon is the only image view kept by this binding.
     */
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final MaterialTextView textTwenty;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final MaterialTextView textTen;
    @NonNull
    public final View dividerSeven;
    @NonNull
    public final MaterialTextView textTwelve;
    @NonNull
    public final MaterialTextView valueOne;
    @NonNull
    public final MaterialTextView textSixteen;
    @NonNull
    public final MaterialTextView labelTop;
    @NonNull
    public final MaterialTextView textSix;
    @NonNull
    public final MaterialTextView valueFive;
    @NonNull
    public final MaterialTextView textEight;
    @NonNull
    public final MaterialTextView textSeventeen;
    @NonNull
    public final View dividerFour;

    /**
     * Parameters are positional and follow an order unrelated to the field order, so a subclass
     * must pass views in exactly this sequence. Swapping two views of the same type compiles but
     * binds the wrong view. n is the observable field count for ViewDataBinding.
     */
    public HomeFragmentLayoutBinding(Object object, View view, int n, MaterialTextView materialTextView, View view2, MaterialTextView materialTextView2, ConstraintLayout constraintLayout, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, View view3, WormDotsIndicator wormDotsIndicator, ViewPager2 viewPager2, Barrier barrier, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, MaterialTextView materialTextView8, MaterialTextView materialTextView9, View view4, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12, ConstraintLayout constraintLayout3, MaterialButton materialButton, Space space, View view5, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView13, MaterialTextView materialTextView14, MaterialTextView materialTextView15, MaterialTextView materialTextView16, View view6, MaterialTextView materialTextView17, View view7, MaterialTextView materialTextView18, ConstraintLayout constraintLayout4, MaterialTextView materialTextView19, MaterialTextView materialTextView20, MaterialTextView materialTextView21, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout5, ShimmerLayoutBinding shimmerLayoutBinding, MaterialTextView materialTextView22, View view8, MaterialTextView materialTextView23, FadingSnackBar fadingSnackBar, MaterialTextView materialTextView24, Group group, RecyclerView recyclerView, MaterialTextView materialTextView25, MaterialTextView materialTextView26, MaterialToolbar materialToolbar, MaterialTextView materialTextView27, MaterialTextView materialTextView28, MaterialTextView materialTextView29, MaterialTextView materialTextView30, View view9, MaterialTextView materialTextView31, View view10, MaterialTextView materialTextView32) {
        super(object, view, n);
        this.labelTop = materialTextView;
        this.divider = view2;
        this.labelOne = materialTextView2;
        this.valueOne = materialTextView3;
        this.valueTwo = materialTextView4;
        this.labelTwo = materialTextView6;
        this.labelThree = materialTextView7;
        this.divider2 = view3;
        this.dotsIndicator = wormDotsIndicator;
        this.pager = viewPager2;
        this.infoIcon = appCompatImageView;
        this.noteOne = materialTextView9;
        this.dividerThree = view4;
        this.labelFour = materialTextView10;
        this.valueFour = materialTextView11;
        this.valueFive = materialTextView12;
        this.actionContainer = constraintLayout3;
        this.primaryButton = materialButton;
        this.captionOne = materialTextView15;
        this.captionTwo = materialTextView16;
        this.dividerFour = view6;
        this.textSix = materialTextView17;
        this.dividerFive = view7;
        this.textSeven = materialTextView18;
        this.detailsContainer = constraintLayout4;
        this.textEight = materialTextView19;
        this.textNine = materialTextView20;
        this.textTen = materialTextView21;
        this.scrollContainer = nestedScrollView;
        // The included layout's binding arrives already built, so this constructor only stores it.
        this.shimmerBinding = shimmerLayoutBinding;
        this.textEleven = materialTextView22;
        this.dividerSix = view8;
        this.textTwelve = materialTextView23;
        this.snackBar = fadingSnackBar;
        this.textThirteen = materialTextView24;
        this.contentGroup = group;
        this.itemsList = recyclerView;
        this.emptyText = materialTextView26;
        this.toolbar = materialToolbar;
        this.textFifteen = materialTextView27;
        this.textSixteen = materialTextView28;
        this.textSeventeen = materialTextView29;
        this.textEighteen = materialTextView30;
        this.dividerSeven = view9;
        this.textNineteen = materialTextView31;
        this.dividerEight = view10;
        this.textTwenty = materialTextView32;
    }

    /**
     * Each concrete binding must implement this; the class itself never writes viewModel.
     */
    public abstract void setViewModel(MedicineDetailsViewModel viewModel);
}
