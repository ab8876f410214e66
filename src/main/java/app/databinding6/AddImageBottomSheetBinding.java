/*
 * Holds the views of a layout that has a note text, three option texts, two separators and a
 * constraint-layout root, and it has no bound variables. A concrete subclass finds the views and
 * passes them to the constructor. The constructor hands the binding bookkeeping to ViewDataBinding
 * and then stores each view in its final field.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AddImageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final MaterialTextView openCameraText;

  @NonNull
  public final MaterialTextView openGalleryText;

  @NonNull
  public final MaterialTextView openAdditionalImagesText;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Views arrive in this parameter order, which differs from the field order, so a subclass must
   * pass them by position exactly as listed. The assignments below match them by name, and
   * topHandle is not kept in a field.
   */
  public AddImageBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView noteText, MaterialTextView openAdditionalImagesText,
      MaterialTextView openCameraText, MaterialTextView openGalleryText, View separator,
      View separatorTwo, View topHandle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteText = noteText;
    this.openCameraText = openCameraText;
    this.openGalleryText = openGalleryText;
    this.openAdditionalImagesText = openAdditionalImagesText;
    this.separator = separator;
    this.separatorTwo = separatorTwo;
    this.rootLayout = rootLayout;
  }
}
