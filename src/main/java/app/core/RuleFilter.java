/*
 * One class serving several callback interfaces, with static instances created for kinds 0 to 6.
 * Only apply looks at kind, so every instance answers d, extract, c and then the same way. d tests
 * an OmsOrders against pharmacy status, order status and a timeout. extract reads the minimum SDK
 * from a Context. apply turns a Throwable into EmptyResult for kind 2 and otherwise calls m() on a
 * perf g_2.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.async.SuccessContinuation;
import app.async.Task;
import app.async.TaskUtils;
import app.pipeline.Pipeline;
import app.reactive.Mapper;
import app.reactive.results.EmptyResult;
import app.transport.Transform;
import app.util3.DateUtils2;
import app.version.VersionComponent;

import com.facebook.internal.FeatureManager;
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders;

public final class RuleFilter implements FeatureManager.a_2, VersionComponent.Extractor, Mapper, Transform, SuccessContinuation, io.objectbox.query.c_2, Pipeline.Stage {

    
    /**
     * Read only by apply.
     */
    public final int kind;
    public RuleFilter(int kind) {
        this.kind = kind;
    }
    
    @Override
    public boolean d(Object o) {
        OmsOrders order = (OmsOrders) o;
        // True while the timeout, converted from seconds to milliseconds, has not yet passed.
        boolean isWithInTimeOut = DateUtils2.INSTANCE.secondsToMillis(order.getAayuUnfulfillStatusTimeout()) >= System.currentTimeMillis();
        // Example: pharmacy status 8 passes whatever the order status is. Order status 5 passes
        // once the timeout has passed. Order status 5 still within the timeout, with pharmacy
        // status 2, fails here.
        boolean cond1 = kotlin.collections.t_2.c(new Integer[]{3, 8, 5, 9}).contains(order.getPharmacyStatus())
                || (order.getOrderStatus() == 5 && !isWithInTimeOut);
        // Independent second route: order status 3 combined with pharmacy status 6.
        boolean cond2 = order.getOrderStatus() == 3 && order.getPharmacyStatus() == 6;
        return cond1 || cond2;
    }
    
    @Override
    public String extract(Object o) {
        var applicationInfo = ((Context) o).getApplicationInfo();
        if (applicationInfo == null) {
            return "";
        }
        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so earlier devices get "".
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }
    
    @Override
    public void c(boolean enabled) {
        // Has no effect beyond reading the singleton.
        ShowConsultationSubcomponent instance = ShowConsultationSubcomponent.INSTANCE;
    }

    @Override
    public Task then(Object o) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 configInfo = (com.google.firebase.remoteconfig.internal.a_2.a_3) o;
        // Ignores its input and returns an already-completed task with a null result.
        return TaskUtils.completed(null);
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            // Kind 2 discards the Throwable and yields EmptyResult. Every other kind casts its
            // input to g_2, so any other input type throws ClassCastException.
            case 2:
                Throwable error = (Throwable) o;
                return EmptyResult.INSTANCE;
            default:
                return ((com.google.firebase.perf.v1.g_2) o).m();
        }
    }
    
    /**
     * apply tells only kind 2 apart from the rest.
     */
    public static final RuleFilter MIN_SDK_PROVIDER = new RuleFilter(0);
    public static final RuleFilter FIRST_FILTER = new RuleFilter(1);
    public static final RuleFilter TARGET_SDK_PROVIDER = new RuleFilter(2);
    public static final RuleFilter PASS_THROUGH = new RuleFilter(3);
    public static final RuleFilter IDENTITY_FILTER = new RuleFilter(4);
    public static final RuleFilter ORDER_FILTER = new RuleFilter(5);
    public static final RuleFilter PERF_MAPPER = new RuleFilter(6);
}
