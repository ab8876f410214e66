/*
 * Resolves the twenty-two layouts of this module to their binding classes. getDataBinder turns a
 * layout resource id into a local id from 1 to 22 with INTERNAL_LAYOUT_ID_LOOKUP, requires the
 * root view to carry the one tag string for that layout, and constructs the binding named in that
 * layout's case. getLayoutId walks the other way, from tag string to resource id, through
 * LayoutTagMap. collectDependencies hands back four mappers for layouts that live elsewhere, and
 * this mapper is itself one of the dependencies listed by the feature_user_session mapper.
 */
package com.alveza.mhcpanel.patient_old_flow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.AlternateNumberBindingImpl;
import app.databinding3.ChiefComplaintsBinding;
import app.databinding3.ChiefComplaintsBindingImpl;
import app.databinding3.CaseSummaryBinding;
import app.databinding3.ComplaintsBindingImpl;
import app.databinding3.ConditionBindingImpl;
import app.databinding3.ConfirmDoctorBindingImpl;
import app.databinding3.ConsultStatusBindingImpl;
import app.databinding3.DoctorCardBindingImpl;
import app.databinding3.DoctorSearchBindingImpl;
import app.databinding3.ErxDialogBinding;
import app.databinding3.FollowUpBinding;
import app.databinding3.FollowUpBindingImpl;
import app.databinding3.IllnessCardBinding;
import app.databinding3.IllnessListBinding;
import app.databinding3.PrescriptionCheckBinding;
import app.databinding3.ResponseBinding;
import app.databinding3.ServiceChargesBottomSheetBinding;
import app.databinding3.ServicePricingBindingImpl;
import app.databinding3.SideEffectDetailsBinding;
import app.databinding3.TextBinding;
import app.databinding3.TitleBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The four parts of each layout's wiring must agree: LAYOUT_ constant, lookup put, switch case
 * with tag literal, and LayoutTagMap put. A case with no lookup entry is never reached, and a
 * lookup entry with no case falls out of the switch and returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are dense from 1 to 22, in the order of the lookup puts. They must remain distinct
   * and above zero, because 0 is what SparseIntArray.get returns for an absent key and
   * getDataBinder reads 0 as "not handled".
   */
  private static final int LAYOUT_ACTIVITYFOLLOWUP = 1;

  private static final int LAYOUT_ACTIVITYSEARCHCOMPLAINTS = 2;

  private static final int LAYOUT_BOTTOMSHEETSERVICECHARGES = 3;

  private static final int LAYOUT_FOLLOWUPCHIEFCOMPLAINTSITEM = 4;

  private static final int LAYOUT_FOLLOWUPHEADER = 5;

  private static final int LAYOUT_FOLLOWUPPHOTOCOMPLAINTSITEM = 6;

  private static final int LAYOUT_FOLLOWUPPRESCRIPTIONITEM = 7;

  private static final int LAYOUT_FRAGMENTASKFORALTERNATENUMBER = 8;

  private static final int LAYOUT_FRAGMENTFOLLOWUPCHIEFCOMPLAINTS = 9;

  private static final int LAYOUT_FRAGMENTFOLLOWUPCONFIRMDR = 10;

  private static final int LAYOUT_FRAGMENTFOLLOWUPCONFIRMPAYMENT = 11;

  private static final int LAYOUT_FRAGMENTFOLLOWUPCURRENTCONDITION = 12;

  private static final int LAYOUT_FRAGMENTFOLLOWUPNEWCOMPLAINTS = 13;

  private static final int LAYOUT_FRAGMENTFOLLOWUPPHOTOCOMPLAINTS = 14;

  private static final int LAYOUT_FRAGMENTFOLLOWUPPRESCOURSECHECK = 15;

  private static final int LAYOUT_FRAGMENTFOLLOWUPSHOWCONSULTATION = 16;

  private static final int LAYOUT_FRAGMENTFOLLOWUPSIDEEFFECTDETAILS = 17;

  private static final int LAYOUT_FRAGMENTFOLLOWUPSUBMITCASE = 18;

  private static final int LAYOUT_FRAGMENTFOLLOWUPDRTAGGINGDIALOG = 19;

  private static final int LAYOUT_FRAGMENTFOLLOWUPNODOCTORDIALOG = 20;

  private static final int LAYOUT_FRAGMENTFOLLOWUPPRESCRIPTIONLIST = 21;

  private static final int LAYOUT_FRAGMENTFOLLOWUPSTARTDIALOG = 22;

  /**
   * Maps resource ids to local ids, and is sized for the 22 puts below; its keys are the R.layout
   * ids of this module only.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.activity_followup, LAYOUT_ACTIVITYFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.activity_search_complaints, LAYOUT_ACTIVITYSEARCHCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.bottom_sheet_service_charges, LAYOUT_BOTTOMSHEETSERVICECHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.follow_up_chief_complaints_item, LAYOUT_FOLLOWUPCHIEFCOMPLAINTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.follow_up_header, LAYOUT_FOLLOWUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.follow_up_photo_complaints_item, LAYOUT_FOLLOWUPPHOTOCOMPLAINTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.follow_up_prescription_item, LAYOUT_FOLLOWUPPRESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_ask_for_alternate_number, LAYOUT_FRAGMENTASKFORALTERNATENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_chief_complaints, LAYOUT_FRAGMENTFOLLOWUPCHIEFCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_confirm_dr, LAYOUT_FRAGMENTFOLLOWUPCONFIRMDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_confirm_payment, LAYOUT_FRAGMENTFOLLOWUPCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_current_condition, LAYOUT_FRAGMENTFOLLOWUPCURRENTCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_new_complaints, LAYOUT_FRAGMENTFOLLOWUPNEWCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_photo_complaints, LAYOUT_FRAGMENTFOLLOWUPPHOTOCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_pres_course_check, LAYOUT_FRAGMENTFOLLOWUPPRESCOURSECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_show_consultation, LAYOUT_FRAGMENTFOLLOWUPSHOWCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_side_effect_details, LAYOUT_FRAGMENTFOLLOWUPSIDEEFFECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_submitcase, LAYOUT_FRAGMENTFOLLOWUPSUBMITCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_followup_dr__tagging_dialog, LAYOUT_FRAGMENTFOLLOWUPDRTAGGINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_followup_no_doctor_dialog, LAYOUT_FRAGMENTFOLLOWUPNODOCTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_followup_prescription_list, LAYOUT_FRAGMENTFOLLOWUPPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_followup_start_dialog, LAYOUT_FRAGMENTFOLLOWUPSTARTDIALOG);
  }

  /**
   * Returns the three mappers that the wallet mapper also returns, plus a fourth that neither of
   * the other two mappers lists. Each call builds new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alveza.mhcpanel.common_ui.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.fragment_follow_up_confirm_payment looks up 11, and a view tagged
   * "layout/fragment_follow_up_confirm_payment_0" yields a ServicePricingBindingImpl. For an id
   * from another module the lookup gives 0, and null is returned without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, and a null tag then throws
      // RuntimeException before any case runs. The per-case IllegalArgumentException therefore
      // covers wrong tags, not missing ones.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests equals on the literal, so the tag must be that exact String. A different
      // String, or a non-String object, gives IllegalArgumentException with the received tag in
      // its message.
      switch(localizedLayoutId) {
        // activity_followup builds FollowUpBinding, while fragment_followup_start_dialog further
        // down builds FollowUpBindingImpl. The two are separate imported classes and must not be
        // swapped between cases.
        case  LAYOUT_ACTIVITYFOLLOWUP: {
          if ("layout/activity_followup_0".equals(tag)) {
            return new FollowUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_followup is invalid. Received: " + tag);
        }
        // The same pairing holds here: ChiefComplaintsBinding serves activity_search_complaints,
        // and ChiefComplaintsBindingImpl serves fragment_follow_up_chief_complaints, each layout
        // keeping its own class.
        case  LAYOUT_ACTIVITYSEARCHCOMPLAINTS: {
          if ("layout/activity_search_complaints_0".equals(tag)) {
            return new ChiefComplaintsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSERVICECHARGES: {
          if ("layout/bottom_sheet_service_charges_0".equals(tag)) {
            return new ServiceChargesBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_service_charges is invalid. Received: " + tag);
        }
        // The follow_up_ layouts with local ids 4 to 7 go through the same single-view path as the
        // fragments; this one, follow_up_chief_complaints_item, gives TextBinding.
        case  LAYOUT_FOLLOWUPCHIEFCOMPLAINTSITEM: {
          if ("layout/follow_up_chief_complaints_item_0".equals(tag)) {
            return new TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_up_chief_complaints_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWUPHEADER: {
          if ("layout/follow_up_header_0".equals(tag)) {
            return new TitleBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_up_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWUPPHOTOCOMPLAINTSITEM: {
          if ("layout/follow_up_photo_complaints_item_0".equals(tag)) {
            return new IllnessCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_up_photo_complaints_item is invalid. Received: " + tag);
        }
        // follow_up_prescription_item builds DoctorCardBindingImpl, and
        // fragment_followup_prescription_list below builds DoctorSearchBindingImpl. Class names do
        // not follow layout names, so read the binding from the case.
        case  LAYOUT_FOLLOWUPPRESCRIPTIONITEM: {
          if ("layout/follow_up_prescription_item_0".equals(tag)) {
            return new DoctorCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_up_prescription_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASKFORALTERNATENUMBER: {
          if ("layout/fragment_ask_for_alternate_number_0".equals(tag)) {
            return new AlternateNumberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ask_for_alternate_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWUPCHIEFCOMPLAINTS: {
          if ("layout/fragment_follow_up_chief_complaints_0".equals(tag)) {
            return new ChiefComplaintsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_up_chief_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWUPCONFIRMDR: {
          if ("layout/fragment_follow_up_confirm_dr_0".equals(tag)) {
            return new ConfirmDoctorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_up_confirm_dr is invalid. Received: " + tag);
        }
        // The tag literal keeps the layout's own name, fragment_follow_up_confirm_payment,
        // although the binding class is ServicePricingBindingImpl. getLayoutId resolves that same
        // tag back to the resource id.
        case  LAYOUT_FRAGMENTFOLLOWUPCONFIRMPAYMENT: {
          if ("layout/fragment_follow_up_confirm_payment_0".equals(tag)) {
            return new ServicePricingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_up_confirm_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWUPCURRENTCONDITION: {
          if ("layout/fragment_follow_up_current_condition_0".equals(tag)) {
            return new ConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_up_current_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWUPNEWCOMPLAINTS: {
          if ("layout/fragment_follow_up_new_complaints_0".equals(tag)) {
            return new ComplaintsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_up_new_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWUPPHOTOCOMPLAINTS: {
          if ("layout/fragment_follow_up_photo_complaints_0".equals(tag)) {
            return new IllnessListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_up_photo_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWUPPRESCOURSECHECK: {
          if ("layout/fragment_follow_up_pres_course_check_0".equals(tag)) {
            return new PrescriptionCheckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_up_pres_course_check is invalid. Received: " + tag);
        }
        // fragment_follow_up_show_consultation gives CaseSummaryBinding, local id 16.
        case  LAYOUT_FRAGMENTFOLLOWUPSHOWCONSULTATION: {
          if ("layout/fragment_follow_up_show_consultation_0".equals(tag)) {
            return new CaseSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_up_show_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWUPSIDEEFFECTDETAILS: {
          if ("layout/fragment_follow_up_side_effect_details_0".equals(tag)) {
            return new SideEffectDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_up_side_effect_details is invalid. Received: " + tag);
        }
        // submitcase is a single word in the layout name, its R field, its tag and its map key.
        // This is the last fragment_follow_up_ layout; the four after it are spelled
        // fragment_followup_, without the middle underscore, and take ids 19 to 22.
        case  LAYOUT_FRAGMENTFOLLOWUPSUBMITCASE: {
          if ("layout/fragment_follow_up_submitcase_0".equals(tag)) {
            return new ResponseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_up_submitcase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWUPDRTAGGINGDIALOG: {
          // This layout name has a double underscore, fragment_followup_dr__tagging_dialog, and
          // the same double underscore must appear in its R field, this tag literal and its
          // LayoutTagMap key.
          if ("layout/fragment_followup_dr__tagging_dialog_0".equals(tag)) {
            return new ErxDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_followup_dr__tagging_dialog is invalid. Received: " + tag);
        }
        // fragment_followup_no_doctor_dialog builds ConsultStatusBindingImpl, local id 20.
        case  LAYOUT_FRAGMENTFOLLOWUPNODOCTORDIALOG: {
          if ("layout/fragment_followup_no_doctor_dialog_0".equals(tag)) {
            return new ConsultStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_followup_no_doctor_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWUPPRESCRIPTIONLIST: {
          if ("layout/fragment_followup_prescription_list_0".equals(tag)) {
            return new DoctorSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_followup_prescription_list is invalid. Received: " + tag);
        }
        // Local id 22 is the highest; a new layout would take 23, with a lookup put, a case here
        // and a tag map entry of its own.
        case  LAYOUT_FRAGMENTFOLLOWUPSTARTDIALOG: {
          if ("layout/fragment_followup_start_dialog_0".equals(tag)) {
            return new FollowUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_followup_start_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gives 0, or for a local id without a case; each of the 22 ids shown
    // has one.
    return null;
  }

  /**
   * This is the multi-root form, and null or empty input returns null first. No case exists here,
   * so for a local layout only views[0] is inspected. A null tag on it throws RuntimeException;
   * otherwise null is returned.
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
    // Null whatever localId is passed.
    return null;
  }

  /**
   * Example: "layout/fragment_followup_start_dialog_0" gives
   * R.layout.fragment_followup_start_dialog. "layout/fragment_follow_up_start_dialog_0", with the
   * extra underscore, is not a key and gives 0, as does a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing waits for the null check, since a miss returns a null Integer.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The nested class defers building the 22-entry map until getLayoutId first reads tagToLayoutId.
   */
  public static class LayoutTagMap  {

    /**
     * A map of tags to layout ids.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // Keys must match the getDataBinder literals character for character, including the double
      // underscore on the tagging dialog entry and the follow_up versus followup spellings.
      final HashMap<String, Integer> aTagToLayoutId = new HashMap<String, Integer>(22);

      aTagToLayoutId.put("layout/activity_followup_0", com.alveza.mhcpanel.patient_old_flow.R.layout.activity_followup);
      aTagToLayoutId.put("layout/activity_search_complaints_0", com.alveza.mhcpanel.patient_old_flow.R.layout.activity_search_complaints);
      aTagToLayoutId.put("layout/bottom_sheet_service_charges_0", com.alveza.mhcpanel.patient_old_flow.R.layout.bottom_sheet_service_charges);
      aTagToLayoutId.put("layout/follow_up_chief_complaints_item_0", com.alveza.mhcpanel.patient_old_flow.R.layout.follow_up_chief_complaints_item);
      aTagToLayoutId.put("layout/follow_up_header_0", com.alveza.mhcpanel.patient_old_flow.R.layout.follow_up_header);
      aTagToLayoutId.put("layout/follow_up_photo_complaints_item_0", com.alveza.mhcpanel.patient_old_flow.R.layout.follow_up_photo_complaints_item);
      aTagToLayoutId.put("layout/follow_up_prescription_item_0", com.alveza.mhcpanel.patient_old_flow.R.layout.follow_up_prescription_item);
      aTagToLayoutId.put("layout/fragment_ask_for_alternate_number_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_ask_for_alternate_number);
      aTagToLayoutId.put("layout/fragment_follow_up_chief_complaints_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_chief_complaints);
      aTagToLayoutId.put("layout/fragment_follow_up_confirm_dr_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_confirm_dr);
      aTagToLayoutId.put("layout/fragment_follow_up_confirm_payment_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_confirm_payment);
      aTagToLayoutId.put("layout/fragment_follow_up_current_condition_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_current_condition);
      aTagToLayoutId.put("layout/fragment_follow_up_new_complaints_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_new_complaints);
      aTagToLayoutId.put("layout/fragment_follow_up_photo_complaints_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_photo_complaints);
      aTagToLayoutId.put("layout/fragment_follow_up_pres_course_check_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_pres_course_check);
      aTagToLayoutId.put("layout/fragment_follow_up_show_consultation_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_show_consultation);
      aTagToLayoutId.put("layout/fragment_follow_up_side_effect_details_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_side_effect_details);
      aTagToLayoutId.put("layout/fragment_follow_up_submitcase_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_follow_up_submitcase);
      aTagToLayoutId.put("layout/fragment_followup_dr__tagging_dialog_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_followup_dr__tagging_dialog);
      aTagToLayoutId.put("layout/fragment_followup_no_doctor_dialog_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_followup_no_doctor_dialog);
      aTagToLayoutId.put("layout/fragment_followup_prescription_list_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_followup_prescription_list);
      aTagToLayoutId.put("layout/fragment_followup_start_dialog_0", com.alveza.mhcpanel.patient_old_flow.R.layout.fragment_followup_start_dialog);

      tagToLayoutId = aTagToLayoutId;
    }
  }
}
