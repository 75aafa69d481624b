/*
 * Builds every server address the app calls from one base URL, and also fixes local file paths, a
 * chat id and two walk flags shared across the process. The base is read from a system property
 * once, when the class initializes, and passed through withSlash. It is then chained into four
 * prefixes, and each endpoint string extends one of them with a fixed path. The address and path
 * fields call methods while initializing, so they are not compile-time constants: callers read the
 * values computed at class load, and setting the property after that has no effect.
 */
package com.jalrivex.user.config;

import android.os.Environment;

/**
 * The app's fixed values: back-end addresses, cache paths and a few shared flags.
 *
 * URL scheme: every address starts from ONE setting, the Java system property "jalrivex.server"
 * (default "http://localhost:8080/"), called SERVER here. From it:
 *   URL_REQUEST_PREFIX  = SERVER + "api/"          URL_*  -> URL_REQUEST_PREFIX + the name without "URL_", in lower case
 *   URL_NEW_PREFIX      = SERVER + "api/new/"      url_* (and the other lower-case names) -> + the name without "url_", lower case
 *   URL_OFFLINE_PREFIX  = SERVER + "api/offline/"  url_* that only FDOfflineRequest uses -> + the name without "url_", lower case
 *   URL_REQUEST_PREFIX1 = SERVER + "web/"          pages opened in a WebView (H5)
 * e.g. URL_USER_LOGIN = SERVER + "api/user_login", url_familyGroup_list = SERVER + "api/new/familygroup_list",
 * url_shop_order = SERVER + "api/offline/shop_order". The back-end stand-in serves these paths.
 */
public class Constant {

    /** The back end's base address, from the system property "jalrivex.server". */
    public static final String SERVER = withSlash(System.getProperty("jalrivex.server", "http://localhost:8080/"));

    public static final String URL_REQUEST_PREFIX = SERVER + "api/";
    /**
     * Built from URL_REQUEST_PREFIX rather than SERVER, so it always sits under api/. Changing the
     * api/ segment moves this prefix and every constant that uses it.
     */
    public static final String URL_NEW_PREFIX = URL_REQUEST_PREFIX + "new/";
    /**
     * Chained the same way for the offline shop calls; with the default base it reads SERVER +
     * "api/offline/".
     */
    public static final String URL_OFFLINE_PREFIX = URL_REQUEST_PREFIX + "offline/";
    /**
     * The one prefix not under api/. Page addresses start at SERVER + "web/", so a change to the
     * api/ segment leaves them untouched.
     */
    public static final String URL_REQUEST_PREFIX1 = SERVER + "web/";

    private static String withSlash(String s) {
        return s.endsWith("/") ? s : s + "/";
    }

    // ---- local files ----
    private static final String CACHE_ROOT = Environment.getExternalStorageDirectory().getPath() + "/cy/";
    /** Directory the camera writes its photos into. */
    public static final String DCIM_CACHE_PATH = CACHE_ROOT + "DCIM";
    /** Directory for downloads (the app update). */
    public static final String TEMP_CACHE_PATH = CACHE_ROOT + "temp";
    /** Files that a picture is saved to before it is uploaded. */
    public static final String USER_ACATAR_CACHE_PATH = CACHE_ROOT + "image/avatar.jpg";
    /**
     * DCIM_CACHE_PATH and TEMP_CACHE_PATH name folders with no trailing slash, so a file name
     * added to them needs its own "/". This constant, like the avatar path, names one fixed file
     * in the image folder, so a second picture saved through the same constant lands on the same
     * path as the first.
     */
    public static final String PIC_STORE_CACHE_PATH = CACHE_ROOT + "image/store.jpg";
    /**
     * Album pictures have ten fixed slots: this unnumbered file and album1 to album9 below. No
     * constant names an eleventh.
     */
    public static final String PIC_STORE_ALBUMS_CACHE_PATH = CACHE_ROOT + "image/album.jpg";
    public static final String PIC_STORE_ALBUMS_CACHE_PATH1 = CACHE_ROOT + "image/album1.jpg";
    public static final String PIC_STORE_ALBUMS_CACHE_PATH2 = CACHE_ROOT + "image/album2.jpg";
    public static final String PIC_STORE_ALBUMS_CACHE_PATH3 = CACHE_ROOT + "image/album3.jpg";
    public static final String PIC_STORE_ALBUMS_CACHE_PATH4 = CACHE_ROOT + "image/album4.jpg";
    public static final String PIC_STORE_ALBUMS_CACHE_PATH5 = CACHE_ROOT + "image/album5.jpg";
    public static final String PIC_STORE_ALBUMS_CACHE_PATH6 = CACHE_ROOT + "image/album6.jpg";
    public static final String PIC_STORE_ALBUMS_CACHE_PATH7 = CACHE_ROOT + "image/album7.jpg";
    public static final String PIC_STORE_ALBUMS_CACHE_PATH8 = CACHE_ROOT + "image/album8.jpg";
    /**
     * The last album slot; like the rest, it resolves under CACHE_ROOT + "image/", giving
     * ".../cy/image/album9.jpg".
     */
    public static final String PIC_STORE_ALBUMS_CACHE_PATH9 = CACHE_ROOT + "image/album9.jpg";

    /** The chat user id of the customer service. */
    public static final String CHAT_KEFU_ID = "kefu";

    /** Whether a walk is going on (set by the walk screens). */
    public static boolean iswalkdong = false;
    /** Whether the walk going on is a family walk. */
    public static boolean isFamilyWalkDog = false;

