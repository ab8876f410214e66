/*
 * Resolves data bindings for twenty-one layouts of this package. getDataBinder turns an R.layout
 * id into a local id from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP and insists that the root view
 * carries the exact tag expected for that layout. It then constructs the binding class that the
 * switch names, and getLayoutId reverses the tag step through ProfileLayoutTags. Several layouts
 * are bound by classes whose names differ from the layout's own, so only the switch ties a layout
 * to its binding. Layout ids and tags not listed here yield null or 0, which leaves them to the
 * three mappers from collectDependencies.
 */
package com.alveza.mhcpanel.feature_profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding4.AboutUpdateBindingImpl;
import app.databinding4.AccountSettingBindingImpl;
import app.databinding4.AdditionalPictureItemBinding;
import app.databinding4.RenraBexFragmentBinding;
import app.databinding4.AgentViewProfileBinding;
import app.databinding4.ApplicationSettingsBindingImpl;
import app.databinding4.ApplicationSuggestionsBindingImpl;
import app.databinding4.BottomSheetStoreTimingSelectionBinding;
import app.databinding4.CardItemBinding;
import app.databinding4.DialogFragmentLogOutBinding;
import app.databinding4.FragmentAboutBinding;
import app.databinding4.FragmentStorePictureBinding;
import app.databinding4.ItemWebsiteBindingImpl;
import app.databinding4.ApplicationSettingsBindingImpl2;
import app.databinding4.NotificationSettingItemBinding;
import app.databinding4.SetupStoreDeliveryOptionsBindingImpl;
import app.databinding4.SetupStoreDiscountsBinding;
import app.databinding4.SetupStorePaymentsFragmentBinding;
import app.databinding4.SingleTextItemBinding;
import app.databinding4.StoreTimingsBindingImpl;
import app.databinding4.SwitchRowBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are numbered 1 to 21 in alphabetical order of the layout names and never reach 0,
   * which SparseIntArray.get returns for an unmapped key. They are private and used only inside
   * this class, so a new layout can be slotted in and the later ones renumbered, as long as the
   * lookup and the switch are updated with them.
   */
  private static final int LAYOUT_BOTTOMSHEETSTORETIMINGSELECTION = 1;

  private static final int LAYOUT_DIALOGFRAGMENTLOGOUT = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 4;

  private static final int LAYOUT_FRAGMENTADDITIONALPICTURES = 5;

  private static final int LAYOUT_FRAGMENTAGENTVIEWPROFILE = 6;

  private static final int LAYOUT_FRAGMENTAPPLICATIONSETTINGS = 7;

  private static final int LAYOUT_FRAGMENTAPPLICATIONSUGGESTIONS = 8;

  private static final int LAYOUT_FRAGMENTDOWNLOADUPDATE = 9;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 10;

  private static final int LAYOUT_FRAGMENTSETUPSTOREDELIVERYOPTIONS = 11;

  private static final int LAYOUT_FRAGMENTSETUPSTOREDISCOUNTS = 12;

  private static final int LAYOUT_FRAGMENTSETUPSTOREPAYMENTS = 13;

  private static final int LAYOUT_FRAGMENTSETUPSTORETIMINGS = 14;

  private static final int LAYOUT_FRAGMENTSTOREPICTURES = 15;

  private static final int LAYOUT_ITEMVIEWADDWEBPICTURE = 16;

  private static final int LAYOUT_ITEMVIEWADDITIONALPICTURE = 17;

  private static final int LAYOUT_ITEMVIEWNOTIFICATIONSETTING = 18;

  private static final int LAYOUT_ITEMVIEWNOTIFICATIONSETTINGHEADER = 19;

  private static final int LAYOUT_ITEMVIEWNOTIFICATIONSETTINGMAIN = 20;

  private static final int LAYOUT_ITEMVIEWSTOREPIC = 21;

  /**
   * Presized for the 21 puts below. Each R.layout id maps to one local id, so a second put for the
   * same layout would replace the first.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // The class's static initializer fills the lookup before any method can run, so getDataBinder
    // never sees a partly filled map.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_store_timing_selection, LAYOUT_BOTTOMSHEETSTORETIMINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_log_out, LAYOUT_DIALOGFRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_pictures, LAYOUT_FRAGMENTADDITIONALPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_view_profile, LAYOUT_FRAGMENTAGENTVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application_settings, LAYOUT_FRAGMENTAPPLICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application_suggestions, LAYOUT_FRAGMENTAPPLICATIONSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_update, LAYOUT_FRAGMENTDOWNLOADUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_store_delivery_options, LAYOUT_FRAGMENTSETUPSTOREDELIVERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_store_discounts, LAYOUT_FRAGMENTSETUPSTOREDISCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_store_payments, LAYOUT_FRAGMENTSETUPSTOREPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_store_timings, LAYOUT_FRAGMENTSETUPSTORETIMINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_pictures, LAYOUT_FRAGMENTSTOREPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_add_web_picture, LAYOUT_ITEMVIEWADDWEBPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_additional_picture, LAYOUT_ITEMVIEWADDITIONALPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_notification_setting, LAYOUT_ITEMVIEWNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_notification_setting_header, LAYOUT_ITEMVIEWNOTIFICATIONSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_notification_setting_main, LAYOUT_ITEMVIEWNOTIFICATIONSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_store_pic, LAYOUT_ITEMVIEWSTOREPIC);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // As in the other two mappers, the list holds fresh instances of the same three dependency
    // mappers on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alveza.mhcpanel.common_ui.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_setup_store_timings maps to 14, and a root tagged
    // "layout/fragment_setup_store_timings_0" then yields a StoreTimingsBindingImpl. An id absent
    // from the lookup gives 0 and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before the switch so that a view with no tag fails with this message rather than
        // with the per-layout IllegalArgumentException below.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case returns on an exact tag match and otherwise throws, so control never passes
        // from one case to the next.
        case  LAYOUT_BOTTOMSHEETSTORETIMINGSELECTION: {
          if("layout/bottom_sheet_store_timing_selection_0".equals(tag)) {
            return new BottomSheetStoreTimingSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_store_timing_selection is invalid. Received: " + tag);
        }
        // dialog_fragment_log_out is local id 2 only because it sorts after
        // bottom_sheet_store_timing_selection; the number is used nowhere but this switch.
        case  LAYOUT_DIALOGFRAGMENTLOGOUT: {
          if("layout/dialog_fragment_log_out_0".equals(tag)) {
            return new DialogFragmentLogOutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_log_out is invalid. Received: " + tag);
        }
        // Consider a view inflated from fragment_about (local id 3) but tagged
        // "layout/fragment_account_setting_0". It fails this test and throws "The tag for
        // fragment_about is invalid. Received: layout/fragment_account_setting_0".
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTING: {
          if("layout/fragment_account_setting_0".equals(tag)) {
            return new AccountSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
        }
        // The binding class here, RenraBexFragmentBinding, does not share the layout's name, so
        // find this case by the layout name fragment_additional_pictures.
        case  LAYOUT_FRAGMENTADDITIONALPICTURES: {
          if("layout/fragment_additional_pictures_0".equals(tag)) {
            return new RenraBexFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTVIEWPROFILE: {
          if("layout/fragment_agent_view_profile_0".equals(tag)) {
            return new AgentViewProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_view_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLICATIONSETTINGS: {
          if("layout/fragment_application_settings_0".equals(tag)) {
            return new ApplicationSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_application_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLICATIONSUGGESTIONS: {
          if("layout/fragment_application_suggestions_0".equals(tag)) {
            return new ApplicationSuggestionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_application_suggestions is invalid. Received: " + tag);
        }
        // fragment_download_update is bound by AboutUpdateBindingImpl, whereas fragment_about in
        // case 3 uses FragmentAboutBinding. The two classes belong to different layouts.
        case  LAYOUT_FRAGMENTDOWNLOADUPDATE: {
          if("layout/fragment_download_update_0".equals(tag)) {
            return new AboutUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_update is invalid. Received: " + tag);
        }
        // fragment_notification_setting gets ApplicationSettingsBindingImpl2, a separate class
        // from the ApplicationSettingsBindingImpl of case 7, so the two cases are not
        // interchangeable.
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if("layout/fragment_notification_setting_0".equals(tag)) {
            return new ApplicationSettingsBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPSTOREDELIVERYOPTIONS: {
          if("layout/fragment_setup_store_delivery_options_0".equals(tag)) {
            return new SetupStoreDeliveryOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_store_delivery_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPSTOREDISCOUNTS: {
          if("layout/fragment_setup_store_discounts_0".equals(tag)) {
            return new SetupStoreDiscountsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_store_discounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPSTOREPAYMENTS: {
          if("layout/fragment_setup_store_payments_0".equals(tag)) {
            return new SetupStorePaymentsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_store_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPSTORETIMINGS: {
          if("layout/fragment_setup_store_timings_0".equals(tag)) {
            return new StoreTimingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_store_timings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREPICTURES: {
          if("layout/fragment_store_pictures_0".equals(tag)) {
            return new FragmentStorePictureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_pictures is invalid. Received: " + tag);
        }
        // item_view_add_web_picture is bound by CardItemBinding, and item_view_store_pic in case
        // 21 by ItemWebsiteBindingImpl. Match these by layout, not by the words in the class
        // names.
        case  LAYOUT_ITEMVIEWADDWEBPICTURE: {
          if("layout/item_view_add_web_picture_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_add_web_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWADDITIONALPICTURE: {
          if("layout/item_view_additional_picture_0".equals(tag)) {
            return new AdditionalPictureItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_additional_picture is invalid. Received: " + tag);
        }
        // Each of the three notification-setting item layouts, cases 18 to 20, builds a different
        // class: NotificationSettingItemBinding, SingleTextItemBinding and SwitchRowBindingImpl.
        case  LAYOUT_ITEMVIEWNOTIFICATIONSETTING: {
          if("layout/item_view_notification_setting_0".equals(tag)) {
            return new NotificationSettingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWNOTIFICATIONSETTINGHEADER: {
          if("layout/item_view_notification_setting_header_0".equals(tag)) {
            return new SingleTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_notification_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWNOTIFICATIONSETTINGMAIN: {
          if("layout/item_view_notification_setting_main_0".equals(tag)) {
            return new SwitchRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_notification_setting_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWSTOREPIC: {
          if("layout/item_view_store_pic_0".equals(tag)) {
            return new ItemWebsiteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_store_pic is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, since every one of the 21
    // cases returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this mapper the first root must be tagged, or a RuntimeException follows.
      // With a tag present, or for a layout from elsewhere, the result is still null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This module's bindings are handed their variables through setters, so no BR id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unmatched tag returns 0. A match such as "layout/item_view_store_pic_0" returns
    // R.layout.item_view_store_pic.
    Integer tmpVal = ProfileLayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Its 21 keys are the same strings that getDataBinder compares against. Renaming a tag in one
   * place but not the other would leave getLayoutId and getDataBinder disagreeing about the
   * layout.
   */
  public static class ProfileLayoutTags {
    /**
     * With an initial capacity of 21 the table is sized to 32 and resizes only past 24 entries, so
     * the 21 puts below never cause a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);

    static {
      // Each key is "layout/", then the layout name, then "_0", for example
      // "layout/dialog_fragment_log_out_0". This is the same pattern that getDataBinder tests for.
      tagToLayoutId.put("layout/bottom_sheet_store_timing_selection_0", R.layout.bottom_sheet_store_timing_selection);
      tagToLayoutId.put("layout/dialog_fragment_log_out_0", R.layout.dialog_fragment_log_out);
      tagToLayoutId.put("layout/fragment_about_0", R.layout.fragment_about);
      tagToLayoutId.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      tagToLayoutId.put("layout/fragment_additional_pictures_0", R.layout.fragment_additional_pictures);
      tagToLayoutId.put("layout/fragment_agent_view_profile_0", R.layout.fragment_agent_view_profile);
      tagToLayoutId.put("layout/fragment_application_settings_0", R.layout.fragment_application_settings);
      tagToLayoutId.put("layout/fragment_application_suggestions_0", R.layout.fragment_application_suggestions);
      tagToLayoutId.put("layout/fragment_download_update_0", R.layout.fragment_download_update);
      tagToLayoutId.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
      tagToLayoutId.put("layout/fragment_setup_store_delivery_options_0", R.layout.fragment_setup_store_delivery_options);
      tagToLayoutId.put("layout/fragment_setup_store_discounts_0", R.layout.fragment_setup_store_discounts);
      tagToLayoutId.put("layout/fragment_setup_store_payments_0", R.layout.fragment_setup_store_payments);
      tagToLayoutId.put("layout/fragment_setup_store_timings_0", R.layout.fragment_setup_store_timings);
      tagToLayoutId.put("layout/fragment_store_pictures_0", R.layout.fragment_store_pictures);
      tagToLayoutId.put("layout/item_view_add_web_picture_0", R.layout.item_view_add_web_picture);
      tagToLayoutId.put("layout/item_view_additional_picture_0", R.layout.item_view_additional_picture);
      tagToLayoutId.put("layout/item_view_notification_setting_0", R.layout.item_view_notification_setting);
      tagToLayoutId.put("layout/item_view_notification_setting_header_0", R.layout.item_view_notification_setting_header);
      tagToLayoutId.put("layout/item_view_notification_setting_main_0", R.layout.item_view_notification_setting_main);
      tagToLayoutId.put("layout/item_view_store_pic_0", R.layout.item_view_store_pic);
    }
  }
}
