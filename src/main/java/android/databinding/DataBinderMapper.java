/*
 * Maps data-binding layouts to their generated binding classes, covering the app's own layouts and
 * those whose binding classes come from the com.ralbevan.socialsdk and com.garmedor.library
 * packages. getLayoutId turns a root view's tag string into an R.layout id. getDataBinder turns
 * that id plus the inflated view into a concrete ViewDataBinding by calling the matching class's
 * static bind. convertBrIdToString turns a numeric binding-resource id into its property name
 * through a small static table. No instance state is kept, so the methods can be called in any
 * order, and unknown tags, layout ids or ids come back as 0 or null.
 */
package android.databinding;

import android.view.View;

import com.landerex.R;
import com.landerex.databinding.ActivityDashboardBinding;
import com.landerex.databinding.ActivityDrawerBinding;
import com.landerex.databinding.ActivityFiltersBinding;
import com.landerex.databinding.ActivityOtpVerficationBinding;
import com.landerex.databinding.CommonDialogPickerBinding;
import com.landerex.databinding.CommonListBinding;
import com.landerex.databinding.CountryItemsBinding;
import com.landerex.databinding.DurationItemBinding;
import com.landerex.databinding.EditProfileLanderexBinding;
import com.landerex.databinding.EditProfileCommonAttributeBinding;
import com.landerex.databinding.EditProfileNewCommonAttributeBinding;
import com.landerex.databinding.FragmentAppPurchaseSettingBinding;
import com.landerex.databinding.FragmentCancelSubscriptionBinding;
import com.landerex.databinding.FragmentCardLanderexBinding;
import com.landerex.databinding.FragmentChatBinding;
import com.landerex.databinding.FragmentFaqBinding;
import com.landerex.databinding.FragmentFilterListingBinding;
import com.landerex.databinding.FragmentGenderScreenBinding;
import com.landerex.databinding.FragmentHiddenProfilesBinding;
import com.landerex.databinding.FragmentInAppPurchaseBinding;
import com.landerex.databinding.FragmentIntroBinding;
import com.landerex.databinding.FragmentLevelBinding;
import com.landerex.databinding.FragmentLikeBinding;
import com.landerex.databinding.FragmentMultipleItemsBinding;
import com.landerex.databinding.FragmentPrivacyPolicyBinding;
import com.landerex.databinding.FragmentProfileDetailsBinding;
import com.landerex.databinding.FragmentRatingReviewListBinding;
import com.landerex.databinding.FragmentRestorePurchaseBinding;
import com.landerex.databinding.FragmentSignupEmailBinding;
import com.landerex.databinding.FragmentSignupFifthBinding;
import com.landerex.databinding.FragmentSignupFirstBinding;
import com.landerex.databinding.FragmentSignupFourthBinding;
import com.landerex.databinding.FragmentSignupSecondBinding;
import com.landerex.databinding.FragmentSignupSixthBinding;
import com.landerex.databinding.FragmentSignupThirdBinding;
import com.landerex.databinding.FragmentSplashBinding;
import com.landerex.databinding.FragmentTermsBinding;
import com.landerex.databinding.FragmentWriteReviewBinding;
import com.landerex.databinding.IntroItemImgBinding;
import com.landerex.databinding.IntroItemTitleBinding;
import com.landerex.databinding.ItemLanderexBinding;
import com.landerex.databinding.ItemHostFamilyBinding;
import com.landerex.databinding.ItemRecentChatBinding;
import com.landerex.databinding.ItemViewConnectionsBinding;
import com.landerex.databinding.ItemViewMatchesBinding;
import com.landerex.databinding.NewLayoutEditprofileBinding;
import com.landerex.databinding.NotificationsLayoutBinding;
import com.landerex.databinding.RecentChatFragmentBinding;
import com.landerex.databinding.ReportFragmentBinding;
import com.landerex.databinding.SettingsFragmentsBinding;
import com.landerex.databinding.TabsMatchesBinding;
import com.landerex.databinding.ToolbarBinding;
import com.ralbevan.socialsdk.databinding.ActivityUploadphotosBinding;
import com.ralbevan.socialsdk.databinding.DialogeAddPhotosBinding;
import com.ralbevan.socialsdk.databinding.FragmentUploadphotosBinding;
import com.ralbevan.socialsdk.databinding.PhotoPlaceHolderBinding;
import com.garmedor.library.databinding.FragmentLanguagesLevelLibBinding;
import com.garmedor.library.databinding.FragmentLanguagesLibBinding;
import com.garmedor.library.databinding.LayoutHeaderBinding;
import com.garmedor.library.databinding.LayoutHeaderLanguagesLevelBinding;

