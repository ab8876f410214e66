package app.main;

import android.os.Bundle;

import com.alveza.mhcpanel.base.utils.extensions.BuildType;
import com.alveza.mhcpanel.ui.MainActivity;
import com.paytm.pgsdk.R;

import buildinfo2.BuildUtils;
import d4.u_2;
import app.bodytag.util.BodyTagUtils;

public final class NavDestinationListener implements d4.l_2.b_2 {
    public final MainActivity activity;

    @Override
    public final void a(d4.l_2 navController, u_2 destination, Bundle bundle) {
        MainActivity.Companion companion = MainActivity.Companion;
        sa0.l_2.g(this.activity, "this$0");
        sa0.l_2.g(destination, "destination");
        // Precedence is subscription, then wallet, then customer, then the surface colour; an id
        // in several sets takes the first match.
        boolean isSubscription = MainActivity.subscriptionFragmentIds.contains(destination.h);
        boolean isWallet = MainActivity.walletFragmentIds.contains(destination.h);
        boolean isCustomer = MainActivity.customerFragmentIds.contains(destination.h);
        // The final flag is false only on subscription screens.
        BodyTagUtils.applySystemBarColor(this.activity, isSubscription ? R.color.black : isWallet ? com.alveza.mhcpanel.R.color.green_700_v2 : isCustomer ? com.alveza.mhcpanel.R.color.color_background : com.alveza.mhcpanel.R.color.color_surface, isSubscription ^ true);
        BuildType buildType = BuildUtils.buildType;
        // Built for every destination change, but invoked only in release builds.
        FollowUpCaseSubmitSubcomponent followUpCaseSubmitSubcomponent = new FollowUpCaseSubmitSubcomponent(this.activity, destination);
        sa0.l_2.g(buildType, "<this>");
        if (buildType == BuildType.RELEASE) {
            followUpCaseSubmitSubcomponent.invoke();
        }
    }

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
