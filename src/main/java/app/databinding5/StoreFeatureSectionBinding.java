/*
 * Abstract binding holder for a store-feature section, with the same views as the item binding:
 * icon, tag, title and root. The feature and tap listener live in mFeature and mHandler, which
 * this class never assigns. setFeature, setHandler and a setState hook for the home view model are
 * declared for subclasses to implement, so nothing here updates the views.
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

public abstract class StoreFeatureSectionBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final MaterialTextView tag;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ConstraintLayout root;

  public DashboardAdapter.FeatureActionListener mHandler;

  public StoreFeatureAction mFeature;

  public StoreFeatureSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView icon, MaterialTextView tag, MaterialTextView title,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tag = tag;
    this.title = title;
    this.root = root;
  }

  public abstract void setHandler(DashboardAdapter.FeatureActionListener handler);

  public abstract void setState(HomeViewModel state);

  public abstract void setFeature(StoreFeatureAction feature);
}
