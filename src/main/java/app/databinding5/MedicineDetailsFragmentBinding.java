/*
 * Binds the medicine details screen to a MedicineDetailsViewModel. The constructor maps the
 * inflated layout into the base class's view fields, and executeBindings reads the model's
 * LiveData values and pushes text, HTML and visibility into those views. A dirtyFlags bit mask,
 * guarded by synchronizing on this binding, records what changed: setViewModel, invalidateAll and
 * onFieldChange set bits, and executeBindings takes and clears the mask, then refreshes only the
 * view groups whose bits are set. The included shimmer layout is a child binding that gets the
 * same lifecycle owner, invalidation and binding pass, so placeholders and real content switch
 * together.
 */
package app.databinding5;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.data.models.response.onemg.detail.InDepthData;
import com.alveza.mhcpanel.data.models.response.onemg.detail.MedicineBenefit;
import com.alveza.mhcpanel.data.models.response.onemg.detail.MedicineOverviewData;
import com.alveza.mhcpanel.data.models.response.onemg.detail.SafetyAdvice;
import com.alveza.mhcpanel.domain.viewstate.onemg.details.MedicineDetailsViewState;
import com.alveza.mhcpanel.feature_home.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.model.BindingAdapters;
import app.medicine.HasManySubstitutes;
import app.medicine.MedicineDetailsViewModel;
import app.util4.AppUtils;
import g.PriceFormatter;

/**
 * The view fields, viewModel and shimmerBinding are inherited from HomeFragmentLayoutBinding; this
 * subclass supplies their values and all binding logic.
 */
public class MedicineDetailsFragmentBinding extends HomeFragmentLayoutBinding {

