/*
 * On each navigation change, sets MainActivity's system bar color from the destination id. In
 * release builds only, it also runs a SecureFlagUpdater for that destination.
 */
package app.main;

import android.os.Bundle;

import com.alveza.mhcpanel.base.utils.extensions.BuildType;
import com.alveza.mhcpanel.ui.MainActivity;

import buildinfo2.BuildUtils;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;
import app.bodytag.util.BodyTagUtils;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        boolean isSubscription = MainActivity.Companion.getSubscriptionFragmentIds().contains(destination.getId());
        boolean isWallet = MainActivity.Companion.getWalletFragmentIds().contains(destination.getId());
        boolean isCustomer = MainActivity.Companion.getCustomerFragmentIds().contains(destination.getId());
        // The checks run in the order subscription, wallet, customer, and an id in several sets
        // takes the first match. An id in both the wallet and customer sets gets green_700_v2, and
        // an id in none gets color_surface. The last argument, isSubscription ^ true, equals
        // !isSubscription.
        BodyTagUtils.applySystemBarColor(this.activity, isSubscription ? com.alveza.mhcpanel.R.color.black : isWallet ? com.alveza.mhcpanel.R.color.green_700_v2 : isCustomer ? com.alveza.mhcpanel.R.color.color_background : com.alveza.mhcpanel.R.color.color_surface, isSubscription ^ true);
        BuildType buildType = BuildUtils.buildType;
        // Built for every destination but invoked only when the build type is RELEASE.
        SecureFlagUpdater secureFlagUpdater = new SecureFlagUpdater(this.activity, destination);
        Intrinsics.checkNotNullParameter(buildType, "<this>");
        if (buildType == BuildType.RELEASE) {
            secureFlagUpdater.invoke();
        }
    }

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
