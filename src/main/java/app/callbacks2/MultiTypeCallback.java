/*
 * Implements many callback interfaces in one class, and each method casts target to the type its
 * caller expects. The file callback parses a weights file, renames its entries and builds a model.
 * It then fetches or applies a rule file for each entry in a list. run logs an in-app message
 * impression and hands the message to every registered listener on an executor. The remaining
 * methods handle place predictions, daily tips caching, toolbar clicks, tag updates, breadcrumb
 * registration and document snapshots, with kind choosing between callers that share onComplete or
 * then.
 */
package app.callbacks2;

import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.r_2;
import androidx.emoji2.text.AppHelpers;

import app.link.WebUrls;
import app.places.CustomPlace;
import app.places.PlacesAdapter;
import app.firebase.FirebaseRepoImpl;

import com.appsflyer.internal.AFb1wSDK;
import com.appsflyer.internal.AFe1ySDK;
import com.appsflyer.internal.AFe1zSDK;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.alveza.mhcpanel.R;
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment;
import com.alveza.mhcpanel.common_ui.placepicker.PlacePickerFragment;
import com.alveza.mhcpanel.data.models.entities.DailyTips;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.behaviour.AutofillTracker;
import com.alveza.mhcpanel.patient_old_flow.utils.view.TagSymptomsDiseasesLayout;
import com.alveza.mhcpanel.ui.dashboard.distributor.DistributorDashboardFragment;

import d8.h_2;

import fe.e_2;
import fe.j_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import jh.o0_2;
import jh.q_2;
import jh.s0_2;

import kotlin.collections.b0_2;
import kotlin.collections.d0_2;
import kotlin.collections.o_2;
import kotlin.collections.u_2;

import nh.f_2;
import nh.i_2;

import org.json.JSONArray;
import org.json.JSONObject;

import sa0.l_2;

/**
 * Serves several callback interfaces for different callers; {@link #kind} selects the behaviour
 * where one interface method is shared by more than one caller.
 */
