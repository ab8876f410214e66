/*
 * Maps this module's 32 layout resources to their ViewDataBinding classes for AndroidX data
 * binding, and maps a root view's tag string back to a layout resource. getDataBinder first turns
 * an R.layout id into a local number from 1 to 32 through layoutIds. It then checks that the root
 * view's tag matches the expected string and builds the binding for that number. getLayoutId goes
 * the other way through InnerLayoutIdLookup.sKeys. Both tables are filled by static initializers
 * when their class loads, and no method here writes to them afterwards. The array overload of
 * getDataBinder and convertBrIdToString return null for every input.
 */
package com.alveza.mhcpanel.feature_home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding5.SocialLinksItemBindingImpl;
import app.databinding5.StoreFeatureItemBindingImpl;
import app.databinding5.BuyFromBrandsBinding2;
import app.databinding5.ManageOptionBinding;
import app.databinding5.HomeFragmentBinding2;
import app.databinding5.BuyFromDistributorsBinding;
import app.databinding5.MedicineDetailsFragmentBinding;
import app.databinding5.MedicineDetailsShimmerLayoutBinding;
import app.databinding5.SearchMedicineImageBinding;
import app.databinding5.SearchMedicineListingBinding;
import app.databinding5.ItemSearchMedicineListingBinding;
import app.databinding5.HorizontalHotCardsBinding;
import app.databinding5.StoreNewsItemBinding;
import app.databinding5.SubstituteListingBinding;
import app.databinding5.IncreaseIncomeOptionsBindingImpl;
import app.databinding5.UpdateAgentDetailsBindingImpl;
import app.databinding5.ManageStoreOptionsListBinding;
import app.databinding5.VerifiedAnimationBinding;
import app.databinding5.StoreNewsListBinding;
import app.databinding5.MedicineSubstituteBinding;
import app.databinding5.DividerBinding;
import app.databinding5.RecentMedicineSearchBinding;
import app.databinding5.VerticalHotCardsListBinding;
import app.databinding5.StoreFeatureCardBinding2;
import app.databinding5.ActionButtonsBinding;
import app.databinding5.BuyFromDistributorItemBinding;
import app.databinding5.BuyFromBrandsItemBinding;
import app.databinding5.HotCardsWithImageItemBinding;
import app.databinding5.ClearRecentMedicineSearchesItemBinding;
import app.databinding5.FragmentContainerBindingImpl;
import app.databinding5.DashboardDetailedActionsBinding;
import app.databinding5.VerticalHotCardsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups only for the layouts registered in its own tables. For any other layout it
 * returns null or 0, and collectDependencies names three further mappers that can cover those.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by the R.layout resource id, with the local case number as the value. SparseIntArray.get
   * yields 0 for a missing key, so the numbering starts at 1 to keep 0 free to mean "not one of
   * this module's layouts".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // Each layout added here needs three matching pieces: a case with the same number in the
    // single-view getDataBinder, an exact tag string in that case, and an entry for the same
    // string in InnerLayoutIdLookup.sKeys. If any of them is missing, lookups fail or throw.
    layoutIds.put(R.layout.fragment_health_id, 1);
    layoutIds.put(R.layout.fragment_home, 2);
    layoutIds.put(R.layout.fragment_medicine_details, 3);
    layoutIds.put(R.layout.fragment_search_medicines, 4);
    layoutIds.put(R.layout.fragment_substitute_listing, 5);
    layoutIds.put(R.layout.fragment_update_agent_details, 6);
    layoutIds.put(R.layout.fragment_verified_animation, 7);
    layoutIds.put(R.layout.item_medicine_substitute, 8);
    layoutIds.put(R.layout.item_recent_medicine_search_word, 9);
    layoutIds.put(R.layout.item_search_medicine_listing, 10);
    layoutIds.put(R.layout.item_view_bottom_nudges, 11);
    layoutIds.put(R.layout.item_view_brand_products, 12);
    layoutIds.put(R.layout.item_view_clear_recent_medicine_searches, 13);
    layoutIds.put(R.layout.item_view_dashboard_badhao_apna_business, 14);
    layoutIds.put(R.layout.item_view_dashboard_buy_from_brands, 15);
    layoutIds.put(R.layout.item_view_dashboard_buy_from_distributors, 16);
    layoutIds.put(R.layout.item_view_dashboard_detailed_actions, 17);
    layoutIds.put(R.layout.item_view_dashboard_horizontal_hotcards, 18);
    layoutIds.put(R.layout.item_view_dashboard_increase_income_options, 19);
    layoutIds.put(R.layout.item_view_dashboard_manage_store_options, 20);
    layoutIds.put(R.layout.item_view_dashboard_store_news, 21);
    layoutIds.put(R.layout.item_view_dashboard_top_dummy_view, 22);
    layoutIds.put(R.layout.item_view_dashboard_vertical_hotcards, 23);
    layoutIds.put(R.layout.item_view_detailed_action, 24);
    layoutIds.put(R.layout.item_view_distributor_products, 25);
    layoutIds.put(R.layout.item_view_hot_card, 26);
    layoutIds.put(R.layout.item_view_income_option, 27);
    layoutIds.put(R.layout.item_view_manage_option, 28);
    layoutIds.put(R.layout.item_view_medicine_details_shimmer_layout, 29);
    layoutIds.put(R.layout.item_view_medicine_image, 30);
    layoutIds.put(R.layout.item_view_news, 31);
    layoutIds.put(R.layout.item_view_vertical_hot_card, 32);
  }

  /**
   * Lists the other mappers whose layouts this module's bindings can rely on, in a fixed order.
   * Each call builds new mapper objects instead of reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of mappers added below, so the list never grows
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alveza.mhcpanel.common_ui.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It returns null when the
   * layout is not in layoutIds, and it throws when the layout is known but the root view's tag is
   * missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never registered yields 0 here. For example, an id from another
    // module gives 0, the check below fails, and the method falls through to return null without
    // reading the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from unrelated
      // layouts are never checked.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding. This fails with
      // a RuntimeException rather than the IllegalArgumentException that the cases below throw for
      // a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 32 either returns a new binding or throws. Only a layout number
      // outside that range could leave the switch, and the layoutIds map never stores one.
      switch(localizedLayoutId) {
        // Case 1 pairs the fragment_health_id layout with FragmentContainerBindingImpl. The tag
        // check compares the full string, including its "_0" suffix.
        case  1: {
          // String.equals returns false for a tag that is not a String, so a non-string tag lands
          // on the throw below, the same as a wrong string does.
          if ("layout/fragment_health_id_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch can be traced to the view that was
          // passed in.
          throw new IllegalArgumentException("The tag for fragment_health_id is invalid. Received: " + tag);
        }
        case  2: {
          // For R.layout.fragment_home, layoutIds gives 2, and a root tag of exactly
          // "layout/fragment_home_0" produces a HomeFragmentBinding2 built on this view.
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_medicine_details_0".equals(tag)) {
            return new MedicineDetailsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_details is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_search_medicines_0".equals(tag)) {
            return new SearchMedicineListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_medicines is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_substitute_listing_0".equals(tag)) {
            return new SubstituteListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_substitute_listing is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_update_agent_details_0".equals(tag)) {
            return new UpdateAgentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_agent_details is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_verified_animation_0".equals(tag)) {
            return new VerifiedAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verified_animation is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_medicine_substitute_0".equals(tag)) {
            return new MedicineSubstituteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine_substitute is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_recent_medicine_search_word_0".equals(tag)) {
            return new RecentMedicineSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_medicine_search_word is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_search_medicine_listing_0".equals(tag)) {
            return new ItemSearchMedicineListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_medicine_listing is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_view_bottom_nudges_0".equals(tag)) {
            return new ActionButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_bottom_nudges is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_view_brand_products_0".equals(tag)) {
            return new BuyFromBrandsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_brand_products is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_view_clear_recent_medicine_searches_0".equals(tag)) {
            return new ClearRecentMedicineSearchesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_clear_recent_medicine_searches is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_view_dashboard_badhao_apna_business_0".equals(tag)) {
            // The layout for case 14 is bound to SocialLinksItemBindingImpl. Here, as in every
            // case, the binding class is chosen by the case number and not by the layout's name.
            return new SocialLinksItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_badhao_apna_business is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_view_dashboard_buy_from_brands_0".equals(tag)) {
            return new BuyFromBrandsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_buy_from_brands is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_view_dashboard_buy_from_distributors_0".equals(tag)) {
            return new BuyFromDistributorsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_buy_from_distributors is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_view_dashboard_detailed_actions_0".equals(tag)) {
            return new DashboardDetailedActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_detailed_actions is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_view_dashboard_horizontal_hotcards_0".equals(tag)) {
            return new HorizontalHotCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_horizontal_hotcards is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_view_dashboard_increase_income_options_0".equals(tag)) {
            return new IncreaseIncomeOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_increase_income_options is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_view_dashboard_manage_store_options_0".equals(tag)) {
            return new ManageStoreOptionsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_manage_store_options is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_view_dashboard_store_news_0".equals(tag)) {
            return new StoreNewsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_store_news is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_view_dashboard_top_dummy_view_0".equals(tag)) {
            // The top dummy view layout still needs its tagged root and gets a DividerBinding, so
            // it cannot be inflated as a plain view without a tag.
            return new DividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_top_dummy_view is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_view_dashboard_vertical_hotcards_0".equals(tag)) {
            return new VerticalHotCardsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_vertical_hotcards is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_view_detailed_action_0".equals(tag)) {
            return new StoreFeatureCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_detailed_action is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_view_distributor_products_0".equals(tag)) {
            return new BuyFromDistributorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_distributor_products is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_view_hot_card_0".equals(tag)) {
            return new HotCardsWithImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_hot_card is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_view_income_option_0".equals(tag)) {
            return new StoreFeatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_income_option is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_view_manage_option_0".equals(tag)) {
            return new ManageOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_manage_option is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_view_medicine_details_shimmer_layout_0".equals(tag)) {
            return new MedicineDetailsShimmerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_medicine_details_shimmer_layout is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_view_medicine_image_0".equals(tag)) {
            return new SearchMedicineImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_medicine_image is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_view_news_0".equals(tag)) {
            return new StoreNewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_news is invalid. Received: " + tag);
        }
        // Number 32 is the last entry in both tables. A new layout would take 33 here, in
        // layoutIds and in the sKeys table.
        case  32: {
          if ("layout/item_view_vertical_hot_card_0".equals(tag)) {
            return new VerticalHotCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_vertical_hot_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId. The null result means this mapper has
    // no binding to offer, and nothing is thrown.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. With this module's tables it never returns a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else is checked, so views[0] below is
    // never out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: an unregistered layout gives 0 and skips the
    // tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here, so a known layout with a tagged first view still gets null. The tag
    // check above only matters for a known layout whose first view has no tag, which throws
    // instead.
    return null;
  }

  /**
   * This module's bindings are handed their variables through setters, so no BR id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, including ids that other mappers might name.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout resource id, using the same strings the
   * single-view getDataBinder checks for.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without touching the map, the same result as for a tag
    // that is not found.
    if (tag == null) {
      return 0;
    }
    // The lookup needs an exact, case-sensitive match of the whole string. For example,
    // "layout/item_view_news_0" returns R.layout.item_view_news, while "layout/item_view_news_1"
    // or "item_view_news" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept as a separate nested class, so sKeys is filled when this class is first loaded, not when
   * layoutIds is filled. Only getLayoutId reads it in the code shown here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds one key per layout in layoutIds. Each key is the exact tag the matching case in
     * getDataBinder expects, and each value is the layout's R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each line here must match, letter for letter, the string in the getDataBinder case for the
      // same layout. If one side changes alone, getLayoutId and getDataBinder stop agreeing about
      // that layout.
      sKeys.put("layout/fragment_health_id_0", R.layout.fragment_health_id);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_medicine_details_0", R.layout.fragment_medicine_details);
      sKeys.put("layout/fragment_search_medicines_0", R.layout.fragment_search_medicines);
      sKeys.put("layout/fragment_substitute_listing_0", R.layout.fragment_substitute_listing);
      sKeys.put("layout/fragment_update_agent_details_0", R.layout.fragment_update_agent_details);
      sKeys.put("layout/fragment_verified_animation_0", R.layout.fragment_verified_animation);
      sKeys.put("layout/item_medicine_substitute_0", R.layout.item_medicine_substitute);
      sKeys.put("layout/item_recent_medicine_search_word_0", R.layout.item_recent_medicine_search_word);
      sKeys.put("layout/item_search_medicine_listing_0", R.layout.item_search_medicine_listing);
      sKeys.put("layout/item_view_bottom_nudges_0", R.layout.item_view_bottom_nudges);
      sKeys.put("layout/item_view_brand_products_0", R.layout.item_view_brand_products);
      sKeys.put("layout/item_view_clear_recent_medicine_searches_0", R.layout.item_view_clear_recent_medicine_searches);
      sKeys.put("layout/item_view_dashboard_badhao_apna_business_0", R.layout.item_view_dashboard_badhao_apna_business);
      sKeys.put("layout/item_view_dashboard_buy_from_brands_0", R.layout.item_view_dashboard_buy_from_brands);
      sKeys.put("layout/item_view_dashboard_buy_from_distributors_0", R.layout.item_view_dashboard_buy_from_distributors);
      sKeys.put("layout/item_view_dashboard_detailed_actions_0", R.layout.item_view_dashboard_detailed_actions);
      sKeys.put("layout/item_view_dashboard_horizontal_hotcards_0", R.layout.item_view_dashboard_horizontal_hotcards);
      sKeys.put("layout/item_view_dashboard_increase_income_options_0", R.layout.item_view_dashboard_increase_income_options);
      sKeys.put("layout/item_view_dashboard_manage_store_options_0", R.layout.item_view_dashboard_manage_store_options);
      sKeys.put("layout/item_view_dashboard_store_news_0", R.layout.item_view_dashboard_store_news);
      sKeys.put("layout/item_view_dashboard_top_dummy_view_0", R.layout.item_view_dashboard_top_dummy_view);
      sKeys.put("layout/item_view_dashboard_vertical_hotcards_0", R.layout.item_view_dashboard_vertical_hotcards);
      sKeys.put("layout/item_view_detailed_action_0", R.layout.item_view_detailed_action);
      sKeys.put("layout/item_view_distributor_products_0", R.layout.item_view_distributor_products);
      sKeys.put("layout/item_view_hot_card_0", R.layout.item_view_hot_card);
      sKeys.put("layout/item_view_income_option_0", R.layout.item_view_income_option);
      sKeys.put("layout/item_view_manage_option_0", R.layout.item_view_manage_option);
      sKeys.put("layout/item_view_medicine_details_shimmer_layout_0", R.layout.item_view_medicine_details_shimmer_layout);
      sKeys.put("layout/item_view_medicine_image_0", R.layout.item_view_medicine_image);
      sKeys.put("layout/item_view_news_0", R.layout.item_view_news);
      sKeys.put("layout/item_view_vertical_hot_card_0", R.layout.item_view_vertical_hot_card);
    }
  }
}
