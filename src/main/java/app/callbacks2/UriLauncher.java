package app.callbacks2;

import android.net.Uri;

import app.deeplink.DeeplinkDefaultsKt;
import app.deeplink.DeeplinkNavigator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class UriLauncher {
    public static void launchUri$default(String uri, String sourceLink, DeeplinkNavigator deeplinkNavigator, Function1 function1, int mask, Object obj) {
        // Uri.parse does not validate the string. sourceLink is used only as the second argument
        // to Intrinsics.checkNotNullExpressionValue.
        Uri parse = Uri.parse(uri); Intrinsics.checkNotNullExpressionValue(parse, sourceLink);
        DeeplinkDefaultsKt.navigateUri$default(deeplinkNavigator, parse, function1, mask, obj); }
}
