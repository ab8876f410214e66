/*
 * Resolves this module's eight layouts to their binding classes, keyed either by layout resource
 * id or by root-view tag. getDataBinder passes the resource id through INTERNAL_LAYOUT_ID_LOOKUP
 * to get a local id from 1 to 8, verifies the root view's tag for that layout and constructs the
 * binding. getLayoutId goes from tag to resource id through LayoutTagMap. collectDependencies
 * returns three mappers for layouts outside this module, and both tables are filled in static
 * initialisers and only read by the methods shown.
 */
package com.alveza.mhcpanel.feature_wallet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.NoPayoutsItemViewBindingImpl;
import app.databinding2.PayoutDetailBinding;
import app.databinding2.PayoutDisclaimerBinding;
import app.databinding2.PayoutHeaderBinding;
import app.databinding2.PayoutItemBinding;
import app.databinding2.PayoutsBindingImpl;
import app.databinding2.UploadPanCardFragmentBindingImpl;
import app.databinding2.WalletPaymentCycleFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout is wired in by four matching pieces: its LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP put, its switch case with the tag literal, and its LayoutTagMap put.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values 1 to 8 stay above zero so they differ from the 0 that SparseIntArray.get yields for an
   * unknown resource id.
   */
  private static final int LAYOUT_FRAGMENTPAYOUTS = 1;

  private static final int LAYOUT_FRAGMENTUPLOADPANCARD = 2;

  private static final int LAYOUT_FRAGMENTWALLETPAYMENTCYCLE = 3;

  private static final int LAYOUT_ITEMVIEWNOPAYOUTS = 4;

  private static final int LAYOUT_ITEMVIEWPAYOUTS = 5;

  private static final int LAYOUT_ITEMVIEWPAYOUTSDISCLAIMER = 6;

  private static final int LAYOUT_ITEMVIEWPAYOUTSHEADER = 7;

  private static final int LAYOUT_ITEMVIEWPAYOUTSHISTORY = 8;

  /**
   * Maps resource ids to local ids, and is sized for the eight entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_wallet.R.layout.fragment_payouts, LAYOUT_FRAGMENTPAYOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_wallet.R.layout.fragment_upload_pan_card, LAYOUT_FRAGMENTUPLOADPANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_wallet.R.layout.fragment_wallet_payment_cycle, LAYOUT_FRAGMENTWALLETPAYMENTCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_wallet.R.layout.item_view_no_payouts, LAYOUT_ITEMVIEWNOPAYOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_wallet.R.layout.item_view_payouts, LAYOUT_ITEMVIEWPAYOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_wallet.R.layout.item_view_payouts_disclaimer, LAYOUT_ITEMVIEWPAYOUTSDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_wallet.R.layout.item_view_payouts_header, LAYOUT_ITEMVIEWPAYOUTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_wallet.R.layout.item_view_payouts_history, LAYOUT_ITEMVIEWPAYOUTSHISTORY);
  }

  /**
   * This list has three mappers, against four in the other two mappers of this document, and no
   * entry for the patient_old_flow mapper. New instances are made on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alveza.mhcpanel.common_ui.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.item_view_payouts_history gives local id 8. With the tag
   * "layout/item_view_payouts_history_0" the result is a PayoutDetailBinding; any other tag gives
   * an IllegalArgumentException naming the received value. An id not in the lookup gives 0, and
   * the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required only once the layout is known to belong here, and a missing tag then
      // throws RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPAYOUTS: {
          if ("layout/fragment_payouts_0".equals(tag)) {
            return new PayoutsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payouts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADPANCARD: {
          if ("layout/fragment_upload_pan_card_0".equals(tag)) {
            return new UploadPanCardFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_pan_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETPAYMENTCYCLE: {
          if ("layout/fragment_wallet_payment_cycle_0".equals(tag)) {
            return new WalletPaymentCycleFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_payment_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWNOPAYOUTS: {
          if ("layout/item_view_no_payouts_0".equals(tag)) {
            return new NoPayoutsItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_no_payouts is invalid. Received: " + tag);
        }
        // Names differ from layouts in places: item_view_payouts builds PayoutItemBinding and
        // item_view_payouts_history builds PayoutDetailBinding, so check the case before changing
        // either class.
        case  LAYOUT_ITEMVIEWPAYOUTS: {
          if ("layout/item_view_payouts_0".equals(tag)) {
            return new PayoutItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_payouts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAYOUTSDISCLAIMER: {
          if ("layout/item_view_payouts_disclaimer_0".equals(tag)) {
            return new PayoutDisclaimerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_payouts_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAYOUTSHEADER: {
          if ("layout/item_view_payouts_header_0".equals(tag)) {
            return new PayoutHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_payouts_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAYOUTSHISTORY: {
          if ("layout/item_view_payouts_history_0".equals(tag)) {
            return new PayoutDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_payouts_history is invalid. Received: " + tag);
        }
      }
    }
    // Every case returns or throws, so this line is reached only for ids the lookup does not hold.
    return null;
  }

  /**
   * A null or empty array returns null before the lookup. For a known layout the first view must
   * carry a tag, or the method throws; with a tag it still returns null, as no case exists here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // Gives null for any localId.
    return null;
  }

  /**
   * Null and unknown tags both give 0. Example: "layout/fragment_upload_pan_card_0" gives
   * R.layout.fragment_upload_pan_card, while "layout/fragment_upload_pan_card_1" is not a key and
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns a boxed Integer, so the null check must come before unboxing.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested class, its static block runs on first access from getLayoutId, not when the outer
   * mapper loads.
   */
  public static class LayoutTagMap  {

    /**
     * A map of tags to layout ids.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // Each key must equal the literal compared in the matching getDataBinder case. Otherwise
      // getLayoutId and getDataBinder disagree about which tags belong here.
      final HashMap<String, Integer> aTagToLayoutId = new HashMap<String, Integer>(8);

      aTagToLayoutId.put("layout/fragment_payouts_0", com.alveza.mhcpanel.feature_wallet.R.layout.fragment_payouts);
      aTagToLayoutId.put("layout/fragment_upload_pan_card_0", com.alveza.mhcpanel.feature_wallet.R.layout.fragment_upload_pan_card);
      aTagToLayoutId.put("layout/fragment_wallet_payment_cycle_0", com.alveza.mhcpanel.feature_wallet.R.layout.fragment_wallet_payment_cycle);
      aTagToLayoutId.put("layout/item_view_no_payouts_0", com.alveza.mhcpanel.feature_wallet.R.layout.item_view_no_payouts);
      aTagToLayoutId.put("layout/item_view_payouts_0", com.alveza.mhcpanel.feature_wallet.R.layout.item_view_payouts);
      aTagToLayoutId.put("layout/item_view_payouts_disclaimer_0", com.alveza.mhcpanel.feature_wallet.R.layout.item_view_payouts_disclaimer);
      aTagToLayoutId.put("layout/item_view_payouts_header_0", com.alveza.mhcpanel.feature_wallet.R.layout.item_view_payouts_header);
      aTagToLayoutId.put("layout/item_view_payouts_history_0", com.alveza.mhcpanel.feature_wallet.R.layout.item_view_payouts_history);

      tagToLayoutId = aTagToLayoutId;
    }
  }
}
