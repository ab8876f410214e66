/*
 * Static helpers gathered in one class: Kotlin-style builders whose int mask picks default
 * arguments, Compose state helpers, resource and View lookups, SDK in-app event reporting, and
 * single-byte tests. collectAsState, rememberUpdatedState and rememberState share one pattern.
 * Each reads a cached value through the composer and creates a structural-policy mutable state
 * only when that value equals the m0.g_2.a_2.b sentinel. It then hands the new state to composer.G
 * and returns the state. runInSnapshot keeps a list of pairs in SnapshotHolder.instance and puts
 * the earlier list back when its block ends or throws.
 */
package app.dorvelio.ui;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.c1_2;
import androidx.compose.ui.platform.e1_2;
import androidx.fragment.R;
import androidx.fragment.app.Fragment;

import app.auth.model.BindingAdapters;
import app.auth.model.EventPayload;
import app.dispatch.ThreadLocalHolder;
import app.inapp.PayloadUtils;
import app.ledger.download.LedgerDownloadItem;
import app.messaging.model.TemplateTrackingMeta;
import animation.engine.AnimationSpecBase;
import animation.engine.Easings;
import animation.engine.OrderDetailsUiState;
import collections.PersistentEmpty;
import compose.owner.LayoutOwner;
import patient.util.BuilderUtils;
import patient.util.CollectEffect;
import patient.util.ComposeState;
import patient.util.Effects;
import patient.util.FlowBuilderBlock;
import patient.util.FlowCollectBlock;
import patient.util.PayoutItemBindingBase;
import patient.util.SnapshotDefaults;
import patient.util.SnapshotHolder;
import patient.util.SnapshotPolicy;
import patient.util.StructuralPolicy;
import patient.util.UpdateEffect;
import coroutine.EmptyContext;
import ui.color.cache.ColorResolver;
import ui.labels.DrawerStates;

import com.alveza.mhcpanel.base.utils.extensions.BuildType;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.instance.SdkInstance;
import sdk.payload.PayloadBuilder;
import sdk.config.GeneralConfig;
import sdk.core.InAppManager;
import sdk.core.InstanceRegistry;
import sdk.extra.ExtraValue;

