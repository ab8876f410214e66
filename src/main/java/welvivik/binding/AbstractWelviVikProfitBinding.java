/*
 * Declares the views and three bound variables of a subscription profit layout for Android data
 * binding. WelviVikProfitFragmentBinding passes the mapped views to the constructor and implements
 * the three setters. Each setter stores its value, marks its own dirty bit and requests a rebind,
 * so executeBindings redraws only the affected views.
 */
package welvivik.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit.SubscriptionsItem;

public abstract class AbstractWelviVikProfitBinding extends ViewDataBinding {

    // variables
    public SubscriptionsItem mSubscription;
    /**
     * A null value is unboxed as false when the display name is computed.
     */
    public Boolean mIsDisplayName;
    /**
     * Handed to the image loader for mImageView whenever it changes.
     */
    public String mImageUrl;

    // views
    @NonNull
    public final MaterialTextView mCommissionView;
    @NonNull
    public final MaterialTextView mAddedOnView;
    @NonNull
    public final AppCompatImageView mImageView;
    @NonNull
    public final MaterialTextView mUserNameView;
    @NonNull
    public final MaterialTextView mDisplayNameView;
    @NonNull
    public final MaterialTextView mPriceView;

    /**
     * Positional like the other binding bases: WelviVikProfitFragmentBinding casts one bindings
     * slot per parameter, in this order.
     */
    public AbstractWelviVikProfitBinding(Object bindingComponent, View root, int localFieldCount
                                            , @NonNull View mFragmentView,
                                            @NonNull MaterialTextView mCommissionTitleView,
                                            @NonNull MaterialTextView mCommissionView,
                                            @NonNull MaterialTextView mAddedOnView,
                                            @NonNull AppCompatImageView mImageView,
                                            @NonNull MaterialTextView mUserNameView,
                                            @NonNull MaterialTextView mPlanView,
                                            @NonNull MaterialTextView mDisplayNameView,
                                            @NonNull MaterialTextView mPriceTitleView,
                                            @NonNull MaterialTextView mPriceView, @NonNull View mViewView) {
        super(bindingComponent, root, localFieldCount);
        this.mCommissionView = mCommissionView;
        this.mAddedOnView = mAddedOnView;
        this.mImageView = mImageView;
        this.mUserNameView = mUserNameView;
        this.mDisplayNameView = mDisplayNameView;
        this.mPriceView = mPriceView;
    }

    public abstract void setSubscription(SubscriptionsItem subscription);

    public abstract void setIsDisplayName(Boolean isDisplayName);

    /**
     * In the subclass only the image view depends on this value, so changing it redraws nothing
     * else.
     */
    public abstract void setImageUrl(String index);

}
