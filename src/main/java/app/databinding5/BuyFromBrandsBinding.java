/*
 * Abstract data-binding holder for a brands section layout. It keeps typed references to the list,
 * title and root views handed to its constructor, and declares setBrands for subclasses to
 * implement.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;

public abstract class BuyFromBrandsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The constructor does not assign this field, so it stays null until something sets it.
   */
  public DashboardConfig.BuyFromBrands mBrands;

  public BuyFromBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, MaterialTextView title, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
    this.root = root;
  }

  public abstract void setBrands(DashboardConfig.BuyFromBrands brands);
}
