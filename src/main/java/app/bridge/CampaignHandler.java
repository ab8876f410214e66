/*
 * Holds two untyped values and serves several callback interfaces, with each interface method
 * casting the same two fields to its own types, so the pair passed to the constructor must match
 * the method a caller will invoke. The main path, apply, builds a FetchEligibleCampaigns request
 * from the app's project number, the impression list, device and app client info and the
 * installation id and token. It sends the request as a blocking unary gRPC call with a 30-second
 * deadline and then checks the expiration in the response, rewriting it when it is out of range.
 * displayMessage shows an in-app message only when no other message is active, while execute and
 * then hand their fields to other objects.
 */
package app.bridge;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.protobuf.GeneratedMessageLite;

import io.grpc.MethodDescriptor;
import io.grpc.h0_2;
import io.grpc.stub.ClientCalls;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import jh.l0_2;
import jh.n0_2;
import jh.t_2;
import jh.w0_2;

import app.auth.model.q6_2;

import ob.r_2;

/**
 * Both fields are typed Object because each method reinterprets them; calling a method whose casts
 * do not fit the constructed pair fails with ClassCastException.
 */
public final class CampaignHandler implements vb.a_2.a_3, fe.c_2, FirebaseInAppMessagingDisplay, a90.d_2 {
    public final Object campaigns;
    public final Object session;

    public CampaignHandler(Object campaigns, Object session) {
        this.campaigns = campaigns;
        this.session = session;
    }

    @Override
    public final Object execute() {
        // Casts campaigns to k_2 and session to r_2, and returns whatever n0 on the k_2's c field
        // gives back.
        return ((k_2) this.campaigns).c.n0((r_2) this.session);
    }

    @Override
    public final Object then(fe.j_2 task) {
        xg.n_2 callProvider = (xg.n_2) this.campaigns;
        MethodDescriptor method = (MethodDescriptor) this.session;
        // Casts the finished task's result to h0_2, calls its h with the stored method descriptor
        // and callProvider.c, and passes that result to fe.m_2.e.
        return fe.m_2.e(((h0_2) task.n()).h(method, callProvider.c));
    }

