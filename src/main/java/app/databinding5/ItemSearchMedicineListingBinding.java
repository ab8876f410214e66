/*
 * Binds one row of a medicine search list. Four bound values, a loading flag, an error flag, a
 * click handler and a view state, each have a setter that stores the value, sets a dirty bit,
 * notifies the property id and requests a rebind. executeBindings copies and clears those bits
 * under the lock, works out colours, texts and visibility only for the groups whose bits are set,
 * and writes them to the views. A click on the card goes through an indexed listener to
 * onItemClick, which reads the handler and view state at click time.
 */
package app.databinding5;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState;
import com.alveza.mhcpanel.feature_home.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import g.PriceFormatter;
import app.ui3.ImageLoadKt;
import app.listeners4.IndexedClickListener;
import ui.medicinesearch.SearchMedicineAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.auth.model.BindingAdapters;

public class ItemSearchMedicineListingBinding extends AbstractSearchMedicineBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Views that have ids but no binding expressions are mapped to slots 10 to 12 so mapBindings
     * can find the content layout and the two separators; 13 slots are allocated in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_search_medicine_listing_content, 10);
        sViewsWithIds.put(R.id.item_search_medicine_listing_separator, 11);
        sViewsWithIds.put(R.id.item_search_medicine_listing_values_separator, 12);
    }

    public final View.OnClickListener mCallback5;
    /**
     * Bit 0x1 is the loading flag, 0x2 the error flag, 0x4 the click handler, 0x8 the view state
     * and 0x10 a full rebind. Bits from 0x20 up are set only inside executeBindings, to record
     * which branch of the loading flag was taken.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchMedicineListingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ItemSearchMedicineListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
        );
        // Only the views found by their binding tags are cleared here; the three views in slots 10
        // to 12 are found through sViewsWithIds instead.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.contentGroup.setTag(null);
        this.subtitle.setTag(null);
        this.price.setTag(null);
        this.label.setTag(null);
        this.badge.setTag(null);
        this.description.setTag(null);
        this.card.setTag(null);
        this.arrow.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback5 = new IndexedClickListener(this, 1);
        invalidateAll();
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
        synchronized(this) {
            // Setting only 0x10 makes every view block in executeBindings match, because each of
            // their masks includes that bit, so the first pass writes all the views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setShowLoading(boolean ShowLoading) {
        this.showLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The ids passed to notifyPropertyChanged, 66, 67, 71 and 154, are the same ones
        // setVariable dispatches on.
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setShowError(boolean ShowError) {
        this.showError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable SearchMedicineAdapter.SearchMedicineListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, so a new handler changes no view;
            // onItemClick reads the field when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void setViewState(@Nullable SearchMedicineViewState ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ShowLoading = showLoading;
        boolean ShowError = showError;
        SearchMedicineViewState viewState = this.viewState;
        int titleBackgroundColor = 0;
        int subtitleBackgroundColor = 0;
        int priceBackgroundColor = 0;
        int labelBackgroundColor = 0;
        int badgeBackgroundColor = 0;
        int descriptionBackgroundColor = 0;
        int contentGroupVisibility = 0;
        String viewStateImage = null;
        String viewStateMetaInfo = null;
        boolean viewStatePrescriptionRequired = false;
        String viewStateName = null;
        String pricePerStripText = null;
        String pricePerMedText = null;
        String medFormText = null;
        String typeText = null;
        String subtitleText = null;
        String priceText = null;
        String labelText = null;
        String badgeText = null;
        // Mask 0x19 covers loading, view state and full rebind, the inputs of the four texts. The
        // loading flag chooses between two sets of marker bits. For example, loading true adds
        // 0x40, 0x100, 0x400000 and 0x4000000, and those bits later select which price strings get
        // formatted.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (ShowLoading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Mask 0x11 covers the loading flag and a full rebind, which are the only inputs of
            // the six background colours.
            if ((dirtyFlags & 0x11L) != 0) {
                if (ShowLoading) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // While loading is true, each text view gets a transparent background, and
                // otherwise grey_200. getColorFromResource resolves the colour through that view.
                priceBackgroundColor = getColorFromResource(price, ShowLoading ? R.color.transparent : R.color.grey_200);
                subtitleBackgroundColor = getColorFromResource(subtitle, ShowLoading ? R.color.transparent : R.color.grey_200);
                labelBackgroundColor = getColorFromResource(label, ShowLoading ? R.color.transparent : R.color.grey_200);
                descriptionBackgroundColor = getColorFromResource(description, ShowLoading ? R.color.transparent : R.color.grey_200);
                titleBackgroundColor = getColorFromResource(title, ShowLoading ? R.color.transparent : R.color.grey_200);
                badgeBackgroundColor = getColorFromResource(badge, ShowLoading ? R.color.transparent : R.color.grey_200);
            }
        }
        // Mask 0x12 matches the error flag or a full rebind. Error true shows the content group;
        // false sets it GONE, so it takes no layout space.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= ShowError ? 0x100000L : 0x80000L;
            }
            if (ShowError) {
                contentGroupVisibility = View.VISIBLE;
            }
            else  {
                contentGroupVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null view state leaves the image, name and meta info null and the prescription
            // flag false. The row then gets null text and the arrow receives false from
            // setVisibleOrGone.
            if (viewState != null) {
                viewStateImage = viewState.getImage();
                viewStateMetaInfo = viewState.getMetaInfo();
                viewStatePrescriptionRequired = viewState.getPrescriptionRequired();
                viewStateName = viewState.getName();
            }
        }
        // 0x4400140 is the union of the four bits set when loading is true. The price strings are
        // therefore formatted only in that case; with loading false they stay null and are never
        // shown.
        if ((dirtyFlags & 0x4400140L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                // Each price is joined to the rupee sign through PriceFormatter.concat, and a null
                // view state passes null as the amount.
                pricePerStripText = PriceFormatter.concat("\u20b9", viewState != null ? viewState.getPricePerStrip() : null);
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                String pricePerMed = null;
                if (viewState != null) {
                    pricePerMed = viewState.getPricePerMed();
                }
                pricePerMedText = PriceFormatter.concat("\u20b9", pricePerMed);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                String medForm = viewState != null ? viewState.getMedForm() : null;
                // Both per-unit texts use the same format string, filled with the medicine form
                // for the badge and with the type for the price.
                medFormText = badge.getResources().getString(R.string.item_search_medicine_listing_price_per_text, medForm);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                String type = viewState != null ? viewState.getType() : null;
                typeText = price.getResources().getString(R.string.item_search_medicine_listing_price_per_text, type);
            }
        }
        // Example: loading true with a view state whose type is set gives priceText from the
        // formatted type. Loading false gives the empty_string resource for price and badge and a
        // literal empty string for subtitle and label.
        if ((dirtyFlags & 0x19L) != 0) {
            if(ShowLoading) {
                priceText = typeText;
            }
            else  {
                priceText = price.getResources().getString(R.string.empty_string);
            }
            if(ShowLoading) {
                badgeText = medFormText;
            }
            else  {
                badgeText = badge.getResources().getString(R.string.empty_string);
            }
            if(ShowLoading) {
                subtitleText = pricePerMedText;
            }
            else  {
                subtitleText = "";
            }
            if(ShowLoading) {
                labelText = pricePerStripText;
            }
            else  {
                labelText = "";
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The placeholder drawable is looked up again from the icon's context on every pass
            // where 0x18 matches.
            ImageLoadKt.loadImageWithPlaceholders(this.icon, viewStateImage,
                    AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_search_medicine_placeholder),
                    null, false, false, false, false);
            TextViewBindingAdapter.setText(this.title, viewStateName);
            TextViewBindingAdapter.setText(this.description, viewStateMetaInfo);
            // The arrow's visibility follows the prescriptionRequired value of the view state.
            BindingAdapters.setVisibleOrGone(this.arrow, viewStatePrescriptionRequired);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A new ColorDrawable for each view replaces whatever background the view had before,
            // including one from the layout.
            this.title.setBackground(new ColorDrawable(titleBackgroundColor));
            this.subtitle.setBackground(new ColorDrawable(subtitleBackgroundColor));
            this.price.setBackground(new ColorDrawable(priceBackgroundColor));
            this.label.setBackground(new ColorDrawable(labelBackgroundColor));
            this.badge.setBackground(new ColorDrawable(badgeBackgroundColor));
            this.description.setBackground(new ColorDrawable(descriptionBackgroundColor));
        }
        // Example: calling setShowError(true) alone leaves only 0x2 set. This block runs, while
        // the texts, backgrounds and image are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            this.contentGroup.setVisibility(contentGroupVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.label, labelText);
            TextViewBindingAdapter.setText(this.badge, badgeText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The card's listener is attached only on a full rebind, and it dispatches with source
            // id 1.
            this.card.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState viewState = this.viewState;
        // ClickHandler != null
        boolean ClickHandler1 = false;
        // ClickHandler
        SearchMedicineAdapter.SearchMedicineListener ClickHandler = null;
        // The handler and view state are read at click time, so the latest setter values apply
        // even before a rebind. The view state passed on may be null.
        ClickHandler = clickHandler;
        ClickHandler1 = (ClickHandler) != (null);
        if (ClickHandler1) {
            ClickHandler.onMedicineClicked(viewState);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // A null value for id 66 or 67 fails when it is unboxed to boolean. Unknown ids return
        // false and change nothing.
        if (66 == variableId) {
            setShowLoading((Boolean) variable);
        } else if (67 == variableId) {
            setShowError((Boolean) variable);
        } else if (71 == variableId) {
            setClickHandler((SearchMedicineAdapter.SearchMedicineListener) variable);
        } else if (154 == variableId) {
            setViewState((SearchMedicineViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
