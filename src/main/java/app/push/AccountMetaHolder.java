/*
 * Packs several unrelated roles into one class, chosen by the constructor and recorded in kind: 0
 * keeps the application context for push click reporting, 1 a grid of DataVector rows, 2 a
 * FloatProperty handler for sign-in calls, 3 nothing, and 4 an app id string. Each instance method
 * casts payload to the type its role expects, so it only works on a holder built by the matching
 * constructor. Push click results flow from dispatchMessage or sendMessage through the shared
 * context singleton into reportClickResult, which uploads a PushRequest. Sign-in flows from
 * completeSignIn or sendSignIn into sendSignInRequest, which asks the handler for user info.
 */
package app.push;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.ui.platform.w0_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzpp;
import com.google.android.gms.internal.firebase_auth_api.zzwd;
import com.google.firebase.auth.zze;
import com.xiaomi.push.cz_2;
import com.xiaomi.push.df_2;

import java.util.HashMap;
import java.util.Objects;

import ads.identifier2.FollowUpCaseSubmitSubcomponent;
import app.auth.api.FloatProperty;
import app.auth.error.AuthErrors;
import app.auth.logging.AuthLogger;
import app.auth.model.AuthRequest;
import app.auth.model.CallbackHolder;
import app.auth.model.PhoneAuthCallbacks;
import app.auth.model.ResultCallback;
import app.auth.model.SignInCallback;
import app.auth.model.SignInResponse;
import app.auth.request.UserInfoRequest;
import app.log.PushLogger;
import app.di3.PushMessage;
import app.di3.PushRequest;
import app.util.Checks;
import velocity.DataVector;

public class AccountMetaHolder {

    /**
     * Set once by each constructor and read only by toString; the other methods do not check it
     * before casting payload.
     */
    public final int kind;
    /**
     * Created lazily by getInstance with the Context constructor, so the shared holder is kind 0;
     * volatile makes the write visible to threads that skip the lock.
     */
    public static volatile AccountMetaHolder instance = null;
    public Object payload;

    public AccountMetaHolder(Context context) {
        this.kind = 0;
        // The application context is kept instead of the caller's, so the long-lived singleton
        // does not hold on to an activity.
        this.payload = context.getApplicationContext();
    }

    public AccountMetaHolder(int size, int capacity) {
        this.kind = 1;
        // Builds size rows, each a new DataVector made with capacity and 0; getFloat and setFloat
        // index these rows first, then columns.
        DataVector[] payloadArray = new DataVector[size];
        for (int i = 0; i < size; i++) {
            payloadArray[i] = new DataVector(capacity, 0);
        }
        this.payload = payloadArray;
    }

    public AccountMetaHolder(FloatProperty handler) {
        this.kind = 2;
        this.payload = handler;
    }

    public AccountMetaHolder() {
        this.kind = 3;
    }

    public AccountMetaHolder(String id) {
        this.kind = 4;
        sa0.l_2.g(id, "appId");
        this.payload = id;
    }

    /**
     * The outer check keeps later calls lock-free, and the inner check stops two racing first
     * callers from each creating a holder; the context passed after the first call is ignored.
     */
    public static AccountMetaHolder getInstance(Context context) {
        if(instance == null){
            synchronized (AccountMetaHolder.class){
                if(instance == null){
                    instance = new AccountMetaHolder(context);
                }
            }
        }
        return instance;
    }

    public static void sendSignIn(AccountMetaHolder accountMeta, zzwd email, String token, Boolean salt, CallbackHolder callback, ResultCallback authCallback) {
        accountMeta.sendSignInRequest(email, null, token, salt, null, callback, authCallback);
    }

