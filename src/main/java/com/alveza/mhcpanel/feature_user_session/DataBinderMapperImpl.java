/*
 * Maps this module's layout resource ids and root-view tags to the binding classes that wrap those
 * layouts. A call to getDataBinder first turns the resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string expected
 * for that layout and constructs the matching binding. getLayoutId runs the reverse path, from a
 * tag string to a resource id, through LayoutTagMap. collectDependencies names four further
 * mappers for layouts outside these nine, and both static tables are filled once at class
 * initialisation and only read by the methods shown.
 */
package com.alveza.mhcpanel.feature_user_session;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ConsultBottomSheetBinding;
import app.binding2.ConsultDashboardBannerBinding;
import app.binding2.ConsultationDashboardBinding;
import app.binding2.ConsultationItemBinding;
import app.binding2.GalreRelBinding;
import app.binding2.TordaLiaSelectPatientBinding;
import app.binding2.ItemConsultationZeroItemBinding;
import app.binding2.ItemViewTordaLiaBinding;
import app.binding2.PatientRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the nine layouts appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP put, a switch case with its tag literal in getDataBinder, and a
 * LayoutTagMap put. Adding or renaming a layout means touching all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 9 and must stay distinct and above zero. SparseIntArray.get returns 0
   * for a key it does not hold, and getDataBinder reads 0 as "not handled here".
   */
  private static final int LAYOUT_BOTTOMSHEETFAMILYSESSIONOPTIONS = 1;

  private static final int LAYOUT_FRAGMENTCONSULTATIONDASHBOARD = 2;

  private static final int LAYOUT_FRAGMENTCONSULTATIONOTP = 3;

  private static final int LAYOUT_FRAGMENTPATIENTREGISTER = 4;

  private static final int LAYOUT_FRAGMENTSELECTPATIENT = 5;

  private static final int LAYOUT_ITEMCONSULTATIONHEADER = 6;

  private static final int LAYOUT_ITEMCONSULTATIONVIEW = 7;

  private static final int LAYOUT_ITEMCONSULTATIONZEROITEM = 8;

  private static final int LAYOUT_ITEMVIEWFAMILYSESSION = 9;

  /**
   * Keyed by this module's R.layout ids and valued by the LAYOUT_ constants; the capacity of 9
   * matches the nine puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_user_session.R.layout.bottom_sheet_family_session_options, LAYOUT_BOTTOMSHEETFAMILYSESSIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_user_session.R.layout.fragment_consultation_dashboard, LAYOUT_FRAGMENTCONSULTATIONDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_user_session.R.layout.fragment_consultation_otp, LAYOUT_FRAGMENTCONSULTATIONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_user_session.R.layout.fragment_patient_register, LAYOUT_FRAGMENTPATIENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_user_session.R.layout.fragment_select_patient, LAYOUT_FRAGMENTSELECTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_user_session.R.layout.item_consultation_header, LAYOUT_ITEMCONSULTATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_user_session.R.layout.item_consultation_view, LAYOUT_ITEMCONSULTATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_user_session.R.layout.item_consultation_zero_item, LAYOUT_ITEMCONSULTATIONZEROITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.feature_user_session.R.layout.item_view_family_session, LAYOUT_ITEMVIEWFAMILYSESSION);
  }

  /**
   * Returns the mappers that cover layouts from other modules and libraries. The list holds four
   * entries, matching its initial capacity, and each call builds new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alveza.mhcpanel.common_ui.DataBinderMapperImpl());
    // The patient_old_flow mapper, shown later in this document, lists its own dependencies in
    // turn, including the common UI mapper again.
    result.add(new com.alveza.mhcpanel.patient_old_flow.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.fragment_select_patient looks
   * up local id 5, the view's tag must be "layout/fragment_select_patient_0", and the result is a
   * new TordaLiaSelectPatientBinding. A layout id from another module looks up 0, and the method
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. For such a layout, a view with no tag
      // throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the literal, so a non-String tag, or any other string, falls
      // through to IllegalArgumentException. This includes a string that differs only in its
      // numeric suffix, and the exception message carries the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETFAMILYSESSIONOPTIONS: {
          if ("layout/bottom_sheet_family_session_options_0".equals(tag)) {
            return new ConsultBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_family_session_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTATIONDASHBOARD: {
          if ("layout/fragment_consultation_dashboard_0".equals(tag)) {
            return new ConsultationDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consultation_dashboard is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names; here fragment_consultation_otp builds
        // GalreRelBinding. Read the class for a layout from its case rather than inferring it.
        case  LAYOUT_FRAGMENTCONSULTATIONOTP: {
          if ("layout/fragment_consultation_otp_0".equals(tag)) {
            return new GalreRelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consultation_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTREGISTER: {
          if ("layout/fragment_patient_register_0".equals(tag)) {
            return new PatientRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPATIENT: {
          if ("layout/fragment_select_patient_0".equals(tag)) {
            return new TordaLiaSelectPatientBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATIONHEADER: {
          if ("layout/item_consultation_header_0".equals(tag)) {
            return new ConsultDashboardBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATIONVIEW: {
          if ("layout/item_consultation_view_0".equals(tag)) {
            return new ConsultationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATIONZEROITEM: {
          if ("layout/item_consultation_zero_item_0".equals(tag)) {
            return new ItemConsultationZeroItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_zero_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWFAMILYSESSION: {
          if ("layout/item_view_family_session_0".equals(tag)) {
            return new ItemViewTordaLiaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_family_session is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives 0, because every local id from 1 to 9 has a case and
    // every case either returns or throws.
    return null;
  }

  /**
   * This is the multi-root form, and a null or empty array gives null at once. No layout here has
   * a case for this form, so for one of this module's layouts only the first view's tag is
   * checked. A null tag throws; otherwise the method still returns null.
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
    // Returns null for every id, including 0.
    return null;
  }

  /**
   * Reverses the tag check: a null tag, or one not in LayoutTagMap, gives 0, the same value the
   * lookup uses for absent keys. Example: "layout/item_consultation_view_0" gives
   * R.layout.item_consultation_view, which getDataBinder then maps to local id 7.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed result is unboxed only after the null test, since unboxing a missing entry would
    // throw NullPointerException.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because the table sits in a nested class, its static block runs when getLayoutId first touches
   * tagToLayoutId, not when the outer mapper class loads.
   */
  public static class LayoutTagMap  {

    /**
     * A map of tags to layout ids.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // Keys must be exactly the tag literals tested in getDataBinder. A key missing here makes
      // getLayoutId return 0 for a tag that getDataBinder would accept.
      final HashMap<String, Integer> aTagToLayoutId = new HashMap<String, Integer>(9);

      aTagToLayoutId.put("layout/bottom_sheet_family_session_options_0", com.alveza.mhcpanel.feature_user_session.R.layout.bottom_sheet_family_session_options);
      aTagToLayoutId.put("layout/fragment_consultation_dashboard_0", com.alveza.mhcpanel.feature_user_session.R.layout.fragment_consultation_dashboard);
      aTagToLayoutId.put("layout/fragment_consultation_otp_0", com.alveza.mhcpanel.feature_user_session.R.layout.fragment_consultation_otp);
      aTagToLayoutId.put("layout/fragment_patient_register_0", com.alveza.mhcpanel.feature_user_session.R.layout.fragment_patient_register);
      aTagToLayoutId.put("layout/fragment_select_patient_0", com.alveza.mhcpanel.feature_user_session.R.layout.fragment_select_patient);
      aTagToLayoutId.put("layout/item_consultation_header_0", com.alveza.mhcpanel.feature_user_session.R.layout.item_consultation_header);
      aTagToLayoutId.put("layout/item_consultation_view_0", com.alveza.mhcpanel.feature_user_session.R.layout.item_consultation_view);
      aTagToLayoutId.put("layout/item_consultation_zero_item_0", com.alveza.mhcpanel.feature_user_session.R.layout.item_consultation_zero_item);
      aTagToLayoutId.put("layout/item_view_family_session_0", com.alveza.mhcpanel.feature_user_session.R.layout.item_view_family_session);

      tagToLayoutId = aTagToLayoutId;
    }
  }
}
