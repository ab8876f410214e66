/*
 * Binds the PAN card upload form to a PanCardDetailsViewModel, using six LiveData values. Each
 * LiveData is registered under a local field id from 0 to 5. A change arrives through
 * onFieldChange, which sets that id's dirty bit, and requestRebind later runs executeBindings.
 * executeBindings takes and clears the flags, re-reads only the dirty values, and then applies
 * them to the views. The PAN number binds two ways: panNumberCallback writes typed text back into
 * the view model. The verification flag drives the input's editability, the right icon's tint and
 * clickability, and the motion layout's clickability.
 */
package app.databinding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiMotionLayout;
import com.alveza.mhcpanel.feature_wallet.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.model.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui3.ImageLoadKt;
import pancard.ui.PanCardDetailsViewModel;

@SuppressWarnings("unchecked")
public class UploadPanCardFragmentBindingImpl extends FormBindingBase {
  /**
   * Slots 8 to 30 of the 31-slot array hold the views that this class does not bind. Slots 0 to 7
   * are the bound views, which are tagged in the layout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.upload_pan_card_fragment_toolbar, 8);
    viewIdMap.put(R.id.upload_pan_card_fragment_scroll_view, 9);
    viewIdMap.put(R.id.upload_pan_card_fragment_scroll_content, 10);
    viewIdMap.put(R.id.upload_pan_card_fragment_start_margin_guideline, 11);
    viewIdMap.put(R.id.upload_pan_card_fragment_end_margin_guideline, 12);
    viewIdMap.put(R.id.upload_pan_card_disclaimer_container, 13);
    viewIdMap.put(R.id.upload_pan_card_disclaimer_title, 14);
    viewIdMap.put(R.id.upload_pan_card_disclaimer_desc, 15);
    viewIdMap.put(R.id.upload_pan_card_fragment_pan_details_background, 16);
    viewIdMap.put(R.id.upload_pan_card_fragment_data_container, 17);
    viewIdMap.put(R.id.upload_pan_card_fragment_top_space, 18);
    viewIdMap.put(R.id.upload_pan_card_fragment_instructions_background, 19);
    viewIdMap.put(R.id.upload_pan_card_fragment_instructions_top_space, 20);
    viewIdMap.put(R.id.upload_pan_card_fragment_instructions_title, 21);
    viewIdMap.put(R.id.upload_pan_card_fragment_instructions, 22);
    viewIdMap.put(R.id.upload_pan_card_fragment_instructions_bottom_space, 23);
    viewIdMap.put(R.id.upload_pan_card_fragment_proof_view_container, 24);
    viewIdMap.put(R.id.upload_pan_card_fragment_remove_image_background, 25);
    viewIdMap.put(R.id.upload_pan_card_fragment_proof_title, 26);
    viewIdMap.put(R.id.upload_pan_card_fragment_bottom_space, 27);
    viewIdMap.put(R.id.upload_pan_card_fragment_snack_bar, 28);
    viewIdMap.put(R.id.upload_pan_card_fragment_submit_background, 29);
    viewIdMap.put(R.id.upload_pan_card_fragment_submit_space, 30);
  }
  // Inverse Binding Event Handlers
  public InverseBindingListener panNumberCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.panNumber
      //         is viewModel.panNumber.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
      // viewModel
      PanCardDetailsViewModel viewModel = UploadPanCardFragmentBindingImpl.this.viewModel;
      // viewModel.panNumber != null
      boolean viewModelPanNumberJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.panNumber
      MutableLiveData<java.lang.String> viewModelPanNumber = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelPanNumber = viewModel.panNumber;

        viewModelPanNumberJavaLangObjectNull = (viewModelPanNumber) != (null);
        if (viewModelPanNumberJavaLangObjectNull) {

          viewModelPanNumber.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // End Inverse Binding Event Handlers

  public UploadPanCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdMap));
  }
  private UploadPanCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 6 matches the registration ids 0 to 5 that executeBindings passes to
    // updateLiveDataRegistration.
    super(bindingComponent, root, 6
      , (ConstraintLayout) bindings[0]
      , (ConstraintLayout) bindings[13]
      , (MaterialTextView) bindings[15]
      , (MaterialTextView) bindings[14]
      , (TextInputLayout) bindings[1]
      , (TextInputEditText) bindings[2]
      , (Space) bindings[27]
      , (Group) bindings[17]
      , (Guideline) bindings[12]
      , (MaterialTextView) bindings[22]
      , (View) bindings[19]
      , (Space) bindings[23]
      , (MaterialTextView) bindings[21]
      , (Space) bindings[20]
      , (SehatSathiMotionLayout) bindings[3]
      , (View) bindings[16]
      , (MaterialTextView) bindings[6]
      , (MaterialTextView) bindings[26]
      , (AppCompatImageView) bindings[4]
      , (MaterialCardView) bindings[24]
      , (AppCompatImageView) bindings[5]
      , (View) bindings[25]
      , (ConstraintLayout) bindings[10]
      , (ScrollView) bindings[9]
      , (FadingSnackBar) bindings[28]
      , (Guideline) bindings[11]
      , (MaterialButton) bindings[7]
      , (View) bindings[29]
      , (Space) bindings[30]
      , (MaterialToolbar) bindings[8]
      , (Space) bindings[18]
      );
    this.root.setTag(null);
    this.inputLayout.setTag(null);
    this.inputEditText.setTag(null);
    this.motionLayout.setTag(null);
    this.titleText.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.submitButton.setTag(null);
    // Tagging the root with this binding lets the binding be looked up again from its view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every branch mask in executeBindings includes 0x80. For example, 0x80 & 0xc1 = 0x80,
        // which is nonzero, so a full invalidate re-reads all six values and also runs the
        // one-time setup.
        mDirtyFlags = 0x80L;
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
  public void setViewModel(@Nullable PanCardDetailsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Every branch mask in executeBindings includes 0x40, so a new view model re-registers and
      // re-reads all six LiveData values. It does not set 0x80, so the validator and text watcher
      // are not installed again.
      mDirtyFlags |= 0x40L;
    }
    // Id 107 is the same variable id that setVariable accepts.
    notifyPropertyChanged(107);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch key is the id given to updateLiveDataRegistration. Cases 0 and 2 both receive the
    // isPanVerified LiveData, because it is registered twice.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsPanVerified((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelRejectReasonRes((MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelIsPanVerifiedClickable((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelDraftMediator((MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelPanNumber((MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelPanImage((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets the bit 1 << localFieldId, here 0x1 for id 0. It reports true only for
   * fieldId 0, so any other field id causes no rebind.
   */
  private boolean onChangeViewModelIsPanVerified(MutableLiveData<java.lang.Boolean> ViewModelIsPanVerified, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRejectReasonRes(MutableLiveData<java.lang.Integer> ViewModelRejectReasonRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsPanVerifiedClickable(MutableLiveData<java.lang.Boolean> ViewModelIsPanVerified, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDraftMediator(MediatorLiveData<java.lang.Boolean> ViewModelDraftMediator, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPanNumber(MutableLiveData<java.lang.String> ViewModelPanNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPanImage(MutableLiveData<java.lang.String> ViewModelPanImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that arrives during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PanCardDetailsViewModel viewModel = this.viewModel;
    int titleTextVisibility = View.VISIBLE;
    java.lang.Boolean viewModelIsPanVerifiedGet = null;
    boolean viewModelIsPanVerifiedGetBoolean = false;
    int rightIconTintColor = 0;
    java.lang.Integer viewModelRejectReasonResGet = null;
    boolean motionLayoutClickable = false;
    java.lang.Boolean viewModelDraftMediatorGet = null;
    java.lang.String viewModelPanNumberGet = null;
    java.lang.String viewModelPanImageGet = null;

    // The mask 0xff covers bits 0 to 7, so this block is skipped only when none of the value reads
    // is dirty.
    if ((dirtyFlags & 0xffL) != 0) {
        if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsPanVerified = null;
                if (viewModel != null) {
                    // read viewModel.isPanVerified
                    viewModelIsPanVerified = viewModel.isPanVerified;
                }
                // Id 0 ties this LiveData to onChangeViewModelIsPanVerified; a null view model
                // passes a null LiveData here.
                updateLiveDataRegistration(0, viewModelIsPanVerified);

                if (viewModelIsPanVerified != null) {
                    // read viewModel.isPanVerified.getValue()
                    viewModelIsPanVerifiedGet = viewModelIsPanVerified.getValue();
                }

                // read safeUnbox(viewModel.isPanVerified.getValue())
                viewModelIsPanVerifiedGetBoolean = ViewDataBinding.safeUnbox(viewModelIsPanVerifiedGet);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelIsPanVerifiedGetBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Verified true gives a grey_500 tint; false or null gives transparent.
                rightIconTintColor = ViewDataBinding.getColorFromResource(this.rightIcon, viewModelIsPanVerifiedGetBoolean ? R.color.grey_500 : R.color.transparent);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<java.lang.Integer> viewModelRejectReasonRes = null;
                if (viewModel != null) {
                    // read viewModel.rejectReasonRes
                    viewModelRejectReasonRes = viewModel.rejectReasonRes;
                }
                updateLiveDataRegistration(1, viewModelRejectReasonRes);

                if (viewModelRejectReasonRes != null) {
                    // read viewModel.rejectReasonRes.getValue()
                    viewModelRejectReasonResGet = viewModelRejectReasonRes.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsPanVerified = null;
                if (viewModel != null) {
                    // read viewModel.isPanVerified
                    viewModelIsPanVerified = viewModel.isPanVerified;
                }
                // The same LiveData is registered a second time under id 2, so its changes also
                // set 0x4 and refresh the motion layout's clickability.
                updateLiveDataRegistration(2, viewModelIsPanVerified);

                // read safeUnbox(viewModel.isPanVerified.getValue())
                motionLayoutClickable = ViewDataBinding.safeUnbox(viewModelIsPanVerified != null ? viewModelIsPanVerified.getValue() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<java.lang.Boolean> viewModelDraftMediator = null;
                if (viewModel != null) {
                    // read viewModel.draftMediator
                    viewModelDraftMediator = viewModel.draftMediator;
                }
                updateLiveDataRegistration(3, viewModelDraftMediator);

                if (viewModelDraftMediator != null) {
                    // read viewModel.draftMediator.getValue()
                    viewModelDraftMediatorGet = viewModelDraftMediator.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<java.lang.String> viewModelPanNumber = null;
                if (viewModel != null) {
                    // read viewModel.panNumber
                    viewModelPanNumber = viewModel.panNumber;
                }
                updateLiveDataRegistration(4, viewModelPanNumber);

                if (viewModelPanNumber != null) {
                    // read viewModel.panNumber.getValue()
                    viewModelPanNumberGet = viewModelPanNumber.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<java.lang.String> viewModelPanImage = null;
                if (viewModel != null) {
                    // read viewModel.panImage
                    viewModelPanImage = viewModel.panImage;
                }
                updateLiveDataRegistration(5, viewModelPanImage);

                if (viewModelPanImage != null) {
                    // read viewModel.panImage.getValue()
                    viewModelPanImageGet = viewModelPanImage.getValue();
                }
        }
    }
    // This runs only when 0x80 is set, which happens through invalidateAll, so the watcher is not
    // stacked on every rebind.
    if ((dirtyFlags & 0x80L) != 0) {
        BindingAdapters.setInputValidation(this.inputLayout, "panCard", this.inputLayout.getResources().getString(R.string.upload_pan_card_pan_number_error), false, false);
        // Only the after-change slot is filled, with panNumberCallback, so user edits flow back
        // into viewModel.panNumber.
        TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, panNumberCallback);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        TextInputLayout layout = this.inputLayout;
        // the field is editable, with a clear-text icon, only while the value is true
        if (viewModelIsPanVerifiedGet != null) {
            boolean isPanVerified = viewModelIsPanVerifiedGet;
            // True gives a clear-text end icon and an enabled, focusable field; false removes the
            // icon and locks the field.
            layout.setEndIconMode(isPanVerified ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
            EditText editText = layout.getEditText();
            if (editText != null) {
                editText.setEnabled(isPanVerified);
            }
            EditText focusEditText = layout.getEditText();
            if (focusEditText != null) {
                focusEditText.setFocusable(isPanVerified);
            }
        }
        this.rightIcon.setImageTintList(ColorStateList.valueOf(rightIconTintColor));
        this.rightIcon.setClickable(viewModelIsPanVerifiedGetBoolean);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // The library's setText leaves the view alone when the text is unchanged. This keeps the
        // round trip through panNumberCallback from resetting the cursor or looping.
        TextViewBindingAdapter.setText(this.inputEditText, viewModelPanNumberGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.motionLayout.setClickable(motionLayoutClickable);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // hidden without a reject reason, else shown inside the formatted title
        java.lang.String stringValue = this.titleText.getResources().getString(R.string.upload_pan_card_pan_reject_title);
        // A null reason empties the title and sets it to GONE. Otherwise the resolved reason
        // string is put into the title's format string, and the visibility stays at its VISIBLE
        // default.
        if (viewModelRejectReasonResGet == null) {
            this.titleText.setText("");
            titleTextVisibility = View.GONE;
        } else {
            this.titleText.setText(java.lang.String.format(stringValue, this.titleText.getContext().getString(viewModelRejectReasonResGet)));
        }
        this.titleText.setVisibility(titleTextVisibility);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        Context context = this.leftIcon.getContext();
        int placeholder = R.drawable.ic_upload_placeholder;
        // The same placeholder drawable is passed in both placeholder positions, and the image
        // source is viewModel.panImage, which may be null.
        ImageLoadKt.loadImageWithPlaceholders(this.leftIcon, viewModelPanImageGet, AppCompatResources.getDrawable(context, placeholder),
                AppCompatResources.getDrawable(this.leftIcon.getContext(), placeholder), false, false, false, false);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        // The draftMediator Boolean is passed as read, so it may be null when the view model or
        // value is missing.
        BindingAdapters.setButtonEnabled(this.submitButton, viewModelDraftMediatorGet, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  /* flag mapping
        flag 0 (0x1L): viewModel.isPanVerified
        flag 1 (0x2L): viewModel.rejectReasonRes
        flag 2 (0x4L): viewModel.isPanVerified (motionLayout clickable)
        flag 3 (0x8L): viewModel.draftMediator
        flag 4 (0x10L): viewModel.panNumber
        flag 5 (0x20L): viewModel.panImage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): one-time setup of validator and text watcher
        flag 8 (0x100L): viewModel.isPanVerified.getValue() is false
        flag 9 (0x200L): viewModel.isPanVerified.getValue() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for id 107; any other id is rejected without touching state.
        if (107 == variableId) {
            setViewModel((PanCardDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