    /**
     * Either reports a failure to the callback's PhoneAuthCallbacks and stops, or turns the
     * response's tokens into a new zzwd and continues through sendSignInRequest with the
     * response's activity name, request id and silent flag.
     */
    public static void completeSignIn(AccountMetaHolder accountMeta, SignInResponse request, CallbackHolder callback, ResultCallback resultCallback) {
        // A conflicting account or an error message reports a failure instead of signing in
        if (request.accountExists || !TextUtils.isEmpty(request.errorMessage)) {
            zze assoc2 = request.getCredential();
            String email = request.email;
            String signInAttempt = request.tenantId;

            Status status;
            // An existing account takes precedence over any error message and maps to the fixed
            // status code 17012; otherwise AuthErrors converts the message.
            if (request.accountExists) {
                status = new Status(17012, null);
            } else {
                status = AuthErrors.toStatus(request.errorMessage);
            }

            zzpp sdkSignInResult = new zzpp(status, assoc2, email, signInAttempt);
            Objects.requireNonNull(callback);

            try {
                PhoneAuthCallbacks phoneAuthCallbacks = (PhoneAuthCallbacks) callback.callbacks;
                phoneAuthCallbacks.onResult(sdkSignInResult);
            } catch (RemoteException remoteException) {
                AuthLogger logger = (AuthLogger) callback.logger;
                Object[] objects = new Object[0];
                Log.e(logger.tag, logger.format("RemoteException when sending failure result with credential", objects), remoteException);
            }
            return;
        }

        // expiresIn is boxed to Long and the token type is fixed to "Bearer".
        accountMeta.sendSignInRequest(new zzwd(request.refreshToken, request.idToken, Long.valueOf(request.expiresIn), "Bearer"), request.activityName, request.requestId, request.isSilent, request.getCredential(), callback, resultCallback);
    }

    /**
     * Picks the result code from the stored push account: 7 when appId and appToken are both
     * non-empty and settings report registration, 5 when both are set but not registered, 6 when
     * either is empty. For example an empty appToken gives 6 whatever the registration state.
     */
    public static void dispatchMessage(Context context, PushMessage message, boolean skipNotification) {
        PushSettings pushSettings = PushSettings.getInstance(context);
        int fragId;
        AccountMetaHolder accountMetaHolder = null;

        if (!TextUtils.isEmpty(pushSettings.account.appId) && !TextUtils.isEmpty(pushSettings.account.appToken)) {
            if (pushSettings.isRegistered()) {
                fragId = 7;
            } else {
                fragId = 5;
            }
            accountMetaHolder = AccountMetaHolder.getInstance(context);
        } else {
            fragId = 6;
            accountMetaHolder = AccountMetaHolder.getInstance(context);
        }

        accountMetaHolder.reportClickResult(message, fragId, skipNotification);
    }

    /**
     * Same report with the fixed result code 3, without reading push settings.
     */
    public static void sendMessage(Context context, PushMessage message, boolean skipNotification) {
        AccountMetaHolder metaHolder = AccountMetaHolder.getInstance(context);
        int result = 3;
        metaHolder.reportClickResult(message, result, skipNotification);
    }

    /**
     * Uploads only if the context is not excluded, the feature is enabled, the message is non-null
     * with action SendMessage and meta info, and skipNotification is true; every other case
     * returns silently. The code travels as a string under key "result", so 7 becomes "7".
     */
    public void reportClickResult(PushMessage message, int result, boolean skipNotification) {
        // Requires a holder built from a Context, such as the getInstance singleton.
        Context context = (Context) payload;
        if (!FollowUpCaseSubmitSubcomponent.isExcluded(context) && FollowUpCaseSubmitSubcomponent.isEnabled()) {
            if (message != null) {
                cz_2 command = message.action;
                if (command == cz_2.SendMessage && message.metaInfo != null && skipNotification) {
                    PushLogger.info(android.support.v4.media.b_2.a("click to start activity result:").append(String.valueOf(result)).toString());
                    // The request id comes from the message's meta info, while the message and app
                    // ids go both into the request and into the upload call.
                    PushRequest pushRequest = new PushRequest(message.metaInfo.id, false);
                    df_2 actionType = df_2.SDK_START_ACTIVITY;
                    pushRequest.type = actionType.a_6;
                    String messageId = message.messageId;
                    pushRequest.messageId = messageId;
                    String appId = message.appId;
                    pushRequest.appId = appId;
                    pushRequest.extra = new HashMap<String, String>();
                    pushRequest.extra.put("result", String.valueOf(result));
                    ByteUploadRequest byteUploadRequest = ByteUploadRequest.getInstance(context);
                    cz_2 resultCommand = cz_2.Notification;
                    byteUploadRequest.sendMessage(pushRequest, resultCommand, false, false, null, true, appId, messageId, true, false);
                }
            }
        }

    }

