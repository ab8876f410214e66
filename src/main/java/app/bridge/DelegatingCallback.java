/*
 * Wraps one target object that implements many callback interfaces, and each method casts target
 * to the type that its interface needs. The largest method, apply, builds a reactive chain that
 * picks campaigns for a trigger. The chain joins a cached fetch, an impression stream and a
 * service fetch, where the service fetch depends on the installation id and token zipped together
 * and moved to a scheduler, and it chooses between a cache-first path and a service-first path.
 * Other methods pass on a crop result, an AppsFlyer deep link, a toolbar click, an analytics event
 * or a task result to the target, or run a call on it.
 */
package app.bridge;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.canhub.cropper.CropImageView;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment;
import com.alveza.mhcpanel.feature_poster.custom.CustomPosterFragment;
import com.alveza.mhcpanel.ui.MainActivity;

import g90.u_2;
import g90.v_2;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import jh.c0_2;
import jh.d0_2;
import jh.h0_2;
import jh.h1_2;
import jh.j0_2;
import jh.l0_2;
import jh.s0_2;

import kotlin.Pair;

import app.ui3.FragmentExtensionsKt;

import ob.t_2;

import app.poster.listeners.CropImageCoroutine;

import buildinfo2.FileUtils;

import w80.r_2;

/**
 * Which cast succeeds depends on the interface method that is called, so a target built for one
 * interface fails with ClassCastException in the others.
 */
