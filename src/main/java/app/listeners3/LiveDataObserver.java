/*
 * Routes LiveData updates to one of several screens or view models, choosing the handler by the
 * dispatchId fixed at construction. Each case casts the stored owner to the type that case expects
 * and the incoming value to the type that case emits. Some cases use the value directly: a URL to
 * load, a list to submit, a gender string or an unread count. Others ignore the value and only
 * recompute derived state on the owner, such as a form validity flag or a paired value. The owner
 * and id must be passed together consistently, because a mismatch fails only when the first update
 * arrives.
 */
package app.listeners3;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.R;
import com.alveza.mhcpanel.common_ui.webview.faq.FaqWebViewFragment;
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment;
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.chiefcomplaints.ChiefComplaintsFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmpayment.ConfirmPaymentFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.BalanceData;
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment;

import welvivik.WelviVikAdapter;
import app.databinding6.WebViewBinding2;
import buildinfo.BuildConfigData;
import welvivik.binding.CardPagerBinding;
import app.binding.PharmacyDashboardBinding;
import handlers.PairEventHandler;
import app.profile.ScheduleSettingsViewModel;
import agentregistration.RegistrationViewModel;
import substitutes.MedicineSubstitutesViewModel;
import app.ui3.UiHelpers;
import app.util4.AppUtils;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
  /**
   * Selects the branch in onChanged. Values 0 to 9 have their own case, and any other value falls
   * through to the registration view model branch.
   */
  public final int dispatchId;

  /**
   * Held as Object and cast on every update, so its runtime type must match the case chosen by
   * dispatchId or onChanged throws ClassCastException.
   */
  public final Object owner;

  public LiveDataObserver(Object owner, int dispatchId) {
    this.dispatchId = dispatchId;
    this.owner = owner;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (dispatchId) {
        case 0: {
           FaqWebViewFragment f = (FaqWebViewFragment) owner;
           String url = (String) obj;
           // Kotlin's parameter check throws a NullPointerException for a null owner before any
           // binding is touched.
           Intrinsics.checkNotNullParameter(f, "this$0");
           WebViewBinding2 webViewFragmentBinding = (WebViewBinding2) f.getBinding();
           // A null binding, for example after the fragment's view is gone, or a null URL skips
           // loading entirely instead of failing.
           if (webViewFragmentBinding != null) {
             WebView webView = webViewFragmentBinding.webView;
             if (webView != null && url != null) {
                 // The version code is appended as a query parameter, so a URL "help" with
                 // versionCode 42 loads "help?appVersion=42". This assumes the URL has no query of
                 // its own yet.
                 StringBuilder builder = new StringBuilder().append((Object) url).append("?appVersion=");
                 BuildConfigData config = f.helper;
                 // An unset helper throws the uninitialized-property error, and the following
                 // throw null is never reached. No page is loaded in that case.
                 if (config == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("helper");
                     throw null;
                 }
                 webView.loadUrl(builder.append(config.versionCode).toString());
             }
           }
           return; }
        case 1: {
           SellWelviVikFragment f = (SellWelviVikFragment) owner;
           List cards = (List) obj;
           Intrinsics.checkNotNullParameter(f, "this$0");
           WelviVikAdapter catalogFragmentAdapter = f.getPagerAdapter();
           if (catalogFragmentAdapter != null) {
                 // The emitted list must be non-null here. A null list throws before the adapter
                 // is changed.
                 Intrinsics.checkNotNullExpressionValue(cards, "it");
                 catalogFragmentAdapter.items = cards;
                 // The adapter's items field and its differ receive the same list, and null is
                 // passed as the commit callback, so nothing waits for the diff to finish.
                 catalogFragmentAdapter.differ.submitList(cards, null);
           }
           CardPagerBinding catalogFragmentCardPager = f.getBinding();
           if (catalogFragmentCardPager != null) {
             ViewGroup catalogFragmentCardPagerPager = catalogFragmentCardPager.pager;
             if (catalogFragmentCardPagerPager != null) {
                   // Posting defers the page animation to the pager's message queue, so it runs
                   // after the current frame has handled the new items rather than during this
                   // callback.
                   catalogFragmentCardPagerPager.post(() -> f.getAutoScrollPager().animateToNextPage());
             }
           }
           return; }
        case 2: {
           MedicineSubstitutesViewModel f = (MedicineSubstitutesViewModel) owner;
           List substitutes = (List) obj;
           Intrinsics.checkNotNullParameter(f, "this$0");
           // The emitted substitutes list is not read. The flag is recomputed from the view
           // model's own selection state whenever the list changes.
           AppUtils.setValueIfChanged(f.submitEnabled, f.hasValidSelection());
           return; }
        case 3: {
           ScheduleSettingsViewModel f = (ScheduleSettingsViewModel) owner;
           String value = (String) obj;
           Intrinsics.checkNotNullParameter(f, "this$0");
           // The emitted string is ignored. Any change to the observed field re-evaluates
           // whole-form validity and stores the result in progress.
           AppUtils.setValueIfChanged(f.progress, f.isFormValid());
           return; }
        case 4: {
           QuaraDorFragment f = (QuaraDorFragment) owner;
           List pictures = (List) obj;
           Intrinsics.checkNotNullParameter(f, "this$0");
           ListAdapter quaraDorFragmentAdditionalImagesAdapter = f.getPictureAdapter();
           // A picture adapter that has not been set yet throws instead of dropping the update.
           if (quaraDorFragmentAdditionalImagesAdapter == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("pictureAdapter");
                 throw null;
           }
           // ListAdapter treats a null list as empty, so a null emission clears the shown
           // pictures.
           quaraDorFragmentAdditionalImagesAdapter.submitList(pictures);
           return; }
        case 5: {
           PairEventHandler f = (PairEventHandler) owner;
           String value = (String) obj;
           Intrinsics.checkNotNullParameter(f, "this$0");
           // The emitted string is ignored and both sources are read again. An update on either
           // source therefore emits a fresh pair, and a source with no value yet contributes null.
           f.pairLiveData.setValue(new Pair<>(f.firstLiveData.getValue(), f.secondLiveData.getValue()));
           return; }
        case 6: {
           PatientRegisterFragment f = (PatientRegisterFragment) owner;
           String gender = (String) obj;
           Intrinsics.checkNotNullParameter(f, "this$0");
           if (gender != null) {
                // The hash picks the case and equals guards against collisions. A null or unknown
                // gender leaves the relation options unchanged.
                switch (gender.hashCode()) {
                 case 2100660076:
                     if (gender.equals("Female"))
                         f.getViewModel().getRelationOptions().setValue(f.getViewModel().getLanguageOptions());
                     break;
                 case 2390573:
                     if (gender.equals("Male"))
                         f.getViewModel().getRelationOptions().setValue(f.getViewModel().getGenderOptions());
                     break;
                 case -1922936957:
                     if (gender.equals("Others"))
                         f.getViewModel().getRelationOptions().setValue(kotlin.collections.CollectionsKt.plus(f.getViewModel().getGenderOptions(), f.getViewModel().getLanguageOptions()));
                     break;
                }
           }
           return; }
        case 7: {
           ChiefComplaintsFragment f = (ChiefComplaintsFragment) owner;
           String error = (String) obj;
           Intrinsics.checkNotNullParameter(f, "this$0");
           // A null error throws before the loading indicator is dismissed, so the loading state
           // stays up in that case.
           Intrinsics.checkNotNullParameter(error, "error");
           f.dismissLoading();
           f.showToast(error);
           // Continue stays disabled after an error until other code enables it again.
           f.getMBinding().btnContinue.setEnabled(false);
           return; }
        case 8: {
           ConfirmPaymentFragment f = (ConfirmPaymentFragment) owner;
           BalanceData balanceData = (BalanceData) obj;
           Intrinsics.checkNotNullParameter(f, "this$0");
           // The balance itself is not read here. Its arrival only ends the loading state.
           f.dismissLoading();
           return; }
        case 9: {
           PharmacyDashboardFragment f = (PharmacyDashboardFragment) owner;
           Integer unreadCount = (Integer) obj;
           Intrinsics.checkNotNullParameter(f, "this$0");
           // When the view model asks to skip, the badge keeps its previous count.
           if (!f.getViewModel().shouldSkipBadgeUpdate()) {
             MaterialToolbar pharmacyDashboardFragmentToolbar = f.requireBinding().toolbar;
             Intrinsics.checkNotNullExpressionValue(pharmacyDashboardFragmentToolbar, "requireBinding().toolbar");
             // A null count throws here, so the badge helper always receives a real Integer.
             Intrinsics.checkNotNullExpressionValue(unreadCount, "unreadCount");
             UiHelpers.INSTANCE.setMenuBadgeCount(pharmacyDashboardFragmentToolbar, R.id.dashboard_notification, R.id.ic_notification_count, unreadCount);
           }
           return; }
        default: {
           // Reached for every dispatchId outside 0 to 9. The emitted string is ignored and
           // combinedValidity is recomputed from the whole form.
           RegistrationViewModel f = (RegistrationViewModel) owner;
           String value = (String) obj;
           Intrinsics.checkNotNullParameter(f, "this$0");
           AppUtils.setValueIfChanged(f.combinedValidity, f.isFormValid());
           return; }
       }
  }
}