public final class MultiTypeCallback implements NavigationBarView.c_2, AFe1zSDK, h_2.a_2, vb.a_2.a_3, BreadcrumbSource, fe.c_2, a90.a_2, e_2,
        TagSymptomsDiseasesLayout.OnBodyTagsUpdateListener, Toolbar.OnMenuItemClickListener {
    /**
     * Read only by onComplete, where 8 selects the place picker branch, and by then, where 5
     * selects the Utils branch; every other value takes the default branch of each.
     */
    public final int kind;
    /**
     * Its runtime type must match the method that gets called, because each method casts it
     * without checking; a mismatch throws ClassCastException.
     */
    public final Object target;
    public MultiTypeCallback(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override public void a(File file) {
        // Here target is the list of entries that are processed once a model has been built.
        List slaves = (List) target;
        // Reads a little-endian length-prefixed JSON header of tensor shapes, followed by the float data.
        HashMap<String, e8.a_2> weights = null;
        // The whole parse is skipped when ia.a_2.b returns true for the reading class, which
        // leaves weights null.
        if (!ia.a_2.b(e8.d_2.class)) {
            try (InputStream stream = new FileInputStream(file)) {
                // available() is taken as the file length; the buffer is sized from it and then
                // filled by readFully.
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                dataStream.readFully(bytes);
                dataStream.close();
                // Layout example: bytes 0 to 3 hold the header length n as a little-endian int,
                // the next n bytes hold the JSON header, and float data starts at n plus 4. With n
                // = 20, data starts at byte 24.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        // The header is a JSON object that maps each entry name to an array of
                        // dimensions.
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, bb0.c_2.b));
                        JSONArray names = header.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int i = 0; i < count; i++) {
                            keys[i] = names.getString(i);
                        }
                        o_2.o(keys);
                        HashMap<String, e8.a_2> parsed = new HashMap<>();
                        boolean complete = true;
                        // Each entry's floats follow the previous entry's in the key order fixed
                        // above, so that order decides which bytes belong to which name.
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            // The element count is the product of the dimensions; shape [2, 3]
                            // gives 6 floats, which is 24 bytes.
                            int size = 1;
                            for (int i = 0; i < dimensions; i++) {
                                shape[i] = shapeArray.getInt(i);
                                size *= shape[i];
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // If any entry runs past the end, complete becomes false and the
                            // partly filled map is dropped, so weights stays null.
                            if (end > available) {
                                // Truncated data: no weights are used.
                                complete = false;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            e8.a_2 tensor = new e8.a_2(shape);
                            // Copies size little-endian floats into field c of the object created
                            // from the shape.
                            dataBuffer.asFloatBuffer().get(tensor.c, 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
                // An unreadable weights file yields no weights.
            } catch (Throwable t) {
                // Throwables that are not Exceptions are passed to ia.a_2.a together with the
                // reading class, and weights stays null.
                ia.a_2.a(t, e8.d_2.class);
            }
        }
        // Renames the weights through the model's name mapping; a name mapped to null discards them all.
        HashMap<String, e8.a_2> renamedWeights = null;
        if (weights != null) {
            Map<String, String> nameMapping;
            // nameMapping stays null when this check is true or reading e8.b_2.n throws; then
            // every key keeps its own name.
            if (!ia.a_2.b(e8.b_2.class)) {
                try {
                    nameMapping = e8.b_2.n;
                } catch (Throwable t) {
                    ia.a_2.a(t, e8.b_2.class);
                    nameMapping = null;
                }
            } else {
                nameMapping = null;
            }
            renamedWeights = new HashMap<>();
            for (Map.Entry<String, e8.a_2> entry : weights.entrySet()) {
                String key = entry.getKey();
                // A key present in the mapping is replaced by its mapped value, and a key absent
                // from it is kept; with a mapping of a to x, weight a is stored as x.
                if (nameMapping != null && nameMapping.containsKey(entry.getKey())) {
                    key = nameMapping.get(entry.getKey());
                    if (key == null) {
                        renamedWeights = null;
                        break;
                    }
                }
                renamedWeights.put(key, entry.getValue());
            }
        }
        e8.b_2 model = null;
        if (renamedWeights != null) {
            try {
                // Any Exception from the constructor leaves model null, and then no entry in the
                // list is processed.
                model = new e8.b_2(renamedWeights, null);
            } catch (Exception e) {
                // A model that cannot be built is skipped.
            }
        }
        if (model != null) {
            for (ModelManager.a_2 slave : (List<ModelManager.a_2>) slaves) {
                // The rule file name comes from r_2.a, given a builder holding the entry's a and
                // an underscore, the entry's d, and "_rule"; the file lives in the directory
                // returned by e8.d_2.a().
                String ruleFileName = r_2.a(new StringBuilder().append(slave.a).append('_'), slave.d, "_rule");
                String ruleUrl = slave.c;
                y7.b_2 ruleCallback = new y7.b_2(slave, model, 1);
                File ruleFile = new File(e8.d_2.a(), ruleFileName);
                // A download through h_2 happens only when the entry has a URL and the file is not
                // on disk, and the callback then gets the file from h_2. Otherwise the callback
                // runs at once with the local file, even when the URL is null and the file is
                // absent.
                if (ruleUrl != null && !ruleFile.exists()) {
                    new h_2(ruleUrl, ruleFile, ruleCallback).execute(new String[0]);
                    continue;
                }
                ruleCallback.a(ruleFile);
            }
        }
    }
    @Override public void run() {
        // Here target supplies the metrics logger in field f and the message in field h.
        q_2 callbacks = (q_2) target;
        s0_2 metricsLogger = callbacks.f;
        i_2 inAppMessage = callbacks.h;
        // When inAppMessage.b.c is set, impression logging is skipped, but the listeners below are
        // still notified.
        if (!inAppMessage.b.c) {
            metricsLogger.c.getId().g(new o0_2(metricsLogger, inAppMessage));
            boolean countAsConversion = false;
            // A card counts as a conversion only when metricsLogger.b is false for both g and h;
            // modal, banner and image-only messages test one field each; any other type logs an
            // error and leaves the flag false.
            switch (inAppMessage.a) {
                case CARD: {
                    f_2 card = (f_2) inAppMessage;
                    boolean firstMissing = !metricsLogger.b(card.g);
                    boolean secondMissing = !metricsLogger.b(card.h);
                    countAsConversion = firstMissing && secondMissing;
                    break;
                }
                case MODAL:
                    countAsConversion = !metricsLogger.b(((nh.j_2) inAppMessage).g);
                    break;
                case BANNER:
                    countAsConversion = !metricsLogger.b(((nh.c_2) inAppMessage).g);
                    break;
                case IMAGE_ONLY:
                    countAsConversion = !metricsLogger.b(((nh.h_2) inAppMessage).e);
                    break;
                default:
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    break;
            }
            metricsLogger.c(inAppMessage, "fiam_impression", countAsConversion);
        }
        // Each listener in the map gets its own task on the shared executor jh.k_2.f, so listener
        // calls leave this thread and may run concurrently.
        for (jh.k_2.f_2 listener : metricsLogger.f.d.values()) {
            ThreadPoolExecutor executor = jh.k_2.f;
            executor.execute(new x3.b_2(listener, inAppMessage, 3));
        }
    }
    @Override public void onComplete(j_2 task) {
        switch (kind) {
            case 8: {
                PlacePickerFragment fragment = (PlacePickerFragment) target;
                // On success the predictions become CustomPlace rows; a null response or a null
                // list falls back to d0_2.a.
                if (task.r()) {
                    Iterable customPredictions = null;
                    FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) task.n();
                    if (response != null) {
                        List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
                        if (predictions != null) {
                            ArrayList<CustomPlace> arrayList = new ArrayList<>(u_2.l(predictions, 10));
                            // Each row takes the place id and the full, primary and secondary
                            // text, with null passed as the styling argument, then null and 16 as
                            // the last two constructor arguments.
                            for (AutocompletePrediction next : predictions) { arrayList.add(new CustomPlace(next.getPlaceId(), next.getFullText(null).toString(), next.getPrimaryText(null).toString(), next.getSecondaryText(null).toString(), null, 16)); }
                            customPredictions = arrayList;
                        }
                    }
                    if (customPredictions == null) { customPredictions = d0_2.a; }
                    PlacesAdapter customAdapter = fragment.placesAdapter;
                    // With no adapter the predictions go nowhere. Otherwise they are copied into a
                    // new list that replaces the adapter's items before notifyDataSetChanged.
                    if (customAdapter != null) {
                        ArrayList arrayList2 = new ArrayList();
                        b0_2.S(customPredictions, arrayList2);
                        customAdapter.items = arrayList2;
                        customAdapter.notifyDataSetChanged();
                    }
                } else {
                    kc0.a_2.b_2 logger = kc0.a_2.a;
                    // A failed task is logged under the fragment's own log tag, along with
                    // task.m().
                    logger.m(fragment.logTag);
                    logger.d(task.m());
                }
                return;
            }
            default: {
                // Here target is the repository, and a successful fetch may refresh the local
                // daily tips table.
                final FirebaseRepoImpl repo = (FirebaseRepoImpl) target;
                Object cachedData = null;
                if (task.r()) {
                    DocumentSnapshot result = (DocumentSnapshot) task.n();
                    if (result != null) {
                        try {
                            List<DailyTips> dailyTips = repo.parseDailyTips(result);
                            List<DailyTips> localDailyTips = repo.dailyTipsDao.getAll();
                            List<DailyTips> localTipsTransformed = null;
                            // setObId(0L) changes the objects that getAll returned in place before
                            // they go into the list that l_2.b compares.
                            if (localDailyTips != null) {
                                localTipsTransformed = new ArrayList<>(u_2.l(localDailyTips, 10));
                                for (DailyTips item : localDailyTips) {
                                    item.setObId(0L);
                                    localTipsTransformed.add(item);
                                }
                            }
                            // Remote tips are inserted only when l_2.b is false for the two lists
                            // and the remote list is not empty, so an empty fetch leaves local
                            // rows untouched.
                            if (!l_2.b(dailyTips, localTipsTransformed) && !dailyTips.isEmpty()) {
                                repo.dailyTipsDao.insertAll(dailyTips);
                            }
                        } catch (Exception e) {
                            // Any Exception while parsing, reading or inserting is logged, and the
                            // cached data below is still logged.
                            kc0.a_2.b_2 logger = kc0.a_2.a;
                            logger.m("FirebaseRepo");
                            logger.d(e);
                        }
                    }
                    kc0.a_2.b_2 logger = kc0.a_2.a;
                    logger.m("FirebaseRepo");

                    // The document data is converted with the DEFAULT server timestamp behaviour
                    // only so it can be logged; cachedData stays null when the snapshot or its
                    // document is null.
                    if (result != null) {
                        DocumentSnapshot.ServerTimestampBehavior serverTimestampBehavior = DocumentSnapshot.ServerTimestampBehavior.DEFAULT;
                        AppHelpers.n(serverTimestampBehavior, "Provided serverTimestampBehavior value must not be null.");

                        FirebaseFirestore firebaseFirestore = result.a;
                        com.google.firebase.firestore.d_2 userDataWriter = new com.google.firebase.firestore.d_2(firebaseFirestore, serverTimestampBehavior);
                        com.google.firebase.firestore.model.h_2 document = result.c;
                        if (document != null) {
                            cachedData = userDataWriter.a(document.a().g());
                        }
                    }
                    logger.a(l_2.m("Cached document data: ", cachedData));
                } else {
                    kc0.a_2.b_2 logger = kc0.a_2.a;
                    logger.m("FirebaseRepo");
                    // A failed fetch logs task.m() and does not touch the local tips.
                    logger.c(l_2.m("Cached get failed:  ", task.m()));
                }
                return;
            }
        }
    }
    /**
     * Returns whatever target's e() produces; target must be a ub.c_2.
     */
    @Override public Object execute() { return ((ub.c_2) target).e(); }
    @Override public void onRemoteConfigUpdateFinished(AFe1ySDK data) { AFb1wSDK.a((AFb1wSDK) target, data); }
    /**
     * Returns true for the help and notification items, each opening its link through the
     * fragment's navigator, and false for any other item.
     */
    @Override public boolean onMenuItemClick(MenuItem item) { SehatSathiFragment fragment = (DistributorDashboardFragment) target; boolean handled = true; int itemId = item.getItemId();
        if (itemId == R.id.dashboard_help) { UriLauncher.launchUri$default(WebUrls.getUrl("MESSAGE_DASHBOARD", null, 2), "parse(this)", fragment.getSehatSathiNavigator(), null, 2, null);
        } else if (itemId == R.id.distributor_dashboard_notification) { UriLauncher.launchUri$default("https://links.example/notifications", "parse(this)", fragment.getSehatSathiNavigator(), null, 2, null);
        } else { handled = false; } return handled; }
    /**
     * Reloads the body tags section; when autofillTracker is null, l_2.o is called and then throw
     * null raises a NullPointerException.
     */
    @Override public void onBodyTagsUpdate() { AutofillTracker autofillTracker = ((UploadRecordActivity) target).autofillTracker; if (autofillTracker == null) { l_2.o("autofillTracker"); throw null; }
        autofillTracker.loadSection(AutofillTracker.Section.BODY_TAGS);
    }
    @Override public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) { AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) target, breadcrumbHandler); }
    /**
     * With kind 5 this returns Utils.a's result. Otherwise it wraps the task's document in a
     * DocumentSnapshot built from the query's fields, passing true and a local changes flag that
     * is false when the document is null.
     */
    @Override public Object then(j_2 task) {
        switch (kind) {
            case 5: { return Utils.a((fe.k_2) target, task);
            } default: { com.google.firebase.firestore.a_2 query = (com.google.firebase.firestore.a_2) target;
                com.google.firebase.firestore.model.h_2 document = (com.google.firebase.firestore.model.h_2) task.n();
                boolean hasLocalChanges = document != null && document.e();
                return new DocumentSnapshot(query.b, query.a, document, true, hasLocalChanges);
            }
        }
    }
}