    /**
     * Reads column colIdx of row rowIdx in the kind 1 grid; the row's data must be a Float array,
     * and the value is unboxed to float.
     */
    public float getFloat(int rowIdx, int colIdx) {
        DataVector[] payloadArray = (DataVector[]) payload;
        Float[] rowArray = (Float[])payloadArray[rowIdx].data;
        float floatValue = rowArray[colIdx];
        return floatValue;
    }

    public DataVector getRow(int rowIdx) {
        DataVector[] payloadArray = (DataVector[]) payload;
        return payloadArray[rowIdx];
    }

    /**
     * Writes into the same Float array getFloat reads, so setFloat(r, c, v) is seen by the next
     * getFloat(r, c).
     */
    public void setFloat(int rowIdx, int colIdx, float value) {
        DataVector[] payloadArray = (DataVector[]) payload;
        Float[] rowArray = (Float[])payloadArray[rowIdx].data;
        rowArray[colIdx] = value;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return androidx.appcompat.widget.y0_2.b(android.support.v4.media.b_2.a("AccountMeta(appId='"), (String)this.payload, "')");
            default:
                return super.toString();
        }
    }

    /**
     * Requires kind 2. When the parsed value's l1 check passes it goes straight to onSuccess with
     * no handler call; otherwise the handler is asked for account info with a CallbackHolder built
     * from the value's field a and the callback wrapped in a w0_2.
     */
    public void fetchTokenInfo(String token, ResultCallback resultCallback) {
        Checks.checkNotEmpty(token);
        zzwd signInUser = zzwd.j1(token);
        if (signInUser.l1()) {
            resultCallback.onSuccess(signInUser);
            return;
        }

        String email = signInUser.a;
        CallbackHolder callbackHolder = new CallbackHolder(email);
        FloatProperty handler = (FloatProperty) payload;
        w0_2 eventHandler = new w0_2(resultCallback, 5);
        handler.getAccountInfo(callbackHolder, eventHandler);
    }

    /**
     * Null request or callback throws NullPointerException with "null reference"; otherwise verify
     * gets a CallbackHolder pairing this holder with the caller's callback.
     */
    public void sendRequest(AuthRequest request, CallbackHolder callback) {
        String nullMessage = "null reference";
        Objects.requireNonNull(request, nullMessage);
        Objects.requireNonNull(callback, nullMessage);
        FloatProperty handler = (FloatProperty) payload;
        CallbackHolder metadata = new CallbackHolder(this, callback);
        handler.verify(request, metadata);
    }

    /**
     * The user info request is built from field b of emailId, and every other argument rides in
     * the SignInCallback for use when the handler answers. Null emailId, resultCallback or
     * callback throws before any call; sendSignIn passes null for activityName and assocInfo.
     */
    public void sendSignInRequest(zzwd emailId, String activityName, String requestId, Boolean isSilent, zze assocInfo, CallbackHolder callback, ResultCallback resultCallback) {
        Objects.requireNonNull(emailId, "null reference");
        Objects.requireNonNull(resultCallback, "null reference");
        Objects.requireNonNull(callback, "null reference");
        String email = emailId.b;
        UserInfoRequest request = new UserInfoRequest(email);
        FloatProperty handler = (FloatProperty) payload;
        SignInCallback signInCallback = new SignInCallback(resultCallback, requestId, activityName, isSilent, assocInfo, callback, emailId);
        handler.getUserInfo(request, signInCallback);
    }
}