public class ComposeUtils {
  /**
   * Rejects a null easing, then stores the three values as given in a new OrderDetailsUiState;
   * duration and delay are not range-checked here.
   */
  public static final OrderDetailsUiState tween(int durationMillis, int delayMillis, x.w_2 easing) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(easing, "easing");
    return new OrderDetailsUiState<>(durationMillis, delayMillis, easing);
  }

  // Bits of mask select which arguments take their default values.
  public static OrderDetailsUiState tween$default(int durationMillis, int delayMillis, x.w_2 easing,
      int mask) {
    // Example: mask 5 (bits 1 and 4) gives duration 300 and linear easing but keeps the caller's
    // delay; mask 0 keeps all three arguments.
    if ((mask & 1) != 0) {
      durationMillis = 300;
    }
    if ((mask & 2) != 0) {
      delayMillis = 0;
    }
    if ((mask & 4) != 0) {
      x.w_2 linear = Easings.linear;
      easing = Easings.linear;
    }
    return tween(durationMillis, delayMillis, easing);
  }

  // Packs two floats into one long, the first in the high 32 bits.
  public static final long packFloats(float arg, float arg2) {
    // Masking the low half with 0xFFFFFFFFL stops sign extension: without it a negative bit
    // pattern such as that of -1f (0xBF800000) would fill the high 32 bits with ones. Example:
    // packFloats(1f, 2f) gives 0x3F800000_40000000.
    long iIntBits = (long) Float.floatToIntBits(arg) << 32 | (Float.floatToIntBits(arg2) & 0xFFFFFFFFL);
    i2.l_2.a_2 companion = i2.l_2.b;
    return iIntBits;
  }

  /**
   * Appends exactly one LedgerDownloadItem.OptionItem to list, built from the arguments after the
   * flag defaults are applied.
   */
  public static void addTransition(
      List list,
      int reqId,
      String from,
      String to,
      LedgerDownloadType type,
      boolean selected,
      Function0 callback,
      int flag
  ) {
    // Defaults replace from and to before the null checks below, so a null from is accepted when
    // bit 2 is set; flag 6 turns both into empty strings.
    if ((flag & 2) != 0) { from = ""; }
    if ((flag & 4) != 0) { to = ""; }

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "to");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");

    list.add(new LedgerDownloadItem.OptionItem(
        reqId,
        from,
        to,
        type,
        selected,
        callback
    ));
  }

  /**
   * Returns a state that starts at initial and is fed by a CollectEffect wrapping a
   * FlowCollectBlock over flow and context. initial is used only when no cached state exists, so
   * later calls with another initial leave the state as it is.
   */
  public static final ComposeState collectAsState(
      gb0.f_2 flow, Object initial, CoroutineContext context, m0.g_2 composer, int startKey,
      int endKey) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "<this>");
    composer.e(-606625098);
    // Bit 2 of endKey replaces context with EmptyContext.instance before the collect block is
    // built, so the block and the effect keys both see the defaulted context.
    if ((endKey & 2) != 0) {
      context = EmptyContext.instance;
    }
    FlowCollectBlock flowCollectBlock = new FlowCollectBlock(context, flow, null);
    composer.e(-1703169085);
    composer.e(-492369756);
    Object oF = composer.f();
    // The sentinel means no state exists yet, so one is made with the structural policy (mask 2)
    // and passed to composer.G; otherwise the cached object is cast to m0.x0_2 and reused.
    if (oF == m0.g_2.a_2.b) {
      oF = ComposeUtils.mutableStateOf$default(initial, null, 2, null);
      composer.G(oF);
    }
    // This composer.K and the two after the effect launch match the three composer.e calls above
    // in count and order.
    composer.K();
    m0.x0_2 mutableState = (m0.x0_2) oF;
    Effects.launchWithTwoKeys(flow, context,
        new CollectEffect(flowCollectBlock, mutableState, null), composer);
    composer.K();
    composer.K();
    return mutableState;
  }

  /**
   * The Context comes from the composer's x_2.b_5 local. From API 23 on, ColorResolver.instance
   * resolves the id; older releases read it with Resources.getColor(int) and pass the result
   * through x.e_2.b.
   */
  public static final long resolveColor(int id, m0.g_2 composer) {
    Context context = composer.B(androidx.compose.ui.platform.x_2.b_5);
    return Build.VERSION.SDK_INT >= 23
        ? ColorResolver.instance.resolveColor(context, id)
        : x.e_2.b(context.getResources().getColor(id));
  }

  /**
   * Checks only that block is non-null and wraps it in m0.a0_2; block is not invoked here.
   */
  public static final ComposeState derivedValue(Function0 block) {
    ThreadLocalHolder holder = SnapshotHolder.instance;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "calculation");
    return new m0.a0_2<>(block);
  }

  /**
   * Walks from view up through its View ancestors and returns the first Fragment stored under
   * fragment_container_view_tag, so the nearest tagged view wins over outer ones.
   */
  public static final Fragment findFragment(View view) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
    View view2 = view;
    Fragment fragment;
    while (true) {
      if (view2 != null) {
        Object tag = view2.getTag(R.id.fragment_container_view_tag);
        fragment = tag instanceof Fragment ? (Fragment) tag : null;
        if (fragment != null) {
          break;
        } else {
          ViewParent parent = view2.getParent();
          // A parent that is not a View, or no parent at all, makes view2 null and ends the walk
          // on the next pass.
          view2 = parent instanceof View ? (View) parent : null;
        }
      } else {
        fragment = null;
        break;
      }
    }
    if (fragment != null) {
      return fragment;
    }
    // The message names the starting view, because view2 is null by the time the walk gives up.
    throw new IllegalStateException("View " + view + " does not have a Fragment set");
  }

  /**
   * Every argument to GeneralConfig is a literal except the eighth, which is copied from
   * arg.config.moduleConfig.settings.value.
   */
  public static final GeneralConfig createGeneralConfig(SdkInstance arg) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "sdkInstance");
    return new GeneralConfig("general", false, false, false, false, true, -1L,
        arg.config.moduleConfig.settings.value, "", false);
  }

  /**
   * Tests states 0 through 6 in order with DrawerStates.matches, so the first match wins, and maps
   * each to a string resource; any other state yields an empty string. Example: a state matching 2
   * returns the close_sheet text.
   */
  public static final String getDrawerDescription(int drawerState, m0.g_2 composer) {
    composer.e(-726638443);
    composer.B(androidx.compose.ui.platform.x_2.a_5);
    Resources res = composer.B(androidx.compose.ui.platform.x_2.b_5).getResources();
    String desc;
    if (DrawerStates.matches(drawerState, 0)) {
      desc = res.getString(androidx.compose.ui.R.string.navigation_menu);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(desc, "resources.getString(R.string.navigation_menu)");
    } else if (DrawerStates.matches(drawerState, 1)) {
      desc = res.getString(androidx.compose.ui.R.string.close_drawer);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(desc, "resources.getString(R.string.close_drawer)");
    } else if (DrawerStates.matches(drawerState, 2)) {
      desc = res.getString(androidx.compose.ui.R.string.close_sheet);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(desc, "resources.getString(R.string.close_sheet)");
    } else if (DrawerStates.matches(drawerState, 3)) {
      desc = res.getString(androidx.compose.ui.R.string.default_error_message);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(desc, "resources.getString(R.st\u2026ng.default_error_message)");
    } else if (DrawerStates.matches(drawerState, 4)) {
      desc = res.getString(androidx.compose.ui.R.string.dropdown_menu);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(desc, "resources.getString(R.string.dropdown_menu)");
    } else if (DrawerStates.matches(drawerState, 5)) {
      desc = res.getString(androidx.compose.ui.R.string.range_start);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(desc, "resources.getString(R.string.range_start)");
    } else if (DrawerStates.matches(drawerState, 6)) {
      desc = res.getString(androidx.compose.ui.R.string.range_end);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(desc, "resources.getString(R.string.range_end)");
    } else {
      desc = "";
    }
    composer.K();
    return desc;
  }

  /**
   * Any value outside 0 to 5, negatives included, falls back to FIRSTSTRONG_LTR, the same result
   * as 2; the local named LOCALE holds whichever heuristic is picked.
   */
  public static final TextDirectionHeuristic getTextDirectionHeuristic(int value) {
    TextDirectionHeuristic LOCALE;
    if (value == 0) {
      LOCALE = TextDirectionHeuristics.LTR;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(LOCALE, "LTR");
    } else if (value == 1) {
      LOCALE = TextDirectionHeuristics.RTL;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(LOCALE, "RTL");
    } else if (value == 2) {
      LOCALE = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(LOCALE, "FIRSTSTRONG_LTR");
    } else if (value == 3) {
      LOCALE = TextDirectionHeuristics.FIRSTSTRONG_RTL;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(LOCALE, "FIRSTSTRONG_RTL");
    } else if (value == 4) {
      LOCALE = TextDirectionHeuristics.ANYRTL_LTR;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(LOCALE, "ANYRTL_LTR");
    } else if (value == 5) {
      LOCALE = TextDirectionHeuristics.LOCALE;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(LOCALE, "LOCALE");
    } else {
      LOCALE = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(LOCALE, "FIRSTSTRONG_LTR");
    }
    return LOCALE;
  }

  /**
   * Bit 2 of i defaults repeatMode to RepeatMode.Restart and bit 4 defaults startOffset to 0;
   * animation is passed on as given.
   */
  public static x.e0_2 createRepeatable(AnimationSpecBase animation,
      RepeatMode repeatMode, long startOffset, int i) {
    if ((i & 2) != 0) {
      repeatMode = RepeatMode.Restart;
    }
    if ((i & 4) != 0) {
      startOffset = 0L;
    }
    // The check runs after defaulting, so a null repeatMode is accepted when bit 2 is set.
    // Example: i = 6 yields Restart with offset 0.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
    return new x.e0_2(animation, repeatMode, startOffset, null);
  }

  /**
   * A fresh x.k0_2.b_2 builder is made per call and handed to init before x.k0_2 is built from it,
   * so all that init sets reaches the constructor; if init throws, nothing is built.
   */
  public static final x.k0_2 createFromInit(Function1 init) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(init, "init");
    x.k0_2.b_2 builder = new x.k0_2.b_2();
    init.invoke(builder);
    return new x.k0_2(builder);
  }

  /**
   * value may be null; only policy is checked before both go into a new
   * ParcelableSnapshotMutableState.
   */
  public static final m0.x0_2 mutableStateOfPolicy(Object value,
      SnapshotPolicy policy) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(policy, "policy");
    ga0.e_2 lazy = SnapshotDefaults.instance;
    return new ParcelableSnapshotMutableState(value, policy);
  }

  /**
   * Bit 2 of i substitutes StructuralPolicy.instance. Each call in this class passes (value, null,
   * 2, null), so the states made here use the structural policy.
   */
  public static m0.x0_2 mutableStateOf$default(Object obj, SnapshotPolicy snapshotPolicy, int i,
      Object marker) {
    if ((i & 2) != 0) {
      snapshotPolicy = StructuralPolicy.instance;
    }
    return mutableStateOfPolicy(obj, snapshotPolicy);
  }

  /**
   * Installs the (predicate, transition) pair in SnapshotHolder.instance for the length of block,
   * then restores the earlier list. A nested call sees the outer pairs plus its own, and the outer
   * list returns when the inner call ends.
   */
  public static final void runInSnapshot(Function1 predicate, Function1 transition, Function0 block) {
    ThreadLocalHolder snapshotHolder = SnapshotHolder.instance;
    ThreadLocalHolder holder = SnapshotHolder.instance;
    o0.c_2 previous = (o0.c_2) holder.get();
    try {
      o0.c_2 current = (o0.c_2) holder.get();
      // With no list yet, PersistentEmpty.emptyList starts it, so an outermost call holds exactly
      // one pair while block runs.
      if (current == null) {
        PersistentEmpty emptyHolder = PersistentEmpty.companion;
        current = PersistentEmpty.emptyList;
      }
      // The result of add_3 replaces the held list, while previous still refers to the list from
      // before the call.
      holder.set(current.add_3(new Pair<>(predicate, transition)));
      ((PayoutItemBindingBase.Action) block).invoke();
    }
    catch (Throwable e) {
      // Restores the earlier list before rethrowing. A failure in block, including a
      // ClassCastException when block is not a PayoutItemBindingBase.Action, therefore does not
      // leave the pair installed.
      SnapshotHolder.instance.set(previous);
      throw e;
    }
    holder.set(previous);
  }

  /**
   * Checks both arguments, then builds an androidx.compose.ui.layout.f0_2 from the callback and
   * the c1_2.a_5 function and returns the result of modifier.e0 applied to it.
   */
  public static final x0.h_2 onGloballyPositioned(x0.h_2 modifier,
      Function1 onGloballyPositioned) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGloballyPositioned, "onGloballyPositioned");
    Function1<e1_2, Unit> inspectorInfo = c1_2.a_5;
    Function1<e1_2, Unit> noInspectorInfo = c1_2.a_5;
    return modifier.e0(new androidx.compose.ui.layout.f0_2(onGloballyPositioned, noInspectorInfo));
  }

  /**
   * newValue only seeds the state when no cached value exists; later calls do not write it here.
   * The state and block go to an UpdateEffect launched with rekey, newId and c, and composer.e and
   * composer.K each run twice, nested.
   */
  public static final ComposeState rememberUpdatedState(
      Object newValue, Object rekey, Object newId, Object c, Function2 block, m0.g_2 composer,
      int args
  ) {
    composer.e(1807205155);
    composer.e(-492369756);
    Object oF = composer.f();
    if (oF == m0.g_2.a_2.b) {
      oF = ComposeUtils.mutableStateOf$default(newValue, null, 2, null);
      composer.G(oF);
    }
    composer.K();
    m0.x0_2 ms = (m0.x0_2) oF;
    Effects.launchWithThreeKeys(rekey, newId, c, new UpdateEffect(block, ms, null), composer);
    composer.K();
    return ms;
  }

  public static final ComposeState rememberState(Object value, m0.g_2 composer, int i) {
    // sendAndFetch gets the composer and both keys, and its result is compared with the same
    // sentinel as in collectAsState.
    Object oF = BuilderUtils
        .sendAndFetch(composer, -1058319986, -492369756);
    if (oF == m0.g_2.a_2.b) {
      oF = ComposeUtils.mutableStateOf$default(value, null, 2, null);
      composer.G(oF);
    }
    composer.K();
    m0.x0_2 mutableState = (m0.x0_2) oF;
    // Unlike rememberUpdatedState, value is written on every call, reused state included, so the
    // returned state holds the latest argument.
    mutableState.setValue(value);
    composer.K();
    return mutableState;
  }

  /**
   * Returns the node's g field when it is non-null and otherwise throws IllegalStateException,
   * with no fallback.
   */
  public static final LayoutOwner requireOwner(LayoutNode requireOwner) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireOwner, "<this>");
    LayoutOwner layoutOwner = requireOwner.g;
    if (layoutOwner != null) {
      return layoutOwner;
    }
    throw new IllegalStateException("LayoutNode should be attached to an owner".toString());
  }

  public static final void setPlanBadge(AppCompatImageView imageView, Agent agent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "<this>");
    // plan stays null when agent, its current prime plan or that plan's string is null, and the
    // null is still passed to getPlanBadgeRes.
    String plan = null;
    if (agent != null) {
      Agent.PrimeActivation currentPrimePlan = agent.getCurrentPrimePlan();
      if (currentPrimePlan != null) {
        plan = currentPrimePlan.getPlan();
      }
    }
    Integer planBadgeRes = BindingAdapters.getPlanBadgeRes(plan);
    if (planBadgeRes == null) {
      // The view is hidden when no badge resource matches the plan.
      imageView.setVisibility(View.GONE);
    } else {
      // Visibility is set before the image, so a view hidden by an earlier call shows again once a
      // badge resource matches.
      imageView.setVisibility(View.VISIBLE);
      BindingAdapters.setImageResourceId(imageView, planBadgeRes);
    }
  }

  /**
   * block is stored in a FlowBuilderBlock, not invoked, and that block is wrapped in gb0.b1_2.
   */
  public static final gb0.f_2 createFlow(Function0 block) {
    FlowBuilderBlock flowBuilderBlock = new FlowBuilderBlock(block, null);
    return new gb0.b1_2<>(flowBuilderBlock);
  }

  /**
   * Bits 1, 2 and 4 of flags replace befY with 1f, yStart with 1500f and yEnd with null, in that
   * argument order. Example: flags 3 gives (1f, 1500f, yEnd).
   */
  public static x.v0_2 createSpringSpec(
      float befY,
      float yStart,
      Object yEnd,
      int flags
  ) {
    float damping = ((flags & 1) != 0) ? 1f : befY;
    float stiffness = ((flags & 2) != 0) ? 1500f : yStart;
    Object threshold = ((flags & 4) != 0) ? null : yEnd;

    return new x.v0_2(damping, stiffness, threshold);
  }

  /**
   * Copies templateName, cardId and widgetId from target into a new JSONObject and returns its
   * string form; a JSONException from put reaches the caller.
   */
  public static final String toJson(TemplateTrackingMeta target)
      throws JSONException {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("templateName", target.templateName);
    jsonObject.put("cardId", target.cardId);
    jsonObject.put("widgetId", target.widgetId);
    String outputStr = jsonObject.toString();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(outputStr, "templateTrackingMetaToJson(meta).toString()");
    return outputStr;
  }

  /**
   * block runs only for DEBUG and STAGING; any other BuildType returns without calling it.
   */
  public static final void runIfDebug(BuildType buildType, Function0 block) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildType, "<this>");
    if (buildType == BuildType.DEBUG || buildType == BuildType.STAGING) {
      block.invoke();
    }
  }

  /**
   * Accepts only a scheme equal to "file" with exact case; a null, "FILE" or content scheme throws
   * IllegalArgumentException. Example: a file URI with path /tmp/a.txt gives new
   * File("/tmp/a.txt").
   */
  public static final File uriToFile(Uri uri) {
    if (!kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "file")) {
      String message = androidx.appcompat.widget.j0_2.b("Uri lacks 'file' scheme: ", uri);
      throw new IllegalArgumentException(message.toString());
    }
    String str = uri.getPath();
    // A file URI without a path is rejected rather than mapped to a File.
    if (str != null) {
      return new File(str);
    }
    String message2 = androidx.appcompat.widget.j0_2.b("Uri path is null: ", uri);
    throw new IllegalArgumentException(message2.toString());
  }

  /**
   * Builds the payload from the EventPayload's first, second and third fields. It then tracks
   * MOE_IN_APP_CLICKED through the InAppManager for the SdkInstance registered under extra's
   * appId. When the registry has none, nothing is sent and no error is raised.
   */
  public static final void sendInAppClicked(Context context,
      SdkInstance extra,
      EventPayload sdkInstance, Object name) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extra, "sdkInstance");
    PayloadBuilder payload = new PayloadBuilder();
    PayloadUtils.addEventAttributes(payload, (String) sdkInstance.first,
        (String) sdkInstance.second, (ExtraValue) sdkInstance.third);
    // widget_id is added only for a positive Integer or a String that bb0.q_2.m rejects; 0,
    // negatives, null and other types leave it out. Example: name 7 adds widget_id 7.
    if ((name instanceof Integer && (Integer) name > 0)
        || (name instanceof String && !bb0.q_2.m((CharSequence) name))) {
      payload.addAttribute("widget_id", name);
    }
    String appId = extra.meta.appId;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appId, "appId");
    InstanceRegistry registry = InstanceRegistry.instance;
    SdkInstance in = InstanceRegistry.getInstance(appId);
    if (in != null) {
      InAppManager manager = InAppManager.instance;
      InAppManager.forInstance(in).trackEvent(context, "MOE_IN_APP_CLICKED", payload);
    }
  }

  /**
   * Same path as sendInAppClicked but with MOE_IN_APP_DISMISSED and no widget_id. The EventPayload
   * parameter is the one named appId, and nothing is sent when the registry holds no instance for
   * the id.
   */
  public static final void sendInAppDismissed(Context targetContext, SdkInstance iaSdkInstance, EventPayload appId) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iaSdkInstance, "sdkInstance");
    PayloadBuilder payload = new PayloadBuilder();
    PayloadUtils.addEventAttributes(payload, (String) appId.first, (String) appId.second,
        (ExtraValue) appId.third);
    String instanceId = iaSdkInstance.meta.appId;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instanceId, "appId");
    InstanceRegistry registry = InstanceRegistry.instance;
    SdkInstance inApp = InstanceRegistry.getInstance(instanceId);
    if (inApp != null) {
      InAppManager manager = InAppManager.instance;
      InAppManager.forInstance(inApp).trackEvent(targetContext, "MOE_IN_APP_DISMISSED", payload);
    }
  }

  /**
   * True for 0 through 127, the bytes whose high bit is clear; (byte) 0x80 is -128 and gives
   * false.
   */
  public static boolean isNonNegative(byte checkCount) {
    return checkCount >= 0;
  }

  /**
   * False only for -128 through -65, the unsigned values 0x80 to 0xBF with bit pattern 10xxxxxx.
   * Example: (byte) 0xBF is -65 and gives false, (byte) 0xC0 is -64 and gives true, and 0 to 127
   * all give true.
   */
  public static boolean isLeadByte(byte checkCount) {
    return checkCount > -65;
  }
}
