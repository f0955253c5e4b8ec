/*
 * Maps this app's Android layout resources to their data-binding classes, and maps binding tags
 * and variable ids back to layout ids and names. A static block fills INTERNAL_LAYOUT_ID_LOOKUP
 * once, from R.layout ids to the local constants 1 to 30. The single-view getDataBinder translates
 * a layout id through that table, checks the root view's tag against the exact string expected for
 * that layout, and builds the matching binding class. getLayoutId does the reverse lookup, from a
 * tag string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString reads
 * InnerBrLookup, and collectDependencies hands back the base-adapters mapper. All tables are
 * static and are only read after class initialisation.
 */
package com.tornelia.gallery_four;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.databinding.ActivityAlternateUrlBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityBindOptionBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityBlackListBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityCardPackBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityForumLastPublishBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityForumReportBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityHelpDescriptionBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityLoginV2BindingImpl;
import com.tornelia.gallery_four.databinding.ActivityMyV2PromoteBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityNewReviewBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityRegistSetMessageBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityRegisterSetPasswordBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityRegisterV2BindingImpl;
import com.tornelia.gallery_four.databinding.ActivitySellingHistoryBindingImpl;
import com.tornelia.gallery_four.databinding.ActivitySmallDarkRoomBindingImpl;
import com.tornelia.gallery_four.databinding.ActivitySmallDarkRoomRecordBindingImpl;
import com.tornelia.gallery_four.databinding.ActivitySmallDarkRoomSearchBindingImpl;
import com.tornelia.gallery_four.databinding.ActivityWithdrawOptionDetailsBindingImpl;
import com.tornelia.gallery_four.databinding.DialogFragmentDownloadBindingImpl;
import com.tornelia.gallery_four.databinding.DialogFragmentLotteryBindingImpl;
import com.tornelia.gallery_four.databinding.DialogFragmentLotteryMaStatusBindingImpl;
import com.tornelia.gallery_four.databinding.FragmentAmoyMarketBindingImpl;
import com.tornelia.gallery_four.databinding.FragmentDaqoBindingImpl;
import com.tornelia.gallery_four.databinding.FragmentDiscountsSumV2BindingImpl;
import com.tornelia.gallery_four.databinding.FragmentGuaranteePlatformBindingImpl;
import com.tornelia.gallery_four.databinding.FragmentHomeWebsiteDirectoryBindingImpl;
import com.tornelia.gallery_four.databinding.FragmentMyV2PromotionBindingImpl;
import com.tornelia.gallery_four.databinding.FragmentV2MyPromoteBindingImpl;
import com.tornelia.gallery_four.databinding.FragmentWebsiteDirectoryBindingImpl;
import com.tornelia.gallery_four.databinding.ItemSmallDarkRoomRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that answers the data-binding runtime's lookups for
 * this module's layouts. It holds no instance state, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key.
   * The value 0 therefore means "not one of this module's layouts", and getDataBinder tests for
   * that with "> 0".
   */
  private static final int LAYOUT_ACTIVITYALTERNATEURL = 1;

  private static final int LAYOUT_ACTIVITYBINDOPTION = 2;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 3;

  private static final int LAYOUT_ACTIVITYCARDPACK = 4;

  private static final int LAYOUT_ACTIVITYFORUMLASTPUBLISH = 5;

  private static final int LAYOUT_ACTIVITYFORUMREPORT = 6;

  private static final int LAYOUT_ACTIVITYHELPDESCRIPTION = 7;

  private static final int LAYOUT_ACTIVITYLOGINV2 = 8;

  private static final int LAYOUT_ACTIVITYMYV2PROMOTE = 9;

  private static final int LAYOUT_ACTIVITYNEWREVIEW = 10;

  private static final int LAYOUT_ACTIVITYREGISTSETMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYREGISTERSETPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYREGISTERV2 = 13;

  private static final int LAYOUT_ACTIVITYSELLINGHISTORY = 14;

  private static final int LAYOUT_ACTIVITYSMALLDARKROOM = 15;

  private static final int LAYOUT_ACTIVITYSMALLDARKROOMRECORD = 16;

  private static final int LAYOUT_ACTIVITYSMALLDARKROOMSEARCH = 17;

  private static final int LAYOUT_ACTIVITYWITHDRAWOPTIONDETAILS = 18;

  private static final int LAYOUT_DIALOGFRAGMENTDOWNLOAD = 19;

  private static final int LAYOUT_DIALOGFRAGMENTLOTTERY = 20;

  private static final int LAYOUT_DIALOGFRAGMENTLOTTERYMASTATUS = 21;

  private static final int LAYOUT_FRAGMENTAMOYMARKET = 22;

  private static final int LAYOUT_FRAGMENTDAQO = 23;

  private static final int LAYOUT_FRAGMENTDISCOUNTSSUMV2 = 24;

  private static final int LAYOUT_FRAGMENTGUARANTEEPLATFORM = 25;

  private static final int LAYOUT_FRAGMENTHOMEWEBSITEDIRECTORY = 26;

  private static final int LAYOUT_FRAGMENTMYV2PROMOTION = 27;

  private static final int LAYOUT_FRAGMENTV2MYPROMOTE = 28;

  private static final int LAYOUT_FRAGMENTWEBSITEDIRECTORY = 29;

  /**
   * The highest local constant is 30, which is also the number of layouts in the lookup table and
   * in the switch. Adding a layout means adding a constant here, an entry in the static block, a
   * switch case and an InnerLayoutIdLookup entry, all kept in step.
   */
  private static final int LAYOUT_ITEMSMALLDARKROOMRECORD = 30;

  /**
   * Keyed by R.layout resource id and valued by the local constant above. The initial capacity of
   * 30 equals the number of entries put below, so the array is filled without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once, when the class is initialised, before any method can read the table. Each line
    // pairs one R.layout id with its local constant. A layout missing here makes getDataBinder
    // return null for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alternate_url, LAYOUT_ACTIVITYALTERNATEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_option, LAYOUT_ACTIVITYBINDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_pack, LAYOUT_ACTIVITYCARDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_last_publish, LAYOUT_ACTIVITYFORUMLASTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_report, LAYOUT_ACTIVITYFORUMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_description, LAYOUT_ACTIVITYHELPDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_v2, LAYOUT_ACTIVITYLOGINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_v2_promote, LAYOUT_ACTIVITYMYV2PROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_review, LAYOUT_ACTIVITYNEWREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_set_message, LAYOUT_ACTIVITYREGISTSETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_set_password, LAYOUT_ACTIVITYREGISTERSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_v2, LAYOUT_ACTIVITYREGISTERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selling_history, LAYOUT_ACTIVITYSELLINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_dark_room, LAYOUT_ACTIVITYSMALLDARKROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_dark_room_record, LAYOUT_ACTIVITYSMALLDARKROOMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_dark_room_search, LAYOUT_ACTIVITYSMALLDARKROOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_option_details, LAYOUT_ACTIVITYWITHDRAWOPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_download, LAYOUT_DIALOGFRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_lottery, LAYOUT_DIALOGFRAGMENTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_lottery_ma_status, LAYOUT_DIALOGFRAGMENTLOTTERYMASTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amoy_market, LAYOUT_FRAGMENTAMOYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daqo, LAYOUT_FRAGMENTDAQO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discounts_sum_v2, LAYOUT_FRAGMENTDISCOUNTSSUMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guarantee_platform, LAYOUT_FRAGMENTGUARANTEEPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_website_directory, LAYOUT_FRAGMENTHOMEWEBSITEDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_v2_promotion, LAYOUT_FRAGMENTMYV2PROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v2_my_promote, LAYOUT_FRAGMENTV2MYPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_website_directory, LAYOUT_FRAGMENTWEBSITEDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_dark_room_record, LAYOUT_ITEMSMALLDARKROOMRECORD);
  }

  /**
   * Example: layoutId = R.layout.activity_login_v2 maps to 8. The view's tag must then equal
   * "layout/activity_login_v2_0", and an ActivityLoginV2BindingImpl is returned. For a layout id
   * not in the table, the method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local constant, or 0 when layoutId is not one of the 30
    // registered layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. A null view reaches this line only for a
      // known layout, and then fails with a NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched to a binding, so the
        // call fails here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the literal against the tag with equals, so the tag may be any object.
      // A non-String tag never matches and falls through to that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALTERNATEURL: {
          // The match is exact and case-sensitive. A tag from a different layout, even one that is
          // also registered, is rejected here.
          if ("layout/activity_alternate_url_0".equals(tag)) {
            return new ActivityAlternateUrlBindingImpl(component, view);
          }
          // The message includes the received tag so that a mismatched layout can be identified
          // from the exception alone.
          throw new IllegalArgumentException("The tag for activity_alternate_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDOPTION: {
          if ("layout/activity_bind_option_0".equals(tag)) {
            return new ActivityBindOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_black_list_0".equals(tag)) {
            return new ActivityBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDPACK: {
          if ("layout/activity_card_pack_0".equals(tag)) {
            return new ActivityCardPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORUMLASTPUBLISH: {
          if ("layout/activity_forum_last_publish_0".equals(tag)) {
            return new ActivityForumLastPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forum_last_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORUMREPORT: {
          if ("layout/activity_forum_report_0".equals(tag)) {
            return new ActivityForumReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forum_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDESCRIPTION: {
          if ("layout/activity_help_description_0".equals(tag)) {
            return new ActivityHelpDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINV2: {
          if ("layout/activity_login_v2_0".equals(tag)) {
            return new ActivityLoginV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYV2PROMOTE: {
          if ("layout/activity_my_v2_promote_0".equals(tag)) {
            return new ActivityMyV2PromoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_v2_promote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWREVIEW: {
          if ("layout/activity_new_review_0".equals(tag)) {
            return new ActivityNewReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTSETMESSAGE: {
          if ("layout/activity_regist_set_message_0".equals(tag)) {
            return new ActivityRegistSetMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_set_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSETPASSWORD: {
          if ("layout/activity_register_set_password_0".equals(tag)) {
            return new ActivityRegisterSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERV2: {
          if ("layout/activity_register_v2_0".equals(tag)) {
            return new ActivityRegisterV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLINGHISTORY: {
          if ("layout/activity_selling_history_0".equals(tag)) {
            return new ActivitySellingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selling_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLDARKROOM: {
          if ("layout/activity_small_dark_room_0".equals(tag)) {
            return new ActivitySmallDarkRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_dark_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLDARKROOMRECORD: {
          if ("layout/activity_small_dark_room_record_0".equals(tag)) {
            return new ActivitySmallDarkRoomRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_dark_room_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLDARKROOMSEARCH: {
          if ("layout/activity_small_dark_room_search_0".equals(tag)) {
            return new ActivitySmallDarkRoomSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_dark_room_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWOPTIONDETAILS: {
          if ("layout/activity_withdraw_option_details_0".equals(tag)) {
            return new ActivityWithdrawOptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_option_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTDOWNLOAD: {
          if ("layout/dialog_fragment_download_0".equals(tag)) {
            return new DialogFragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLOTTERY: {
          if ("layout/dialog_fragment_lottery_0".equals(tag)) {
            return new DialogFragmentLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLOTTERYMASTATUS: {
          if ("layout/dialog_fragment_lottery_ma_status_0".equals(tag)) {
            return new DialogFragmentLotteryMaStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_lottery_ma_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMOYMARKET: {
          if ("layout/fragment_amoy_market_0".equals(tag)) {
            return new FragmentAmoyMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amoy_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAQO: {
          if ("layout/fragment_daqo_0".equals(tag)) {
            return new FragmentDaqoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daqo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNTSSUMV2: {
          if ("layout/fragment_discounts_sum_v2_0".equals(tag)) {
            return new FragmentDiscountsSumV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discounts_sum_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARANTEEPLATFORM: {
          if ("layout/fragment_guarantee_platform_0".equals(tag)) {
            return new FragmentGuaranteePlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guarantee_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWEBSITEDIRECTORY: {
          if ("layout/fragment_home_website_directory_0".equals(tag)) {
            return new FragmentHomeWebsiteDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_website_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYV2PROMOTION: {
          if ("layout/fragment_my_v2_promotion_0".equals(tag)) {
            return new FragmentMyV2PromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_v2_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2MYPROMOTE: {
          if ("layout/fragment_v2_my_promote_0".equals(tag)) {
            return new FragmentV2MyPromoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2_my_promote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBSITEDIRECTORY: {
          if ("layout/fragment_website_directory_0".equals(tag)) {
            return new FragmentWebsiteDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_website_directory is invalid. Received: " + tag);
        }
        // This is the last of 30 cases, one for each constant from 1 to 30. Every positive value
        // the lookup can return is therefore handled inside the switch, and none of them falls out
        // to the final return.
        case  LAYOUT_ITEMSMALLDARKROOMRECORD: {
          if ("layout/item_small_dark_room_record_0".equals(tag)) {
            return new ItemSmallDarkRoomRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_dark_room_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId belongs to no layout registered
    // in this mapper.
    return null;
  }

  /**
   * Overload for a binding built over several root views. A null or empty array returns null. For
   * a known layout it only checks that the first view has a tag, and it returns null on every
   * path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the remaining views in the array are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: a tag string such as "layout/fragment_daqo_0" gives
   * R.layout.fragment_daqo. Both a null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check on the next line is needed before unboxing, since HashMap.get returns null
    // for an absent key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its id. For example, 4 gives "click". Ids outside 0
   * to 13 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding a single mapper from the androidx base-adapters
   * library. The runtime can then consult that library's layouts and variables alongside this
   * module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on first access to sKeys, so the table is filled only
   * when a variable id is first converted to a name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 14 matches the 14 ids put below, 0 to 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is reserved for "_all". Ids 1 to 13 follow the variable names in alphabetical order,
      // so each name's id depends on the full set of names.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressTitle");
      sKeys.put(2, "amoyNoticContent");
      sKeys.put(3, "bean");
      sKeys.put(4, "click");
      sKeys.put(5, "currentWordCount");
      sKeys.put(6, "isEmpty");
      sKeys.put(7, "isMore");
      sKeys.put(8, "isPassword");
      sKeys.put(9, "lhNum");
      sKeys.put(10, "lsNum");
      sKeys.put(11, "lsgsNum");
      sKeys.put(12, "phoneTitle");
      sKeys.put(13, "violationRecord");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId. Its keys are exactly the tag
   * strings that the switch in getDataBinder accepts, and its values are the same R.layout ids
   * registered in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 30 becomes a table of 32 with
     * a resize threshold of 24. The 30 entries below therefore trigger one resize, to 64.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each entry must match both the string literal in the corresponding switch case and the
      // layout registered in the static block above. Otherwise getLayoutId and getDataBinder
      // disagree about the same layout.
      sKeys.put("layout/activity_alternate_url_0", R.layout.activity_alternate_url);
      sKeys.put("layout/activity_bind_option_0", R.layout.activity_bind_option);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_card_pack_0", R.layout.activity_card_pack);
      sKeys.put("layout/activity_forum_last_publish_0", R.layout.activity_forum_last_publish);
      sKeys.put("layout/activity_forum_report_0", R.layout.activity_forum_report);
      sKeys.put("layout/activity_help_description_0", R.layout.activity_help_description);
      sKeys.put("layout/activity_login_v2_0", R.layout.activity_login_v2);
      sKeys.put("layout/activity_my_v2_promote_0", R.layout.activity_my_v2_promote);
      sKeys.put("layout/activity_new_review_0", R.layout.activity_new_review);
      sKeys.put("layout/activity_regist_set_message_0", R.layout.activity_regist_set_message);
      sKeys.put("layout/activity_register_set_password_0", R.layout.activity_register_set_password);
      sKeys.put("layout/activity_register_v2_0", R.layout.activity_register_v2);
      sKeys.put("layout/activity_selling_history_0", R.layout.activity_selling_history);
      sKeys.put("layout/activity_small_dark_room_0", R.layout.activity_small_dark_room);
      sKeys.put("layout/activity_small_dark_room_record_0", R.layout.activity_small_dark_room_record);
      sKeys.put("layout/activity_small_dark_room_search_0", R.layout.activity_small_dark_room_search);
      sKeys.put("layout/activity_withdraw_option_details_0", R.layout.activity_withdraw_option_details);
      sKeys.put("layout/dialog_fragment_download_0", R.layout.dialog_fragment_download);
      sKeys.put("layout/dialog_fragment_lottery_0", R.layout.dialog_fragment_lottery);
      sKeys.put("layout/dialog_fragment_lottery_ma_status_0", R.layout.dialog_fragment_lottery_ma_status);
      sKeys.put("layout/fragment_amoy_market_0", R.layout.fragment_amoy_market);
      sKeys.put("layout/fragment_daqo_0", R.layout.fragment_daqo);
      sKeys.put("layout/fragment_discounts_sum_v2_0", R.layout.fragment_discounts_sum_v2);
      sKeys.put("layout/fragment_guarantee_platform_0", R.layout.fragment_guarantee_platform);
      sKeys.put("layout/fragment_home_website_directory_0", R.layout.fragment_home_website_directory);
      sKeys.put("layout/fragment_my_v2_promotion_0", R.layout.fragment_my_v2_promotion);
      sKeys.put("layout/fragment_v2_my_promote_0", R.layout.fragment_v2_my_promote);
      sKeys.put("layout/fragment_website_directory_0", R.layout.fragment_website_directory);
      sKeys.put("layout/item_small_dark_room_record_0", R.layout.item_small_dark_room_record);
    }
  }
}