    @Override
    public final Object apply(Object value) {
        l0_2 manager = (l0_2) this.campaigns;
        xi.b_2 impressions = (xi.b_2) this.session;
        n0_2 installation = (n0_2) value;
        jh.c_2 apiClient = manager.e;
        b8.f_2.k("Fetching campaigns from service.");
        w0_2 providerInstaller = apiClient.e;
        try {
            // A failure here is only printed, so the fetch below still goes ahead.
            be.a_2.a(providerInstaller.a);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
        t_2 grpcClient = apiClient.a.get();
        GeneratedMessageLite.a_2 requestBuilder = xi.d_2.O();
        uf.d_2 firebaseApp = apiClient.b;
        firebaseApp.a();
        String projectNumber = firebaseApp.c.e;
        // Every field write on a builder is preceded by s() on that builder, and q() is called
        // only after all writes to turn it into a message; each nested message is built this way
        // before it is set on the outer request.
        requestBuilder.s();
        xi.d_2.J((xi.d_2) requestBuilder.b, projectNumber);
        List<xi.a_2> impressionList = impressions.K();
        requestBuilder.s();
        xi.d_2.K((xi.d_2) requestBuilder.b, impressionList);
        GeneratedMessageLite.a_2 clientInfoBuilder = tf.b_2.N();
        // The SDK level is sent as a decimal string, for example "33".
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        clientInfoBuilder.s();
        tf.b_2.L((tf.b_2) clientInfoBuilder.b, sdkVersion);
        // Locale.toString gives a form such as "en_US", and the time zone ID gives a form such as
        // "Asia/Kolkata".
        String locale = Locale.getDefault().toString();
        clientInfoBuilder.s();
        tf.b_2.M((tf.b_2) clientInfoBuilder.b, locale);
        String timeZone = TimeZone.getDefault().getID();
        clientInfoBuilder.s();
        tf.b_2.K((tf.b_2) clientInfoBuilder.b, timeZone);
        String versionName;
        try {
            versionName = apiClient.c.getPackageManager().getPackageInfo(apiClient.c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("FIAM.Headless", "Error finding versionName : " + e.getMessage());
            versionName = null;
        }
        // versionName is null when the package lookup fails and may also be empty, and in both
        // cases the field stays unset.
        if (!TextUtils.isEmpty(versionName)) {
            clientInfoBuilder.s();
            tf.b_2.J((tf.b_2) clientInfoBuilder.b, versionName);
        }
        tf.b_2 clientInfo = (tf.b_2) clientInfoBuilder.q();
        requestBuilder.s();
        xi.d_2.L((xi.d_2) requestBuilder.b, clientInfo);
        GeneratedMessageLite.a_2 appInstanceBuilder = xi.c_2.M();
        uf.d_2 app = apiClient.b;
        app.a();
        String applicationId = app.c.b;
        appInstanceBuilder.s();
        xi.c_2.J((xi.c_2) appInstanceBuilder.b, applicationId);
        String installationId = installation.a();
        appInstanceBuilder.s();
        xi.c_2.K((xi.c_2) appInstanceBuilder.b, installationId);
        // The installation id and token both come from the n0_2 value passed in to apply.
        String installationToken = installation.b().a();
        appInstanceBuilder.s();
        xi.c_2.L((xi.c_2) appInstanceBuilder.b, installationToken);
        xi.c_2 appInstance = (xi.c_2) appInstanceBuilder.q();
        requestBuilder.s();
        xi.d_2.M((xi.d_2) requestBuilder.b, appInstance);
        xi.d_2 request = (xi.d_2) requestBuilder.q();
        xi.h_2.a_2 stub = grpcClient.a;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.grpc.d_2 channel = stub.a;
        io.grpc.c_2 callOptions = stub.b;
        io.grpc.o_2.b_2 ticker = io.grpc.o_2.d;
        Objects.requireNonNull(unit, "units");
        // 30 second deadline for the fetch call
        io.grpc.o_2 deadline = new io.grpc.o_2(ticker, unit.toNanos(30000L), true);
        // New call options built from callOptions get the deadline, and stub.b makes a stub on the
        // same channel with them, so only this call is bound by the 30-second limit.
        io.grpc.c_2 deadlineOptions = new io.grpc.c_2(callOptions);
        deadlineOptions.a = deadline;
        io.grpc.stub.c_2 deadlineStub = (xi.h_2.a_2) stub.b(channel, deadlineOptions);
        io.grpc.d_2 stubChannel = deadlineStub.a;
        MethodDescriptor fetchMethod = xi.h_2.a;
        // The descriptor is created lazily with double-checked locking: the second read under the
        // class lock ensures that threads racing past the first null check store only one
        // descriptor.
        if (fetchMethod == null) {
            synchronized (xi.h_2.class) {
                fetchMethod = xi.h_2.a;
                if (fetchMethod == null) {
                    MethodDescriptor.b_2 builder = MethodDescriptor.b();
                    builder.c = MethodDescriptor.MethodType.UNARY;
                    builder.d = MethodDescriptor.a("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                            "FetchEligibleCampaigns");
                    builder.e = true;
                    builder.a = new k80.b_2.a_2<>(xi.d_2.N());
                    builder.b = new k80.b_2.a_2<>(xi.e_2.K());
                    fetchMethod = xi.h_2.a = builder.a();
                }
            }
        }
        // Blocks until the unary call returns a response or the 30-second deadline is reached.
        xi.e_2 response = (xi.e_2) ClientCalls.a(stubChannel, fetchMethod, deadlineStub.b, request);
        // Keep the server's expiration only if it lies between one minute and three days ahead
        if (response.L() >= TimeUnit.MINUTES.toMillis(1L) + apiClient.d.now()
                && response.L() <= TimeUnit.DAYS.toMillis(3L) + apiClient.d.now()) {
            return response;
        }
        // Example: with now = 1,000,000 ms and an expiration of 1,030,000 (less than 60,000 ms
        // ahead), a builder from the response rewrites the expiration to 1,000,000 + 86,400,000 =
        // 87,400,000.
        GeneratedMessageLite.a_2 responseBuilder = (xi.e_2.b_2) response.c();
        long expiration = TimeUnit.DAYS.toMillis(1L) + apiClient.d.now();
        responseBuilder.s();
        xi.e_2.J((xi.e_2) responseBuilder.b, expiration);
        return (xi.e_2) responseBuilder.q();
    }

    @Override
    public final void displayMessage(nh.i_2 message, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        com.google.firebase.inappmessaging.display.a_2 display = (com.google.firebase.inappmessaging.display.a_2) this.campaigns;
        Activity activity = (Activity) this.session;
        // A message is shown only when no message is stored in F and a_5.d is false; F and G are
        // set before e(activity) runs.
        if (display.F == null && !display.a_5.d) {
            display.F = message;
            display.G = firebaseInAppMessagingDisplayCallbacks;
            display.e(activity);
        } else {
            // The new message is dropped without any of its callbacks being called.
            q6_2.v("Active FIAM exists. Skipping trigger");
        }
    }
}
