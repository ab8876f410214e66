/*
 * Packs several unrelated deferred jobs into one Runnable. The constructor stores a payload and an
 * int selector, and run() casts the payload to the type its kind expects and performs that one
 * job. Kinds 0 to 6 invoke a Kotlin function, finish an emoji font load and notify its callback,
 * flush the event queue, attach click listeners to an activity's views, snap a carousel forward,
 * dismiss a dialog and centre a close icon. Every other kind pushes query results to observers.
 * Kinds 2 and 3 run only while FensaTix does not report their target class as crashing.
 */
package app.workers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ext.Tracing;
import app.crash.EventQueue;
import app.fensatix.FensaTix;
import app.ui.animation.DashboardViewHolder.HotCardsViewHolder;
import app.ui3.InventoryState;
import app.ui3.SnapHelperKt;
import app.ui3.SnapScroller;

import graphics.TypefaceFactory;
import graphics.TypefaceUtils;

import com.facebook.appevents.FlushReason;
import com.alveza.mhcpanel.common_ui.utils.extensions.SnapDirection;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity;

import fonts.FontResult;

import viewtracking.ViewClickListener;
import viewtracking.ViewHierarchy;
import viewtracking.ViewScanner;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import reactive.ResultObserver;

import kotlin.jvm.internal.Intrinsics;

import uiutil.ViewUtils;

import datafilter.SettingsModel;

/**
 * Runs one of several deferred actions; {@code kind} selects which one and
 * {@code payload} carries the object it acts on.
 */
