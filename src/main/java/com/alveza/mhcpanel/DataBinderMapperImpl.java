/*
 * Maps Android layout resource ids and root-view tags to the binding class that wraps an inflated
 * view, for the 16 layouts listed in the static tables. A layout id is first turned into a local
 * number from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks that the root
 * view's tag equals the expected "layout/<name>_0" string before it constructs the binding.
 * getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup.sKeys. Both tables are filled by static initializers, are shared by every
 * instance, and must list the same layouts for the two directions to agree.
 */
package com.alveza.mhcpanel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AgentNotificationsBindingImpl;
import app.binding.AgentRegistrationBindingImpl;
import app.binding.DirectLoginBinding;
import app.binding.DistributorDashboardBinding;
import app.binding.FragmentContainerBinding;
import app.binding.FragmentViewBindingImpl;
import app.binding.LoginSelectionBinding;
import app.binding.LottieAnimationBindingImpl;
import app.binding.NotificationHeaderBindingImpl;
import app.binding.NotificationItemBindingImpl;
import app.binding.NotificationsAndOffersBindingImpl;
import app.binding.OfferNotificationsBindingImpl;
import app.binding.OtpVerificationBindingImpl;
import app.binding.PharmacyDashboardBindingImpl;
import app.binding.PlainViewBindingImpl;
import app.binding.ZeroNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves data-binding classes for this module's 16 layouts. It delegates everything else to the
 * mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 16 and none is 0, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder treats only values above 0 as its own. A new layout needs four
   * things: a fresh positive number here, an entry in the lookup below, a case in getDataBinder
   * and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTAGENTNOTIFICATIONS = 2;

  private static final int LAYOUT_FRAGMENTAGENTOTPVERIFICATION = 3;

  private static final int LAYOUT_FRAGMENTAGENTREGISTRATION = 4;

  private static final int LAYOUT_FRAGMENTDIRECTLOGIN = 5;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORDASHBOARD = 6;

  private static final int LAYOUT_FRAGMENTLOGINREGISTRATION = 7;

  private static final int LAYOUT_FRAGMENTLOGINSELECTION = 8;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSANDOFFERS = 9;

  private static final int LAYOUT_FRAGMENTOFFERNOTIFICATIONS = 10;

  private static final int LAYOUT_FRAGMENTPHARMACYDASHBOARD = 11;

  private static final int LAYOUT_FRAGMENTSPLASH = 12;

  private static final int LAYOUT_ITEMVIEWNOTIFICATION = 13;

  private static final int LAYOUT_ITEMVIEWNOTIFICATIONDUMMYSPACE = 14;

  private static final int LAYOUT_ITEMVIEWNOTIFICATIONHEADER = 15;

  private static final int LAYOUT_ITEMVIEWZERONOTIFICATIONS = 16;

  /**
   * Keyed by R.layout id and valued by the local numbers above. It is public and mutable, and its
   * initial capacity of 16 equals the number of entries put into it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // SparseIntArray keeps one value per key, so a repeated resource id would overwrite its
    // earlier entry and leave that earlier local number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_notifications, LAYOUT_FRAGMENTAGENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_otp_verification, LAYOUT_FRAGMENTAGENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_registration, LAYOUT_FRAGMENTAGENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct_login, LAYOUT_FRAGMENTDIRECTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_dashboard, LAYOUT_FRAGMENTDISTRIBUTORDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_registration, LAYOUT_FRAGMENTLOGINREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_selection, LAYOUT_FRAGMENTLOGINSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_and_offers, LAYOUT_FRAGMENTNOTIFICATIONSANDOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_notifications, LAYOUT_FRAGMENTOFFERNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pharmacy_dashboard, LAYOUT_FRAGMENTPHARMACYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_notification, LAYOUT_ITEMVIEWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_notification_dummy_space, LAYOUT_ITEMVIEWNOTIFICATIONDUMMYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_notification_header, LAYOUT_ITEMVIEWNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_zero_notifications, LAYOUT_ITEMVIEWZERONOTIFICATIONS);
  }

  /**
   * Returns 12 newly constructed mappers in the order they are added, each covering layouts this
   * class does not list. A new list is built on every call, so a caller that changes it does not
   * affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 equals the number of add calls below.
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(12);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.alveza.mhcpanel.common_ui.DataBinderMapperImpl());
    mappers.add(new com.alveza.mhcpanel.feature_welvivik.DataBinderMapperImpl());
    mappers.add(new com.alveza.mhcpanel.feature_home.DataBinderMapperImpl());
    mappers.add(new com.alveza.mhcpanel.feature_oms.DataBinderMapperImpl());
    mappers.add(new com.alveza.mhcpanel.feature_jalrilix.DataBinderMapperImpl());
    mappers.add(new com.alveza.mhcpanel.feature_payment.DataBinderMapperImpl());
    mappers.add(new com.alveza.mhcpanel.feature_profile.DataBinderMapperImpl());
    mappers.add(new com.alveza.mhcpanel.feature_user_session.DataBinderMapperImpl());
    mappers.add(new com.alveza.mhcpanel.feature_wallet.DataBinderMapperImpl());
    mappers.add(new com.alveza.mhcpanel.patient_old_flow.DataBinderMapperImpl());
    mappers.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * Builds the binding for a single-root layout. An unknown id returns null, and a known id whose
   * view has a null tag throws RuntimeException. A known id whose tag differs from the expected
   * string throws IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_splash gives 12 and takes the LAYOUT_FRAGMENTSPLASH case,
    // while an id absent from the lookup gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in this module fall through to the null return, so the caller can try the
    // mappers listed in collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so views of layouts this class
      // does not list are never required to carry one here.
      final Object tag = view.getTag();
      if(tag == null) {
        // This single null check runs before the switch and covers all 16 cases.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String fails the
      // match and reaches that case's throw. The switch, not the layout name, fixes which binding
      // class each layout gets: activity_main, for instance, yields FragmentViewBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new FragmentViewBindingImpl(bindingComponent, view);
          }
          // A known layout with the wrong tag throws instead of returning null, which keeps a
          // mismatched view apart from a layout this class does not handle.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTNOTIFICATIONS: {
          if ("layout/fragment_agent_notifications_0".equals(tag)) {
            return new AgentNotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTOTPVERIFICATION: {
          if ("layout/fragment_agent_otp_verification_0".equals(tag)) {
            return new OtpVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTREGISTRATION: {
          if ("layout/fragment_agent_registration_0".equals(tag)) {
            return new AgentRegistrationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTLOGIN: {
          if ("layout/fragment_direct_login_0".equals(tag)) {
            return new DirectLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_direct_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTORDASHBOARD: {
          if ("layout/fragment_distributor_dashboard_0".equals(tag)) {
            return new DistributorDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_dashboard is invalid. Received: " + tag);
        }
        // This case builds FragmentContainerBinding, which lacks the Impl suffix most other cases
        // use. Changing the class for this layout means changing only this line.
        case  LAYOUT_FRAGMENTLOGINREGISTRATION: {
          if ("layout/fragment_login_registration_0".equals(tag)) {
            return new FragmentContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSELECTION: {
          if ("layout/fragment_login_selection_0".equals(tag)) {
            return new LoginSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSANDOFFERS: {
          if ("layout/fragment_notifications_and_offers_0".equals(tag)) {
            return new NotificationsAndOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_and_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERNOTIFICATIONS: {
          if ("layout/fragment_offer_notifications_0".equals(tag)) {
            return new OfferNotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHARMACYDASHBOARD: {
          if ("layout/fragment_pharmacy_dashboard_0".equals(tag)) {
            return new PharmacyDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pharmacy_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new LottieAnimationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWNOTIFICATION: {
          if ("layout/item_view_notification_0".equals(tag)) {
            return new NotificationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWNOTIFICATIONDUMMYSPACE: {
          if ("layout/item_view_notification_dummy_space_0".equals(tag)) {
            return new PlainViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_notification_dummy_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWNOTIFICATIONHEADER: {
          if ("layout/item_view_notification_header_0".equals(tag)) {
            return new NotificationHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_notification_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWZERONOTIFICATIONS: {
          if ("layout/item_view_zero_notifications_0".equals(tag)) {
            return new ZeroNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_zero_notifications is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids without a local number from 1 to 16, since each of those numbers
    // returns or throws inside its own case.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup. For a local layout,
   * a null tag on the first view throws. Every other path returns null, because this method has no
   * case that constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This module's bindings set no variable by BR id, so no id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a root tag such as "layout/fragment_splash_0"
   * into R.layout.fragment_splash. A null or unrecognised tag gives 0, the same not-found value
   * that SparseIntArray returns above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent tag, and the next line turns that into 0 before
    // unboxing, so an unknown tag cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the tag table in a nested class means it is built when InnerLayoutIdLookup is first
   * used, as in getLayoutId, rather than when DataBinderMapperImpl is initialized.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings compared in getDataBinder's cases, and values are R.layout
     * ids. The map is public, mutable and shared by every caller.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key must match the literal in the corresponding getDataBinder case character for
      // character. Otherwise a tag accepted by one method is unknown to the other.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_agent_notifications_0", R.layout.fragment_agent_notifications);
      sKeys.put("layout/fragment_agent_otp_verification_0", R.layout.fragment_agent_otp_verification);
      sKeys.put("layout/fragment_agent_registration_0", R.layout.fragment_agent_registration);
      sKeys.put("layout/fragment_direct_login_0", R.layout.fragment_direct_login);
      sKeys.put("layout/fragment_distributor_dashboard_0", R.layout.fragment_distributor_dashboard);
      sKeys.put("layout/fragment_login_registration_0", R.layout.fragment_login_registration);
      sKeys.put("layout/fragment_login_selection_0", R.layout.fragment_login_selection);
      sKeys.put("layout/fragment_notifications_and_offers_0", R.layout.fragment_notifications_and_offers);
      sKeys.put("layout/fragment_offer_notifications_0", R.layout.fragment_offer_notifications);
      sKeys.put("layout/fragment_pharmacy_dashboard_0", R.layout.fragment_pharmacy_dashboard);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/item_view_notification_0", R.layout.item_view_notification);
      sKeys.put("layout/item_view_notification_dummy_space_0", R.layout.item_view_notification_dummy_space);
      sKeys.put("layout/item_view_notification_header_0", R.layout.item_view_notification_header);
      // This is the sixteenth entry, matching the count in INTERNAL_LAYOUT_ID_LOOKUP, so each
      // local layout can be found from its tag.
      sKeys.put("layout/item_view_zero_notifications_0", R.layout.item_view_zero_notifications);
    }
  }
}
