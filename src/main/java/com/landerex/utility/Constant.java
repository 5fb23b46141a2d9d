/*
 * Shared constants for the app. Most are string keys for stored values and references, alongside a
 * few fixed settings and several public static non-final fields that act as process-wide flags and
 * counters. Java copies final String and int compile-time constants into every class that uses
 * them. The non-final fields can be read and reassigned by any code and keep their values only for
 * the life of the process.
 */
package com.landerex.utility;

import android.content.Context;

import com.landerex.R;

public class Constant {

    /**
     * Non-final and without an initializer, so it starts at 0, just as the uninitialized
     * mIntialtime starts false.
     */
    public static int CHAT_COUNT;
    /**
     * Mutable flag shared by all callers; its value lasts until the process ends, then starts
     * again as false.
     */
    public static boolean IS_UPDATE_ALERT_SHOWN = false;
    public static boolean mIntialtime;
    public static String CHAT_BADGE_COUNT = "chat_count";
    public static final String USERNAME = "userName";
    /**
     * Non-final, so assigning a different name at runtime changes the value every later reader
     * sees.
     */
    public static String MyFile = "landerex_legend";
    /**
     * Final int fixed at 10; changing it needs recompiling every class that reads it, since Java
     * inlines such constants.
     */
    public static final int DATA_LIMIT = 10;
    public static final String API_TOKEN = "api_token";

    /**
     * Compile-time constant fixed into the build; pointing at another server means rebuilding.
     */
    public static final String BASEURL = "http://203.0.113.10:3046/";

    public static String COUNTRY_NAME = "country_name";
    public static String COUNTRY_LIVING = "country_living";
    public static final String GENDER = "gender";
    public static String IS_FREE_ACCESS = "is_free_access";
    public static boolean IS_INCOMPLETE_PROFILE_MESSAGE_SHOWN = false;
    public static boolean IS_TEN = false;
    public static final String USER_TYPE = "user_type";
    public static final String IS_LANDEREX = "is_landerex";
    public static boolean DELETE_ALL_MSG = false;

    /**
     * These start at 1 rather than 0; like IS_SEARCH_LIKE_CHAT, they are mutable ints shared
     * across the process.
     */
    public static int RECENT_VIEW_USER = 1;
    public static int RECENT_LIKE_VIEW_USER = 1;
    public static boolean IS_CONNECTION_VIEW = false;
    public static boolean IS_UPDATE_START_DATE_MESSAGE_SHOWN = false;

    public static final String FIREBASE_BUCKET = "gs://YOUR_FIREBASE_BUCKET";
    public static final String CHAT_REFERENCE = "user-messages";


    public static final String MSG_REFERENCE = "messages";
    public static final String DURATION_PERIOD = "duration_period";
    public static final String FIREBASE_EMAIL = "firebase_email";
    public static final String FIREBASE_PASS = "YOUR_FIREBASE_PASSWORD";

    public static final String LICENCE = "licence";
    public static final String USERID = "userId";
    public static final String ACTIVE_USER = "activeUser";


    public static final String FB_PROFILE_PIC = "fb_profile_pic";

    public static final String FB_EMAIL = "fb_email";
    public static boolean IS_RECENT_CHAT = false;
    public static final String IS_RECENTCHAT = "isRecentChat";

    public static final String IS_FIRST_TIME = "is_first_time";
    public static final String IS_FIRST_TIME_AUTOSTART = "is_first_time_autostart";
    public static final String IS_FIRST_TIME_LOAD = "is_first_time_load";
    public static final String EMAIL = "email";
    public static final String NAME = "name";
    public static final String DOB = "date_of_birth";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String OTP_CODE = "otp_code";
    public static final String SCREEN = "screen";
    public static final String USER_ID = "user_id";
    public static final String MATCHES_LIST = "matches_list";
    public static final String RECENT_CHAT_LIST = "recent_chat_list";
    public static String TEMP_USERID = "";
    public static final String MY_ID = "my_id";
    public static final String CONNECTION_LIST = "connection_list";
    public static final String CHAT_USER_ID = "chatUserId";
    public static final String IS_ONLINE = "isOnline";
    public static final String IS_OPEN_RECENTCHAT = "is_open_recent_chat";
    public static final String LAST_LOGIN = "last_login";
    public static final String FEEDBACK = "feedback";
    public static final String GET_ACCESS_TOKEN = "getAccessToken";
    public static final String GET_REFRESH_TOKEN = "getRefreshToken";
    public static String ACTIVE_INACTIVE = "active_inactive";
    public static final String BEDGE_COUNT = "bedge_count";
    public static String BADGE_COUNT_LIST = "badge_list";
    public static String RECENT_CHAT_FRAGMANT = "recent_chat_fragment";


    public static int IS_SEARCH_LIKE_CHAT = 1;
    public static final String MY_COUNTRY = "my_country";
    /**
     * Key under which CommonMethods.setUserData reads the cached user JSON through
     * Utilities.getValue; renaming it loses access to values saved under the old key.
     */
    public static final String USERDATA = "user_data";
    public static final String MASTER_DATA = "master_data";
    public static final String COUNTRIES = "countries";
    public static final String CHAT_STATUS = "chatStatus";
    public static String CHAT_REQUEST_ID = "chat_request_id";


    public static final String SELECT_MONTH = "month_year";
    public static final String SELECT_YEAR = "select_year";
    public static final String SMS_FILTER_TEXT = "Au Pair";
    public static final String SMS_START_STRING = "code:";
    public static final String SMS_END_STRING = "Please";


    public static final String EMAIL_VERIFY = "email_verify";
    public static final String EMAIL_SYNC_ACCOUNT = "email_sync_account";
    public static final String REQUEST_ID = "requestId";
    public static final String FROM_APP = "from_app";
    public static String IS_COMING_FROM_SIGNUP = "is_coming_from_signup";
    public static String FB_IMAGE_DOWNLOADED = "";


    public static final String CURRENCY_LIST = "currency_list";

    public static final String FROM_NOTIFICATION = "fromNoti";
    public static final String FROM_CHAT_OR_RECENT_CHAT_ADAPTER = "from_chat_or_recent_chat_adapter";
    public static final String IS_LOGING_IN = "is_login";
    public static final String RUNNING = "running";
    public static final String GENDER_SELECTED = "gender_selected";
    public static final String FIREBASE_DEVICE_TOKEN = "firebase_token";

    public static final String GRINNING_FACE = "\uD83D\uDE00";

    /**
     * Looks up R.string.url on each call, so the result follows the resources of the context
     * passed in, including locale-specific overrides.
     */
    public static String getWebUrl(Context activity) {
        return activity.getResources().getString(R.string.url);
    }
}