public final class PendingTask implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * Payload comes first, then kind. The kind must match the payload's runtime type, because
     * run() casts without checking and a mismatch throws ClassCastException.
     */
    public PendingTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 invokes the wrapped Kotlin function once and discards its result.
                Function0 function = (Function0)payload;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
                break;
            }
            case 1: {
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader)payload;
                // If loader.h, the callback, is already null, nothing can receive the result, so
                // the task returns before fetching fonts.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontResult result = loader.d();
                    int resultCode = result.resultCode;
                    // A result code of 2 only enters and leaves the lock; like every other
                    // non-zero code, it then reaches the exception below.
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // For example, code 1 raises "fetchFonts result is not OK. (1)", which the
                    // catch below passes to onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    androidx.emoji2.text.MetadataRepo metadataRepo;
                    try {
                        int traceFlag = Tracing.TRACE_FLAG;
                        // Two nested trace sections are opened and each finally block closes one,
                        // so the sections stay balanced even when typeface or metadata creation
                        // throws.
                        Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper factory = loader.c;
                        Context context = loader.a;
                        Objects.requireNonNull(factory);
                        FontResult[] results = new FontResult[]{result};
                        Typeface typeface = TypefaceFactory.IMPL.createFromFontResults(context, null, results, 0);
                        ByteBuffer buffer = TypefaceUtils.mapFile(loader.a, null, result.uri);
                        // Both the typeface and a mapped buffer of the same font file are
                        // required, since the repo is built from the typeface plus metadata parsed
                        // out of the buffer.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Tracing.Section.begin("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.MetadataRepo(typeface, MetadataListReader.read(buffer));
                        } finally {
                            int traceFlag2 = Tracing.TRACE_FLAG;
                            Tracing.Section.end();
                        }
                    } finally {
                        int traceFlag = Tracing.TRACE_FLAG;
                        Tracing.Section.end();
                    }

                    // The callback is re-read under the same lock as the early check, so a
                    // callback cleared in the meantime is skipped rather than called.
                    synchronized (loader.d) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback listener = loader.h;
                        if (listener != null) {
                            listener.onLoaded(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable error) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback listener = loader.h;
                        if (listener != null) {
                            listener.onFailed(error);
                        }
                    }
                    loader.b();
                }
                break;
            }
            case 2: {
                FlushReason reason = (FlushReason)payload;
                EventQueue instance = EventQueue.INSTANCE;
                // The flush is skipped while FensaTix flags EventQueue as crashing, and
                // anything it throws is handed to FensaTix rather than propagated.
                if (!FensaTix.isObjectCrashing(EventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reason, "$reason");
                        EventQueue.flushAndWait(reason);
                    } catch (Throwable error) {
                        FensaTix.handleThrowable(error, EventQueue.class);
                    }
                }
                break;
            }
            case 3: {
                // Kind 3 hooks click listeners into the current activity, guarded by FensaTix in
                // the same way as kind 2.
                ViewScanner owner = (ViewScanner)payload;
                ViewScanner instance = ViewScanner.INSTANCE;
                if (!FensaTix.isObjectCrashing(ViewScanner.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(owner, "this$0");
                        try {
                            // The activity reference is read twice; if either the root view or the
                            // activity is gone, nothing is attached.
                            View view = ViewUtils.getRootView(owner.activityRef.get());
                            Activity activity = owner.activityRef.get();
                            if (view != null && activity != null) {
                                ViewHierarchy helper = ViewHierarchy.INSTANCE;
                                for (View clickableView : ViewHierarchy.getClickableViews(view)) {
                                    // Views flagged as sensitive are skipped before their text is
                                    // read.
                                    if (SettingsModel.isSensitive(clickableView)) continue;
                                    ViewHierarchy helper2 = ViewHierarchy.INSTANCE;
                                    String s = ViewHierarchy.getTextOfView(clickableView);
                                    // Only views whose text has 1 to 300 characters get a
                                    // listener, so an icon with empty text or a 301-character
                                    // label is passed over.
                                    if (s.length() > 0 && s.length() <= 300) {
                                        ViewClickListener.Companion companion = ViewClickListener.Companion;
                                        String localClassName = activity.getLocalClassName();
                                        Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                        companion.attachListener(clickableView, view, localClassName);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    } catch (Throwable error) {
                        // The inner catch silently drops Exceptions from the scan; this outer one
                        // sees Errors and a failed null check, and reports them to FensaTix.
                        FensaTix.handleThrowable(error, ViewScanner.class);
                    }
                }
                break;
            }
            case 4: {
                HotCardsViewHolder holder = (HotCardsViewHolder)payload;
                int defaultIndex = HotCardsViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                RecyclerView view = holder.binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(view, "");
                androidx.recyclerview.widget.SnapHelper snapHelper = holder.snapHelper;
                SnapDirection direction = SnapDirection.END;
                Float amount = holder.amount;
                // A null amount falls back to a speed of 1.0.
                float speed = amount == null ? 1.0F : amount.floatValue();
                LinearInterpolator interpolator = new LinearInterpolator();
                Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
                Intrinsics.checkNotNullParameter(direction, "snapDirection");
                int snapPosition = SnapHelperKt.getSnapPosition(view, snapHelper);
                int targetPosition = 0;
                // The direction is fixed to END, so the target is the item after the current snap
                // position; the START branch would subtract one instead.
                switch (direction) {
                    case START:
                        targetPosition = snapPosition - 1;
                        break;
                    case END:
                        targetPosition = snapPosition + 1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Nothing happens unless the view has both a layout manager and an adapter.
                RecyclerView.LayoutManager layoutManager = view.I;
                if (layoutManager != null) {
                    RecyclerView.Adapter adapter = view.H;
                    Integer itemCount;
                    if (adapter == null) {
                        itemCount = null;
                    } else {
                        itemCount = adapter.getItemCount();
                    }
                    if (itemCount != null) {
                        int lastIndex = itemCount;
                        int currentSnapPosition = SnapHelperKt.getSnapPosition(view, snapHelper);
                        // The pre-decrement turns the item count into the last valid index. With 5
                        // items and snap position 3, target 4 passes; at snap position 4, target 5
                        // exceeds index 4 and no scroll is posted.
                        if (targetPosition >= 0 && targetPosition <= --lastIndex && targetPosition != currentSnapPosition) {
                            SnapScroller snapScroller = null;
                            RecyclerView.LayoutManager layoutManager1 = view.I;
                            // A SnapScroller is built only for layout managers that can supply
                            // scroll vectors; otherwise InventoryState receives null.
                            if (layoutManager1 != null && layoutManager1 instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
                                Context context = view.getContext();
                                snapScroller = new SnapScroller(snapHelper, layoutManager1, speed, interpolator, context);
                            }
                            // The scroll is posted to the view's message queue instead of running
                            // now, so it executes on a later pass of the UI thread.
                            view.post(new InventoryState(snapScroller, targetPosition, layoutManager));
                        }
                    }
                }
                break;
            }
            case 5: {
                // Kind 5 dismisses a dialog, and any Exception from dismiss() is discarded, so
                // this job never fails with an Exception.
                Dialog dialog = (Dialog)payload;
                Object lock = AlvezaBaseActivity.LOCK;
                try {
                    dialog.dismiss();
                } catch (Exception ignored) {}
                break;
            }
            case 6: {
                RelativeLayout layout = (RelativeLayout)payload;
                int defaultFlag = UploadRecordActivity.DEFAULT_FLAG;
                // Kind 6 centres the close icon vertically within the part of the layout visible
                // on screen; a view with id R.id.ivClose must exist under the layout.
                ImageView view = layout.findViewById(R.id.ivClose);
                Rect rect = new Rect();
                layout.getGlobalVisibleRect(rect);
                // Integer division is used: a visible height of 101 and an icon height of 40 give
                // 50 - 20 = 30 pixels.
                view.setY(rect.height() / 2 - view.getHeight() / 2);
                break;
            }
            default: {
                // Any other kind, for example 7, treats the payload as an io.objectbox query
                // object. query.a.h() is called once, and that same result list goes to every
                // ResultObserver in query.c, in iteration order.
                io.objectbox.query.e_2 query = (io.objectbox.query.e_2)payload;
                List results = query.a.h();
                for (Iterator iterator = query.c.iterator(); iterator.hasNext();) {
                    ResultObserver listener = (ResultObserver)iterator.next();
                    listener.onResult(results);
                }
                break;
            }
        }
    }
}
