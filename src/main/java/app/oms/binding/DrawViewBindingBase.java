/*
 * Abstract binding that exposes the layout's DrawView as a final field and declares the setter for
 * a MarkPrescriptionViewModel variable, leaving how that variable is bound to subclasses.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alveza.image_marker.DrawView;

import oms.physicalprescription.MarkPrescriptionViewModel;

public abstract class DrawViewBindingBase extends ViewDataBinding {
  @NonNull
  public final DrawView drawView;

  public DrawViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      DrawView drawView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawView = drawView;
  }

  public abstract void setViewModel(MarkPrescriptionViewModel viewModel);
}