    // ---- API of the main back end: URL_REQUEST_PREFIX + name without "URL_", lower case ----
    public static final String URL_AboutUs_get_CustomerServicr = URL_REQUEST_PREFIX + "aboutus_get_customerservicr";
    /**
     * Each line in this block is URL_REQUEST_PREFIX plus a literal, so this one resolves to SERVER
     * + "api/add_safe_area". Renaming the constant leaves the path alone, and editing the literal
     * changes only this one address.
     */
    public static final String URL_ADD_SAFE_AREA = URL_REQUEST_PREFIX + "add_safe_area";
    public static final String URL_ADD_TERRITORY_SCORE = URL_REQUEST_PREFIX + "add_territory_score";
    public static final String URL_All_Activity_Data = URL_REQUEST_PREFIX + "all_activity_data";
    public static final String URL_APP_VERSION_GET = URL_REQUEST_PREFIX + "app_version_get";
    public static final String URL_ATTENTION_FANS = URL_REQUEST_PREFIX + "attention_fans";
    public static final String URL_BE_OTHER_FANS = URL_REQUEST_PREFIX + "be_other_fans";
    public static final String URL_BILL_ALL_BANK = URL_REQUEST_PREFIX + "bill_all_bank";
    public static final String URL_BILL_BILLCOUPONS = URL_REQUEST_PREFIX + "bill_billcoupons";
    public static final String URL_BILL_GETBYSTOREID = URL_REQUEST_PREFIX + "bill_getbystoreid";
    /**
     * Lower-case constant names follow the same rule; the path is just "bind", directly under
     * api/.
     */
    public static final String URL_bind = URL_REQUEST_PREFIX + "bind";
    public static final String URL_CHECK_IS_FANS = URL_REQUEST_PREFIX + "check_is_fans";
    public static final String URL_CHOOSE_SHOP_RESERVATION = URL_REQUEST_PREFIX + "choose_shop_reservation";
    /**
     * Camel case in the name is flattened in the path: coinRecordList becomes "coinrecordlist", so
     * a text search for the path must use the lower-case form.
     */
    public static final String URL_coinRecordList = URL_REQUEST_PREFIX + "coinrecordlist";
    public static final String URL_COLLECT_CALORIE = URL_REQUEST_PREFIX + "collect_calorie";
    public static final String URL_COLLECT_SCORE = URL_REQUEST_PREFIX + "collect_score";
    public static final String URL_COMMODITY_TYPE_GET_ALL = URL_REQUEST_PREFIX + "commodity_type_get_all";
    public static final String URL_COMMODITY_UPDATE = URL_REQUEST_PREFIX + "commodity_update";
    public static final String URL_COUPON_EXCHANGE = URL_REQUEST_PREFIX + "coupon_exchange";
    public static final String URL_COUPON_GETBYBILLID = URL_REQUEST_PREFIX + "coupon_getbybillid";
    public static final String URL_COUPON_GETMONEYCNT = URL_REQUEST_PREFIX + "coupon_getmoneycnt";
    /**
     * Path "devicebindpet". The device calls in this block (getbinddevices, getlastdevicemsg,
     * getnotbindpetdevices, relievebind) all sit under api/, while url_getDeviceMsg uses
     * api/new/getdevicemsg.
     */
    public static final String URL_deviceBindPet = URL_REQUEST_PREFIX + "devicebindpet";
    public static final String URL_DUIBA = URL_REQUEST_PREFIX + "duiba";
    public static final String URL_EXCHANGE_CODE = URL_REQUEST_PREFIX + "exchange_code";
    public static final String URL_extractDeviceCoin = URL_REQUEST_PREFIX + "extractdevicecoin";
    public static final String URL_GET_ALL_PROVINCE = URL_REQUEST_PREFIX + "get_all_province";
    public static final String URL_GET_ARTICLE_BY_TYPE = URL_REQUEST_PREFIX + "get_article_by_type";
    public static final String URL_GET_CITIES_BY_PROVINCE = URL_REQUEST_PREFIX + "get_cities_by_province";
    public static final String URL_GET_COLLECT_FUNNY_IMG = URL_REQUEST_PREFIX + "get_collect_funny_img";
    public static final String URL_GET_COUNT_ME = URL_REQUEST_PREFIX + "get_count_me";
    public static final String URL_GET_DISTRICTS_BY_CITY = URL_REQUEST_PREFIX + "get_districts_by_city";
    public static final String URL_GET_FANS = URL_REQUEST_PREFIX + "get_fans";
    public static final String URL_GET_FANS_MSG = URL_REQUEST_PREFIX + "get_fans_msg";
    /**
     * Funny-image comment and praise reads here pair with the set_funnyimg_comment_read and
     * set_funnyimg_praise_read paths further down; each is a separate constant.
     */
    public static final String URL_GET_FUNNYIMG_COMMENT = URL_REQUEST_PREFIX + "get_funnyimg_comment";
    public static final String URL_GET_FUNNYIMG_PRAISE = URL_REQUEST_PREFIX + "get_funnyimg_praise";
    public static final String URL_GET_HOME_DATA = URL_REQUEST_PREFIX + "get_home_data";
    /**
     * Read path for index pets; the write counterpart is api/set_in_index_pets further down.
     */
    public static final String URL_GET_IN_INDEX_PETS = URL_REQUEST_PREFIX + "get_in_index_pets";
    public static final String URL_GET_INVITE_CODE = URL_REQUEST_PREFIX + "get_invite_code";
    /**
     * Mixed case with underscores maps the same way, to "get_pet_knowledge". The list call on the
     * next line only appends "list", with no separator.
     */
    public static final String URL_Get_Pet_Knowledge = URL_REQUEST_PREFIX + "get_pet_knowledge";
    public static final String URL_Get_Pet_KnowledgeList = URL_REQUEST_PREFIX + "get_pet_knowledgelist";
    public static final String URL_GET_RECOMMEND_USER = URL_REQUEST_PREFIX + "get_recommend_user";
    public static final String URL_GET_SHIPPING_ADDRESS = URL_REQUEST_PREFIX + "get_shipping_address";
    public static final String URL_GET_SYS_MSG = URL_REQUEST_PREFIX + "get_sys_msg";
    /**
     * Territory reads and writes are spread over get_territory, get_territory_nearby,
     * update_territory, reset_territory and add_territory_score, all under api/.
     */
    public static final String URL_GET_TERRITORY = URL_REQUEST_PREFIX + "get_territory";
    public static final String URL_GET_TERRITORY_NEARBY = URL_REQUEST_PREFIX + "get_territory_nearby";
    public static final String URL_GET_USER_FRIEND_INFO = URL_REQUEST_PREFIX + "get_user_friend_info";
    public static final String URL_GET_USER_I_FOCUS_ON = URL_REQUEST_PREFIX + "get_user_i_focus_on";
    public static final String URL_GET_USER_UNLOCK_UPGRADE = URL_REQUEST_PREFIX + "get_user_unlock_upgrade";
    public static final String URL_Get_UserInfo_New = URL_REQUEST_PREFIX + "get_userinfo_new";
    public static final String URL_GET_WALK_RECORD = URL_REQUEST_PREFIX + "get_walk_record";
    /**
     * The four ranking paths differ only in their last word: area, can, distance and time.
     */
    public static final String URL_GET_WALKDOG_RANKING_AREA = URL_REQUEST_PREFIX + "get_walkdog_ranking_area";
    public static final String URL_GET_WALKDOG_RANKING_CAN = URL_REQUEST_PREFIX + "get_walkdog_ranking_can";
    public static final String URL_GET_WALKDOG_RANKING_DISTANCE = URL_REQUEST_PREFIX + "get_walkdog_ranking_distance";
    public static final String URL_GET_WALKDOG_RANKING_TIME = URL_REQUEST_PREFIX + "get_walkdog_ranking_time";
    public static final String URL_GET_WAR_ING = URL_REQUEST_PREFIX + "get_war_ing";
    public static final String URL_GET_WAR_LIST = URL_REQUEST_PREFIX + "get_war_list";
    public static final String URL_getBindDevices = URL_REQUEST_PREFIX + "getbinddevices";
    public static final String URL_getLastDeviceMsg = URL_REQUEST_PREFIX + "getlastdevicemsg";
    public static final String URL_getNotBindPetDevices = URL_REQUEST_PREFIX + "getnotbindpetdevices";
    /**
     * The MERACHANT names keep that spelling in their paths, such as "merachant_list", so the
     * literal must match the server route exactly.
     */
    public static final String URL_MERACHANT_Detail_Albums = URL_REQUEST_PREFIX + "merachant_detail_albums";
    public static final String URL_MERACHANT_Home_Page = URL_REQUEST_PREFIX + "merachant_home_page";
    public static final String URL_MERACHANT_LIST = URL_REQUEST_PREFIX + "merachant_list";
    public static final String URL_MERACHANT_MyService_LIST = URL_REQUEST_PREFIX + "merachant_myservice_list";
    public static final String URL_MERACHANT_Share = URL_REQUEST_PREFIX + "merachant_share";
    public static final String URL_MESSAGE_GET_BY_TYPE = URL_REQUEST_PREFIX + "message_get_by_type";
    public static final String URL_NearFriend_LIST = URL_REQUEST_PREFIX + "nearfriend_list";
    public static final String URL_OPEN_SOLT = URL_REQUEST_PREFIX + "open_solt";
    public static final String URL_ORDER_ACCEPT_OR_REFUSED = URL_REQUEST_PREFIX + "order_accept_or_refused";
    public static final String URL_ORDER_GET_BY_TYPE = URL_REQUEST_PREFIX + "order_get_by_type";
    public static final String URL_ORDER_UPDATE_PROCESSING = URL_REQUEST_PREFIX + "order_update_processing";
    public static final String URL_ORDERINFO_SAVE = URL_REQUEST_PREFIX + "orderinfo_save";
    public static final String URL_PERFECT_MSG = URL_REQUEST_PREFIX + "perfect_msg";
    public static final String URL_PET_LIST_BY_USER = URL_REQUEST_PREFIX + "pet_list_by_user";
    public static final String URL_PET_RECEIVE_EXPERIENCE = URL_REQUEST_PREFIX + "pet_receive_experience";
    public static final String URL_relieveBind = URL_REQUEST_PREFIX + "relievebind";
    public static final String URL_RESET_TERRITORY = URL_REQUEST_PREFIX + "reset_territory";
    public static final String URL_SAVE_ALARM_ON_OFF = URL_REQUEST_PREFIX + "save_alarm_on_off";
    public static final String URL_Search_List = URL_REQUEST_PREFIX + "search_list";
    public static final String URL_SEARCH_MERACHANT = URL_REQUEST_PREFIX + "search_merachant";
    public static final String URL_SEARCH_MERACHANT_LIST = URL_REQUEST_PREFIX + "search_merachant_list";
    public static final String URL_Search_Pic_List = URL_REQUEST_PREFIX + "search_pic_list";
    public static final String URL_Search_User_List = URL_REQUEST_PREFIX + "search_user_list";
    /**
     * Email codes have two paths: this one at api/sendemailcode, and url_web_sendEmailCode at
     * api/new/web_sendemailcode. They differ in prefix as well as in name.
     */
    public static final String URL_sendEmailCode = URL_REQUEST_PREFIX + "sendemailcode";
    public static final String URL_SET_FUNNYIMG_COMMENT_READ = URL_REQUEST_PREFIX + "set_funnyimg_comment_read";
    public static final String URL_SET_FUNNYIMG_PRAISE_READ = URL_REQUEST_PREFIX + "set_funnyimg_praise_read";
    public static final String URL_SET_IN_INDEX_PETS = URL_REQUEST_PREFIX + "set_in_index_pets";
    /**
     * Sign-in lives at api/sign_in here, while url_sign_index is at api/new/sign_index; the two
     * constants are unrelated.
     */
    public static final String URL_Sign_In = URL_REQUEST_PREFIX + "sign_in";
    public static final String URL_STEAL_SCORE = URL_REQUEST_PREFIX + "steal_score";
    public static final String URL_STORE_APPLY = URL_REQUEST_PREFIX + "store_apply";
    public static final String URL_STORE_HOME_PAGE = URL_REQUEST_PREFIX + "store_home_page";
    public static final String URL_STORE_SHARE = URL_REQUEST_PREFIX + "store_share";
    public static final String URL_STORE_STATUS = URL_REQUEST_PREFIX + "store_status";
    public static final String URL_STORE_UPLOAD_BUZLICENSE_PIC = URL_REQUEST_PREFIX + "store_upload_buzlicense_pic";
    public static final String URL_STORE_UPLOAD_IDENTITY_PIC = URL_REQUEST_PREFIX + "store_upload_identity_pic";
    public static final String URL_subscription = URL_REQUEST_PREFIX + "subscription";
    public static final String URL_UNFOLLOW = URL_REQUEST_PREFIX + "unfollow";
    public static final String URL_UPDATE_SAFE_AREA = URL_REQUEST_PREFIX + "update_safe_area";
    public static final String URL_UPDATE_SHIPPING_ADDRESS = URL_REQUEST_PREFIX + "update_shipping_address";
    public static final String URL_UPDATE_TERRITORY = URL_REQUEST_PREFIX + "update_territory";
    public static final String URL_UPGRADE_CONTAINER = URL_REQUEST_PREFIX + "upgrade_container";
    public static final String URL_User_Add_Pet = URL_REQUEST_PREFIX + "user_add_pet";
    public static final String URL_User_Add_Pet_DeviceBind = URL_REQUEST_PREFIX + "user_add_pet_devicebind";
    public static final String URL_USER_ADD_SCORE_COMMUNITY = URL_REQUEST_PREFIX + "user_add_score_community";
    public static final String URL_User_Add_Young_Pet_World_Care_Cnt = URL_REQUEST_PREFIX + "user_add_young_pet_world_care_cnt";
    public static final String URL_User_Add_Young_Pet_World_Praise_Cnt = URL_REQUEST_PREFIX + "user_add_young_pet_world_praise_cnt";
    /**
     * Order cancelling appears under three paths: this one at api/user_cancel_order,
     * url_cancel_order at api/new/cancel_order and url_shop_cancel_order at
     * api/offline/shop_cancel_order. Each constant reaches only its own path.
     */
    public static final String URL_User_Cancel_Order = URL_REQUEST_PREFIX + "user_cancel_order";
    public static final String URL_User_Cancel_Order_Reason_List = URL_REQUEST_PREFIX + "user_cancel_order_reason_list";
    public static final String URL_User_Cards_Data = URL_REQUEST_PREFIX + "user_cards_data";
    public static final String URL_User_Comment_Show_Detail = URL_REQUEST_PREFIX + "user_comment_show_detail";
    public static final String URL_User_Comments_List = URL_REQUEST_PREFIX + "user_comments_list";
    public static final String URL_User_Del_Pet_DeviceBind = URL_REQUEST_PREFIX + "user_del_pet_devicebind";
    public static final String URL_USER_DELETE_FROM_ALBUM = URL_REQUEST_PREFIX + "user_delete_from_album";
    public static final String URL_User_Delete_Order = URL_REQUEST_PREFIX + "user_delete_order";
    public static final String URL_User_Delete_Pet = URL_REQUEST_PREFIX + "user_delete_pet";
    public static final String URL_User_Delete_Show_Detail = URL_REQUEST_PREFIX + "user_delete_show_detail";
    public static final String URL_User_Get_ConsumerItems = URL_REQUEST_PREFIX + "user_get_consumeritems";
    /**
     * Breed lookups use user_get_pet_breet and user_get_pet_breet_all here, and pet_breed under
     * api/new/, with the spelling of each taken from its literal.
     */
    public static final String URL_User_Get_Pet_Breet = URL_REQUEST_PREFIX + "user_get_pet_breet";
    public static final String URL_User_Get_Pet_Breet_All = URL_REQUEST_PREFIX + "user_get_pet_breet_all";
    public static final String URL_User_Get_Pet_Details = URL_REQUEST_PREFIX + "user_get_pet_details";
    public static final String URL_User_Get_Pet_Type = URL_REQUEST_PREFIX + "user_get_pet_type";
    public static final String URL_User_Get_PetBreetId_ByName = URL_REQUEST_PREFIX + "user_get_petbreetid_byname";
    public static final String URL_User_Get_Peth_Hardware = URL_REQUEST_PREFIX + "user_get_peth_hardware";
    public static final String URL_USER_GET_SHOW_COLLECTION = URL_REQUEST_PREFIX + "user_get_show_collection";
    public static final String URL_User_Get_Show_Detail = URL_REQUEST_PREFIX + "user_get_show_detail";
    public static final String URL_User_Get_Show_Detail_All = URL_REQUEST_PREFIX + "user_get_show_detail_all";
    public static final String URL_User_Get_User_Assets = URL_REQUEST_PREFIX + "user_get_user_assets";
    public static final String URL_User_Get_User_Detail_By_UserId = URL_REQUEST_PREFIX + "user_get_user_detail_by_userid";
    public static final String URL_User_Get_User_HomePage_By_UserId = URL_REQUEST_PREFIX + "user_get_user_homepage_by_userid";
    public static final String URL_User_Get_User_Not_Read_Msg = URL_REQUEST_PREFIX + "user_get_user_not_read_msg";
    public static final String URL_User_Get_User_Pay_Orders = URL_REQUEST_PREFIX + "user_get_user_pay_orders";
    public static final String URL_User_Get_User_Pet_Collection_List = URL_REQUEST_PREFIX + "user_get_user_pet_collection_list";
    public static final String URL_User_Get_User_Shows = URL_REQUEST_PREFIX + "user_get_user_shows";
    public static final String URL_User_Get_Young_Pet_World_List = URL_REQUEST_PREFIX + "user_get_young_pet_world_list";
    /**
     * Walk tracks have get, save, update and share paths: user_getwalktrack here, then
     * user_savewalktrack, user_updatewalktrack and user_share_walktrack below.
     */
    public static final String URL_User_getwalkTrack = URL_REQUEST_PREFIX + "user_getwalktrack";
    public static final String URL_User_Home_Page_Data = URL_REQUEST_PREFIX + "user_home_page_data";
    public static final String URL_USER_INDEXDATA = URL_REQUEST_PREFIX + "user_indexdata";
    public static final String URL_USER_LOGIN = URL_REQUEST_PREFIX + "user_login";
    public static final String URL_USER_MINUS_SCORE = URL_REQUEST_PREFIX + "user_minus_score";
    public static final String URL_USER_MODIFY_PASSWORD = URL_REQUEST_PREFIX + "user_modify_password";
    public static final String URL_User_NearBy_Details = URL_REQUEST_PREFIX + "user_nearby_details";
    public static final String URL_User_Order_Data = URL_REQUEST_PREFIX + "user_order_data";
    public static final String URL_User_Pet_List = URL_REQUEST_PREFIX + "user_pet_list";
    public static final String URL_USER_PETDATA = URL_REQUEST_PREFIX + "user_petdata";
    public static final String URL_User_Praise_Comment = URL_REQUEST_PREFIX + "user_praise_comment";
    public static final String URL_User_Praise_Show_Detail = URL_REQUEST_PREFIX + "user_praise_show_detail";
    public static final String URL_User_Publish_show = URL_REQUEST_PREFIX + "user_publish_show";
    public static final String URL_User_Rate_Store = URL_REQUEST_PREFIX + "user_rate_store";
    public static final String URL_USER_REGISTER = URL_REQUEST_PREFIX + "user_register";
    public static final String URL_USER_REPAIR_USER_INFO = URL_REQUEST_PREFIX + "user_repair_user_info";
    public static final String URL_User_Report_Show = URL_REQUEST_PREFIX + "user_report_show";
    public static final String URL_USER_RESERVATION_BY_ID = URL_REQUEST_PREFIX + "user_reservation_by_id";
    public static final String URL_USER_RESET_PASSWORD = URL_REQUEST_PREFIX + "user_reset_password";
    public static final String URL_User_Save_Cid = URL_REQUEST_PREFIX + "user_save_cid";
    public static final String URL_User_Save_Or_Cancel_Young_Pet = URL_REQUEST_PREFIX + "user_save_or_cancel_young_pet";
    public static final String URL_User_Save_PayRecord = URL_REQUEST_PREFIX + "user_save_payrecord";
    /**
     * Walk saving spans api/user_savewalkdog, api/user_savewalktrack and
     * api/new/walkrecord_save_family. The iswalkdong and isFamilyWalkDog flags above are plain
     * fields, and nothing in this class sends them.
     */
    public static final String URL_User_saveWalkDog = URL_REQUEST_PREFIX + "user_savewalkdog";
    public static final String URL_User_savewalkTrack = URL_REQUEST_PREFIX + "user_savewalktrack";
    public static final String URL_User_Send_Score = URL_REQUEST_PREFIX + "user_send_score";
    public static final String URL_User_Share_WalkTrack = URL_REQUEST_PREFIX + "user_share_walktrack";
    public static final String URL_USER_SMELL = URL_REQUEST_PREFIX + "user_smell";
    /**
     * Login has three paths: user_login, user_to_login_new here and user_weixin_login below, each
     * a separate constant.
     */
    public static final String URL_USER_TO_LOGIN_NEW = URL_REQUEST_PREFIX + "user_to_login_new";
    public static final String URL_User_Update_CityName = URL_REQUEST_PREFIX + "user_update_cityname";
    public static final String URL_User_Update_MyInformation = URL_REQUEST_PREFIX + "user_update_myinformation";
    /**
     * These two information-update paths differ only by the trailing "_new":
     * user_update_myinformation and user_update_myinformation_new.
     */
    public static final String URL_User_Update_MyInformation_new = URL_REQUEST_PREFIX + "user_update_myinformation_new";
    public static final String URL_User_Update_PayRecord = URL_REQUEST_PREFIX + "user_update_payrecord";
    public static final String URL_User_Update_Pet = URL_REQUEST_PREFIX + "user_update_pet";
    public static final String URL_User_Update_Pet_DeviceBind = URL_REQUEST_PREFIX + "user_update_pet_devicebind";
    public static final String URL_User_UPDATE_PET_ICON = URL_REQUEST_PREFIX + "user_update_pet_icon";
    public static final String URL_User_UPDATE_USER_ICON = URL_REQUEST_PREFIX + "user_update_user_icon";
    public static final String URL_User_updatewalkTrack = URL_REQUEST_PREFIX + "user_updatewalktrack";
    public static final String URL_USER_UPLOAD_ALBUM = URL_REQUEST_PREFIX + "user_upload_album";
    /**
     * Walk picture uploads come in three forms: user_upload_walk_pic, user_upload_walk_pic_bound
     * and user_upload_walkfinishpic.
     */
    public static final String URL_User_UPLOAD_SHOW_PIC = URL_REQUEST_PREFIX + "user_upload_show_pic";
    public static final String URL_User_UPLOAD_Walk_PIC = URL_REQUEST_PREFIX + "user_upload_walk_pic";
    public static final String URL_User_UPLOAD_Walk_PIC_Bound = URL_REQUEST_PREFIX + "user_upload_walk_pic_bound";
    public static final String URL_USER_UPLOAD_WALKFINISHPIC = URL_REQUEST_PREFIX + "user_upload_walkfinishpic";
    public static final String URL_USER_VIDEO_LISTDATA = URL_REQUEST_PREFIX + "user_video_listdata";
    public static final String URL_User_WalkDog_LIST = URL_REQUEST_PREFIX + "user_walkdog_list";
    public static final String URL_USER_WEIXIN_LOGIN = URL_REQUEST_PREFIX + "user_weixin_login";
    public static final String URL_USER_WHERRDOGDATA = URL_REQUEST_PREFIX + "user_wherrdogdata";
    /**
     * The last entry under api/, at "wxbindphone". A new main-API path belongs in this block,
     * built on URL_REQUEST_PREFIX; building it on SERVER would drop the api/ segment.
     */
    public static final String URL_wxBindPhone = URL_REQUEST_PREFIX + "wxbindphone";

