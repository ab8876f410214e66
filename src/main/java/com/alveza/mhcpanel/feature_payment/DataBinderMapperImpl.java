/*
 * Resolves data bindings for four layouts of this package, in the same way as the other mappers in
 * this document. getDataBinder maps an R.layout id to a local id from 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP, confirms the root view's tag, and builds the binding. getLayoutId
 * maps a tag back to its R.layout id through PaymentLayoutTags. Unknown ids and tags give null or
 * 0, which leaves them to the mappers returned by collectDependencies. All lookup state is static
 * and is filled when the classes load.
 */
package com.alveza.mhcpanel.feature_payment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.wallet.databinding.WalletFailureBinding;
import app.wallet.databinding.WalletRechargeFragmentBinding;
import app.wallet.databinding.WalletRechargeNavBinding;
import app.wallet.databinding.WalletSuccessBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starting at 1 keeps every local id distinct from the 0 that SparseIntArray.get returns for an
   * unmapped layout.
   */
  private static final int LAYOUT_FRAGMENTWALLETFAILURE = 1;

  private static final int LAYOUT_FRAGMENTWALLETRECHARGE = 2;

  private static final int LAYOUT_FRAGMENTWALLETRECHARGECONTAINER = 3;

  private static final int LAYOUT_FRAGMENTWALLETSUCCESS = 4;

  /**
   * The four put calls in the static block must stay in step with the four switch cases and the
   * four PaymentLayoutTags entries. A layout added here without a case would be found in the
   * lookup but would fall out of the switch to return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_failure, LAYOUT_FRAGMENTWALLETFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_recharge, LAYOUT_FRAGMENTWALLETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_recharge_container, LAYOUT_FRAGMENTWALLETRECHARGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_success, LAYOUT_FRAGMENTWALLETSUCCESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the same three dependencies, in the same order, as in the other two mappers in
    // this document.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alveza.mhcpanel.common_ui.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_wallet_recharge_container maps to 3, and a root tagged
    // "layout/fragment_wallet_recharge_container_0" then gets a WalletRechargeNavBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported apart from a wrong one: a RuntimeException here, and an
        // IllegalArgumentException naming the layout and the received tag in the cases below.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWALLETFAILURE: {
          if("layout/fragment_wallet_failure_0".equals(tag)) {
            return new WalletFailureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETRECHARGE: {
          if("layout/fragment_wallet_recharge_0".equals(tag)) {
            return new WalletRechargeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETRECHARGECONTAINER: {
          if("layout/fragment_wallet_recharge_container_0".equals(tag)) {
            return new WalletRechargeNavBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_recharge_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETSUCCESS: {
          if("layout/fragment_wallet_success_0".equals(tag)) {
            return new WalletSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This overload returns null in every case, and the tag on views[0] is checked only when
    // layoutId belongs to this mapper.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of PaymentLayoutTags here initializes its map, and an unknown tag returns 0.
    Integer tmpVal = PaymentLayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class PaymentLayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put("layout/fragment_wallet_failure_0", R.layout.fragment_wallet_failure);
      tagToLayoutId.put("layout/fragment_wallet_recharge_0", R.layout.fragment_wallet_recharge);
      tagToLayoutId.put("layout/fragment_wallet_recharge_container_0", R.layout.fragment_wallet_recharge_container);
      tagToLayoutId.put("layout/fragment_wallet_success_0", R.layout.fragment_wallet_success);
    }
  }
}