/**
 * Package-private dispatcher with a public no-argument constructor. Every answer is built from the
 * method arguments, compile-time R.layout constants and one static string array, so a single
 * instance can serve any number of callers without setup.
 */
class DataBinderMapper {
    /**
     * Compile-time constant fixed at 21. Because it is static final with a literal value, any code
     * that reads it gets the number inlined at compile time rather than looked up from this class
     * at run time.
     */
    final static int TARGET_MIN_SDK = 21;

    /**
     * Nothing to initialise; every method reads only its arguments and constants.
     */
    public DataBinderMapper() {
    }

    /**
     * Picks the generated binding class for layoutId and lets its static bind wire the given view
     * to the given component. The view must be the root inflated from that same layout, because
     * each bind call is made with whatever view arrives and no check here confirms that the two
     * match. The result is null for any layoutId without a case, including 0, which is what
     * getLayoutId returns for an unknown tag. So a caller can chain getLayoutId(tag) into this
     * method and test a single null result for both failure paths.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Stays null unless a case below replaces it, which makes null the fall-through answer for
        // ids this mapper does not know.
        ViewDataBinding binding=null;
        // Case labels must be compile-time constants. That is why every layout, including the
        // library ones, is referenced through com.landerex.R.layout.
        switch(layoutId) {
            // Each case follows one pattern: match a layout constant, call that layout's binding
            // class's bind(view, bindingComponent), then break so no later case overwrites the
            // result. A new layout needs a matching case here, a tag entry in getLayoutId and the
            // import of its binding class, or its tag will resolve but bind to nothing.
            case R.layout.activity_dashboard: {
                binding = ActivityDashboardBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_drawer: {
                binding = ActivityDrawerBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_filters: {
                binding = ActivityFiltersBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_otp_verfication: {
                binding = ActivityOtpVerficationBinding.bind(view, bindingComponent);
                break;
            }
            // The binding class for this layout is imported from
            // com.ralbevan.socialsdk.databinding, not com.landerex.databinding. The switch treats
            // it the same way, because all it needs is a static bind taking the same view and
            // component pair.
            case R.layout.activity_uploadphotos: {
                binding = ActivityUploadphotosBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.common_dialog_picker: {
                binding = CommonDialogPickerBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.common_list: {
                binding = CommonListBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.country_items: {
                binding = CountryItemsBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.dialoge_add_photos: {
                binding = DialogeAddPhotosBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.duration_item: {
                binding = DurationItemBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.edit_profile_landerex: {
                binding = EditProfileLanderexBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.edit_profile_common_attribute: {
                binding = EditProfileCommonAttributeBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.edit_profile_new_common_attribute: {
                binding = EditProfileNewCommonAttributeBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_app_purchase_setting: {
                binding = FragmentAppPurchaseSettingBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_cancel_subscription: {
                binding = FragmentCancelSubscriptionBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_card_landerex: {
                binding = FragmentCardLanderexBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_chat: {
                binding = FragmentChatBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_faq: {
                binding = FragmentFaqBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_filter_listing: {
                binding = FragmentFilterListingBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_gender_screen: {
                binding = FragmentGenderScreenBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_hidden_profiles: {
                binding = FragmentHiddenProfilesBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_in_app_purchase: {
                binding = FragmentInAppPurchaseBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_intro: {
                binding = FragmentIntroBinding.bind(view, bindingComponent);
                break;
            }
            // Uses a binding class from com.garmedor.library.databinding. The library layout is
            // still matched through the app's R.layout constant, so the id compared here is the
            // one the app's resources assign.
            case R.layout.fragment_languages_level_lib: {
                binding = FragmentLanguagesLevelLibBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_languages_lib: {
                binding = FragmentLanguagesLibBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_level: {
                binding = FragmentLevelBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_like: {
                binding = FragmentLikeBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_multiple_items: {
                binding = FragmentMultipleItemsBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_privacy_policy: {
                binding = FragmentPrivacyPolicyBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_profile_details: {
                binding = FragmentProfileDetailsBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_rating_review_list: {
                binding = FragmentRatingReviewListBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_restore_purchase: {
                binding = FragmentRestorePurchaseBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_signup_email: {
                binding = FragmentSignupEmailBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_signup_fifth: {
                binding = FragmentSignupFifthBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_signup_first: {
                binding = FragmentSignupFirstBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_signup_fourth: {
                binding = FragmentSignupFourthBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_signup_second: {
                binding = FragmentSignupSecondBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_signup_sixth: {
                binding = FragmentSignupSixthBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_signup_third: {
                binding = FragmentSignupThirdBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_splash: {
                binding = FragmentSplashBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_terms: {
                binding = FragmentTermsBinding.bind(view, bindingComponent);
                break;
            }
            // Another binding class from the com.ralbevan.socialsdk package, mixed in alphabetical
            // layout order with the app's own cases; the package of the class does not affect
            // where a case can sit in the switch.
            case R.layout.fragment_uploadphotos: {
                binding = FragmentUploadphotosBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_write_review: {
                binding = FragmentWriteReviewBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.intro_item_img: {
                binding = IntroItemImgBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.intro_item_title: {
                binding = IntroItemTitleBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_landerex: {
                binding = ItemLanderexBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_host_family: {
                binding = ItemHostFamilyBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_recent_chat: {
                binding = ItemRecentChatBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_view_connections: {
                binding = ItemViewConnectionsBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_view_matches: {
                binding = ItemViewMatchesBinding.bind(view, bindingComponent);
                break;
            }
            // Binding class from the com.garmedor.library package. The header layouts are bound
            // like any other, so an included header gets its own binding object only when this
            // method is asked for its layout id.
            case R.layout.layout_header: {
                binding = LayoutHeaderBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.layout_header_languages_level: {
                binding = LayoutHeaderLanguagesLevelBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.new_layout_editprofile: {
                binding = NewLayoutEditprofileBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.notifications_layout: {
                binding = NotificationsLayoutBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.photo_place_holder: {
                binding = PhotoPlaceHolderBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.recent_chat_fragment: {
                binding = RecentChatFragmentBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.report_fragment: {
                binding = ReportFragmentBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.settings_fragments: {
                binding = SettingsFragmentsBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.tabs_matches: {
                binding = TabsMatchesBinding.bind(view, bindingComponent);
                break;
            }
            // Last case. An id beyond this list leaves binding at its initial null and reaches the
            // return unchanged.
            case R.layout.toolbar: {
                binding = ToolbarBinding.bind(view, bindingComponent);
                break;
            }
        }
        // Returns whatever bind produced, or null when no case matched. Nothing here caches the
        // result, so calling twice with the same view asks the binding class to bind it twice.
        return binding;
    }

    /**
     * Overload for a layout whose binding spans several root views. It returns null for every
     * input, whatever the array length or layout id, so any caller using it must cope with a null
     * binding.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Converts a view tag such as "layout/fragment_chat_0" into its layout id by exact string
     * match. Every tag in the table has the form "layout/" plus the layout name plus "_0", and
     * both the name and the "_0" suffix must match, so "layout/fragment_chat_1" or
     * "fragment_chat_0" gives 0. Every nonzero id returned here has a matching case in
     * getDataBinder, so the result can be passed straight to it.
     */
    int getLayoutId(String tag) {
        // A null tag is answered before hashCode is called, which would otherwise throw a
        // NullPointerException. Null maps to the same 0 as an unknown tag.
        if(tag == null) return 0;
        // String.hashCode is computed once so the switch can jump on an int, since the switch
        // below is written over int codes rather than the strings themselves. That costs a single
        // pass over the tag's characters before any comparison runs.
        final int code = tag.hashCode();
        // Lookup in two stages: the int switch narrows to at most one candidate tag, then equals
        // confirms it. Each case label is a constant int compared with the tag's hash, so changing
        // a tag string in any case also means changing its case label, or the new string will
        // never reach its equals check.
        switch(code) {
            // Typical entry. A matching hash alone is not enough, because different strings can
            // share a hash code, so equals must also confirm the full tag before the layout id is
            // returned.
            case -2121929679: {
                if(tag.equals("layout/fragment_gender_screen_0")) {
                    return R.layout.fragment_gender_screen;
                }
                // Reached when the hash matched but the text did not, such as another string with
                // the same hash code. The break leaves the switch and the method ends at its final
                // return of 0, so a collision gives "not found" instead of the wrong layout.
                break;
            }
            case -2105225957: {
                if(tag.equals("layout/fragment_signup_third_0")) {
                    return R.layout.fragment_signup_third;
                }
                break;
            }
            case -1918023763: {
                if(tag.equals("layout/fragment_restore_purchase_0")) {
                    return R.layout.fragment_restore_purchase;
                }
                break;
            }
            case -1874113709: {
                if(tag.equals("layout/fragment_write_review_0")) {
                    return R.layout.fragment_write_review;
                }
                break;
            }
            case -1854838310: {
                if(tag.equals("layout/activity_dashboard_0")) {
                    return R.layout.activity_dashboard;
                }
                break;
            }
            case -1715214420: {
                if(tag.equals("layout/fragment_multiple_items_0")) {
                    return R.layout.fragment_multiple_items;
                }
                break;
            }
            case -1624221020: {
                if(tag.equals("layout/fragment_privacy_policy_0")) {
                    return R.layout.fragment_privacy_policy;
                }
                break;
            }
            case -1619453589: {
                if(tag.equals("layout/fragment_signup_fifth_0")) {
                    return R.layout.fragment_signup_fifth;
                }
                break;
            }
            case -1613392915: {
                if(tag.equals("layout/activity_drawer_0")) {
                    return R.layout.activity_drawer;
                }
                break;
            }
            case -1608389596: {
                if(tag.equals("layout/fragment_signup_first_0")) {
                    return R.layout.fragment_signup_first;
                }
                break;
            }
            case -1500408344: {
                if(tag.equals("layout/fragment_signup_fourth_0")) {
                    return R.layout.fragment_signup_fourth;
                }
                break;
            }
            case -1416608186: {
                if(tag.equals("layout/item_recent_chat_0")) {
                    return R.layout.item_recent_chat;
                }
                break;
            }
            case -1318836290: {
                if(tag.equals("layout/edit_profile_new_common_attribute_0")) {
                    return R.layout.edit_profile_new_common_attribute;
                }
                break;
            }
            // Case labels are matched by value, not by position, so the switch works whatever
            // order the labels are listed in; only the pairing of each label with its tag string
            // matters.
            case 1445588833: {
                if(tag.equals("layout/fragment_card_landerex_0")) {
                    return R.layout.fragment_card_landerex;
                }
                break;
            }
            case -1265947405: {
                if(tag.equals("layout/fragment_chat_0")) {
                    return R.layout.fragment_chat;
                }
                break;
            }
            case -1258991733: {
                if(tag.equals("layout/fragment_level_0")) {
                    return R.layout.fragment_level;
                }
                break;
            }
            case -1122090558: {
                if(tag.equals("layout/fragment_signup_second_0")) {
                    return R.layout.fragment_signup_second;
                }
                break;
            }
            case -1007078030: {
                if(tag.equals("layout/fragment_like_0")) {
                    return R.layout.fragment_like;
                }
                break;
            }
            case -670496249: {
                if(tag.equals("layout/photo_place_holder_0")) {
                    return R.layout.photo_place_holder;
                }
                break;
            }
            case -541882358: {
                if(tag.equals("layout/activity_otp_verfication_0")) {
                    return R.layout.activity_otp_verfication;
                }
                break;
            }
            case -525899649: {
                if(tag.equals("layout/new_layout_editprofile_0")) {
                    return R.layout.new_layout_editprofile;
                }
                break;
            }
            case -483672787: {
                if(tag.equals("layout/fragment_languages_level_lib_0")) {
                    return R.layout.fragment_languages_level_lib;
                }
                break;
            }
            case -453902307: {
                if(tag.equals("layout/fragment_faq_0")) {
                    return R.layout.fragment_faq;
                }
                break;
            }
            case -293303619: {
                if(tag.equals("layout/settings_fragments_0")) {
                    return R.layout.settings_fragments;
                }
                break;
            }
            case -277064337: {
                if(tag.equals("layout/layout_header_languages_level_0")) {
                    return R.layout.layout_header_languages_level;
                }
                break;
            }
            case -210436045: {
                if(tag.equals("layout/fragment_profile_details_0")) {
                    return R.layout.fragment_profile_details;
                }
                break;
            }
            case -185386807: {
                if(tag.equals("layout/fragment_cancel_subscription_0")) {
                    return R.layout.fragment_cancel_subscription;
                }
                break;
            }
            case -176428606: {
                if(tag.equals("layout/fragment_splash_0")) {
                    return R.layout.fragment_splash;
                }
                break;
            }
            case -170000265: {
                if(tag.equals("layout/dialoge_add_photos_0")) {
                    return R.layout.dialoge_add_photos;
                }
                break;
            }
            case -168464675: {
                if(tag.equals("layout/fragment_uploadphotos_0")) {
                    return R.layout.fragment_uploadphotos;
                }
                break;
            }
            case -119609282: {
                if(tag.equals("layout/activity_uploadphotos_0")) {
                    return R.layout.activity_uploadphotos;
                }
                break;
            }
            case 10731095: {
                if(tag.equals("layout/notifications_layout_0")) {
                    return R.layout.notifications_layout;
                }
                break;
            }
            case 161983640: {
                if(tag.equals("layout/fragment_filter_listing_0")) {
                    return R.layout.fragment_filter_listing;
                }
                break;
            }
            case 168189736: {
                if(tag.equals("layout/fragment_languages_lib_0")) {
                    return R.layout.fragment_languages_lib;
                }
                break;
            }
            case 193556190: {
                if(tag.equals("layout/fragment_rating_review_list_0")) {
                    return R.layout.fragment_rating_review_list;
                }
                break;
            }
            case 208848782: {
                if(tag.equals("layout/layout_header_0")) {
                    return R.layout.layout_header;
                }
                break;
            }
            case 223019455: {
                if(tag.equals("layout/edit_profile_common_attribute_0")) {
                    return R.layout.edit_profile_common_attribute;
                }
                break;
            }
            case 338173043: {
                if(tag.equals("layout/item_view_connections_0")) {
                    return R.layout.item_view_connections;
                }
                break;
            }
            case 381493118: {
                if(tag.equals("layout/common_list_0")) {
                    return R.layout.common_list;
                }
                break;
            }
            case 490833601: {
                if(tag.equals("layout/activity_filters_0")) {
                    return R.layout.activity_filters;
                }
                break;
            }
            case 519370695: {
                if(tag.equals("layout/toolbar_0")) {
                    return R.layout.toolbar;
                }
                break;
            }
            case 545869831: {
                if(tag.equals("layout/common_dialog_picker_0")) {
                    return R.layout.common_dialog_picker;
                }
                break;
            }
            case 629670003: {
                if(tag.equals("layout/fragment_intro_0")) {
                    return R.layout.fragment_intro;
                }
                break;
            }
            case 879395906: {
                if(tag.equals("layout/edit_profile_landerex_0")) {
                    return R.layout.edit_profile_landerex;
                }
                break;
            }
            case 222707523: {
                if(tag.equals("layout/item_landerex_0")) {
                    return R.layout.item_landerex;
                }
                break;
            }
            case 949082496: {
                if(tag.equals("layout/fragment_in_app_purchase_0")) {
                    return R.layout.fragment_in_app_purchase;
                }
                break;
            }
            case 1148720294: {
                if(tag.equals("layout/fragment_hidden_profiles_0")) {
                    return R.layout.fragment_hidden_profiles;
                }
                break;
            }
            case 1344783050: {
                if(tag.equals("layout/fragment_signup_sixth_0")) {
                    return R.layout.fragment_signup_sixth;
                }
                break;
            }
            case 1523003107: {
                if(tag.equals("layout/country_items_0")) {
                    return R.layout.country_items;
                }
                break;
            }
            case 1529411200: {
                if(tag.equals("layout/intro_item_img_0")) {
                    return R.layout.intro_item_img;
                }
                break;
            }
            case 1542621390: {
                if(tag.equals("layout/fragment_terms_0")) {
                    return R.layout.fragment_terms;
                }
                break;
            }
            case 1648570922: {
                if(tag.equals("layout/duration_item_0")) {
                    return R.layout.duration_item;
                }
                break;
            }
            case 1649628939: {
                if(tag.equals("layout/fragment_app_purchase_setting_0")) {
                    return R.layout.fragment_app_purchase_setting;
                }
                break;
            }
            case 1654155685: {
                if(tag.equals("layout/item_host_family_0")) {
                    return R.layout.item_host_family;
                }
                break;
            }
            case 1897585168: {
                if(tag.equals("layout/fragment_signup_email_0")) {
                    return R.layout.fragment_signup_email;
                }
                break;
            }
            case 1902840360: {
                if(tag.equals("layout/tabs_matches_0")) {
                    return R.layout.tabs_matches;
                }
                break;
            }
            case 1955884245: {
                if(tag.equals("layout/intro_item_title_0")) {
                    return R.layout.intro_item_title;
                }
                break;
            }
            case 2067731433: {
                if(tag.equals("layout/recent_chat_fragment_0")) {
                    return R.layout.recent_chat_fragment;
                }
                break;
            }
            case 2071124551: {
                if(tag.equals("layout/report_fragment_0")) {
                    return R.layout.report_fragment;
                }
                break;
            }
            case 2082940753: {
                if(tag.equals("layout/item_view_matches_0")) {
                    return R.layout.item_view_matches;
                }
                break;
            }
        }
        // Shared not-found result for tags whose hash has no case and for hash matches whose
        // equals check failed. 0 is not a valid resource id, so it cannot be mistaken for a real
        // layout, and getDataBinder turns it into null.
        return 0;
    }

    /**
     * Translates a numeric binding-resource id into its property name by indexing sKeys, so id 0
     * gives "_all", 1 gives "clickEvent" and 2 gives "clickHandler". Any id outside the array,
     * negative or too large, gives null instead of an exception.
     */
    String convertBrIdToString(int id) {
        // Bounds check before indexing, so an out-of-range id never raises
        // ArrayIndexOutOfBoundsException. With three keys, id 3 fails the upper test (3 >= 3) and
        // id -1 fails the lower one, and both return null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Reaching this line guarantees 0 <= id < sKeys.length, so the read is in range. The
        // string is returned as stored, with no copy or trimming.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Holder class for the id-to-name table. Java initialises a nested static class on its first
     * active use, so the array is only built when convertBrIdToString first reads sKeys, not when
     * the mapper is created.
     */
    private static class InnerBrLookup {
        /**
         * The position in the array is the numeric id, so order matters: inserting a name in the
         * middle shifts every later id and makes convertBrIdToString return a different name for
         * ids already in use. New names keep existing ids stable only when added at the end.
         */
        static String[] sKeys = new String[]{
                "_all"
                ,"clickEvent"
                ,"clickHandler"};
    }
}