    // ---- API of the newer modules (family, wallet, shop, devices): URL_NEW_PREFIX + name without "url_", lower case ----
    public static final String advertisement = URL_NEW_PREFIX + "advertisement";
    /**
     * Some names in this block carry no url_ prefix at all, such as advertisement, city and
     * profits. Their path is the name itself, so this one resolves to SERVER + "api/new/city".
     */
    public static final String city = URL_NEW_PREFIX + "city";
    public static final String get_system_notice = URL_NEW_PREFIX + "get_system_notice";
    public static final String invest_store = URL_NEW_PREFIX + "invest_store";
    public static final String operating_condition = URL_NEW_PREFIX + "operating_condition";
    public static final String pet_bloodline = URL_NEW_PREFIX + "pet_bloodline";
    public static final String pet_breed = URL_NEW_PREFIX + "pet_breed";
    public static final String pet_file_delete = URL_NEW_PREFIX + "pet_file_delete";
    public static final String pet_file_detail = URL_NEW_PREFIX + "pet_file_detail";
    public static final String pet_file_update = URL_NEW_PREFIX + "pet_file_update";
    public static final String pet_files = URL_NEW_PREFIX + "pet_files";
    public static final String pet_owner_msg = URL_NEW_PREFIX + "pet_owner_msg";
    public static final String pet_owner_msg_changer = URL_NEW_PREFIX + "pet_owner_msg_changer";
    public static final String profits = URL_NEW_PREFIX + "profits";
    public static final String transfer_ownership = URL_NEW_PREFIX + "transfer_ownership";
    /**
     * Notify paths exist in two sections: api/new/app_notify and api/new/app_wxnotify here, and
     * api/offline/shop_app_notify in the offline block.
     */
    public static final String url_app_notify = URL_NEW_PREFIX + "app_notify";
    public static final String url_app_wxnotify = URL_NEW_PREFIX + "app_wxnotify";
    public static final String url_boneRecord = URL_NEW_PREFIX + "bonerecord";
    public static final String url_cancel_order = URL_NEW_PREFIX + "cancel_order";
    /**
     * Checking and resetting the pay password are separate paths, check_pay_password and
     * reset_pay_password, both under api/new/.
     */
    public static final String url_check_pay_password = URL_NEW_PREFIX + "check_pay_password";
    public static final String url_collectAll = URL_NEW_PREFIX + "collectall";
    public static final String url_cy_ask_list = URL_NEW_PREFIX + "cy_ask_list";
    /**
     * familygroup_create and familygroup_create_check are two distinct paths; a request to one
     * never reaches the other.
     */
    public static final String url_familyGroup_create = URL_NEW_PREFIX + "familygroup_create";
    public static final String url_familyGroup_create_check = URL_NEW_PREFIX + "familygroup_create_check";
    public static final String url_familyGroup_delete = URL_NEW_PREFIX + "familygroup_delete";
    public static final String url_familyGroup_get_available_device = URL_NEW_PREFIX + "familygroup_get_available_device";
    /**
     * Lower-casing affects the tail of the name too: groupId becomes "groupid", giving
     * "familygroup_get_by_groupid".
     */
    public static final String url_familyGroup_get_by_groupId = URL_NEW_PREFIX + "familygroup_get_by_groupid";
    public static final String url_familyGroup_list = URL_NEW_PREFIX + "familygroup_list";
    public static final String url_familyGroup_my_join = URL_NEW_PREFIX + "familygroup_my_join";
    public static final String url_familyGroup_update = URL_NEW_PREFIX + "familygroup_update";
    public static final String url_familyGroup_upload_familyPic = URL_NEW_PREFIX + "familygroup_upload_familypic";
    public static final String url_feedback = URL_NEW_PREFIX + "feedback";
    public static final String url_force_rank = URL_NEW_PREFIX + "force_rank";
    public static final String url_forceRecord = URL_NEW_PREFIX + "forcerecord";
    public static final String url_get_by_express_number = URL_NEW_PREFIX + "get_by_express_number";
    public static final String url_get_exchange_rate = URL_NEW_PREFIX + "get_exchange_rate";
    public static final String url_get_inviter = URL_NEW_PREFIX + "get_inviter";
    public static final String url_get_my_bone = URL_NEW_PREFIX + "get_my_bone";
    public static final String url_getByTypeAndPetx = URL_NEW_PREFIX + "getbytypeandpetx";
    public static final String url_getDeviceMsg = URL_NEW_PREFIX + "getdevicemsg";
    public static final String url_getGoodsDetails = URL_NEW_PREFIX + "getgoodsdetails";
    public static final String url_getGoodsTypes = URL_NEW_PREFIX + "getgoodstypes";
    /**
     * Pre-orders have a plain and a wx variant, getpreorder and getwxpreorder; the offline shops
     * use a third path, api/offline/shop_get_pre_order.
     */
    public static final String url_getPreOrder = URL_NEW_PREFIX + "getpreorder";
    public static final String url_getwxPreOrder = URL_NEW_PREFIX + "getwxpreorder";
    public static final String url_good_recommendation = URL_NEW_PREFIX + "good_recommendation";
    public static final String url_goods_index = URL_NEW_PREFIX + "goods_index";
    /**
     * Adding, cancelling and listing collected goods are three paths sharing the lower-cased stem
     * "goodscollect_".
     */
    public static final String url_goodsCollect_add = URL_NEW_PREFIX + "goodscollect_add";
    public static final String url_goodsCollect_cancel = URL_NEW_PREFIX + "goodscollect_cancel";
    public static final String url_goodsCollect_list = URL_NEW_PREFIX + "goodscollect_list";
    public static final String url_groupMsg_list = URL_NEW_PREFIX + "groupmsg_list";
    public static final String url_groupMsg_send_ignore_msg = URL_NEW_PREFIX + "groupmsg_send_ignore_msg";
    public static final String url_groupMsg_send_invite_msg = URL_NEW_PREFIX + "groupmsg_send_invite_msg";
    public static final String url_groupUser_add = URL_NEW_PREFIX + "groupuser_add";
    public static final String url_groupUser_delete = URL_NEW_PREFIX + "groupuser_delete";
    public static final String url_groupUser_family_phone_recommend = URL_NEW_PREFIX + "groupuser_family_phone_recommend";
    public static final String url_groupUser_friend_recommend = URL_NEW_PREFIX + "groupuser_friend_recommend";
    public static final String url_groupUser_list = URL_NEW_PREFIX + "groupuser_list";
    public static final String url_groupUser_search = URL_NEW_PREFIX + "groupuser_search";
    public static final String url_identity_verification = URL_NEW_PREFIX + "identity_verification";
    public static final String url_invitation_code = URL_NEW_PREFIX + "invitation_code";
    public static final String url_invite_friends_list = URL_NEW_PREFIX + "invite_friends_list";
    public static final String url_is_complete_user_data = URL_NEW_PREFIX + "is_complete_user_data";
    public static final String url_love_dandle_kingdom = URL_NEW_PREFIX + "love_dandle_kingdom";
    public static final String url_memberLevel = URL_NEW_PREFIX + "memberlevel";
    public static final String url_new_collect = URL_NEW_PREFIX + "new_collect";
    public static final String url_new_home = URL_NEW_PREFIX + "new_home";
    public static final String url_new_index = URL_NEW_PREFIX + "new_index";
    public static final String url_orderRecord = URL_NEW_PREFIX + "orderrecord";
    public static final String url_petInformation_list = URL_NEW_PREFIX + "petinformation_list";
    public static final String url_properties_goods_list = URL_NEW_PREFIX + "properties_goods_list";
    public static final String url_reset_pay_password = URL_NEW_PREFIX + "reset_pay_password";
    public static final String url_save_invitationCode = URL_NEW_PREFIX + "save_invitationcode";
    public static final String url_send_code_by_phone = URL_NEW_PREFIX + "send_code_by_phone";
    public static final String url_send_security_code_by_user = URL_NEW_PREFIX + "send_security_code_by_user";
    public static final String url_shop_search_goods = URL_NEW_PREFIX + "shop_search_goods";
    public static final String url_sign_index = URL_NEW_PREFIX + "sign_index";
    public static final String url_toBuy = URL_NEW_PREFIX + "tobuy";
    public static final String url_transfer_detail = URL_NEW_PREFIX + "transfer_detail";
    public static final String url_transfer_record = URL_NEW_PREFIX + "transfer_record";
    public static final String url_updatePhone = URL_NEW_PREFIX + "updatephone";
    /**
     * Address-book calls share the "useraddress_" stem: add, delete, list, setdefalt and update,
     * each taken from its name as it stands.
     */
    public static final String url_userAddress_add = URL_NEW_PREFIX + "useraddress_add";
    public static final String url_userAddress_delete = URL_NEW_PREFIX + "useraddress_delete";
    public static final String url_userAddress_list = URL_NEW_PREFIX + "useraddress_list";
    public static final String url_userAddress_setDefalt = URL_NEW_PREFIX + "useraddress_setdefalt";
    public static final String url_userAddress_update = URL_NEW_PREFIX + "useraddress_update";
    public static final String url_walkRecord_save_family = URL_NEW_PREFIX + "walkrecord_save_family";
    public static final String url_walkRecord_update_family = URL_NEW_PREFIX + "walkrecord_update_family";
    /**
     * Wallet calls wallet_account, wallet_get_my_coin and wallet_register each have their own path
     * under api/new/.
     */
    public static final String url_wallet_account = URL_NEW_PREFIX + "wallet_account";
    public static final String url_wallet_get_my_coin = URL_NEW_PREFIX + "wallet_get_my_coin";
    public static final String url_wallet_register = URL_NEW_PREFIX + "wallet_register";
    /**
     * A new entry for this block must use URL_NEW_PREFIX; building it on URL_REQUEST_PREFIX would
     * leave out the new/ segment.
     */
    public static final String url_web_sendEmailCode = URL_NEW_PREFIX + "web_sendemailcode";

