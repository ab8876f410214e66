/*
 * Turns an inflated layout's resource id and root view into the matching ViewDataBinding for seven
 * layouts of this package, and turns a root view's tag back into a layout id. getDataBinder maps
 * the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 7. It then checks that
 * the view's tag is the exact string expected for that layout before it constructs the binding.
 * getLayoutId goes the other way through JalriLixLayoutTags. Ids or tags not listed give null or
 * 0, and those cases are left to the three mappers named by collectDependencies.
 */
package com.alveza.mhcpanel.feature_jalrilix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddUpiBindingImpl;
import app.databinding.ManageJalriLixBindingImpl;
import app.databinding.OnlinePaymentDetailsBindingImpl;
import app.databinding.JalriLixTutorialBinding;
import app.databinding.TransactionOrderReminderBinding;
import app.databinding.VerifyVpaOtpBinding;
import app.databinding.VpaOtpSuccessBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Each layout appears in four
 * places: a LAYOUT_ constant, INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and
 * JalriLixLayoutTags. Adding or renaming a layout means changing all four together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats anything not above 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTADDUPDATEUPI = 1;

  private static final int LAYOUT_FRAGMENTMANAGEONLINEPAYMENTS = 2;

  private static final int LAYOUT_FRAGMENTONLINEPAYMENTDETAILS = 3;

  private static final int LAYOUT_FRAGMENTONLINEPAYMENTSTUTORIAL = 4;

  private static final int LAYOUT_FRAGMENTVERIFYVPAOTP = 5;

  private static final int LAYOUT_FRAGMENTVPAOTPSUCCESSFAILURE = 6;

  private static final int LAYOUT_ITEMVIEWTRANSACTIONSORDER = 7;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants. The constructor argument only
   * presizes the array for the seven entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_update_upi, LAYOUT_FRAGMENTADDUPDATEUPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_online_payments, LAYOUT_FRAGMENTMANAGEONLINEPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_payment_details, LAYOUT_FRAGMENTONLINEPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_payments_tutorial, LAYOUT_FRAGMENTONLINEPAYMENTSTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_vpa_otp, LAYOUT_FRAGMENTVERIFYVPAOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vpa_otp_success_failure, LAYOUT_FRAGMENTVPAOTPSUCCESSFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_transactions_order, LAYOUT_ITEMVIEWTRANSACTIONSORDER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances, and the capacity of 3 matches the three
    // adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alveza.mhcpanel.common_ui.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId not in the map comes back as 0, which skips the whole block. For example, an id
    // from another module falls straight through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case runs into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDUPDATEUPI: {
          // equals is called on the string literal, so any tag that is not exactly this String,
          // including a tag of another type, leads to the IllegalArgumentException below.
          if("layout/fragment_add_update_upi_0".equals(tag)) {
            return new AddUpiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_update_upi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEONLINEPAYMENTS: {
          if("layout/fragment_manage_online_payments_0".equals(tag)) {
            return new ManageJalriLixBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_online_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEPAYMENTDETAILS: {
          if("layout/fragment_online_payment_details_0".equals(tag)) {
            return new OnlinePaymentDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEPAYMENTSTUTORIAL: {
          if("layout/fragment_online_payments_tutorial_0".equals(tag)) {
            return new JalriLixTutorialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_payments_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYVPAOTP: {
          if("layout/fragment_verify_vpa_otp_0".equals(tag)) {
            return new VerifyVpaOtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_vpa_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPAOTPSUCCESSFAILURE: {
          if("layout/fragment_vpa_otp_success_failure_0".equals(tag)) {
            return new VpaOtpSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpa_otp_success_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWTRANSACTIONSORDER: {
          if("layout/item_view_transactions_order_0".equals(tag)) {
            return new TransactionOrderReminderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_transactions_order is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined, and once this check passes the method returns null
      // whatever the layout.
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
    // 0 is the not-found answer, used for a null tag here and, below, for a tag absent from the
    // map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = JalriLixLayoutTags.tagToLayoutId.get(tag);
    // Unboxing happens only after the null test, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of the tag check in getDataBinder. Each key is the exact tag string that
   * getDataBinder accepts for a layout, valued by that layout's R.layout id. Its static block runs
   * when tagToLayoutId is first read.
   */
  public static class JalriLixLayoutTags {
    /**
     * The 7 is a sizing hint, not a limit. With the default load factor the table is sized to 8,
     * resizes past 6 entries, and so grows once as the seventh entry goes in.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      tagToLayoutId.put("layout/fragment_add_update_upi_0", R.layout.fragment_add_update_upi);
      tagToLayoutId.put("layout/fragment_manage_online_payments_0", R.layout.fragment_manage_online_payments);
      tagToLayoutId.put("layout/fragment_online_payment_details_0", R.layout.fragment_online_payment_details);
      tagToLayoutId.put("layout/fragment_online_payments_tutorial_0", R.layout.fragment_online_payments_tutorial);
      tagToLayoutId.put("layout/fragment_verify_vpa_otp_0", R.layout.fragment_verify_vpa_otp);
      tagToLayoutId.put("layout/fragment_vpa_otp_success_failure_0", R.layout.fragment_vpa_otp_success_failure);
      tagToLayoutId.put("layout/item_view_transactions_order_0", R.layout.item_view_transactions_order);
    }
  }
}
