/*
 * Maps the layouts of this UI module to the data-binding classes that wrap them, and maps each
 * layout's root tag back to its layout id. A caller passes a layout resource id and a root view to
 * getDataBinder. INTERNAL_LAYOUT_ID_LOOKUP turns that resource id into a small local number, the
 * switch picks the one binding class for that number, and the view's tag is checked against the
 * tag string that layout expects. getLayoutId does the reverse lookup through
 * LayoutTags.tagToLayoutId. collectDependencies names the mappers of other libraries, which cover
 * the layouts this one does not know.
 */
package com.alveza.mhcpanel.common_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.AddImageBottomSheetBindingImpl;
import app.databinding6.BriroNexPreviewBindingImpl;
import app.databinding6.AgentHelpDialogBindingImpl;
import app.databinding6.BottomSheetInformationBinding;
import app.databinding6.BottomSheetShareContentBinding;
import app.databinding6.CardItemBindingImpl;
import app.databinding6.CustomConfirmationDialogBindingImpl;
import app.databinding6.DashboardBraveNiaBindingImpl;
import app.databinding6.DistributorWebViewBinding;
import app.databinding6.DueReminderBottomSheetBinding;
import app.databinding6.EarningPropositionFragmentBindingImpl;
import app.databinding6.GalroTraBindingImpl;
import app.databinding6.FeatureUnlockedBottomSheetBindingImpl;
import bindings.FragmentCropImageBindingImpl;
import app.databinding6.GetVerifiedBottomSheetBindingImpl;
import app.databinding6.GuestLoginSheetBinding;
import bindings.ItemViewGalroTraBindingImpl;
import app.databinding6.MapFragmentBinding;
import app.databinding6.MedicineDosageBinding;
import app.databinding6.JalriLixHeaderBindingImpl;
import app.databinding6.PlaceFragmentBinding;
import app.databinding6.ResolutionItemBindingImpl;
import app.databinding6.SelectLanguageBinding;
import app.databinding6.SpotlightDashboardBinding;
import app.databinding6.SelsaZaBottomSheetBinding;
import app.databinding6.UploadProofsDialogBindingImpl;
import app.databinding6.WebViewBinding3;
import app.databinding6.WebViewBindingImpl;
import app.databinding6.YoutubePlayerBinding;
import app.databinding6.YouTubePlayerBindingImpl;
import app.databinding6.ZoomImageBindingImpl;
import app.databinding6.ZoomViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: both lookup tables are static and filled once in static initializers,
 * so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers run from 1 to 32 with no gaps. A value of 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_BOTTOMSHEETADDIMAGE = 1;

  private static final int LAYOUT_BOTTOMSHEETDUEREMINDER = 2;

  private static final int LAYOUT_BOTTOMSHEETFEATUREUNLOCKED = 3;

  private static final int LAYOUT_BOTTOMSHEETGETVERIFIED = 4;

  private static final int LAYOUT_BOTTOMSHEETGUESTLOGIN = 5;

  private static final int LAYOUT_BOTTOMSHEETINFORMATION = 6;

  private static final int LAYOUT_BOTTOMSHEETSHARECONTENT = 7;

  /**
   * The local numbers only index the switch in getDataBinder, so a new layout needs a new number
   * here, an entry in both static tables and a matching case.
   */
  private static final int LAYOUT_BOTTOMSHEETSUBSCRIPTIONTRIAL = 8;

  private static final int LAYOUT_DIALOGAGENTHELP = 9;

  private static final int LAYOUT_DIALOGCUSTOMCONFIRMATION = 10;

  private static final int LAYOUT_DIALOGFRAGMENTPROOFSUPLOADED = 11;

  private static final int LAYOUT_DIALOGFRAGMENTYOUTUBE = 12;

  private static final int LAYOUT_FRAGMENTCROPIMAGE = 13;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORBROWSER = 14;

  private static final int LAYOUT_FRAGMENTEARNINGPROPOSITIONS = 15;

  private static final int LAYOUT_FRAGMENTEARNINGVISIBILITY = 16;

  private static final int LAYOUT_FRAGMENTFAQWEBVIEW = 17;

  private static final int LAYOUT_FRAGMENTINAPPBROWSER = 18;

  private static final int LAYOUT_FRAGMENTMAP = 19;

  private static final int LAYOUT_FRAGMENTPLACEPICKER = 20;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 21;

  private static final int LAYOUT_FRAGMENTYOUTUBEPLAYER = 22;

  private static final int LAYOUT_FRAGMENTZOOMVIEW = 23;

  private static final int LAYOUT_ITEMVIEWADPOSTERPREVIEW = 24;

  private static final int LAYOUT_ITEMVIEWDASHBOARDUNLOCKWEBSITE = 25;

  private static final int LAYOUT_ITEMVIEWEARNINGVISIBILITIES = 26;

  private static final int LAYOUT_ITEMVIEWONLINEPAYMENTSHEADER = 27;

  private static final int LAYOUT_ITEMVIEWPLACES = 28;

  private static final int LAYOUT_ITEMVIEWZOOMIMAGE = 29;

  private static final int LAYOUT_ITEMVIEWZOOMPREVIEW = 30;

  private static final int LAYOUT_PRESCRIPTIONMEDICINEVIEWLAYOUT = 31;

  /**
   * The highest number equals the number of layouts, 32, which is also the initial capacity given
   * to both tables.
   */
  private static final int LAYOUT_SPOTLIGHTCOMMONUI = 32;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; it is public and
   * mutable, so any code that puts into it changes what getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each layout is put exactly once; putting the same resource id twice would keep only the
    // later local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_image, LAYOUT_BOTTOMSHEETADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_due_reminder, LAYOUT_BOTTOMSHEETDUEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_feature_unlocked, LAYOUT_BOTTOMSHEETFEATUREUNLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_get_verified, LAYOUT_BOTTOMSHEETGETVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_guest_login, LAYOUT_BOTTOMSHEETGUESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_information, LAYOUT_BOTTOMSHEETINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_share_content, LAYOUT_BOTTOMSHEETSHARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_subscription_trial, LAYOUT_BOTTOMSHEETSUBSCRIPTIONTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agent_help, LAYOUT_DIALOGAGENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_confirmation, LAYOUT_DIALOGCUSTOMCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_proofs_uploaded, LAYOUT_DIALOGFRAGMENTPROOFSUPLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_youtube, LAYOUT_DIALOGFRAGMENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_browser, LAYOUT_FRAGMENTDISTRIBUTORBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earning_propositions, LAYOUT_FRAGMENTEARNINGPROPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earning_visibility, LAYOUT_FRAGMENTEARNINGVISIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_web_view, LAYOUT_FRAGMENTFAQWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_app_browser, LAYOUT_FRAGMENTINAPPBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_picker, LAYOUT_FRAGMENTPLACEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_language, LAYOUT_FRAGMENTSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_player, LAYOUT_FRAGMENTYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zoom_view, LAYOUT_FRAGMENTZOOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ad_poster_preview, LAYOUT_ITEMVIEWADPOSTERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_dashboard_unlock_website, LAYOUT_ITEMVIEWDASHBOARDUNLOCKWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_earning_visibilities, LAYOUT_ITEMVIEWEARNINGVISIBILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_online_payments_header, LAYOUT_ITEMVIEWONLINEPAYMENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_places, LAYOUT_ITEMVIEWPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_zoom_image, LAYOUT_ITEMVIEWZOOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_zoom_preview, LAYOUT_ITEMVIEWZOOMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_medicine_view_layout, LAYOUT_PRESCRIPTIONMEDICINEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spotlight_common_ui, LAYOUT_SPOTLIGHTCOMMONUI);
  }

  /**
   * Returns a binding for a single root view, or null when the layout id is not in this module's
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_map is looked up as 19 (LAYOUT_FRAGMENTMAP); an id from
    // another module is missing and comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout goes on to the tag check, so an unknown id never throws here and falls
    // through to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag must be read from the same view that will be bound, because it is what tells which
      // layout the view was inflated from.
      final Object tag = view.getTag();
      // A null tag fails before the switch, so the IllegalArgumentException messages below are
      // only ever built for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 32 has a case, and each case either returns a new binding or
      // throws, so control leaves the switch only for a layout that has a case.
      switch(localizedLayoutId) {
        // Each case follows one pattern: compare the tag with the exact string for that layout,
        // construct its binding from the component and view, or throw with the tag that was
        // received.
        case  LAYOUT_BOTTOMSHEETADDIMAGE: {
          // equals is called on the constant string, so a tag of any type is compared without a
          // cast; a tag that is not an equal String fails the test and reaches the throw.
          if ("layout/bottom_sheet_add_image_0".equals(tag)) {
            return new AddImageBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDUEREMINDER: {
          if ("layout/bottom_sheet_due_reminder_0".equals(tag)) {
            return new DueReminderBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_due_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFEATUREUNLOCKED: {
          if ("layout/bottom_sheet_feature_unlocked_0".equals(tag)) {
            return new FeatureUnlockedBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_feature_unlocked is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGETVERIFIED: {
          if ("layout/bottom_sheet_get_verified_0".equals(tag)) {
            return new GetVerifiedBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_get_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGUESTLOGIN: {
          if ("layout/bottom_sheet_guest_login_0".equals(tag)) {
            return new GuestLoginSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_guest_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINFORMATION: {
          if ("layout/bottom_sheet_information_0".equals(tag)) {
            return new BottomSheetInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_information is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSHARECONTENT: {
          if ("layout/bottom_sheet_share_content_0".equals(tag)) {
            return new BottomSheetShareContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_share_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSUBSCRIPTIONTRIAL: {
          if ("layout/bottom_sheet_subscription_trial_0".equals(tag)) {
            // The layout bottom_sheet_subscription_trial is bound by SelsaZaBottomSheetBinding;
            // the class name and the layout name do not match, so the pairing here is the only
            // place that ties them together.
            return new SelsaZaBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_subscription_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGENTHELP: {
          if ("layout/dialog_agent_help_0".equals(tag)) {
            return new AgentHelpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agent_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMCONFIRMATION: {
          if ("layout/dialog_custom_confirmation_0".equals(tag)) {
            return new CustomConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPROOFSUPLOADED: {
          if ("layout/dialog_fragment_proofs_uploaded_0".equals(tag)) {
            return new UploadProofsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_proofs_uploaded is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTYOUTUBE: {
          if ("layout/dialog_fragment_youtube_0".equals(tag)) {
            // Two layouts wrap a YouTube player: dialog_fragment_youtube builds
            // YouTubePlayerBindingImpl here, while fragment_youtube_player below builds
            // YoutubePlayerBinding; the class names differ only in letter case and suffix, so
            // swapping them gives a binding whose fields do not match the view.
            return new YouTubePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPIMAGE: {
          if ("layout/fragment_crop_image_0".equals(tag)) {
            // FragmentCropImageBindingImpl is imported from the bindings package rather than
            // app.databinding6, like ItemViewGalroTraBindingImpl.
            return new FragmentCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTORBROWSER: {
          if ("layout/fragment_distributor_browser_0".equals(tag)) {
            return new DistributorWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNINGPROPOSITIONS: {
          if ("layout/fragment_earning_propositions_0".equals(tag)) {
            return new EarningPropositionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earning_propositions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNINGVISIBILITY: {
          if ("layout/fragment_earning_visibility_0".equals(tag)) {
            // fragment_earning_visibility uses GalroTraBindingImpl from app.databinding6, while
            // item_view_earning_visibilities uses ItemViewGalroTraBindingImpl from the bindings
            // package.
            return new GalroTraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earning_visibility is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQWEBVIEW: {
          if ("layout/fragment_faq_web_view_0".equals(tag)) {
            // Two web view layouts share this switch: fragment_faq_web_view builds
            // WebViewBindingImpl and fragment_in_app_browser builds WebViewBinding3.
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINAPPBROWSER: {
          if ("layout/fragment_in_app_browser_0".equals(tag)) {
            return new WebViewBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_app_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new MapFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEPICKER: {
          if ("layout/fragment_place_picker_0".equals(tag)) {
            return new PlaceFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
          if ("layout/fragment_select_language_0".equals(tag)) {
            return new SelectLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBEPLAYER: {
          if ("layout/fragment_youtube_player_0".equals(tag)) {
            // The tag layout/fragment_youtube_player_0 selects YoutubePlayerBinding, not the
            // YouTubePlayerBindingImpl used for the dialog layout above.
            return new YoutubePlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZOOMVIEW: {
          if ("layout/fragment_zoom_view_0".equals(tag)) {
            return new ZoomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zoom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWADPOSTERPREVIEW: {
          if ("layout/item_view_ad_poster_preview_0".equals(tag)) {
            return new BriroNexPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_ad_poster_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWDASHBOARDUNLOCKWEBSITE: {
          if ("layout/item_view_dashboard_unlock_website_0".equals(tag)) {
            return new DashboardBraveNiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_unlock_website is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWEARNINGVISIBILITIES: {
          if ("layout/item_view_earning_visibilities_0".equals(tag)) {
            return new ItemViewGalroTraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_earning_visibilities is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWONLINEPAYMENTSHEADER: {
          if ("layout/item_view_online_payments_header_0".equals(tag)) {
            return new JalriLixHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_online_payments_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPLACES: {
          if ("layout/item_view_places_0".equals(tag)) {
            return new ResolutionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWZOOMIMAGE: {
          if ("layout/item_view_zoom_image_0".equals(tag)) {
            return new ZoomImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_zoom_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWZOOMPREVIEW: {
          if ("layout/item_view_zoom_preview_0".equals(tag)) {
            // item_view_zoom_preview is bound by CardItemBindingImpl, while item_view_zoom_image
            // above uses ZoomImageBindingImpl.
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_zoom_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESCRIPTIONMEDICINEVIEWLAYOUT: {
          if ("layout/prescription_medicine_view_layout_0".equals(tag)) {
            return new MedicineDosageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for prescription_medicine_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTLIGHTCOMMONUI: {
          if ("layout/spotlight_common_ui_0".equals(tag)) {
            return new SpotlightDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spotlight_common_ui is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every known number returns or throws inside the
    // switch; null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Handles a layout whose root is given as several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so it never throws even for a known
    // layout id.
    if(view == null || view.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a layout this module knows.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so this overload creates no binding for any
    // layout.
    return null;
  }

  /**
   * This module's bindings are handed their variables through setters, so no BR id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result does not depend on localId, so every id, known or not, gives null.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root tag string into its R.layout id, or 0
   * when there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_map_0" gives R.layout.fragment_map; any string not put into
    // the map gives null here and so 0.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call, in a fixed order: the base adapters mapper from
   * androidx.databinding first, then the mappers of two other libraries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each dependency is a fresh instance; nothing from this class is shared with them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the tag-to-layout table, so the table is built when LayoutTags is first used
   * and not when the outer class loads.
   */
  public static class LayoutTags {
    /**
     * Keys are the same tag strings that getDataBinder compares with, each made of "layout/", the
     * layout name and "_0"; values are R.layout ids.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(32);

    static {
      // The entries must stay in step with the switch in getDataBinder: a tag listed here but
      // missing there would give a layout id that getDataBinder cannot bind.
      tagToLayoutId.put("layout/bottom_sheet_add_image_0", R.layout.bottom_sheet_add_image);
      tagToLayoutId.put("layout/bottom_sheet_due_reminder_0", R.layout.bottom_sheet_due_reminder);
      tagToLayoutId.put("layout/bottom_sheet_feature_unlocked_0", R.layout.bottom_sheet_feature_unlocked);
      tagToLayoutId.put("layout/bottom_sheet_get_verified_0", R.layout.bottom_sheet_get_verified);
      tagToLayoutId.put("layout/bottom_sheet_guest_login_0", R.layout.bottom_sheet_guest_login);
      tagToLayoutId.put("layout/bottom_sheet_information_0", R.layout.bottom_sheet_information);
      tagToLayoutId.put("layout/bottom_sheet_share_content_0", R.layout.bottom_sheet_share_content);
      tagToLayoutId.put("layout/bottom_sheet_subscription_trial_0", R.layout.bottom_sheet_subscription_trial);
      tagToLayoutId.put("layout/dialog_agent_help_0", R.layout.dialog_agent_help);
      tagToLayoutId.put("layout/dialog_custom_confirmation_0", R.layout.dialog_custom_confirmation);
      tagToLayoutId.put("layout/dialog_fragment_proofs_uploaded_0", R.layout.dialog_fragment_proofs_uploaded);
      tagToLayoutId.put("layout/dialog_fragment_youtube_0", R.layout.dialog_fragment_youtube);
      tagToLayoutId.put("layout/fragment_crop_image_0", R.layout.fragment_crop_image);
      tagToLayoutId.put("layout/fragment_distributor_browser_0", R.layout.fragment_distributor_browser);
      tagToLayoutId.put("layout/fragment_earning_propositions_0", R.layout.fragment_earning_propositions);
      tagToLayoutId.put("layout/fragment_earning_visibility_0", R.layout.fragment_earning_visibility);
      tagToLayoutId.put("layout/fragment_faq_web_view_0", R.layout.fragment_faq_web_view);
      tagToLayoutId.put("layout/fragment_in_app_browser_0", R.layout.fragment_in_app_browser);
      tagToLayoutId.put("layout/fragment_map_0", R.layout.fragment_map);
      tagToLayoutId.put("layout/fragment_place_picker_0", R.layout.fragment_place_picker);
      tagToLayoutId.put("layout/fragment_select_language_0", R.layout.fragment_select_language);
      tagToLayoutId.put("layout/fragment_youtube_player_0", R.layout.fragment_youtube_player);
      tagToLayoutId.put("layout/fragment_zoom_view_0", R.layout.fragment_zoom_view);
      tagToLayoutId.put("layout/item_view_ad_poster_preview_0", R.layout.item_view_ad_poster_preview);
      tagToLayoutId.put("layout/item_view_dashboard_unlock_website_0", R.layout.item_view_dashboard_unlock_website);
      tagToLayoutId.put("layout/item_view_earning_visibilities_0", R.layout.item_view_earning_visibilities);
      tagToLayoutId.put("layout/item_view_online_payments_header_0", R.layout.item_view_online_payments_header);
      tagToLayoutId.put("layout/item_view_places_0", R.layout.item_view_places);
      tagToLayoutId.put("layout/item_view_zoom_image_0", R.layout.item_view_zoom_image);
      tagToLayoutId.put("layout/item_view_zoom_preview_0", R.layout.item_view_zoom_preview);
      tagToLayoutId.put("layout/prescription_medicine_view_layout_0", R.layout.prescription_medicine_view_layout);
      // Like INTERNAL_LAYOUT_ID_LOOKUP, the map is public and mutable, so entries put in later
      // change what getLayoutId returns.
      tagToLayoutId.put("layout/spotlight_common_ui_0", R.layout.spotlight_common_ui);
    }
  }
}
