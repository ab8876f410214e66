/*
 * One class implements several callback interfaces, and each instance carries an int type that
 * only apply() switches on. b() maps a Context to a device form-factor label from package manager
 * features. d() is a predicate over an OmsOrders' pharmacy status, order status and timeout.
 * apply() either serializes a record to a byte array or turns a throwable into a
 * SynchronizationException. The shared static instances fix the type values, and b() and d()
 * ignore the type entirely.
 */
package device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders;

import fe.j_2;

import ii.f_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

import kotlin.collections.t_2;

import lb.d_2;

import og.e_2;

import app.util3.DateUtils2;

import ub.u_2;

import uh.i_2;
import uh.s_2;

import app.core.n_2;

import yg.h_2;

public final class TaggedHandler implements FeatureManager.a_2, u_2.b_2, f_2.a_2,
        com.google.firebase.database.collection.b_2.a_2.a_3, h_2, fe.c_2, d_2, io.objectbox.query.c_2 {

    /**
     * None of these shared instances uses type 2, so apply() on any of them takes the serializing
     * branch.
     */
    public static final TaggedHandler serializer = new TaggedHandler(1);
    public static final TaggedHandler timeoutHandler = new TaggedHandler(3);
    public static final TaggedHandler restrictionCheck = new TaggedHandler(4);
    public static final TaggedHandler flagHandler = new TaggedHandler(5);
    public static final TaggedHandler statusHandler = new TaggedHandler(6);
    public static final TaggedHandler fulfillmentHandler = new TaggedHandler(7);
    public static final TaggedHandler orderHandler = new TaggedHandler(8);

    public final int type;

    public TaggedHandler(int type) {
        this.type = type;
    }

    /**
     * The argument must be a Context. Checks run in a fixed order and the first match wins, so a
     * device reporting both the television and watch features gets "tv".
     */
    @Override
    public String b(Object obj) {
        PackageManager pm = ((Context) obj).getPackageManager();
        boolean isMinM = Build.VERSION.SDK_INT >= 23;
        boolean isMinO = Build.VERSION.SDK_INT >= 26;

        if (pm.hasSystemFeature("android.hardware.type.television")) return "tv";
        if (pm.hasSystemFeature(PackageManager.FEATURE_WATCH)) return "watch";
        // Automotive is tested only from API 23 and embedded only from API 26; below those levels
        // the check is skipped.
        if (isMinM && pm.hasSystemFeature("android.hardware.type.automotive")) return "auto";
        if (isMinO && pm.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) return "embedded";

        // The empty string means no listed feature matched.
        return "";
    }

    /**
     * Pharmacy status 1, 2 or 4 alone gives true. Status 6 or 7 gives true only with order status
     * 6, or with order status 5 while the timeout is still ahead. For example, pharmacy 7, order 5
     * and a past timeout give false.
     */
    @Override
    public boolean d(Object orderObj) {
        OmsOrders order = (OmsOrders) orderObj;
        boolean inUnfulfillStatus = t_2.c(new Integer[]{1, 2, 4}).contains(order.getPharmacyStatus());
        boolean inPickupSmsPendingStatus = t_2.c(new Integer[]{6, 7}).contains(order.getPharmacyStatus());
        // True while the converted timeout is at or after the current time.
        boolean timeIsUp = DateUtils2.instance.secondsToMillis(order.getAayuUnfulfillStatusTimeout()) >= System.currentTimeMillis();
        boolean statusRequiresFulfillment = order.getOrderStatus() == 6 || (order.getOrderStatus() == 5 && timeIsUp);
        return inUnfulfillStatus || (inPickupSmsPendingStatus && statusRequiresFulfillment);
    }

    @Override
    public Object then(j_2 task) {
        Object constant = i_2.b;
        return -1;
    }

    @Override
    public void a(Object obj) {
        String result = (String) obj;
    }

    @Override
    public void c(boolean enabled) {
        n_2 instance = n_2.a;
    }

    @Override
    public Object apply(Object input) {
        // Only type 2 differs; every other value, including the shared instances' values, falls to
        // default.
        switch (this.type) {
            default:
                vh.a_2 record = (vh.a_2) input;
                Objects.requireNonNull(record);
                e_2 serializer = s_2.a;
                Objects.requireNonNull(serializer);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    serializer.a(record, out);
                } catch (IOException e) {
                    // Silent error
                }
                // An IOException during serialization is swallowed, so the array holds only what
                // was written before the failure.
                return out.toByteArray();
            case 2:
                Throwable e;
                e = (Throwable) input;
                lb.b_2 constant = u_2.f;
                // This branch never returns; it always throws, with the input as the cause.
                throw new SynchronizationException("Timed out while trying to open db.", e);
        }
    }
}
