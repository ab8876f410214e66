/*
 * Finds the data-binding class for views inflated from this module's eleven layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP first maps a layout resource id to a small internal constant.
 * getDataBinder then checks the view's tag against the exact tag string for that layout and builds
 * the matching binding, or throws if the tag differs. Layouts not in the lookup give null.
 * collectDependencies returns three further mappers from other modules and libraries. getLayoutId
 * goes the reverse way, from a tag string to a layout id through LayoutTagMap. convertBrIdToString
 * turns binding variable ids into names through InnerBrLookup.
 */
package com.alveza.mhcpanel.feature_welvivik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import welvivik.binding.WelviVikFragmentBinding;
import welvivik.binding.WelviVikItemBinding;
import welvivik.binding.WelviVikProfitFragmentBinding;
import welvivik.binding.AgentTransactionsBinding;
import welvivik.binding.CustomerDetailBinding;
import welvivik.binding.CustomerDetailFragmentBinding;
import welvivik.binding.DialogWelviVikBindingImpl;
import welvivik.binding.LeaderboardItemBinding;
import welvivik.binding.LottieBinding;
import welvivik.binding.ShareCardBinding;
import welvivik.binding.SellCardBottomSheetBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not one of this module's layouts".
   */
  private static final int LAYOUT_BOTTOMSHEETSELLAAYUCARD = 1;

  private static final int LAYOUT_DIALOGFRAGMENTAAYUCARDPLANDETAILS = 2;

  private static final int LAYOUT_FRAGMENTAAYUCARDAGENTTRANSACTIONS = 3;

  private static final int LAYOUT_FRAGMENTAAYUCARDSELLSUCCESS = 4;

  private static final int LAYOUT_FRAGMENTAAYUCARDSELLING = 5;

  private static final int LAYOUT_FRAGMENTAAYUCARDSUCCESS = 6;

  private static final int LAYOUT_FRAGMENTAAYUCUSTOMERDETAIL = 7;

  private static final int LAYOUT_ITEMVIEWAAYUCARD = 8;

  private static final int LAYOUT_ITEMVIEWAAYUCARDAGENTTRANSACTIONS = 9;

  private static final int LAYOUT_ITEMVIEWLEADERBOARD = 10;

  private static final int LAYOUT_SHAREAAYUCARD = 11;

  /**
   * Keys are R.layout resource ids and values are the constants above, one entry per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sell_aayu_card, LAYOUT_BOTTOMSHEETSELLAAYUCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_aayu_card_plan_details, LAYOUT_DIALOGFRAGMENTAAYUCARDPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aayu_card_agent_transactions, LAYOUT_FRAGMENTAAYUCARDAGENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aayu_card_sell_success, LAYOUT_FRAGMENTAAYUCARDSELLSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aayu_card_selling, LAYOUT_FRAGMENTAAYUCARDSELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aayu_card_success, LAYOUT_FRAGMENTAAYUCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aayu_customer_detail, LAYOUT_FRAGMENTAAYUCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_aayu_card, LAYOUT_ITEMVIEWAAYUCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_aayu_card_agent_transactions, LAYOUT_ITEMVIEWAAYUCARDAGENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_leader_board, LAYOUT_ITEMVIEWLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_aayu_card, LAYOUT_SHAREAAYUCARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These three mappers come from outside this module. This class itself handles only the
    // layouts in its own lookup tables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alveza.mhcpanel.common_ui.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside the lookup yields 0, skips the tag check and the switch, and reaches the
    // null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Matching is done by comparing the tag with a String, so a view without a tag cannot be
      // matched and is rejected before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETSELLAAYUCARD: {
          // Each case accepts only its exact tag, here "layout/bottom_sheet_sell_aayu_card_0". Any
          // other tag under this layout id throws IllegalArgumentException naming the tag
          // received, instead of returning null.
          if ("layout/bottom_sheet_sell_aayu_card_0".equals(tag)) {
            return new SellCardBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sell_aayu_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTAAYUCARDPLANDETAILS: {
          if ("layout/dialog_fragment_aayu_card_plan_details_0".equals(tag)) {
            return new DialogWelviVikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_aayu_card_plan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAAYUCARDAGENTTRANSACTIONS: {
          if ("layout/fragment_aayu_card_agent_transactions_0".equals(tag)) {
            return new AgentTransactionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aayu_card_agent_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAAYUCARDSELLSUCCESS: {
          if ("layout/fragment_aayu_card_sell_success_0".equals(tag)) {
            return new CustomerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aayu_card_sell_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAAYUCARDSELLING: {
          if ("layout/fragment_aayu_card_selling_0".equals(tag)) {
            return new WelviVikFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aayu_card_selling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAAYUCARDSUCCESS: {
          if ("layout/fragment_aayu_card_success_0".equals(tag)) {
            return new LottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aayu_card_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAAYUCUSTOMERDETAIL: {
          if ("layout/fragment_aayu_customer_detail_0".equals(tag)) {
            return new CustomerDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aayu_customer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWAAYUCARD: {
          if ("layout/item_view_aayu_card_0".equals(tag)) {
            return new WelviVikItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_aayu_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWAAYUCARDAGENTTRANSACTIONS: {
          if ("layout/item_view_aayu_card_agent_transactions_0".equals(tag)) {
            return new WelviVikProfitFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_aayu_card_agent_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWLEADERBOARD: {
          if ("layout/item_view_leader_board_0".equals(tag)) {
            return new LeaderboardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREAAYUCARD: {
          if ("layout/share_aayu_card_0".equals(tag)) {
            return new ShareCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_aayu_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know. Every constant from the lookup has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts with several root views; a null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the tag of views[0] is checked, and afterwards the method returns null for every layout
    // id, known or not.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not in the map, so the result is checked before
    // unboxing and 0 stands for not found.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0 and 1 produce a name.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the same eleven tags that getDataBinder compares against, each mapped to its layout
   * resource id. A tag changed in one place has to be changed in the other for the two lookups to
   * agree.
   */
  public static class LayoutTagMap {

    public final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);

    static {
      tagToLayoutId.put("layout/bottom_sheet_sell_aayu_card_0", R.layout.bottom_sheet_sell_aayu_card);
      tagToLayoutId.put("layout/dialog_fragment_aayu_card_plan_details_0", R.layout.dialog_fragment_aayu_card_plan_details);
      tagToLayoutId.put("layout/fragment_aayu_card_agent_transactions_0", R.layout.fragment_aayu_card_agent_transactions);
      tagToLayoutId.put("layout/fragment_aayu_card_sell_success_0", R.layout.fragment_aayu_card_sell_success);
      tagToLayoutId.put("layout/fragment_aayu_card_selling_0", R.layout.fragment_aayu_card_selling);
      tagToLayoutId.put("layout/fragment_aayu_card_success_0", R.layout.fragment_aayu_card_success);
      tagToLayoutId.put("layout/fragment_aayu_customer_detail_0", R.layout.fragment_aayu_customer_detail);
      tagToLayoutId.put("layout/item_view_aayu_card_0", R.layout.item_view_aayu_card);
      tagToLayoutId.put("layout/item_view_aayu_card_agent_transactions_0", R.layout.item_view_aayu_card_agent_transactions);
      tagToLayoutId.put("layout/item_view_leader_board_0", R.layout.item_view_leader_board);
      tagToLayoutId.put("layout/share_aayu_card_0", R.layout.share_aayu_card);
    }
  }

  private static class InnerBrLookup {

    /**
     * The capacity of 3 is only an initial size; the static block stores two names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }
}
