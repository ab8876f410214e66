package app.callbacks2;

import android.net.Uri;

import app.deeplink.DeeplinkDefaultsKt;
import app.deeplink.DeeplinkNavigator;
import links.LaunchUriKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class UriLauncher {
    public static void launch(String uri, String sourceLink, DeeplinkNavigator deeplinkNavigator, Function1 function1, int mask, Object obj) {
        // Uri.parse does not validate the string. sourceLink is used only as the second argument
        // to Intrinsics.checkNotNullExpressionValue.
        Uri parse = Uri.parse(uri); Intrinsics.checkNotNullExpressionValue(parse, sourceLink);
        // Bit 2 of mask takes the default navigation options, single-top.
        if ((mask & 2) != 0) {
            LaunchUriKt.launchUri(parse, deeplinkNavigator);
        } else {
            DeeplinkDefaultsKt.navigateUri(deeplinkNavigator, parse, function1);
        }
    }
}