    // ---- API of the offline shops: URL_OFFLINE_PREFIX + name without "url_", lower case ----
    public static final String url_comment_add = URL_OFFLINE_PREFIX + "comment_add";
    public static final String url_comment_query = URL_OFFLINE_PREFIX + "comment_query";
    public static final String url_get_area_data = URL_OFFLINE_PREFIX + "get_area_data";
    public static final String url_get_open_city = URL_OFFLINE_PREFIX + "get_open_city";
    public static final String url_search_shop_list = URL_OFFLINE_PREFIX + "search_shop_list";
    public static final String url_server_banner = URL_OFFLINE_PREFIX + "server_banner";
    public static final String url_server_item = URL_OFFLINE_PREFIX + "server_item";
    public static final String url_shop_app_notify = URL_OFFLINE_PREFIX + "shop_app_notify";
    public static final String url_shop_bone_pay = URL_OFFLINE_PREFIX + "shop_bone_pay";
    public static final String url_shop_cancel_order = URL_OFFLINE_PREFIX + "shop_cancel_order";
    public static final String url_shop_get_pre_order = URL_OFFLINE_PREFIX + "shop_get_pre_order";
    public static final String url_shop_hot_search = URL_OFFLINE_PREFIX + "shop_hot_search";
    public static final String url_shop_order = URL_OFFLINE_PREFIX + "shop_order";
    public static final String url_shop_service_code = URL_OFFLINE_PREFIX + "shop_service_code";
    /**
     * The last offline entry. All fifteen names in this block start with url_ and share the
     * api/offline/ prefix.
     */
    public static final String url_shop_store_details = URL_OFFLINE_PREFIX + "shop_store_details";