    /**
     * Records that slot 41 of the root layout's binding array holds the included shimmer layout's
     * binding, not a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding tag to their slots 42 to 58 in the binding array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40. Bits
     * as used here: 0x1 empty, 0x2 loading, 0x8 substitutes, 0x10 view state, 0x20 model replaced,
     * 0x40 full refresh, and 0x80 to 0x400 are set only inside executeBindings to record the
     * loading branch.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings walks the root's hierarchy once and returns a 59-slot array, indexed by binding
     * tag or by sViewsWithIds entry, which the private constructor casts slot by slot.
     */
    public MedicineDetailsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                59,
                sIncludes,
                sViewsWithIds));
    }

    private MedicineDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange; each
        // cast must match the view type at its slot or construction throws ClassCastException.
        super(
            bindingComponent,
            root,
            5,
            (MaterialTextView) bindings[24],
            (View) bindings[25],
            (MaterialTextView) bindings[23],
            (ConstraintLayout) bindings[44],
            (MaterialTextView) bindings[7],
            (MaterialTextView) bindings[10],
            (MaterialTextView) bindings[47],
            (MaterialTextView) bindings[30],
            (MaterialTextView) bindings[29],
            (View) bindings[31],
            (WormDotsIndicator) bindings[45],
            (ViewPager2) bindings[3],
            (Barrier) bindings[46],
            (AppCompatImageView) bindings[2],
            (ConstraintLayout) bindings[51],
            (MaterialTextView) bindings[50],
            (MaterialTextView) bindings[18],
            (View) bindings[19],
            (MaterialTextView) bindings[17],
            (MaterialTextView) bindings[6],
            (MaterialTextView) bindings[5],
            (ConstraintLayout) bindings[40],
            (MaterialButton) bindings[58],
            (Space) bindings[57],
            (View) bindings[56],
            (AppCompatImageView) bindings[53],
            (MaterialTextView) bindings[55],
            (MaterialTextView) bindings[54],
            (MaterialTextView) bindings[12],
            (MaterialTextView) bindings[11],
            (View) bindings[9],
            (MaterialTextView) bindings[36],
            (View) bindings[37],
            (MaterialTextView) bindings[35],
            (ConstraintLayout) bindings[0],
            (MaterialTextView) bindings[4],
            (MaterialTextView) bindings[39],
            (MaterialTextView) bindings[38],
            (NestedScrollView) bindings[1],
            (ConstraintLayout) bindings[43],
            (ShimmerLayoutBinding) bindings[41],
            (MaterialTextView) bindings[27],
            (View) bindings[28],
            (MaterialTextView) bindings[26],
            (FadingSnackBar) bindings[52],
            (MaterialTextView) bindings[8],
            (Group) bindings[16],
            (RecyclerView) bindings[49],
            (MaterialTextView) bindings[48],
            (MaterialTextView) bindings[15],
            (MaterialToolbar) bindings[42],
            (MaterialTextView) bindings[14],
            (MaterialTextView) bindings[13],
            (MaterialTextView) bindings[21],
            (MaterialTextView) bindings[20],
            (View) bindings[22],
            (MaterialTextView) bindings[33],
            (View) bindings[34],
            (MaterialTextView) bindings[32]);
        // Clears the tags mapBindings read to locate these views; once the fields hold the views
        // the tags are no longer needed.
        labelTop.setTag(null);
        divider.setTag(null);
        labelOne.setTag(null);
        valueOne.setTag(null);
        valueTwo.setTag(null);
        labelTwo.setTag(null);
        labelThree.setTag(null);
        divider2.setTag(null);
        pager.setTag(null);
        infoIcon.setTag(null);
        noteOne.setTag(null);
        dividerThree.setTag(null);
        labelFour.setTag(null);
        valueFour.setTag(null);
        valueFive.setTag(null);
        actionContainer.setTag(null);
        captionOne.setTag(null);
        captionTwo.setTag(null);
        dividerFour.setTag(null);
        textSix.setTag(null);
        dividerFive.setTag(null);
        textSeven.setTag(null);
        detailsContainer.setTag(null);
        textEight.setTag(null);
        textNine.setTag(null);
        textTen.setTag(null);
        scrollContainer.setTag(null);
        // Registers the included shimmer binding as a child of this one, so its rebinding is
        // driven from this binding.
        ViewDataBinding shimmerBinding = this.shimmerBinding;
        if(shimmerBinding != null) {
            setContainedBinding(shimmerBinding);
        }
        textEleven.setTag(null);
        dividerSix.setTag(null);
        textTwelve.setTag(null);
        textThirteen.setTag(null);
        contentGroup.setTag(null);
        emptyText.setTag(null);
        textFifteen.setTag(null);
        textSixteen.setTag(null);
        textSeventeen.setTag(null);
        textEighteen.setTag(null);
        dividerSeven.setTag(null);
        textNineteen.setTag(null);
        dividerEight.setTag(null);
        textTwenty.setTag(null);
        // Lets this binding be found again from the root view through the data binding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full binding pass with 0x40 set.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // Index 0, the root layout, includes one layout whose binding fills slot 41.
        sIncludes.setIncludes(
            0,
            new String[]{"item_view_medicine_details_shimmer_layout"},
            new int[]{41},
            new int[]{ R.layout.item_view_medicine_details_shimmer_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_medicine_details_toolbar, 42);
        sViewsWithIds.put(R.id.fragment_medicine_details_scroll_content, 43);
        sViewsWithIds.put(R.id.fragment_medicine_details_card, 44);
        sViewsWithIds.put(R.id.fragment_medicine_details_image_dots_indicator, 45);
        sViewsWithIds.put(R.id.fragment_medicine_details_image_pager_barrier, 46);
        sViewsWithIds.put(R.id.fragment_medicine_details_composition_title, 47);
        sViewsWithIds.put(R.id.fragment_medicine_details_substitute_title, 48);
        sViewsWithIds.put(R.id.fragment_medicine_details_substitute_list, 49);
        sViewsWithIds.put(R.id.fragment_medicine_details_info_title, 50);
        sViewsWithIds.put(R.id.fragment_medicine_details_info_container, 51);
        sViewsWithIds.put(R.id.fragment_medicine_details_snack_bar_message, 52);
        sViewsWithIds.put(R.id.fragment_medicine_details_no_results_icon, 53);
        sViewsWithIds.put(R.id.fragment_medicine_details_no_results_title, 54);
        sViewsWithIds.put(R.id.fragment_medicine_details_no_results_message, 55);
        sViewsWithIds.put(R.id.fragment_medicine_details_no_results_cta_view, 56);
        sViewsWithIds.put(R.id.fragment_medicine_details_no_results_cta_space, 57);
        sViewsWithIds.put(R.id.fragment_medicine_details_no_results_cta, 58);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so both bindings observe under one lifecycle.
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x20 is in every read mask in executeBindings, so a new model makes every LiveData be
     * re-read and re-registered; 43 is the variable id that setVariable routes here.
     */
    @Override
    public void setViewModel(MedicineDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        // Schedules executeBindings instead of running it now, so several changes can be folded
        // into one pass.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the mask under the lock, so changes arriving during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Locals start at false or null; a view whose branch below is skipped keeps its previous
        // value because its setter is skipped too.
        MedicineDetailsViewModel viewModel = this.viewModel;
        boolean loading = false;
        boolean notLoading = false;
        boolean hasManySubstitutes = false;
        String salt = null;
        String medName = null;
        boolean imagesAbsent = false;
        boolean imagesPresent = false;
        boolean substitutesPresent = false;
        boolean stripType = false;
        String storageCondition = null;
        String totalPrice = null;
        String meta = null;
        boolean rxRequired = false;
        String pricePerMedFormText = null;
        String pricePerTypeText = null;
        String companyText = null;
        String totalPriceText = null;
        String pricePerItemText = null;
        String stringedBenefits = null;
        String stringedSafetyAdvice = null;
        String introduction = null;
        List<MedicineBenefit> benefits = null;
        List<SafetyAdvice> safetyAdvice = null;
        String quickTips = null;
        List<String> sideEffects = null;
        String uses = null;
        String stringedSideEffects = null;
        String mechanismOfAction = null;
        String howToTake = null;
        Resources r;
        // 0x7b covers every input read in this block: empty, loading, substitutes, view state,
        // model change and full refresh.
        if(((dirtyFlags & 0x7bL) != 0)) {
            // Loading is re-read even when only the empty flag (0x1) changed, because content
            // visibility below combines the two.
            if(((dirtyFlags & 0x63L) != 0)) {
                LiveData<Boolean> loadingLD;
                if(viewModel != null) {
                    loadingLD = viewModel.loading;
                } else  {
                    loadingLD = null;
                }
                // Observes loading under local field 1, whose changes set bit 0x2; registering
                // null with no model drops the previous observer for that slot.
                updateLiveDataRegistration(1, loadingLD);
                // safeUnbox turns a missing or unset value into false, so no model or no loading
                // value counts as not loading.
                loading = ViewDataBinding.safeUnbox(loadingLD != null ? loadingLD.getValue() : null);
                notLoading = !loading;
                if(((dirtyFlags & 0x63L) != 0)) {
                    // Records which side of the loading check was taken: 0x100 and 0x400 when idle
                    // let the empty flag be read below, 0x80 and 0x200 when loading skip that
                    // read.
                    if(notLoading) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else  {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if(((dirtyFlags & 0x68L) != 0)) {
                LiveData hasManyLD;
                if(viewModel != null) {
                    // The substitutes flag is derived from mutableViewState through AppUtils.map
                    // with HasManySubstitutes.INSTANCE and registered under local field 3.
                    hasManyLD = AppUtils.map(viewModel.mutableViewState, HasManySubstitutes.INSTANCE);
                } else  {
                    hasManyLD = null;
                }
                updateLiveDataRegistration(3, hasManyLD);
                hasManySubstitutes = ViewDataBinding.safeUnbox(hasManyLD != null ? (Boolean) hasManyLD.getValue() : null);
            }
            if(((dirtyFlags & 0x70L) != 0)) {
                LiveData<MedicineDetailsViewState> viewStateLD;
                if(viewModel != null) {
                    viewStateLD = viewModel.viewState;
                } else  {
                    viewStateLD = null;
                }
                // Observes the view state under local field 4, whose changes set bit 0x10.
                updateLiveDataRegistration(4, viewStateLD);
                // With a null state every text stays null, while imagesAbsent and
                // substitutesAbsent stay false, so imagesPresent and substitutesPresent come out
                // true.
                MedicineDetailsViewState data = viewStateLD != null ? viewStateLD.getValue() : null;
                String medForm = null;
                InDepthData inDepthData = null;
                boolean substitutesAbsent = false;
                String companyName = null;
                Boolean rxRequiredValue = null;
                String type = null;
                MedicineOverviewData overviewData = null;
                String pricePerItem = null;
                if(data != null) {
                    salt = data.getSalt();
                    medName = data.getMedName();
                    imagesAbsent = data.imagesAbsent();
                    medForm = data.getMedForm();
                    inDepthData = data.getInDepthData();
                    substitutesAbsent = data.substitutesAbsent();
                    companyName = data.getCompanyName();
                    stripType = data.isStripType();
                    storageCondition = data.getStorageCondition();
                    totalPrice = data.getTotalPrice();
                    pricePerItem = data.getPricePerItem();
                    rxRequiredValue = data.getRxRequired();
                    type = data.getType();
                    meta = data.getMeta();
                    overviewData = data.getOverviewData();
                }
                imagesPresent = !imagesAbsent;
                // The medicine form, company name and type are passed as format arguments to
                // string resources; textFifteen, valueOne and captionOne serve only to reach
                // Resources.
                pricePerMedFormText = textFifteen.getResources().getString(R.string.item_search_medicine_listing_price_per_text, medForm);
                substitutesPresent = !substitutesAbsent;
                companyText = valueOne.getResources().getString(R.string.medicine_details_company, companyName);
                // Total and per-item price get the same currency prefix through
                // PriceFormatter.concat.
                totalPriceText = PriceFormatter.concat("\u20b9", totalPrice);
                pricePerItemText = PriceFormatter.concat("\u20b9", pricePerItem);
                // A null prescription flag becomes false, which drives textEight below.
                rxRequired = ViewDataBinding.safeUnbox(rxRequiredValue);
                pricePerTypeText = captionOne.getResources().getString(R.string.item_search_medicine_listing_price_per_text, type);
                // The in-depth and overview parts are optional; when either is null its lists and
                // texts stay null and reach the adapters below as null.
                if(inDepthData != null) {
                    stringedBenefits = inDepthData.getStringedBenefits();
                    stringedSafetyAdvice = inDepthData.getStringedSafetyAdvice();
                    introduction = inDepthData.getIntroduction();
                    benefits = inDepthData.getBenefits();
                    safetyAdvice = inDepthData.getSafetyAdvice();
                    quickTips = inDepthData.getQuickTips();
                }
                if(overviewData != null) {
                    sideEffects = overviewData.getSideEffects();
                    uses = overviewData.getUses();
                    stringedSideEffects = overviewData.getStringedSideEffects();
                    mechanismOfAction = overviewData.getMechanismOfAction();
                    howToTake = overviewData.getHowToTake();
                }
            }
        }
        boolean scrollContentVisible = false;
        boolean emptyVal = false;
        boolean notEmpty = false;
        // The empty flag is read only on the idle side (0x100 or 0x400), so while loading emptyVal
        // stays false.
        if(((dirtyFlags & 0x500L) != 0)) {
            LiveData emptyLD;
            if(viewModel != null) {
                emptyLD = viewModel.mutableEmpty;
            } else  {
                emptyLD = null;
            }
            // Observes mutableEmpty under local field 0, whose changes set bit 0x1.
            updateLiveDataRegistration(0, emptyLD);
            emptyVal = ViewDataBinding.safeUnbox(emptyLD != null ? (Boolean) emptyLD.getValue() : null);
            // Only the idle side computes notEmpty; otherwise it stays false and the content is
            // hidden.
            if(((dirtyFlags & 0x100L) != 0)) {
                notEmpty = !emptyVal;
            }
        }
        if(((dirtyFlags & 0x63L) != 0)) {
            // Content shows only once loading has finished and something was found
            scrollContentVisible = notLoading ? notEmpty : false;
            // Example: loading false and empty true give scrollContentVisible false and emptyVal
            // true, so the action container shows instead of the content; loading true forces both
            // false while the shimmer shows.
            if(!notLoading) {
                emptyVal = false;
            }
        } else  {
            // Outside the 0x63 case emptyVal is not used, since the action container is updated
            // only under that mask.
            emptyVal = false;
        }
        // Each section's text, label and divider take one shared source value, so one value drives
        // the visibility of the whole section.
        if(((dirtyFlags & 0x70L) != 0)) {
            // Benefit views follow the list for visibility but take their text from the pre-joined
            // string; safety advice and side effects are paired the same way.
            BindingAdapters.setVisibleIfNotEmpty(this.labelTop, benefits);
            BindingAdapters.setHtmlOrPlainText(this.labelTop, stringedBenefits);
            BindingAdapters.setVisibleIfNotEmpty(this.divider, benefits);
            BindingAdapters.setVisibleIfNotEmpty(this.labelOne, benefits);
            TextViewBindingAdapter.setText(this.valueOne, companyText);
            TextViewBindingAdapter.setText(this.valueTwo, salt);
            BindingAdapters.setVisibleIfNotBlank(this.labelTwo, howToTake);
            BindingAdapters.setHtmlOrPlainText(this.labelTwo, howToTake);
            BindingAdapters.setVisibleIfNotBlank(this.labelThree, howToTake);
            BindingAdapters.setVisibleIfNotBlank(this.divider2, howToTake);
            // The pager and infoIcon get opposite flags from the same image state.
            BindingAdapters.setVisibleOrGone(this.pager, imagesPresent);
            BindingAdapters.setVisibleOrGone(this.infoIcon, imagesAbsent);
            BindingAdapters.setVisibleIfNotBlank(this.noteOne, introduction);
            BindingAdapters.setHtmlOrPlainText(this.noteOne, introduction);
            BindingAdapters.setVisibleIfNotBlank(this.dividerThree, introduction);
            BindingAdapters.setVisibleIfNotBlank(this.labelFour, introduction);
            TextViewBindingAdapter.setText(this.valueFour, meta);
            TextViewBindingAdapter.setText(this.valueFive, medName);
            // Both price captions follow stripType; captionOne shows the per-type text and
            // captionTwo the per-item price.
            BindingAdapters.setVisibleOrGone(this.captionOne, stripType);
            TextViewBindingAdapter.setText(this.captionOne, pricePerTypeText);
            BindingAdapters.setVisibleOrGone(this.captionTwo, stripType);
            TextViewBindingAdapter.setText(this.captionTwo, pricePerItemText);
            // dividerFour, textFifteen and textSixteen all follow totalPrice, even though
            // textFifteen displays the per-form text.
            BindingAdapters.setVisibleIfNotBlank(this.dividerFour, totalPrice);
            BindingAdapters.setVisibleIfNotBlank(this.textSix, quickTips);
            BindingAdapters.setHtmlOrPlainText(this.textSix, quickTips);
            BindingAdapters.setVisibleIfNotBlank(this.dividerFive, quickTips);
            BindingAdapters.setVisibleIfNotBlank(this.textSeven, quickTips);
            BindingAdapters.setVisibleOrGone(this.textEight, rxRequired);
            BindingAdapters.setVisibleIfNotEmpty(this.textNine, safetyAdvice);
            BindingAdapters.setHtmlOrPlainText(this.textNine, stringedSafetyAdvice);
            BindingAdapters.setVisibleIfNotEmpty(this.textTen, safetyAdvice);
            BindingAdapters.setVisibleIfNotEmpty(this.textEleven, sideEffects);
            BindingAdapters.setHtmlOrPlainText(this.textEleven, stringedSideEffects);
            BindingAdapters.setVisibleIfNotEmpty(this.dividerSix, sideEffects);
            BindingAdapters.setVisibleIfNotEmpty(this.textTwelve, sideEffects);
            BindingAdapters.setVisibleIfNotBlank(this.textThirteen, storageCondition);
            TextViewBindingAdapter.setText(this.textThirteen, storageCondition);
            // contentGroup follows substitutesPresent, the inverse of the view state's
            // substitutesAbsent.
            BindingAdapters.setVisibleOrGone(this.contentGroup, substitutesPresent);
            BindingAdapters.setVisibleIfNotBlank(this.textFifteen, totalPrice);
            TextViewBindingAdapter.setText(this.textFifteen, pricePerMedFormText);
            BindingAdapters.setVisibleIfNotBlank(this.textSixteen, totalPrice);
            TextViewBindingAdapter.setText(this.textSixteen, totalPriceText);
            BindingAdapters.setVisibleIfNotBlank(this.textSeventeen, uses);
            BindingAdapters.setHtmlOrPlainText(this.textSeventeen, uses);
            BindingAdapters.setVisibleIfNotBlank(this.textEighteen, uses);
            BindingAdapters.setVisibleIfNotBlank(this.dividerSeven, uses);
            BindingAdapters.setVisibleIfNotBlank(this.textNineteen, mechanismOfAction);
            BindingAdapters.setHtmlOrPlainText(this.textNineteen, mechanismOfAction);
            BindingAdapters.setVisibleIfNotBlank(this.dividerEight, mechanismOfAction);
            BindingAdapters.setVisibleIfNotBlank(this.textTwenty, mechanismOfAction);
        }
        // Re-run on a loading, empty, model or full change, matching where emptyVal and
        // scrollContentVisible were computed.
        if(((dirtyFlags & 0x63L) != 0)) {
            BindingAdapters.setVisibleOrGone(this.actionContainer, emptyVal);
            BindingAdapters.setVisibleOrGone(this.scrollContainer, scrollContentVisible);
        }
        // Only a full refresh restyles textEight; its colors and its 1dp and 12dp dimensions come
        // from resources alone, so no data change needs to redraw it.
        if(((dirtyFlags & 0x40L) != 0)) {
            r = textEight.getResources();

            BindingAdapters.setBackgroundShape(this.textEight, ViewDataBinding.getColorFromResource(this.textEight, R.color.white), 
            r.getDimension(R.dimen.custom_binding_adapter_dimen_1dp), ViewDataBinding.getColorFromResource(this.textEight, R.color.sunglow), 
            null, null, this.textEight.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_12dp), 
            this.textEight.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_12dp), 
            null, ViewDataBinding.getColorFromResource(this.textEight, R.color.sunglow));
        }
        // 0x62 leaves out the empty bit because the shimmer depends only on loading.
        if(((dirtyFlags & 0x62L) != 0)) {
            BindingAdapters.setVisibleOrGone(this.shimmerBinding.getRoot(), loading);
        }
        // emptyText follows the substitutes flag from local field 3, not mutableEmpty.
        if(((dirtyFlags & 0x68L) != 0)) {
            BindingAdapters.setVisibleOrGone(this.emptyText, hasManySubstitutes);
        }
        // Runs the shimmer child's pending bindings in this same pass.
        executeBindingsOn(this.shimmerBinding);
    }

    /**
     * Also reports pending work when only the shimmer child has it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        if(this.shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: 0x40 alone appears in every mask, so it refreshes all
            // views, and bits left from earlier changes are no longer needed.
            this.dirtyFlags = 0x40L;
        }
        // The child is invalidated too, so its next pass runs along with this one.
        this.shimmerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; only fieldId 0, the
     * whole-value change LiveData observers report, sets a bit, and returning true makes the base
     * class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // Each observed field marks its own dirty bit
        switch(localFieldId) {
            // Example: mutableEmpty changes, slot 0 sets 0x1, and the next pass re-runs the 0x63
            // block and the empty read.
            case 0: 
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1: 
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2: 
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3: 
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4: 
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (43 == variableId) {
            setViewModel((MedicineDetailsViewModel) variable);
        } else {
            // Unknown ids return false, telling the caller the variable is not part of this
            // layout.
            return false;
        }
        return true;
    }
}
