/*
 * Abstract binding holder for a store-feature item, with typed references to its animated icon,
 * tag text, title text and root view. It declares two variables: the feature shown, held in
 * mFeature, and the tap listener, held in mHandler. Neither is assigned here; setFeature and
 * setHandler are declared for subclasses to implement. There is also a setState hook for the home
 * view model, which this class does not store.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;

import app.di5.HomeViewModel;
import app.ui.animation.DashboardAdapter;

public abstract class StoreFeatureItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final MaterialTextView tag;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ConstraintLayout root;

  public StoreFeatureAction mFeature;

  public DashboardAdapter.FeatureActionListener mHandler;

  public StoreFeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView icon, MaterialTextView tag, MaterialTextView title,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tag = tag;
    this.title = title;
    this.root = root;
  }

  public abstract void setState(HomeViewModel state);

  public abstract void setFeature(StoreFeatureAction feature);

  public abstract void setHandler(DashboardAdapter.FeatureActionListener handler);
}