    // ---- Web pages opened in a WebView: URL_REQUEST_PREFIX1 + page (with the query the callers fill in) ----
    public static final String PET_PUBLIC_GOOD = URL_REQUEST_PREFIX1 + "pet_public_good?userId=";
    /**
     * Has no query part, so the page address is used as it is.
     */
    public static final String URL_ME_BONE_H5 = URL_REQUEST_PREFIX1 + "me_bone";
    /**
     * A format pattern with %d, for use with String.format: String.format(url_shopDetail_share, 7)
     * ends in "goods_share?goodsId=7". A non-integer argument such as a String throws
     * IllegalFormatConversionException.
     */
    public static final String url_shopDetail_share = URL_REQUEST_PREFIX1 + "goods_share?goodsId=%d";
    /**
     * These three pages take no query; they resolve to web/user_cards, web/download_merchant_app
     * and web/user_reg.
     */
    public static final String URL_User_Cards_H5_URL = URL_REQUEST_PREFIX1 + "user_cards";
    public static final String URL_User_Download_MerchantApp_URL = URL_REQUEST_PREFIX1 + "download_merchant_app";
    public static final String URL_User_Reg_H5_URL = URL_REQUEST_PREFIX1 + "user_reg";
    /**
     * The html5 pages route after "#". That part is a fragment, which browsers do not send to the
     * server, so the server receives only ".../web/html5/index.html" and the page itself reads
     * "/appcash". Anything appended to this string also lands in the fragment.
     */
    public static final String url_web_appcash = URL_REQUEST_PREFIX1 + "html5/index.html#/appcash";
    public static final String url_web_appexchangehistory = URL_REQUEST_PREFIX1 + "html5/index.html#/appexchangehistory";
    public static final String url_web_apphistory = URL_REQUEST_PREFIX1 + "html5/index.html#/apphistory";
    public static final String url_web_appinhistory = URL_REQUEST_PREFIX1 + "html5/index.html#/appinhistory";
    public static final String url_web_appmain = URL_REQUEST_PREFIX1 + "html5/index.html#/appmain";
    /**
     * Two %s slots are filled in order: String.format(url_web_appshopservicedetail, "5", "9")
     * gives "shop_service_detail?shopId=5&serverId=9". Passing only one argument throws
     * MissingFormatArgumentException.
     */
    public static final String url_web_appshopservicedetail = URL_REQUEST_PREFIX1 + "shop_service_detail?shopId=%s&serverId=%s";
    public static final String url_web_apptransfer = URL_REQUEST_PREFIX1 + "html5/index.html#/apptransfer";
    /**
     * One %s slot for the shop id. %s accepts any argument type, so an int also formats here,
     * unlike the %d pattern above.
     */
    public static final String url_web_shop = URL_REQUEST_PREFIX1 + "shop?shopId=%s";
    /**
     * The two order-detail pages take the same orderNo slot, shop_buy_order_detail here and
     * shop_order_detail on the next line, but they are separate page paths.
     */
    public static final String url_web_shop_buy_order_detail = URL_REQUEST_PREFIX1 + "shop_buy_order_detail?orderNo=%s";
    public static final String url_web_shop_order_detail = URL_REQUEST_PREFIX1 + "shop_order_detail?orderNo=%s";
    /**
     * Uses the same html5 fragment form as the pages above, ending in "#/withdrawhistory".
     */
    public static final String url_web_withdrawhistory = URL_REQUEST_PREFIX1 + "html5/index.html#/withdrawhistory";
    /**
     * Like PET_PUBLIC_GOOD, ends at an open "petSellId=" for the caller to append. This share page
     * and the detail page on the next line differ only in path.
     */
    public static final String YOUNG_PET_DETAIL_SHARE_URL = URL_REQUEST_PREFIX1 + "young_pet_detail_share?petSellId=";
    public static final String YOUNG_PET_DETAIL_URL = URL_REQUEST_PREFIX1 + "young_pet_detail?petSellId=";
}
