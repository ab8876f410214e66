/*
 * Handles clicks on the account settings screen, with the behaviour chosen by the mode fixed at
 * construction. Mode 0 forwards a back press to the fragment's host activity. Every other mode
 * builds a browser link that carries the view model's session message as an encoded url parameter,
 * then hands it to the fragment's deep-link navigator.
 */
package accountsetting;

import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.deeplink.DeeplinkDefaultsKt;
import app.deeplink.DeeplinkNavigator;
import links.LaunchUriKt;

import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment;

/*
 *  This class is used to manage all click of Account setting Fragment
 *  */
final public class AccountSettingClickListener implements View.OnClickListener {

    public final AccountSettingFragment fragment;
    public final int mode;

    public AccountSettingClickListener(AccountSettingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                AccountSettingFragment owner = this.fragment;

                ComponentActivity activity = owner.getActivity();
                // The fragment can be detached from its activity, so a null activity makes the
                // click do nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                AccountSettingFragment host = this.fragment;

                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append("https://portal.example/distributorBrowser");
                urlBuilder.append("?url=");
                String value = host.getViewModel().getSessionMessage().getValue();
                // A null session message becomes an empty string, so the link then ends with an
                // empty url parameter.
                String target = value == null ? "" : value;
                // Uri.encode escapes reserved characters, so for example "a b&c" is sent as
                // "a%20b%26c" and cannot break the query string.
                urlBuilder.append(Uri.encode(target));

                DeeplinkNavigator navigator = host.getSehatSathiNavigator();
                String link = urlBuilder.toString();
                Uri parse = Uri.parse(link);
                LaunchUriKt.launchUri(parse, navigator);
                return;
        }
    }
}