public final class DelegatingCallback implements vb.a_2.a_3, AnalyticsEventLogger, fe.c_2,
        com.google.firebase.firestore.remote.c_2.a_2, a90.d_2, s0_2.b_2, fe.i_2, Toolbar.OnMenuItemClickListener,
        ActivityResultCallback, DeepLinkListener {
    public final Object target;

    public DelegatingCallback(Object target) {
        this.target = target;
    }

    /**
     * Decodes the bytes with lb.c_2.d and passes the result, along with w7.n_2.c, to the target's
     * a.
     */
    public final void a(byte[] bytes) {
        ((t_2) this.target).a(lb.c_2.d(bytes), w7.n_2.c);
    }

    @Override
    public final Object apply(Object value) {
        l0_2 manager = (l0_2) this.target;
        String trigger = (String) value;
        jh.g_2 cacheClient = manager.c;
        zg.c_2 cacheLoader = new zg.c_2(cacheClient, 1);
        // The cached source starts from cacheLoader and falls back via m() to reading
        // cacheClient.a with the xi.e_2.O() default, and the later steps attach handlers bound to
        // cacheClient.
        w80.i_2 cacheFetch = new g90.i_2<>(cacheLoader).m(cacheClient.a.a(xi.e_2.O()).e(new jh.f_2(cacheClient, 0)))
                .f(new o3.b_2(cacheClient, 3)).d(new jh.e_2(cacheClient, 0)).e(d0_2.a).d(jh.p_2.c).k(g90.d_2.a);
        c0_2 serviceResponseHandler = new c0_2(manager);
        rg.a_2 campaignFilter = new rg.a_2(manager, 1);
        TriggerCallback triggerFilter = new TriggerCallback(manager, trigger);
        v7.j_2 defaultHandler = v7.j_2.g;
        j0_2 selectCampaigns = new j0_2(manager, trigger, campaignFilter, triggerFilter, defaultHandler);
        // Impressions come from manager.g, with xi.b_2.L() supplied both through c() and as the
        // k() fallback, so the stream ends with a value when the store has nothing.
        w80.i_2 impressions = manager.g.a().d(h0_2.b).c(xi.b_2.L()).k(w80.i_2.i(xi.b_2.L()));
        fe.j_2<String> installationIdTask = manager.m.getId();
        // The installation id task and the token task (requested with false) are each turned into
        // a source through IndexedCallback with index 5.
        g90.c_2 installationId = new g90.c_2<>(new IndexedCallback(installationIdTask, 5));
        fe.j_2<ph.h_2> tokenTask = manager.m.a(false);
        g90.c_2 installationToken = new g90.c_2<>(new IndexedCallback(tokenTask, 5));
        Functions.a_2 zipper = new Functions.a_2<>(m5.d_2.g);
        w80.l_2[] sources = {installationId, installationToken};
        // Sources are zipped in array order, id first and then token, by m5.d_2.g.
        v_2 installationInfo = new v_2<>(sources, zipper);
        r_2 scheduler = manager.f.a;
        Objects.requireNonNull(scheduler, "scheduler is null");
        // requireNonNull throws NullPointerException with "scheduler is null" when manager.f.a is
        // unset.
        g90.o_2 scheduledInstallationInfo = new g90.o_2<>(installationInfo, scheduler);
        y7.b_2 serviceFetch = new y7.b_2(manager, scheduledInstallationInfo, 4);
        h1_2 testDeviceHelper = manager.k;
        w80.i_2 campaigns;
        // Test devices and fresh installs skip the cached campaigns
        if (testDeviceHelper.c ? trigger.equals("ON_FOREGROUND") : testDeviceHelper.b) {
            b8.f_2.k(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                    Boolean.valueOf(manager.k.b), Boolean.valueOf(manager.k.c)));
            // The forced path sends the service result straight to selectCampaigns, skipping
            // serviceResponseHandler.
            campaigns = impressions.g(serviceFetch).g(selectCampaigns);
        } else {
            b8.f_2.j("Attempting to fetch campaigns using cache");
            // The cache path uses the service fetch as the m() alternative and passes its result
            // through serviceResponseHandler before campaign selection.
            campaigns = cacheFetch.m(impressions.g(serviceFetch).e(serviceResponseHandler)).g(selectCampaigns);
        }
        // A c90.b_2 chain is unwrapped with b(); any other chain is wrapped in u_2.
        return campaigns instanceof c90.b_2 ? ((c90.b_2) campaigns).b() : new u_2<>(campaigns);
    }

    @Override
    public final void onActivityResult(Object value) {
        CustomPosterFragment fragment = (CustomPosterFragment) this.target;
        CropImageView.CropResult cropResult = (CropImageView.CropResult) value;
        if (cropResult.b()) {
            Context context = fragment.requireContext();
            // The cropped image's path is taken from the result using the fragment's context, then
            // opened with FileUtils.getFile.
            String path = CropImageView.CropResult.a(cropResult, context, false, 2, null);
            File croppedFile = FileUtils.getFile(path, true);
            String attachmentName = fragment.getViewModel().mAttachmentName;
            if (attachmentName == null) {
                // A missing attachment name stops the work here, before the poster file is created
                // or the coroutine starts.
                throw new IllegalArgumentException("mAttachmentName can not be null for " + path);
            }
            File posterFile = FileUtils.createFile(fragment.requireContext(), "posters", attachmentName, "jpeg");
            // The copy from croppedFile to posterFile runs in CropImageCoroutine on the fragment's
            // io dispatcher.
            com.google.android.play.core.appupdate.i_2.h(androidx.appcompat.widget.m_2.q(fragment), fragment.getDispatchers().io, null,
                    new CropImageCoroutine(croppedFile, posterFile, attachmentName, fragment, null), 2, null);
        } else {
            // The failure is logged together with cropResult.c, and no file is written.
            kc0.a_2.a.c("Crop library failed", cropResult.c);
        }
    }

    @Override
    public final void onDeepLinking(DeepLinkResult deepLinkResult) {
        MainActivity activity = (MainActivity) this.target;
        kc0.a_2.a.c("APPS FLYER SDK " + deepLinkResult);
        // Only a FOUND result with a non-null deep link and value reaches handleDeepLink; every
        // other result is just logged.
        if (deepLinkResult.getStatus() == DeepLinkResult.Status.FOUND) {
            DeepLink deepLink = deepLinkResult.getDeepLink();
            if (deepLink != null) {
                String deepLinkValue = deepLink.getDeepLinkValue();
                if (deepLinkValue != null) {
                    activity.handleDeepLink(Uri.parse(deepLinkValue));
                }
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MedicineDetailsFragment fragment = (MedicineDetailsFragment) this.target;
        // Returning false for any other item leaves that click unhandled by this listener.
        if (menuItem.getItemId() == com.alveza.mhcpanel.feature_home.R.id.new_search_medicines) {
            FragmentExtensionsKt.navigateBackWithResult(fragment, x.k_2.g(new Pair<>("freshSearch", Boolean.TRUE)));
            return true;
        }
        return false;
    }

    @Override
    public final fe.j_2 then(Object value) {
        // The task's value is ignored, and the target is passed to fe.m_2.e.
        return fe.m_2.e((com.google.firebase.remoteconfig.internal.a_2.a_3) this.target);
    }

    @Override
    public final Object execute() {
        return ((ub.d_2) this.target).p();
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, str, bundle);
    }

    @Override
    public final Object then(fe.j_2 task) {
        // Passes the latch and the finished task to Utils.c and returns what it gives back.
        return Utils.c((CountDownLatch) this.target, task);
    }
}
