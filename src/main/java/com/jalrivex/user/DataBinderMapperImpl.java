/*
 * Maps the app's layout resource ids and view tags to the binding objects for its data-bound
 * layouts, and maps binding variable ids to their names. A static table turns each R.layout id
 * into a small internal id from 1 to 182. getDataBinder reads that id, requires the root view to
 * carry a tag, and hands off to one of four switch methods chosen by block of 50, where each case
 * checks the tag string and builds the matching binding class. Two nested tables, filled on first
 * use, answer the reverse lookups: tag string to layout id, and variable id to name. Every table
 * is filled once and afterwards only read.
 */
package com.jalrivex.user;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.databinding.ActivityAddAddressBindingImpl;
import com.jalrivex.user.databinding.ActivityAddFamilyTeamMemberBindingImpl;
import com.jalrivex.user.databinding.ActivityAddFamilyTeamSearchBindingImpl;
import com.jalrivex.user.databinding.ActivityAddressListBindingImpl;
import com.jalrivex.user.databinding.ActivityAuthenticationBindingImpl;
import com.jalrivex.user.databinding.ActivityAuthenticationFinishBindingImpl;
import com.jalrivex.user.databinding.ActivityBeInvitationCodeBindingImpl;
import com.jalrivex.user.databinding.ActivityBindPhoneBindingImpl;
import com.jalrivex.user.databinding.ActivityChooseBloodlineBindingImpl;
import com.jalrivex.user.databinding.ActivityChooseBreedBindingImpl;
import com.jalrivex.user.databinding.ActivityCommonListBindingImpl;
import com.jalrivex.user.databinding.ActivityConfirmExchangeBindingImpl;
import com.jalrivex.user.databinding.ActivityCreateCapitalAccountBindingImpl;
import com.jalrivex.user.databinding.ActivityCreateFamilyTeamBindingImpl;
import com.jalrivex.user.databinding.ActivityCreatePetFileBindingImpl;
import com.jalrivex.user.databinding.ActivityCyCollegeBindingImpl;
import com.jalrivex.user.databinding.ActivityDeviceDetailBindingImpl;
import com.jalrivex.user.databinding.ActivityDeviceListBindingImpl;
import com.jalrivex.user.databinding.ActivityEditPetFileBindingImpl;
import com.jalrivex.user.databinding.ActivityExchangeBindingImpl;
import com.jalrivex.user.databinding.ActivityFamilyTeamInviteBindingImpl;
import com.jalrivex.user.databinding.ActivityFamilyTeamInviteDesBindingImpl;
import com.jalrivex.user.databinding.ActivityFamilyTeamListBindingImpl;
import com.jalrivex.user.databinding.ActivityFeedbackBindingImpl;
import com.jalrivex.user.databinding.ActivityForceTaskBindingImpl;
import com.jalrivex.user.databinding.ActivityImgPreviewBindingImpl;
import com.jalrivex.user.databinding.ActivityInOutInfoForMonthBindingImpl;
import com.jalrivex.user.databinding.ActivityIntoCapitalBindingImpl;
import com.jalrivex.user.databinding.ActivityIntoRecordDetailBindingImpl;
import com.jalrivex.user.databinding.ActivityInvitationCodeBindingImpl;
import com.jalrivex.user.databinding.ActivityKingdomBindingImpl;
import com.jalrivex.user.databinding.ActivityLoginBindingImpl;
import com.jalrivex.user.databinding.ActivityMyShopBindingImpl;
import com.jalrivex.user.databinding.ActivityNewPayOptionBindingImpl;
import com.jalrivex.user.databinding.ActivityOfflineCommentBindingImpl;
import com.jalrivex.user.databinding.ActivityOfflineCouponUserRuleBindingImpl;
import com.jalrivex.user.databinding.ActivityOfflineMyServicesBindingImpl;
import com.jalrivex.user.databinding.ActivityOfflinePayOptionBindingImpl;
import com.jalrivex.user.databinding.ActivityOfflineShopCommentBindingImpl;
import com.jalrivex.user.databinding.ActivityOfflineshopSearchBindingImpl;
import com.jalrivex.user.databinding.ActivityOfflineshopSearchListBindingImpl;
import com.jalrivex.user.databinding.ActivityOrderDetailBindingImpl;
import com.jalrivex.user.databinding.ActivityOrderInfoConfirmBindingImpl;
import com.jalrivex.user.databinding.ActivityPayDetailBindingImpl;
import com.jalrivex.user.databinding.ActivityPetFileDetailBindingImpl;
import com.jalrivex.user.databinding.ActivityPetFilesBindingImpl;
import com.jalrivex.user.databinding.ActivityPetSignatureBindingImpl;
import com.jalrivex.user.databinding.ActivityPetTransferOwnershipBindingImpl;
import com.jalrivex.user.databinding.ActivityPhoneLoginBindingImpl;
import com.jalrivex.user.databinding.ActivityRegistBindingImpl;
import com.jalrivex.user.databinding.ActivityResetPasswordBindingImpl;
import com.jalrivex.user.databinding.ActivityRewardRulesBindingImpl;
import com.jalrivex.user.databinding.ActivitySetPayPasswordBindingImpl;
import com.jalrivex.user.databinding.ActivitySetPwdInviteBindingImpl;
import com.jalrivex.user.databinding.ActivitySettingFarCallBindingImpl;
import com.jalrivex.user.databinding.ActivityShopCategoryListBindingImpl;
import com.jalrivex.user.databinding.ActivityShopDetailBindingImpl;
import com.jalrivex.user.databinding.ActivityShopGoodsSearchBindingImpl;
import com.jalrivex.user.databinding.ActivityShopGoodsSearchListBindingImpl;
import com.jalrivex.user.databinding.ActivityShopMapBindingImpl;
import com.jalrivex.user.databinding.ActivityShopOperationInfoBindingImpl;
import com.jalrivex.user.databinding.ActivityShoppingCartBindingImpl;
import com.jalrivex.user.databinding.ActivityShowFragmentBindingImpl;
import com.jalrivex.user.databinding.ActivitySignInBindingImpl;
import com.jalrivex.user.databinding.ActivitySnBindingImpl;
import com.jalrivex.user.databinding.ActivitySplashBindingImpl;
import com.jalrivex.user.databinding.ActivityUnbindDeviceBindingImpl;
import com.jalrivex.user.databinding.ActivityVipWebviewBindingImpl;
import com.jalrivex.user.databinding.ActivityWalletWebviewBindingImpl;
import com.jalrivex.user.databinding.ActivityWheredogMapBindingImpl;
import com.jalrivex.user.databinding.DialogAgreeBindingImpl;
import com.jalrivex.user.databinding.DialogFarCallBindingImpl;
import com.jalrivex.user.databinding.DialogInputPayPwdBindingImpl;
import com.jalrivex.user.databinding.DialogNewOneBtnBindingImpl;
import com.jalrivex.user.databinding.DialogNewTwoBtnBindingImpl;
import com.jalrivex.user.databinding.DialogSelectPayWayBindingImpl;
import com.jalrivex.user.databinding.DialogShopDetailSelectBindingImpl;
import com.jalrivex.user.databinding.FragmentCollegeBindingImpl;
import com.jalrivex.user.databinding.FragmentHomeForceBindingImpl;
import com.jalrivex.user.databinding.FragmentNewMeBindingImpl;
import com.jalrivex.user.databinding.FragmentOfflineShopBindingImpl;
import com.jalrivex.user.databinding.FragmentShopBindingImpl;
import com.jalrivex.user.databinding.FragmentShopListBindingImpl;
import com.jalrivex.user.databinding.FragmentShopTabBindingImpl;
import com.jalrivex.user.databinding.IncludeEmpty2BindingImpl;
import com.jalrivex.user.databinding.IncludeEmpty3BindingImpl;
import com.jalrivex.user.databinding.IncludeEmptyShopSearchBindingImpl;
import com.jalrivex.user.databinding.IncludeTopbarH5NavigationBindingImpl;
import com.jalrivex.user.databinding.IncludeTopbarNavigationBindingImpl;
import com.jalrivex.user.databinding.ItemAddDeviceBtnBindingImpl;
import com.jalrivex.user.databinding.ItemAddFtBindingImpl;
import com.jalrivex.user.databinding.ItemAddressBindingImpl;
import com.jalrivex.user.databinding.ItemAreaBindingImpl;
import com.jalrivex.user.databinding.ItemBoneRecordTopBindingImpl;
import com.jalrivex.user.databinding.ItemCollegeBindingImpl;
import com.jalrivex.user.databinding.ItemCommentImgBindingImpl;
import com.jalrivex.user.databinding.ItemCyAskBindingImpl;
import com.jalrivex.user.databinding.ItemDeviceBannerBindingImpl;
import com.jalrivex.user.databinding.ItemDeviceBindingImpl;
import com.jalrivex.user.databinding.ItemExchangeBindingImpl;
import com.jalrivex.user.databinding.ItemExpressBindingImpl;
import com.jalrivex.user.databinding.ItemExpressTopBindingImpl;
import com.jalrivex.user.databinding.ItemFootBtnBindingImpl;
import com.jalrivex.user.databinding.ItemFtBindingImpl;
import com.jalrivex.user.databinding.ItemFtInviteMemberBindingImpl;
import com.jalrivex.user.databinding.ItemFtMemberBindingImpl;
import com.jalrivex.user.databinding.ItemHomeForceBottomBindingImpl;
import com.jalrivex.user.databinding.ItemHomeForceContent1BindingImpl;
import com.jalrivex.user.databinding.ItemHomeForceContentMeBindingImpl;
import com.jalrivex.user.databinding.ItemHomeForceContentMiddleModleBindingImpl;
import com.jalrivex.user.databinding.ItemHomeForceContentMoreMeBindingImpl;
import com.jalrivex.user.databinding.ItemHomeForceContentMoreTopBindingImpl;
import com.jalrivex.user.databinding.ItemHomeForceContentTopBindingImpl;
import com.jalrivex.user.databinding.ItemHomeForceTopBindingImpl;
import com.jalrivex.user.databinding.ItemHomeGoodBindingImpl;
import com.jalrivex.user.databinding.ItemHomeOfflineShopBindingImpl;
import com.jalrivex.user.databinding.ItemHomeShopBindingImpl;
import com.jalrivex.user.databinding.ItemInOutInfoBindingImpl;
import com.jalrivex.user.databinding.ItemInOutInfoTopBindingImpl;
import com.jalrivex.user.databinding.ItemIntoBindingImpl;
import com.jalrivex.user.databinding.ItemInvestmentshopsBindingImpl;
import com.jalrivex.user.databinding.ItemInviteFriendsAllBindingImpl;
import com.jalrivex.user.databinding.ItemInviteFriendsBindingImpl;
import com.jalrivex.user.databinding.ItemManageShopsAreaBindingImpl;
import com.jalrivex.user.databinding.ItemMsgBindingImpl;
import com.jalrivex.user.databinding.ItemMyFavGoodsBindingImpl;
import com.jalrivex.user.databinding.ItemNewDogHouseTopBindingImpl;
import com.jalrivex.user.databinding.ItemNewHomeBottomBindingImpl;
import com.jalrivex.user.databinding.ItemNewHomeHeaderBindingImpl;
import com.jalrivex.user.databinding.ItemNewHomeImgBindingImpl;
import com.jalrivex.user.databinding.ItemNewHomeShopForMenuBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineCityBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineCityTopBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineMeCommentBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineMeNoCommentBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineOrderBindingImpl;
import com.jalrivex.user.databinding.ItemOfflinePayTopBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineShop1BindingImpl;
import com.jalrivex.user.databinding.ItemOfflineShopBannerBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineShopBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineShopCodeBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineShopCouponBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineShopCouponFooterBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineShopForMenuBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineShopInvalidCouponBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineShopPayBindingImpl;
import com.jalrivex.user.databinding.ItemOfflineShopServiceBindingImpl;
import com.jalrivex.user.databinding.ItemOperatorRecordBindingImpl;
import com.jalrivex.user.databinding.ItemOperatorRecordTopBindingImpl;
import com.jalrivex.user.databinding.ItemOrderDefAddressBindingImpl;
import com.jalrivex.user.databinding.ItemOrderDetail0BindingImpl;
import com.jalrivex.user.databinding.ItemOrderDetail1BindingImpl;
import com.jalrivex.user.databinding.ItemOrderDetail3BindingImpl;
import com.jalrivex.user.databinding.ItemOrderEditAddressBindingImpl;
import com.jalrivex.user.databinding.ItemOrderEditBindingImpl;
import com.jalrivex.user.databinding.ItemPetBloodlineBindingImpl;
import com.jalrivex.user.databinding.ItemPetBreedBindingImpl;
import com.jalrivex.user.databinding.ItemPetFilesBindingImpl;
import com.jalrivex.user.databinding.ItemPetOwnerMsgBindingImpl;
import com.jalrivex.user.databinding.ItemRecommendContentBindingImpl;
import com.jalrivex.user.databinding.ItemRecommendTitleBindingImpl;
import com.jalrivex.user.databinding.ItemRecordBindingImpl;
import com.jalrivex.user.databinding.ItemRecordMyPetHouseBindingImpl;
import com.jalrivex.user.databinding.ItemSelectLocation2BindingImpl;
import com.jalrivex.user.databinding.ItemSelectLocationBindingImpl;
import com.jalrivex.user.databinding.ItemSelectPicBindingImpl;
import com.jalrivex.user.databinding.ItemSelectServiceTypeBindingImpl;
import com.jalrivex.user.databinding.ItemSelectTypeBindingImpl;
import com.jalrivex.user.databinding.ItemShop21BindingImpl;
import com.jalrivex.user.databinding.ItemShop2BindingImpl;
import com.jalrivex.user.databinding.ItemShop4TitleBindingImpl;
import com.jalrivex.user.databinding.ItemShopBindingImpl;
import com.jalrivex.user.databinding.ItemShopCartBindingImpl;
import com.jalrivex.user.databinding.ItemShopDetailBindingImpl;
import com.jalrivex.user.databinding.ItemShopDetailImgListBindingImpl;
import com.jalrivex.user.databinding.ItemShopDetailSelectFlowTextviewBindingImpl;
import com.jalrivex.user.databinding.ItemShopEBindingImpl;
import com.jalrivex.user.databinding.ItemShopRBindingImpl;
import com.jalrivex.user.databinding.PopupSelectLocationBindingImpl;
import com.jalrivex.user.databinding.PopupSelectServiceTypeBindingImpl;
import com.jalrivex.user.databinding.PopupSelectSiftBindingImpl;
import com.jalrivex.user.databinding.ToastStyleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 182 without gaps and in the same order as the case labels further
   * down. Zero is never assigned. SparseIntArray.get returns 0 for an absent key, so getDataBinder
   * treats any result that is not above 0 as a layout this mapper does not handle. Giving a layout
   * the id 0 would therefore make it unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  /**
   * Each constant name is the layout file name with its underscores removed. For example,
   * activity_add_family_team_member becomes ACTIVITYADDFAMILYTEAMMEMBER. Because the underscores
   * are gone, read the real file name from the matching put in the static block rather than
   * rebuilding it from the constant.
   */
  private static final int LAYOUT_ACTIVITYADDFAMILYTEAMMEMBER = 2;

  private static final int LAYOUT_ACTIVITYADDFAMILYTEAMSEARCH = 3;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 4;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 5;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONFINISH = 6;

  private static final int LAYOUT_ACTIVITYBEINVITATIONCODE = 7;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 8;

  private static final int LAYOUT_ACTIVITYCHOOSEBLOODLINE = 9;

  private static final int LAYOUT_ACTIVITYCHOOSEBREED = 10;

  /**
   * Worked dispatch for this id: (11 - 1) / 50 = 0 in integer division. getDataBinder therefore
   * sends id 11 to internalGetViewDataBinding0, whose case for it accepts only the tag
   * 'layout/activity_common_list_0'.
   */
  private static final int LAYOUT_ACTIVITYCOMMONLIST = 11;

  private static final int LAYOUT_ACTIVITYCONFIRMEXCHANGE = 12;

  private static final int LAYOUT_ACTIVITYCREATECAPITALACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYCREATEFAMILYTEAM = 14;

  private static final int LAYOUT_ACTIVITYCREATEPETFILE = 15;

  private static final int LAYOUT_ACTIVITYCYCOLLEGE = 16;

  /**
   * Id 17 gives (17 - 1) / 50 = 0, so activity_device_detail is matched in the first switch method
   * along with every other id from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 18;

  private static final int LAYOUT_ACTIVITYEDITPETFILE = 19;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 20;

  private static final int LAYOUT_ACTIVITYFAMILYTEAMINVITE = 21;

  private static final int LAYOUT_ACTIVITYFAMILYTEAMINVITEDES = 22;

  private static final int LAYOUT_ACTIVITYFAMILYTEAMLIST = 23;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 24;

  private static final int LAYOUT_ACTIVITYFORCETASK = 25;

  private static final int LAYOUT_ACTIVITYIMGPREVIEW = 26;

  private static final int LAYOUT_ACTIVITYINOUTINFOFORMONTH = 27;

  private static final int LAYOUT_ACTIVITYINTOCAPITAL = 28;

  private static final int LAYOUT_ACTIVITYINTORECORDDETAIL = 29;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 30;

  /**
   * Id 31 lies in the middle of the first block: 30 / 50 = 0. Its case, like every case, builds
   * the binding only for the exact tag 'layout/activity_kingdom_0'.
   */
  private static final int LAYOUT_ACTIVITYKINGDOM = 31;

  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  private static final int LAYOUT_ACTIVITYMYSHOP = 33;

  private static final int LAYOUT_ACTIVITYNEWPAYOPTION = 34;

  private static final int LAYOUT_ACTIVITYOFFLINECOMMENT = 35;

  private static final int LAYOUT_ACTIVITYOFFLINECOUPONUSERRULE = 36;

  private static final int LAYOUT_ACTIVITYOFFLINEMYSERVICES = 37;

  private static final int LAYOUT_ACTIVITYOFFLINEPAYOPTION = 38;

  private static final int LAYOUT_ACTIVITYOFFLINESHOPCOMMENT = 39;

  private static final int LAYOUT_ACTIVITYOFFLINESHOPSEARCH = 40;

  private static final int LAYOUT_ACTIVITYOFFLINESHOPSEARCHLIST = 41;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 42;

  private static final int LAYOUT_ACTIVITYORDERINFOCONFIRM = 43;

  /**
   * Id 44, activity_pay_detail: 43 / 50 = 0, so it is still in the first method. The first block
   * ends six ids later at activity_regist.
   */
  private static final int LAYOUT_ACTIVITYPAYDETAIL = 44;

  private static final int LAYOUT_ACTIVITYPETFILEDETAIL = 45;

  private static final int LAYOUT_ACTIVITYPETFILES = 46;

  private static final int LAYOUT_ACTIVITYPETSIGNATURE = 47;

  private static final int LAYOUT_ACTIVITYPETTRANSFEROWNERSHIP = 48;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 49;

  /**
   * Id 50 is the last id of the first block, because (50 - 1) / 50 = 0. It is handled by
   * internalGetViewDataBinding0, and its case is the final one in that method.
   */
  private static final int LAYOUT_ACTIVITYREGIST = 50;

  /**
   * Id 51 opens the second block, because (51 - 1) / 50 = 1. This layout and the next 49 ids, up
   * to 100, are matched in internalGetViewDataBinding1. If a constant moves across a multiple of
   * 50, its case must move to the other method as well; otherwise getDataBinder routes it to a
   * switch that has no case for it and gets null back.
   */
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 51;

  private static final int LAYOUT_ACTIVITYREWARDRULES = 52;

  private static final int LAYOUT_ACTIVITYSETPAYPASSWORD = 53;

  private static final int LAYOUT_ACTIVITYSETPWDINVITE = 54;

  private static final int LAYOUT_ACTIVITYSETTINGFARCALL = 55;

  private static final int LAYOUT_ACTIVITYSHOPCATEGORYLIST = 56;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 57;

  /**
   * Id 58, activity_shop_goods_search: 57 / 50 = 1, second method. activity_shop_goods_search_list
   * at 59 is a separate layout with its own tag, not a variant of this one.
   */
  private static final int LAYOUT_ACTIVITYSHOPGOODSSEARCH = 58;

  private static final int LAYOUT_ACTIVITYSHOPGOODSSEARCHLIST = 59;

  private static final int LAYOUT_ACTIVITYSHOPMAP = 60;

  private static final int LAYOUT_ACTIVITYSHOPOPERATIONINFO = 61;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 62;

  private static final int LAYOUT_ACTIVITYSHOWFRAGMENT = 63;

  private static final int LAYOUT_ACTIVITYSIGNIN = 64;

  /**
   * activity_sn is a short file name, and the constant keeps it as ACTIVITYSN. The put links it to
   * R.layout.activity_sn, and internalGetViewDataBinding1 checks the tag 'layout/activity_sn_0'.
   */
  private static final int LAYOUT_ACTIVITYSN = 65;

  private static final int LAYOUT_ACTIVITYSPLASH = 66;

  private static final int LAYOUT_ACTIVITYUNBINDDEVICE = 67;

  private static final int LAYOUT_ACTIVITYVIPWEBVIEW = 68;

  /**
   * Id 69, activity_wallet_webview: 68 / 50 = 1. It and activity_vip_webview at 68 sit side by
   * side, but each has its own binding class and tag.
   */
  private static final int LAYOUT_ACTIVITYWALLETWEBVIEW = 69;

  private static final int LAYOUT_ACTIVITYWHEREDOGMAP = 70;

  /**
   * Dialog layouts take ids 71 to 77. They are numbered in the same single sequence as the
   * activities, so they share internalGetViewDataBinding1 with the tail of the activity ids.
   */
  private static final int LAYOUT_DIALOGAGREE = 71;

  private static final int LAYOUT_DIALOGFARCALL = 72;

  private static final int LAYOUT_DIALOGINPUTPAYPWD = 73;

  private static final int LAYOUT_DIALOGNEWONEBTN = 74;

  private static final int LAYOUT_DIALOGNEWTWOBTN = 75;

  private static final int LAYOUT_DIALOGSELECTPAYWAY = 76;

  private static final int LAYOUT_DIALOGSHOPDETAILSELECT = 77;

  /**
   * Fragment layouts occupy ids 78 to 84, still inside the second block (51 to 100). Their cases
   * sit in the same method as the dialogs.
   */
  private static final int LAYOUT_FRAGMENTCOLLEGE = 78;

  /**
   * Id 79, fragment_home_force: 78 / 50 = 1. The related item_home_force_* layouts have ids 107 to
   * 114 and are handled in the third method.
   */
  private static final int LAYOUT_FRAGMENTHOMEFORCE = 79;

  private static final int LAYOUT_FRAGMENTNEWME = 80;

  private static final int LAYOUT_FRAGMENTOFFLINESHOP = 81;

  private static final int LAYOUT_FRAGMENTSHOP = 82;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 83;

  private static final int LAYOUT_FRAGMENTSHOPTAB = 84;

  /**
   * The include_ layouts (85 to 89) are looked up the same way as full screens. A view inflated
   * from one of them needs its own 'layout/include_..._0' tag on its root for getDataBinder to
   * return a binding.
   */
  private static final int LAYOUT_INCLUDEEMPTY2 = 85;

  private static final int LAYOUT_INCLUDEEMPTY3 = 86;

  private static final int LAYOUT_INCLUDEEMPTYSHOPSEARCH = 87;

  private static final int LAYOUT_INCLUDETOPBARH5NAVIGATION = 88;

  private static final int LAYOUT_INCLUDETOPBARNAVIGATION = 89;

  /**
   * Item layouts start at id 90 and run to 178. They span the second, third and fourth switch
   * methods.
   */
  private static final int LAYOUT_ITEMADDDEVICEBTN = 90;

  private static final int LAYOUT_ITEMADDFT = 91;

  private static final int LAYOUT_ITEMADDRESS = 92;

  /**
   * Id 93, item_area: 92 / 50 = 1. The second method handles the first eleven item_ layouts, ids
   * 90 to 100.
   */
  private static final int LAYOUT_ITEMAREA = 93;

  private static final int LAYOUT_ITEMBONERECORDTOP = 94;

  private static final int LAYOUT_ITEMCOLLEGE = 95;

  private static final int LAYOUT_ITEMCOMMENTIMG = 96;

  private static final int LAYOUT_ITEMCYASK = 97;

  private static final int LAYOUT_ITEMDEVICE = 98;

  private static final int LAYOUT_ITEMDEVICEBANNER = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1. item_exchange is therefore the last case
   * in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMEXCHANGE = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2. Ids 101 to 150 are matched in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMEXPRESS = 101;

  private static final int LAYOUT_ITEMEXPRESSTOP = 102;

  private static final int LAYOUT_ITEMFOOTBTN = 103;

  private static final int LAYOUT_ITEMFT = 104;

  private static final int LAYOUT_ITEMFTINVITEMEMBER = 105;

  private static final int LAYOUT_ITEMFTMEMBER = 106;

  private static final int LAYOUT_ITEMHOMEFORCEBOTTOM = 107;

  /**
   * The file name item_home_force_content_1 ends in a digit. Its tag is
   * 'layout/item_home_force_content_1_0': the _0 view-tag suffix comes after the name's own _1.
   */
  private static final int LAYOUT_ITEMHOMEFORCECONTENT1 = 108;

  private static final int LAYOUT_ITEMHOMEFORCECONTENTME = 109;

  private static final int LAYOUT_ITEMHOMEFORCECONTENTMIDDLEMODLE = 110;

  private static final int LAYOUT_ITEMHOMEFORCECONTENTMOREME = 111;

  private static final int LAYOUT_ITEMHOMEFORCECONTENTMORETOP = 112;

  private static final int LAYOUT_ITEMHOMEFORCECONTENTTOP = 113;

  private static final int LAYOUT_ITEMHOMEFORCETOP = 114;

  private static final int LAYOUT_ITEMHOMEGOOD = 115;

  private static final int LAYOUT_ITEMHOMEOFFLINESHOP = 116;

  private static final int LAYOUT_ITEMHOMESHOP = 117;

  private static final int LAYOUT_ITEMINOUTINFO = 118;

  private static final int LAYOUT_ITEMINOUTINFOTOP = 119;

  private static final int LAYOUT_ITEMINTO = 120;

  private static final int LAYOUT_ITEMINVESTMENTSHOPS = 121;

  /**
   * Id 122, item_invite_friends, and id 123, item_invite_friends_all, are two layouts. Their
   * constant names differ only by the ALL suffix, and their tags differ in the same way.
   */
  private static final int LAYOUT_ITEMINVITEFRIENDS = 122;

  private static final int LAYOUT_ITEMINVITEFRIENDSALL = 123;

  private static final int LAYOUT_ITEMMANAGESHOPSAREA = 124;

  private static final int LAYOUT_ITEMMSG = 125;

  private static final int LAYOUT_ITEMMYFAVGOODS = 126;

  private static final int LAYOUT_ITEMNEWDOGHOUSETOP = 127;

  /**
   * Id 128, item_new_home_bottom: 127 / 50 = 2, third method. The four item_new_home_* layouts
   * take ids 128 to 131.
   */
  private static final int LAYOUT_ITEMNEWHOMEBOTTOM = 128;

  private static final int LAYOUT_ITEMNEWHOMEHEADER = 129;

  private static final int LAYOUT_ITEMNEWHOMEIMG = 130;

  private static final int LAYOUT_ITEMNEWHOMESHOPFORMENU = 131;

  private static final int LAYOUT_ITEMOFFLINECITY = 132;

  private static final int LAYOUT_ITEMOFFLINECITYTOP = 133;

  private static final int LAYOUT_ITEMOFFLINEMECOMMENT = 134;

  private static final int LAYOUT_ITEMOFFLINEMENOCOMMENT = 135;

  private static final int LAYOUT_ITEMOFFLINEORDER = 136;

  private static final int LAYOUT_ITEMOFFLINEPAYTOP = 137;

  private static final int LAYOUT_ITEMOFFLINESHOP = 138;

  /**
   * ITEMOFFLINESHOP and ITEMOFFLINESHOP1 differ only by the trailing digit. They map to
   * item_offline_shop and item_offline_shop_1, two separate layouts with ids 138 and 139 and
   * separate binding classes.
   */
  private static final int LAYOUT_ITEMOFFLINESHOP1 = 139;

  private static final int LAYOUT_ITEMOFFLINESHOPBANNER = 140;

  private static final int LAYOUT_ITEMOFFLINESHOPCODE = 141;

  private static final int LAYOUT_ITEMOFFLINESHOPCOUPON = 142;

  private static final int LAYOUT_ITEMOFFLINESHOPCOUPONFOOTER = 143;

  private static final int LAYOUT_ITEMOFFLINESHOPFORMENU = 144;

  private static final int LAYOUT_ITEMOFFLINESHOPINVALIDCOUPON = 145;

  private static final int LAYOUT_ITEMOFFLINESHOPPAY = 146;

  private static final int LAYOUT_ITEMOFFLINESHOPSERVICE = 147;

  private static final int LAYOUT_ITEMOPERATORRECORD = 148;

  private static final int LAYOUT_ITEMOPERATORRECORDTOP = 149;

  /**
   * Id 150 closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMORDERDEFADDRESS = 150;

  /**
   * Id 151 opens the fourth and last block: (151 - 1) / 50 = 3. Its file name is
   * item_order_detail_0, so its tag reads 'layout/item_order_detail_0_0'.
   */
  private static final int LAYOUT_ITEMORDERDETAIL0 = 151;

  private static final int LAYOUT_ITEMORDERDETAIL1 = 152;

  private static final int LAYOUT_ITEMORDERDETAIL3 = 153;

  private static final int LAYOUT_ITEMORDEREDIT = 154;

  private static final int LAYOUT_ITEMORDEREDITADDRESS = 155;

  private static final int LAYOUT_ITEMPETBLOODLINE = 156;

  private static final int LAYOUT_ITEMPETBREED = 157;

  private static final int LAYOUT_ITEMPETFILES = 158;

  private static final int LAYOUT_ITEMPETOWNERMSG = 159;

  private static final int LAYOUT_ITEMRECOMMENDCONTENT = 160;

  /**
   * Id 161, item_recommend_title: 160 / 50 = 3. It and item_recommend_content at 160 fall in
   * different methods only because 150 / 50 already rounds to 3 at 151. In fact both are in the
   * fourth method, since 159 / 50 = 3 as well.
   */
  private static final int LAYOUT_ITEMRECOMMENDTITLE = 161;

  private static final int LAYOUT_ITEMRECORD = 162;

  private static final int LAYOUT_ITEMRECORDMYPETHOUSE = 163;

  private static final int LAYOUT_ITEMSELECTLOCATION = 164;

  private static final int LAYOUT_ITEMSELECTLOCATION2 = 165;

  private static final int LAYOUT_ITEMSELECTPIC = 166;

  private static final int LAYOUT_ITEMSELECTSERVICETYPE = 167;

  /**
   * Id 168, item_select_type: 167 / 50 = 3, fourth method. The neighbouring
   * item_select_service_type at 167 is a different layout.
   */
  private static final int LAYOUT_ITEMSELECTTYPE = 168;

  private static final int LAYOUT_ITEMSHOP = 169;

  private static final int LAYOUT_ITEMSHOP2 = 170;

  /**
   * ITEMSHOP21 stands for item_shop_2_1, not item_shop_21. The static block and the tag
   * 'layout/item_shop_2_1_0' are where the real name is fixed.
   */
  private static final int LAYOUT_ITEMSHOP21 = 171;

  private static final int LAYOUT_ITEMSHOP4TITLE = 172;

  private static final int LAYOUT_ITEMSHOPCART = 173;

  private static final int LAYOUT_ITEMSHOPDETAIL = 174;

  /**
   * Id 175, item_shop_detail_img_list. It is a separate layout from item_shop_detail at 174,
   * though both names start the same way.
   */
  private static final int LAYOUT_ITEMSHOPDETAILIMGLIST = 175;

  private static final int LAYOUT_ITEMSHOPDETAILSELECTFLOWTEXTVIEW = 176;

  private static final int LAYOUT_ITEMSHOPE = 177;

  private static final int LAYOUT_ITEMSHOPR = 178;

  /**
   * Popup layouts take ids 179 to 181 and are dispatched to the fourth method like the items
   * before them.
   */
  private static final int LAYOUT_POPUPSELECTLOCATION = 179;

  private static final int LAYOUT_POPUPSELECTSERVICETYPE = 180;

  private static final int LAYOUT_POPUPSELECTSIFT = 181;

  /**
   * 182 is the highest id and also the number of layouts. It matches the initial capacities given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. The last block holds ids 151 to
   * 182, only 32 cases. A layout numbered 201 or above would give methodIndex 4, which
   * getDataBinder has no case for, so it would get null.
   */
  private static final int LAYOUT_TOASTSTYLE = 182;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense internal ids above. The
   * 182 passed in is only the starting capacity. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so lookups cost O(log n) and store primitive ints without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(182);

  static {
    // Runs once when the outer class is initialized, before any getDataBinder call can read the
    // table. Each put pairs the resource id that the app's R class assigns to a layout file with
    // that layout's internal id. The order of the puts does not affect lookups. A layout that is
    // never put here yields 0 and cannot be bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family_team_member, LAYOUT_ACTIVITYADDFAMILYTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family_team_search, LAYOUT_ACTIVITYADDFAMILYTEAMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_finish, LAYOUT_ACTIVITYAUTHENTICATIONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_be_invitation_code, LAYOUT_ACTIVITYBEINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_bloodline, LAYOUT_ACTIVITYCHOOSEBLOODLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_breed, LAYOUT_ACTIVITYCHOOSEBREED);
    // The keys are R.layout values and the values are the internal ids. Here
    // R.layout.activity_common_list maps to 11, the id whose worked dispatch is given at its
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_exchange, LAYOUT_ACTIVITYCONFIRMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_capital_account, LAYOUT_ACTIVITYCREATECAPITALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_family_team, LAYOUT_ACTIVITYCREATEFAMILYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_pet_file, LAYOUT_ACTIVITYCREATEPETFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cy_college, LAYOUT_ACTIVITYCYCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pet_file, LAYOUT_ACTIVITYEDITPETFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_team_invite, LAYOUT_ACTIVITYFAMILYTEAMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_team_invite_des, LAYOUT_ACTIVITYFAMILYTEAMINVITEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_team_list, LAYOUT_ACTIVITYFAMILYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_task, LAYOUT_ACTIVITYFORCETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_preview, LAYOUT_ACTIVITYIMGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_out_info_for_month, LAYOUT_ACTIVITYINOUTINFOFORMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_into_capital, LAYOUT_ACTIVITYINTOCAPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_into_record_detail, LAYOUT_ACTIVITYINTORECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kingdom, LAYOUT_ACTIVITYKINGDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_shop, LAYOUT_ACTIVITYMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_pay_option, LAYOUT_ACTIVITYNEWPAYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_comment, LAYOUT_ACTIVITYOFFLINECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_coupon_user_rule, LAYOUT_ACTIVITYOFFLINECOUPONUSERRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_my_services, LAYOUT_ACTIVITYOFFLINEMYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_pay_option, LAYOUT_ACTIVITYOFFLINEPAYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_shop_comment, LAYOUT_ACTIVITYOFFLINESHOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offlineshop_search, LAYOUT_ACTIVITYOFFLINESHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offlineshop_search_list, LAYOUT_ACTIVITYOFFLINESHOPSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_info_confirm, LAYOUT_ACTIVITYORDERINFOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_detail, LAYOUT_ACTIVITYPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_file_detail, LAYOUT_ACTIVITYPETFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_files, LAYOUT_ACTIVITYPETFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_signature, LAYOUT_ACTIVITYPETSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_transfer_ownership, LAYOUT_ACTIVITYPETTRANSFEROWNERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    // This put and the next straddle the first block boundary. activity_regist gets id 50 and is
    // handled in internalGetViewDataBinding0; activity_reset_password gets id 51 and is handled in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_rules, LAYOUT_ACTIVITYREWARDRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pay_password, LAYOUT_ACTIVITYSETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd_invite, LAYOUT_ACTIVITYSETPWDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_far_call, LAYOUT_ACTIVITYSETTINGFARCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_category_list, LAYOUT_ACTIVITYSHOPCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_goods_search, LAYOUT_ACTIVITYSHOPGOODSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_goods_search_list, LAYOUT_ACTIVITYSHOPGOODSSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_map, LAYOUT_ACTIVITYSHOPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_operation_info, LAYOUT_ACTIVITYSHOPOPERATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_fragment, LAYOUT_ACTIVITYSHOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sn, LAYOUT_ACTIVITYSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_device, LAYOUT_ACTIVITYUNBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_webview, LAYOUT_ACTIVITYVIPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_webview, LAYOUT_ACTIVITYWALLETWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wheredog_map, LAYOUT_ACTIVITYWHEREDOGMAP);
    // From here the dialog_ layouts are registered, ids 71 to 77, followed by the fragment_
    // layouts at 78 to 84.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agree, LAYOUT_DIALOGAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_far_call, LAYOUT_DIALOGFARCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_pay_pwd, LAYOUT_DIALOGINPUTPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_one_btn, LAYOUT_DIALOGNEWONEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_two_btn, LAYOUT_DIALOGNEWTWOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_pay_way, LAYOUT_DIALOGSELECTPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_detail_select, LAYOUT_DIALOGSHOPDETAILSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college, LAYOUT_FRAGMENTCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_force, LAYOUT_FRAGMENTHOMEFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_me, LAYOUT_FRAGMENTNEWME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_shop, LAYOUT_FRAGMENTOFFLINESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_tab, LAYOUT_FRAGMENTSHOPTAB);
    // include_empty2 and include_empty3 carry their digit directly after the name with no
    // underscore. The constants LAYOUT_INCLUDEEMPTY2 and LAYOUT_INCLUDEEMPTY3 keep it the same
    // way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty2, LAYOUT_INCLUDEEMPTY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty3, LAYOUT_INCLUDEEMPTY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty_shop_search, LAYOUT_INCLUDEEMPTYSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_topbar_h5_navigation, LAYOUT_INCLUDETOPBARH5NAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_topbar_navigation, LAYOUT_INCLUDETOPBARNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_device_btn, LAYOUT_ITEMADDDEVICEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_ft, LAYOUT_ITEMADDFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bone_record_top, LAYOUT_ITEMBONERECORDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college, LAYOUT_ITEMCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_img, LAYOUT_ITEMCOMMENTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cy_ask, LAYOUT_ITEMCYASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_banner, LAYOUT_ITEMDEVICEBANNER);
    // item_exchange (100) and item_express (101) form the second block boundary. The next put
    // registers the first layout routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange, LAYOUT_ITEMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express, LAYOUT_ITEMEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_top, LAYOUT_ITEMEXPRESSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_foot_btn, LAYOUT_ITEMFOOTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ft, LAYOUT_ITEMFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ft_invite_member, LAYOUT_ITEMFTINVITEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ft_member, LAYOUT_ITEMFTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_force_bottom, LAYOUT_ITEMHOMEFORCEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_force_content_1, LAYOUT_ITEMHOMEFORCECONTENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_force_content_me, LAYOUT_ITEMHOMEFORCECONTENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_force_content_middle_modle, LAYOUT_ITEMHOMEFORCECONTENTMIDDLEMODLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_force_content_more_me, LAYOUT_ITEMHOMEFORCECONTENTMOREME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_force_content_more_top, LAYOUT_ITEMHOMEFORCECONTENTMORETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_force_content_top, LAYOUT_ITEMHOMEFORCECONTENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_force_top, LAYOUT_ITEMHOMEFORCETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_good, LAYOUT_ITEMHOMEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_offline_shop, LAYOUT_ITEMHOMEOFFLINESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_shop, LAYOUT_ITEMHOMESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_out_info, LAYOUT_ITEMINOUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_out_info_top, LAYOUT_ITEMINOUTINFOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_into, LAYOUT_ITEMINTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_investmentshops, LAYOUT_ITEMINVESTMENTSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friends, LAYOUT_ITEMINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friends_all, LAYOUT_ITEMINVITEFRIENDSALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_shops_area, LAYOUT_ITEMMANAGESHOPSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_fav_goods, LAYOUT_ITEMMYFAVGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_dog_house_top, LAYOUT_ITEMNEWDOGHOUSETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_home_bottom, LAYOUT_ITEMNEWHOMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_home_header, LAYOUT_ITEMNEWHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_home_img, LAYOUT_ITEMNEWHOMEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_home_shop_for_menu, LAYOUT_ITEMNEWHOMESHOPFORMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_city, LAYOUT_ITEMOFFLINECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_city_top, LAYOUT_ITEMOFFLINECITYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_me_comment, LAYOUT_ITEMOFFLINEMECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_me_no_comment, LAYOUT_ITEMOFFLINEMENOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_order, LAYOUT_ITEMOFFLINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_pay_top, LAYOUT_ITEMOFFLINEPAYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_shop, LAYOUT_ITEMOFFLINESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_shop_1, LAYOUT_ITEMOFFLINESHOP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_shop_banner, LAYOUT_ITEMOFFLINESHOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_shop_code, LAYOUT_ITEMOFFLINESHOPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_shop_coupon, LAYOUT_ITEMOFFLINESHOPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_shop_coupon_footer, LAYOUT_ITEMOFFLINESHOPCOUPONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_shop_for_menu, LAYOUT_ITEMOFFLINESHOPFORMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_shop_invalid_coupon, LAYOUT_ITEMOFFLINESHOPINVALIDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_shop_pay, LAYOUT_ITEMOFFLINESHOPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_shop_service, LAYOUT_ITEMOFFLINESHOPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operator_record, LAYOUT_ITEMOPERATORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operator_record_top, LAYOUT_ITEMOPERATORRECORDTOP);
    // item_order_def_address is id 150, the last of the third block. item_order_detail_0 on the
    // next line is id 151 and goes to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_def_address, LAYOUT_ITEMORDERDEFADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_0, LAYOUT_ITEMORDERDETAIL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_1, LAYOUT_ITEMORDERDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_3, LAYOUT_ITEMORDERDETAIL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_edit, LAYOUT_ITEMORDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_edit_address, LAYOUT_ITEMORDEREDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_bloodline, LAYOUT_ITEMPETBLOODLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_breed, LAYOUT_ITEMPETBREED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_files, LAYOUT_ITEMPETFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_owner_msg, LAYOUT_ITEMPETOWNERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_content, LAYOUT_ITEMRECOMMENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_title, LAYOUT_ITEMRECOMMENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_my_pet_house, LAYOUT_ITEMRECORDMYPETHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_location, LAYOUT_ITEMSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_location2, LAYOUT_ITEMSELECTLOCATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_pic, LAYOUT_ITEMSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_service_type, LAYOUT_ITEMSELECTSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_type, LAYOUT_ITEMSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_2, LAYOUT_ITEMSHOP2);
    // R.layout.item_shop_2_1 maps to 171. The constant name alone would read as item_shop_21, so
    // this put records the real file name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_2_1, LAYOUT_ITEMSHOP21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_4_title, LAYOUT_ITEMSHOP4TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart, LAYOUT_ITEMSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail, LAYOUT_ITEMSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_img_list, LAYOUT_ITEMSHOPDETAILIMGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_select_flow_textview, LAYOUT_ITEMSHOPDETAILSELECTFLOWTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_e, LAYOUT_ITEMSHOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_r, LAYOUT_ITEMSHOPR);
    // The three popup_ layouts are registered at 179 to 181, just before the final entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_location, LAYOUT_POPUPSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_service_type, LAYOUT_POPUPSELECTSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_sift, LAYOUT_POPUPSELECTSIFT);
    // toast_style is the 182nd and final put. A layout that is not put here yields 0 from get, so
    // getDataBinder returns null for it whatever tag its view carries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_style, LAYOUT_TOASTSTYLE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string,
   * 'layout/' plus the file name plus '_0', and constructs that layout's binding class over the
   * given view. Any other tag for that id throws IllegalArgumentException naming the layout and
   * the received tag. The caller has already checked that the tag is non-null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: R.layout.activity_add_address maps to id 1, and (1 - 1) / 50 = 0 routes it
      // here. A root view tagged 'layout/activity_add_address_0' yields a new
      // ActivityAddAddressBindingImpl.
      case  LAYOUT_ACTIVITYADDADDRESS: {
        // The literal is the receiver of equals. A tag of another type, such as an Integer,
        // therefore compares false and falls through to the throw instead of failing with a cast
        // error.
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        // Reaching this throw means the layout id and the view's tag disagree. One example is a
        // view tagged for a different layout passed with this layout's id. The message echoes the
        // received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFAMILYTEAMMEMBER: {
        if ("layout/activity_add_family_team_member_0".equals(tag)) {
          return new ActivityAddFamilyTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_family_team_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFAMILYTEAMSEARCH: {
        if ("layout/activity_add_family_team_search_0".equals(tag)) {
          return new ActivityAddFamilyTeamSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_family_team_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      // activity_authentication (5) and activity_authentication_finish (6) share a prefix. equals
      // compares the whole string, so 'layout/activity_authentication_finish_0' does not pass this
      // case and would throw if passed with id 5.
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONFINISH: {
        if ("layout/activity_authentication_finish_0".equals(tag)) {
          return new ActivityAuthenticationFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEINVITATIONCODE: {
        if ("layout/activity_be_invitation_code_0".equals(tag)) {
          return new ActivityBeInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_be_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEBLOODLINE: {
        if ("layout/activity_choose_bloodline_0".equals(tag)) {
          return new ActivityChooseBloodlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_bloodline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEBREED: {
        if ("layout/activity_choose_breed_0".equals(tag)) {
          return new ActivityChooseBreedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_breed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONLIST: {
        if ("layout/activity_common_list_0".equals(tag)) {
          return new ActivityCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMEXCHANGE: {
        if ("layout/activity_confirm_exchange_0".equals(tag)) {
          return new ActivityConfirmExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECAPITALACCOUNT: {
        if ("layout/activity_create_capital_account_0".equals(tag)) {
          return new ActivityCreateCapitalAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_capital_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEFAMILYTEAM: {
        if ("layout/activity_create_family_team_0".equals(tag)) {
          return new ActivityCreateFamilyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_family_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPETFILE: {
        if ("layout/activity_create_pet_file_0".equals(tag)) {
          return new ActivityCreatePetFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pet_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCYCOLLEGE: {
        if ("layout/activity_cy_college_0".equals(tag)) {
          return new ActivityCyCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cy_college is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEDETAIL: {
        if ("layout/activity_device_detail_0".equals(tag)) {
          return new ActivityDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICELIST: {
        if ("layout/activity_device_list_0".equals(tag)) {
          return new ActivityDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPETFILE: {
        if ("layout/activity_edit_pet_file_0".equals(tag)) {
          return new ActivityEditPetFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_pet_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYTEAMINVITE: {
        if ("layout/activity_family_team_invite_0".equals(tag)) {
          return new ActivityFamilyTeamInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_team_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYTEAMINVITEDES: {
        if ("layout/activity_family_team_invite_des_0".equals(tag)) {
          return new ActivityFamilyTeamInviteDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_team_invite_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYTEAMLIST: {
        if ("layout/activity_family_team_list_0".equals(tag)) {
          return new ActivityFamilyTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_team_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCETASK: {
        if ("layout/activity_force_task_0".equals(tag)) {
          return new ActivityForceTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMGPREVIEW: {
        if ("layout/activity_img_preview_0".equals(tag)) {
          return new ActivityImgPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_preview is invalid. Received: " + tag);
      }
      // The long file name activity_in_out_info_for_month gives id 27. The tag string must repeat
      // the full name with every underscore in place.
      case  LAYOUT_ACTIVITYINOUTINFOFORMONTH: {
        if ("layout/activity_in_out_info_for_month_0".equals(tag)) {
          return new ActivityInOutInfoForMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_out_info_for_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTOCAPITAL: {
        if ("layout/activity_into_capital_0".equals(tag)) {
          return new ActivityIntoCapitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_into_capital is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTORECORDDETAIL: {
        if ("layout/activity_into_record_detail_0".equals(tag)) {
          return new ActivityIntoRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_into_record_detail is invalid. Received: " + tag);
      }
      // activity_invitation_code (30) and activity_be_invitation_code (7) are separate layouts,
      // each with its own binding class and tag.
      case  LAYOUT_ACTIVITYINVITATIONCODE: {
        if ("layout/activity_invitation_code_0".equals(tag)) {
          return new ActivityInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKINGDOM: {
        if ("layout/activity_kingdom_0".equals(tag)) {
          return new ActivityKingdomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kingdom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSHOP: {
        if ("layout/activity_my_shop_0".equals(tag)) {
          return new ActivityMyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPAYOPTION: {
        if ("layout/activity_new_pay_option_0".equals(tag)) {
          return new ActivityNewPayOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_pay_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINECOMMENT: {
        if ("layout/activity_offline_comment_0".equals(tag)) {
          return new ActivityOfflineCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINECOUPONUSERRULE: {
        if ("layout/activity_offline_coupon_user_rule_0".equals(tag)) {
          return new ActivityOfflineCouponUserRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_coupon_user_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEMYSERVICES: {
        if ("layout/activity_offline_my_services_0".equals(tag)) {
          return new ActivityOfflineMyServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_my_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEPAYOPTION: {
        if ("layout/activity_offline_pay_option_0".equals(tag)) {
          return new ActivityOfflinePayOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_pay_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINESHOPCOMMENT: {
        if ("layout/activity_offline_shop_comment_0".equals(tag)) {
          return new ActivityOfflineShopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_shop_comment is invalid. Received: " + tag);
      }
      // This file name joins 'offlineshop' as one word, unlike activity_offline_shop_comment just
      // above. The binding class follows it as ActivityOfflineshopSearchBindingImpl, and the tag
      // literal must keep that spelling exactly.
      case  LAYOUT_ACTIVITYOFFLINESHOPSEARCH: {
        if ("layout/activity_offlineshop_search_0".equals(tag)) {
          return new ActivityOfflineshopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offlineshop_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINESHOPSEARCHLIST: {
        if ("layout/activity_offlineshop_search_list_0".equals(tag)) {
          return new ActivityOfflineshopSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offlineshop_search_list is invalid. Received: " + tag);
      }
      // Id 42: 41 / 50 = 0, so activity_order_detail is handled here. The similarly named
      // item_order_detail_* layouts are handled in the fourth method.
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINFOCONFIRM: {
        if ("layout/activity_order_info_confirm_0".equals(tag)) {
          return new ActivityOrderInfoConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_info_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYDETAIL: {
        if ("layout/activity_pay_detail_0".equals(tag)) {
          return new ActivityPayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETFILEDETAIL: {
        if ("layout/activity_pet_file_detail_0".equals(tag)) {
          return new ActivityPetFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_file_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETFILES: {
        if ("layout/activity_pet_files_0".equals(tag)) {
          return new ActivityPetFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETSIGNATURE: {
        if ("layout/activity_pet_signature_0".equals(tag)) {
          return new ActivityPetSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETTRANSFEROWNERSHIP: {
        if ("layout/activity_pet_transfer_ownership_0".equals(tag)) {
          return new ActivityPetTransferOwnershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_transfer_ownership is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method. getDataBinder never routes ids 51 and above here.
      case  LAYOUT_ACTIVITYREGIST: {
        if ("layout/activity_regist_0".equals(tag)) {
          return new ActivityRegistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder sends this method only ids 1 to 50,
    // and each of those has a case, so null comes back only from a direct call with some other id.
    return null;
  }

  /**
   * Follows the same pattern for ids 51 to 100. These are the activities from
   * activity_reset_password onward, the dialogs, fragments and include_ layouts, and the first
   * eleven item_ layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: activity_reset_password has id 51, and (51 - 1) / 50 = 1 routes it here. Only
      // the tag 'layout/activity_reset_password_0' produces ActivityResetPasswordBindingImpl.
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDRULES: {
        if ("layout/activity_reward_rules_0".equals(tag)) {
          return new ActivityRewardRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPAYPASSWORD: {
        if ("layout/activity_set_pay_password_0".equals(tag)) {
          return new ActivitySetPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPWDINVITE: {
        if ("layout/activity_set_pwd_invite_0".equals(tag)) {
          return new ActivitySetPwdInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pwd_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGFARCALL: {
        if ("layout/activity_setting_far_call_0".equals(tag)) {
          return new ActivitySettingFarCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_far_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCATEGORYLIST: {
        if ("layout/activity_shop_category_list_0".equals(tag)) {
          return new ActivityShopCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_category_list is invalid. Received: " + tag);
      }
      // For id 57, methodIndex is 56 / 50 = 1, so activity_shop_detail is resolved in this method.
      case  LAYOUT_ACTIVITYSHOPDETAIL: {
        if ("layout/activity_shop_detail_0".equals(tag)) {
          return new ActivityShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPGOODSSEARCH: {
        if ("layout/activity_shop_goods_search_0".equals(tag)) {
          return new ActivityShopGoodsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_goods_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPGOODSSEARCHLIST: {
        if ("layout/activity_shop_goods_search_list_0".equals(tag)) {
          return new ActivityShopGoodsSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_goods_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMAP: {
        if ("layout/activity_shop_map_0".equals(tag)) {
          return new ActivityShopMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPOPERATIONINFO: {
        if ("layout/activity_shop_operation_info_0".equals(tag)) {
          return new ActivityShopOperationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_operation_info is invalid. Received: " + tag);
      }
      // activity_shopping_cart (62) is a separate layout from item_shop_cart (173), which is
      // handled in the fourth method with its own tag.
      case  LAYOUT_ACTIVITYSHOPPINGCART: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWFRAGMENT: {
        if ("layout/activity_show_fragment_0".equals(tag)) {
          return new ActivityShowFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSN: {
        if ("layout/activity_sn_0".equals(tag)) {
          return new ActivitySnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNBINDDEVICE: {
        if ("layout/activity_unbind_device_0".equals(tag)) {
          return new ActivityUnbindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unbind_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPWEBVIEW: {
        if ("layout/activity_vip_webview_0".equals(tag)) {
          return new ActivityVipWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETWEBVIEW: {
        if ("layout/activity_wallet_webview_0".equals(tag)) {
          return new ActivityWalletWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHEREDOGMAP: {
        if ("layout/activity_wheredog_map_0".equals(tag)) {
          return new ActivityWheredogMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wheredog_map is invalid. Received: " + tag);
      }
      // First dialog case. Dialog roots are checked the same way, so an inflated dialog view also
      // needs the 'layout/dialog_agree_0' tag on its root.
      case  LAYOUT_DIALOGAGREE: {
        if ("layout/dialog_agree_0".equals(tag)) {
          return new DialogAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFARCALL: {
        if ("layout/dialog_far_call_0".equals(tag)) {
          return new DialogFarCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_far_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTPAYPWD: {
        if ("layout/dialog_input_pay_pwd_0".equals(tag)) {
          return new DialogInputPayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWONEBTN: {
        if ("layout/dialog_new_one_btn_0".equals(tag)) {
          return new DialogNewOneBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_one_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWTWOBTN: {
        if ("layout/dialog_new_two_btn_0".equals(tag)) {
          return new DialogNewTwoBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_two_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPAYWAY: {
        if ("layout/dialog_select_pay_way_0".equals(tag)) {
          return new DialogSelectPayWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pay_way is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPDETAILSELECT: {
        if ("layout/dialog_shop_detail_select_0".equals(tag)) {
          return new DialogShopDetailSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_detail_select is invalid. Received: " + tag);
      }
      // Fragment layouts follow the same rule. The inflated root must carry
      // 'layout/fragment_college_0' for a FragmentCollegeBindingImpl to be built.
      case  LAYOUT_FRAGMENTCOLLEGE: {
        if ("layout/fragment_college_0".equals(tag)) {
          return new FragmentCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_college is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFORCE: {
        if ("layout/fragment_home_force_0".equals(tag)) {
          return new FragmentHomeForceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_force is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWME: {
        if ("layout/fragment_new_me_0".equals(tag)) {
          return new FragmentNewMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINESHOP: {
        if ("layout/fragment_offline_shop_0".equals(tag)) {
          return new FragmentOfflineShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPLIST: {
        if ("layout/fragment_shop_list_0".equals(tag)) {
          return new FragmentShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPTAB: {
        if ("layout/fragment_shop_tab_0".equals(tag)) {
          return new FragmentShopTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_tab is invalid. Received: " + tag);
      }
      // The include layouts' names end in digits with no underscore (include_empty2,
      // include_empty3). Their tags are therefore 'layout/include_empty2_0' and
      // 'layout/include_empty3_0'.
      case  LAYOUT_INCLUDEEMPTY2: {
        if ("layout/include_empty2_0".equals(tag)) {
          return new IncludeEmpty2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_empty2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEMPTY3: {
        if ("layout/include_empty3_0".equals(tag)) {
          return new IncludeEmpty3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_empty3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEMPTYSHOPSEARCH: {
        if ("layout/include_empty_shop_search_0".equals(tag)) {
          return new IncludeEmptyShopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_empty_shop_search is invalid. Received: " + tag);
      }
      // include_topbar_h5_navigation here and include_topbar_navigation in the next case are
      // distinct layouts with distinct binding classes. The tag check keeps one from being bound
      // as the other.
      case  LAYOUT_INCLUDETOPBARH5NAVIGATION: {
        if ("layout/include_topbar_h5_navigation_0".equals(tag)) {
          return new IncludeTopbarH5NavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_topbar_h5_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOPBARNAVIGATION: {
        if ("layout/include_topbar_navigation_0".equals(tag)) {
          return new IncludeTopbarNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_topbar_navigation is invalid. Received: " + tag);
      }
      // First item layout case, id 90. The item_ ids continue through the next two methods.
      case  LAYOUT_ITEMADDDEVICEBTN: {
        if ("layout/item_add_device_btn_0".equals(tag)) {
          return new ItemAddDeviceBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_device_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDFT: {
        if ("layout/item_add_ft_0".equals(tag)) {
          return new ItemAddFtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_ft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBONERECORDTOP: {
        if ("layout/item_bone_record_top_0".equals(tag)) {
          return new ItemBoneRecordTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bone_record_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLEGE: {
        if ("layout/item_college_0".equals(tag)) {
          return new ItemCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_college is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTIMG: {
        if ("layout/item_comment_img_0".equals(tag)) {
          return new ItemCommentImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCYASK: {
        if ("layout/item_cy_ask_0".equals(tag)) {
          return new ItemCyAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cy_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICE: {
        if ("layout/item_device_0".equals(tag)) {
          return new ItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEBANNER: {
        if ("layout/item_device_banner_0".equals(tag)) {
          return new ItemDeviceBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_banner is invalid. Received: " + tag);
      }
      // Last case of this block. Ids 101 and up go to internalGetViewDataBinding2.
      case  LAYOUT_ITEMEXCHANGE: {
        if ("layout/item_exchange_0".equals(tag)) {
          return new ItemExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange is invalid. Received: " + tag);
      }
    }
    // As in the first method, this is reached only if a caller passes an id outside 51 to 100.
    return null;
  }

  /**
   * Handles ids 101 to 150, all item_ layouts from item_express to item_order_def_address, with
   * the same one-tag-per-case check.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: id 101 gives (101 - 1) / 50 = 2, and the tag 'layout/item_express_0' yields
      // ItemExpressBindingImpl.
      case  LAYOUT_ITEMEXPRESS: {
        if ("layout/item_express_0".equals(tag)) {
          return new ItemExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRESSTOP: {
        if ("layout/item_express_top_0".equals(tag)) {
          return new ItemExpressTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_express_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTBTN: {
        if ("layout/item_foot_btn_0".equals(tag)) {
          return new ItemFootBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_foot_btn is invalid. Received: " + tag);
      }
      // item_ft, item_ft_invite_member and item_ft_member are three separate layouts at ids 104 to
      // 106. Each needs its own exact tag.
      case  LAYOUT_ITEMFT: {
        if ("layout/item_ft_0".equals(tag)) {
          return new ItemFtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFTINVITEMEMBER: {
        if ("layout/item_ft_invite_member_0".equals(tag)) {
          return new ItemFtInviteMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ft_invite_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFTMEMBER: {
        if ("layout/item_ft_member_0".equals(tag)) {
          return new ItemFtMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ft_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFORCEBOTTOM: {
        if ("layout/item_home_force_bottom_0".equals(tag)) {
          return new ItemHomeForceBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_force_bottom is invalid. Received: " + tag);
      }
      // The digit in the file name stays in the tag: 'layout/item_home_force_content_1_0'. A view
      // tagged 'layout/item_home_force_content_1' without the trailing _0 would throw here.
      case  LAYOUT_ITEMHOMEFORCECONTENT1: {
        if ("layout/item_home_force_content_1_0".equals(tag)) {
          return new ItemHomeForceContent1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_force_content_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFORCECONTENTME: {
        if ("layout/item_home_force_content_me_0".equals(tag)) {
          return new ItemHomeForceContentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_force_content_me is invalid. Received: " + tag);
      }
      // The file name is spelled item_home_force_content_middle_modle. That exact spelling must be
      // used in this tag, in the put and in InnerLayoutIdLookup for the three lookups to agree.
      case  LAYOUT_ITEMHOMEFORCECONTENTMIDDLEMODLE: {
        if ("layout/item_home_force_content_middle_modle_0".equals(tag)) {
          return new ItemHomeForceContentMiddleModleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_force_content_middle_modle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFORCECONTENTMOREME: {
        if ("layout/item_home_force_content_more_me_0".equals(tag)) {
          return new ItemHomeForceContentMoreMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_force_content_more_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFORCECONTENTMORETOP: {
        if ("layout/item_home_force_content_more_top_0".equals(tag)) {
          return new ItemHomeForceContentMoreTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_force_content_more_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFORCECONTENTTOP: {
        if ("layout/item_home_force_content_top_0".equals(tag)) {
          return new ItemHomeForceContentTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_force_content_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFORCETOP: {
        if ("layout/item_home_force_top_0".equals(tag)) {
          return new ItemHomeForceTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_force_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEGOOD: {
        if ("layout/item_home_good_0".equals(tag)) {
          return new ItemHomeGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEOFFLINESHOP: {
        if ("layout/item_home_offline_shop_0".equals(tag)) {
          return new ItemHomeOfflineShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_offline_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESHOP: {
        if ("layout/item_home_shop_0".equals(tag)) {
          return new ItemHomeShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_shop is invalid. Received: " + tag);
      }
      // item_in_out_info (118) and item_in_out_info_top (119) are handled by adjacent cases with
      // separate binding classes.
      case  LAYOUT_ITEMINOUTINFO: {
        if ("layout/item_in_out_info_0".equals(tag)) {
          return new ItemInOutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_out_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINOUTINFOTOP: {
        if ("layout/item_in_out_info_top_0".equals(tag)) {
          return new ItemInOutInfoTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_out_info_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTO: {
        if ("layout/item_into_0".equals(tag)) {
          return new ItemIntoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_into is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVESTMENTSHOPS: {
        if ("layout/item_investmentshops_0".equals(tag)) {
          return new ItemInvestmentshopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_investmentshops is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEFRIENDS: {
        if ("layout/item_invite_friends_0".equals(tag)) {
          return new ItemInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEFRIENDSALL: {
        if ("layout/item_invite_friends_all_0".equals(tag)) {
          return new ItemInviteFriendsAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_friends_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGESHOPSAREA: {
        if ("layout/item_manage_shops_area_0".equals(tag)) {
          return new ItemManageShopsAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_shops_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSG: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFAVGOODS: {
        if ("layout/item_my_fav_goods_0".equals(tag)) {
          return new ItemMyFavGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_fav_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWDOGHOUSETOP: {
        if ("layout/item_new_dog_house_top_0".equals(tag)) {
          return new ItemNewDogHouseTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_dog_house_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMEBOTTOM: {
        if ("layout/item_new_home_bottom_0".equals(tag)) {
          return new ItemNewHomeBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMEHEADER: {
        if ("layout/item_new_home_header_0".equals(tag)) {
          return new ItemNewHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMEIMG: {
        if ("layout/item_new_home_img_0".equals(tag)) {
          return new ItemNewHomeImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMESHOPFORMENU: {
        if ("layout/item_new_home_shop_for_menu_0".equals(tag)) {
          return new ItemNewHomeShopForMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_shop_for_menu is invalid. Received: " + tag);
      }
      // item_offline_city (132) and item_offline_city_top (133) differ only by the _top part,
      // which the tag comparison sees in full.
      case  LAYOUT_ITEMOFFLINECITY: {
        if ("layout/item_offline_city_0".equals(tag)) {
          return new ItemOfflineCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINECITYTOP: {
        if ("layout/item_offline_city_top_0".equals(tag)) {
          return new ItemOfflineCityTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_city_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINEMECOMMENT: {
        if ("layout/item_offline_me_comment_0".equals(tag)) {
          return new ItemOfflineMeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_me_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINEMENOCOMMENT: {
        if ("layout/item_offline_me_no_comment_0".equals(tag)) {
          return new ItemOfflineMeNoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_me_no_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINEORDER: {
        if ("layout/item_offline_order_0".equals(tag)) {
          return new ItemOfflineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINEPAYTOP: {
        if ("layout/item_offline_pay_top_0".equals(tag)) {
          return new ItemOfflinePayTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_pay_top is invalid. Received: " + tag);
      }
      // item_offline_shop (138) and item_offline_shop_1 (139, next case) are told apart only by
      // the tag text. The exact string decides which binding is built or whether the call throws.
      case  LAYOUT_ITEMOFFLINESHOP: {
        if ("layout/item_offline_shop_0".equals(tag)) {
          return new ItemOfflineShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESHOP1: {
        if ("layout/item_offline_shop_1_0".equals(tag)) {
          return new ItemOfflineShop1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_shop_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESHOPBANNER: {
        if ("layout/item_offline_shop_banner_0".equals(tag)) {
          return new ItemOfflineShopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_shop_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESHOPCODE: {
        if ("layout/item_offline_shop_code_0".equals(tag)) {
          return new ItemOfflineShopCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_shop_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESHOPCOUPON: {
        if ("layout/item_offline_shop_coupon_0".equals(tag)) {
          return new ItemOfflineShopCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_shop_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESHOPCOUPONFOOTER: {
        if ("layout/item_offline_shop_coupon_footer_0".equals(tag)) {
          return new ItemOfflineShopCouponFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_shop_coupon_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESHOPFORMENU: {
        if ("layout/item_offline_shop_for_menu_0".equals(tag)) {
          return new ItemOfflineShopForMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_shop_for_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESHOPINVALIDCOUPON: {
        if ("layout/item_offline_shop_invalid_coupon_0".equals(tag)) {
          return new ItemOfflineShopInvalidCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_shop_invalid_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESHOPPAY: {
        if ("layout/item_offline_shop_pay_0".equals(tag)) {
          return new ItemOfflineShopPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_shop_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESHOPSERVICE: {
        if ("layout/item_offline_shop_service_0".equals(tag)) {
          return new ItemOfflineShopServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_shop_service is invalid. Received: " + tag);
      }
      // item_operator_record (148) and item_operator_record_top (149) are the last pair in this
      // block before item_order_def_address.
      case  LAYOUT_ITEMOPERATORRECORD: {
        if ("layout/item_operator_record_0".equals(tag)) {
          return new ItemOperatorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operator_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPERATORRECORDTOP: {
        if ("layout/item_operator_record_top_0".equals(tag)) {
          return new ItemOperatorRecordTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operator_record_top is invalid. Received: " + tag);
      }
      // Id 150 is the last id this method handles. item_order_detail_0 at 151 is handled in
      // internalGetViewDataBinding3.
      case  LAYOUT_ITEMORDERDEFADDRESS: {
        if ("layout/item_order_def_address_0".equals(tag)) {
          return new ItemOrderDefAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_def_address is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id outside 101 to 150.
    return null;
  }

  /**
   * Handles the remaining ids, 151 to 182. That is 32 cases rather than 50, because 182 layouts do
   * not fill a fourth block.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: id 151 gives (151 - 1) / 50 = 3. The layout file is item_order_detail_0, so
      // its tag is 'layout/item_order_detail_0_0': the name's own _0 followed by the _0 suffix
      // that every tag here carries.
      case  LAYOUT_ITEMORDERDETAIL0: {
        if ("layout/item_order_detail_0_0".equals(tag)) {
          return new ItemOrderDetail0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAIL1: {
        if ("layout/item_order_detail_1_0".equals(tag)) {
          return new ItemOrderDetail1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_1 is invalid. Received: " + tag);
      }
      // item_order_detail_3 follows item_order_detail_1 directly, with ids 152 and 153. Ids follow
      // the list of layouts, not the digits in their names.
      case  LAYOUT_ITEMORDERDETAIL3: {
        if ("layout/item_order_detail_3_0".equals(tag)) {
          return new ItemOrderDetail3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDEREDIT: {
        if ("layout/item_order_edit_0".equals(tag)) {
          return new ItemOrderEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDEREDITADDRESS: {
        if ("layout/item_order_edit_address_0".equals(tag)) {
          return new ItemOrderEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPETBLOODLINE: {
        if ("layout/item_pet_bloodline_0".equals(tag)) {
          return new ItemPetBloodlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pet_bloodline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPETBREED: {
        if ("layout/item_pet_breed_0".equals(tag)) {
          return new ItemPetBreedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pet_breed is invalid. Received: " + tag);
      }
      // item_pet_files (158) is separate from activity_pet_files (46). The two are handled in
      // different methods with different tags.
      case  LAYOUT_ITEMPETFILES: {
        if ("layout/item_pet_files_0".equals(tag)) {
          return new ItemPetFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pet_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPETOWNERMSG: {
        if ("layout/item_pet_owner_msg_0".equals(tag)) {
          return new ItemPetOwnerMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pet_owner_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDCONTENT: {
        if ("layout/item_recommend_content_0".equals(tag)) {
          return new ItemRecommendContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDTITLE: {
        if ("layout/item_recommend_title_0".equals(tag)) {
          return new ItemRecommendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_title is invalid. Received: " + tag);
      }
      // item_record (162) and item_record_my_pet_house (163) share a prefix. Only the full tag
      // string selects between them.
      case  LAYOUT_ITEMRECORD: {
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDMYPETHOUSE: {
        if ("layout/item_record_my_pet_house_0".equals(tag)) {
          return new ItemRecordMyPetHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_my_pet_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTLOCATION: {
        if ("layout/item_select_location_0".equals(tag)) {
          return new ItemSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_location is invalid. Received: " + tag);
      }
      // item_select_location2 has id 165 and item_select_location has 164. As with include_empty2,
      // the digit joins the name without an underscore, so the tag is
      // 'layout/item_select_location2_0'.
      case  LAYOUT_ITEMSELECTLOCATION2: {
        if ("layout/item_select_location2_0".equals(tag)) {
          return new ItemSelectLocation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_location2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPIC: {
        if ("layout/item_select_pic_0".equals(tag)) {
          return new ItemSelectPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSERVICETYPE: {
        if ("layout/item_select_service_type_0".equals(tag)) {
          return new ItemSelectServiceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_service_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTYPE: {
        if ("layout/item_select_type_0".equals(tag)) {
          return new ItemSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOP: {
        if ("layout/item_shop_0".equals(tag)) {
          return new ItemShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOP2: {
        if ("layout/item_shop_2_0".equals(tag)) {
          return new ItemShop2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_2 is invalid. Received: " + tag);
      }
      // ItemShop21BindingImpl belongs to item_shop_2_1. Its tag 'layout/item_shop_2_1_0' keeps
      // both underscored digits before the suffix.
      case  LAYOUT_ITEMSHOP21: {
        if ("layout/item_shop_2_1_0".equals(tag)) {
          return new ItemShop21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_2_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOP4TITLE: {
        if ("layout/item_shop_4_title_0".equals(tag)) {
          return new ItemShop4TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_4_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCART: {
        if ("layout/item_shop_cart_0".equals(tag)) {
          return new ItemShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
      }
      // item_shop_detail (174) is one of three layouts named around shop detail, alongside
      // activity_shop_detail (57) and dialog_shop_detail_select (77). Each is checked against its
      // own tag.
      case  LAYOUT_ITEMSHOPDETAIL: {
        if ("layout/item_shop_detail_0".equals(tag)) {
          return new ItemShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILIMGLIST: {
        if ("layout/item_shop_detail_img_list_0".equals(tag)) {
          return new ItemShopDetailImgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_img_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILSELECTFLOWTEXTVIEW: {
        if ("layout/item_shop_detail_select_flow_textview_0".equals(tag)) {
          return new ItemShopDetailSelectFlowTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_select_flow_textview is invalid. Received: " + tag);
      }
      // item_shop_e (177) and item_shop_r (178, next case) are adjacent layouts, each with its own
      // tag and binding class.
      case  LAYOUT_ITEMSHOPE: {
        if ("layout/item_shop_e_0".equals(tag)) {
          return new ItemShopEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_e is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPR: {
        if ("layout/item_shop_r_0".equals(tag)) {
          return new ItemShopRBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_r is invalid. Received: " + tag);
      }
      // The popup layouts, ids 179 to 181, are bound the same way as the items.
      case  LAYOUT_POPUPSELECTLOCATION: {
        if ("layout/popup_select_location_0".equals(tag)) {
          return new PopupSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTSERVICETYPE: {
        if ("layout/popup_select_service_type_0".equals(tag)) {
          return new PopupSelectServiceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_service_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTSIFT: {
        if ("layout/popup_select_sift_0".equals(tag)) {
          return new PopupSelectSiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_sift is invalid. Received: " + tag);
      }
      // Id 182 gives (182 - 1) / 50 = 3. This is the last case of the last method.
      case  LAYOUT_TOASTSTYLE: {
        if ("layout/toast_style_0".equals(tag)) {
          return new ToastStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_style is invalid. Received: " + tag);
      }
    }
    // Returns null only for ids outside 151 to 182.
    return null;
  }

  /**
   * Entry point for a single root view. It turns the resource id into an internal id, requires a
   * non-null tag on the view, and delegates to the switch method for the id's block. It returns
   * null when layoutId is not one of the 182 registered layouts. It throws RuntimeException for an
   * untagged view, and the delegate throws IllegalArgumentException for a tag that does not match
   * the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered key. Any layout not put in the static
    // block, including one that only the dependency mapper knows, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are registered. A result of 0 means the layout is not this mapper's, and
    // the method goes straight to return null without touching the view.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once and passed to the delegate, which compares it with the
      // expected string.
      final Object tag = view.getTag();
      // Checked before dispatch so the delegates can assume a non-null tag. An unregistered layout
      // never reaches this check, so an untagged view for such a layout returns null instead of
      // throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are split into blocks of 50 ids; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: id 57 gives (57 - 1) / 50 = 1 and goes to the second method; id 150 gives
      // 149 / 50 = 2; id 151 gives 150 / 50 = 3. Ids 1 to 182 only produce 0 to 3, so every
      // registered id reaches a method that has its case.
      switch(methodIndex) {
        // Ids 1 to 50, activity_add_address through activity_regist.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, activity_reset_password through item_exchange.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, item_express through item_order_def_address.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 182, item_order_detail_0 through toast_style.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when layoutId is unregistered. For registered ids each branch returns the
    // delegate's result directly.
    return null;
  }

  /**
   * Variant for a binding whose layout has several root views. It returns null for a null or empty
   * array and for unregistered ids. For a registered id it requires views[0] to carry a tag, but
   * the switch below has no case labels, so it returns null after that check for all 182 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that indexing views[0] below does not fail on a null or empty array.
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same resource-id to internal-id lookup as the single-view overload, giving 0 for
    // unregistered layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so every registered id falls through to return null once
      // the tag check has passed.
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. Worked example: 'layout/activity_login_0'
   * gives R.layout.activity_login. Passing that id to getDataBinder maps it to internal id 32 and
   * routes it to the first switch method, where the same string passes that case's tag check.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unknown tag, so the caller gets no
    // separate signal for null.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is referenced only here. Its first access initializes that nested class
    // and fills its map, so the 182 string keys are built only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives a null Integer. The ternary returns 0 in that case so that auto-unboxing
    // a null does not throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name using the InnerBrLookup table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids it does not hold, so any id outside 0 to 33 comes back
    // as null. The first call here also runs the nested class's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult alongside this one. The list holds a single instance of the
   * library's baseAdapters mapper, and a new list and a new mapper instance are created on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name, DataBinderMapperImpl, is the same as this class's
    // own name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id to name table used by convertBrIdToString. As a static nested class it
   * is initialized on first access, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 35 leaves room for the 34 entries, ids 0 to 33.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 holds '_all', the name the data binding library uses for its all-properties id. Ids 1
      // to 33 each map to one variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "petBloodline");
      sKeys.put(2, "petFile2");
      sKeys.put(3, "isShowSelectBtn");
      sKeys.put(4, "editPetFile");
      sKeys.put(5, "city");
      sKeys.put(6, "isCanManager");
      sKeys.put(7, "num");
      sKeys.put(8, "petOwnerMsg");
      sKeys.put(9, "type");
      sKeys.put(10, "content");
      sKeys.put(11, "act");
      sKeys.put(12, "isShowInfo");
      sKeys.put(13, "isShowNum");
      sKeys.put(14, "selectPayType");
      sKeys.put(15, "price");
      sKeys.put(16, "isSelected");
      sKeys.put(17, "userEntity");
      sKeys.put(18, "hasStock");
      sKeys.put(19, "orderNo");
      sKeys.put(20, "last");
      sKeys.put(21, "isNowM");
      sKeys.put(22, "isSelect");
      sKeys.put(23, "bone");
      sKeys.put(24, "petFile");
      sKeys.put(25, "isClick");
      sKeys.put(26, "regionEntity");
      sKeys.put(27, "isEdit");
      sKeys.put(28, "isHasTopBlank");
      sKeys.put(29, "petBreed");
      sKeys.put(30, "modeView");
      sKeys.put(31, "isRed");
      sKeys.put(32, "entity");
      // 33 is the highest id and the ids are contiguous from 0. Any id above 33 or below 0
      // therefore yields null from convertBrIdToString.
      sKeys.put(33, "first");
    }
  }

  /**
   * Tag-string to layout-id table for getLayoutId. It is the inverse of the tag checks in the
   * switch methods, with one key per layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity is 182 for 182 entries. HashMap rounds this up to 256 buckets with a resize
     * threshold of 192, so the static block fills it without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(182);

    static {
      // The key format is "layout/" + layout file name + "_0", the same string the matching case
      // checks with equals. com.jalrivex.user.R is the same R class as the unqualified R used in
      // the static block of the outer class, since both are in this package.
      sKeys.put("layout/activity_add_address_0", com.jalrivex.user.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_family_team_member_0", com.jalrivex.user.R.layout.activity_add_family_team_member);
      sKeys.put("layout/activity_add_family_team_search_0", com.jalrivex.user.R.layout.activity_add_family_team_search);
      sKeys.put("layout/activity_address_list_0", com.jalrivex.user.R.layout.activity_address_list);
      sKeys.put("layout/activity_authentication_0", com.jalrivex.user.R.layout.activity_authentication);
      sKeys.put("layout/activity_authentication_finish_0", com.jalrivex.user.R.layout.activity_authentication_finish);
      sKeys.put("layout/activity_be_invitation_code_0", com.jalrivex.user.R.layout.activity_be_invitation_code);
      sKeys.put("layout/activity_bind_phone_0", com.jalrivex.user.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_choose_bloodline_0", com.jalrivex.user.R.layout.activity_choose_bloodline);
      sKeys.put("layout/activity_choose_breed_0", com.jalrivex.user.R.layout.activity_choose_breed);
      sKeys.put("layout/activity_common_list_0", com.jalrivex.user.R.layout.activity_common_list);
      sKeys.put("layout/activity_confirm_exchange_0", com.jalrivex.user.R.layout.activity_confirm_exchange);
      sKeys.put("layout/activity_create_capital_account_0", com.jalrivex.user.R.layout.activity_create_capital_account);
      sKeys.put("layout/activity_create_family_team_0", com.jalrivex.user.R.layout.activity_create_family_team);
      sKeys.put("layout/activity_create_pet_file_0", com.jalrivex.user.R.layout.activity_create_pet_file);
      sKeys.put("layout/activity_cy_college_0", com.jalrivex.user.R.layout.activity_cy_college);
      sKeys.put("layout/activity_device_detail_0", com.jalrivex.user.R.layout.activity_device_detail);
      sKeys.put("layout/activity_device_list_0", com.jalrivex.user.R.layout.activity_device_list);
      sKeys.put("layout/activity_edit_pet_file_0", com.jalrivex.user.R.layout.activity_edit_pet_file);
      sKeys.put("layout/activity_exchange_0", com.jalrivex.user.R.layout.activity_exchange);
      sKeys.put("layout/activity_family_team_invite_0", com.jalrivex.user.R.layout.activity_family_team_invite);
      sKeys.put("layout/activity_family_team_invite_des_0", com.jalrivex.user.R.layout.activity_family_team_invite_des);
      sKeys.put("layout/activity_family_team_list_0", com.jalrivex.user.R.layout.activity_family_team_list);
      sKeys.put("layout/activity_feedback_0", com.jalrivex.user.R.layout.activity_feedback);
      sKeys.put("layout/activity_force_task_0", com.jalrivex.user.R.layout.activity_force_task);
      sKeys.put("layout/activity_img_preview_0", com.jalrivex.user.R.layout.activity_img_preview);
      sKeys.put("layout/activity_in_out_info_for_month_0", com.jalrivex.user.R.layout.activity_in_out_info_for_month);
      sKeys.put("layout/activity_into_capital_0", com.jalrivex.user.R.layout.activity_into_capital);
      sKeys.put("layout/activity_into_record_detail_0", com.jalrivex.user.R.layout.activity_into_record_detail);
      sKeys.put("layout/activity_invitation_code_0", com.jalrivex.user.R.layout.activity_invitation_code);
      sKeys.put("layout/activity_kingdom_0", com.jalrivex.user.R.layout.activity_kingdom);
      sKeys.put("layout/activity_login_0", com.jalrivex.user.R.layout.activity_login);
      sKeys.put("layout/activity_my_shop_0", com.jalrivex.user.R.layout.activity_my_shop);
      sKeys.put("layout/activity_new_pay_option_0", com.jalrivex.user.R.layout.activity_new_pay_option);
      sKeys.put("layout/activity_offline_comment_0", com.jalrivex.user.R.layout.activity_offline_comment);
      sKeys.put("layout/activity_offline_coupon_user_rule_0", com.jalrivex.user.R.layout.activity_offline_coupon_user_rule);
      sKeys.put("layout/activity_offline_my_services_0", com.jalrivex.user.R.layout.activity_offline_my_services);
      sKeys.put("layout/activity_offline_pay_option_0", com.jalrivex.user.R.layout.activity_offline_pay_option);
      sKeys.put("layout/activity_offline_shop_comment_0", com.jalrivex.user.R.layout.activity_offline_shop_comment);
      sKeys.put("layout/activity_offlineshop_search_0", com.jalrivex.user.R.layout.activity_offlineshop_search);
      sKeys.put("layout/activity_offlineshop_search_list_0", com.jalrivex.user.R.layout.activity_offlineshop_search_list);
      sKeys.put("layout/activity_order_detail_0", com.jalrivex.user.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_info_confirm_0", com.jalrivex.user.R.layout.activity_order_info_confirm);
      sKeys.put("layout/activity_pay_detail_0", com.jalrivex.user.R.layout.activity_pay_detail);
      sKeys.put("layout/activity_pet_file_detail_0", com.jalrivex.user.R.layout.activity_pet_file_detail);
      sKeys.put("layout/activity_pet_files_0", com.jalrivex.user.R.layout.activity_pet_files);
      sKeys.put("layout/activity_pet_signature_0", com.jalrivex.user.R.layout.activity_pet_signature);
      sKeys.put("layout/activity_pet_transfer_ownership_0", com.jalrivex.user.R.layout.activity_pet_transfer_ownership);
      sKeys.put("layout/activity_phone_login_0", com.jalrivex.user.R.layout.activity_phone_login);
      // Keys are listed in internal-id order, but a HashMap keeps no order, so their position has
      // no effect on lookup. This one, 'layout/activity_regist_0', is the tag for id 50.
      sKeys.put("layout/activity_regist_0", com.jalrivex.user.R.layout.activity_regist);
      sKeys.put("layout/activity_reset_password_0", com.jalrivex.user.R.layout.activity_reset_password);
      sKeys.put("layout/activity_reward_rules_0", com.jalrivex.user.R.layout.activity_reward_rules);
      sKeys.put("layout/activity_set_pay_password_0", com.jalrivex.user.R.layout.activity_set_pay_password);
      sKeys.put("layout/activity_set_pwd_invite_0", com.jalrivex.user.R.layout.activity_set_pwd_invite);
      sKeys.put("layout/activity_setting_far_call_0", com.jalrivex.user.R.layout.activity_setting_far_call);
      sKeys.put("layout/activity_shop_category_list_0", com.jalrivex.user.R.layout.activity_shop_category_list);
      sKeys.put("layout/activity_shop_detail_0", com.jalrivex.user.R.layout.activity_shop_detail);
      sKeys.put("layout/activity_shop_goods_search_0", com.jalrivex.user.R.layout.activity_shop_goods_search);
      sKeys.put("layout/activity_shop_goods_search_list_0", com.jalrivex.user.R.layout.activity_shop_goods_search_list);
      sKeys.put("layout/activity_shop_map_0", com.jalrivex.user.R.layout.activity_shop_map);
      sKeys.put("layout/activity_shop_operation_info_0", com.jalrivex.user.R.layout.activity_shop_operation_info);
      sKeys.put("layout/activity_shopping_cart_0", com.jalrivex.user.R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_show_fragment_0", com.jalrivex.user.R.layout.activity_show_fragment);
      sKeys.put("layout/activity_sign_in_0", com.jalrivex.user.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sn_0", com.jalrivex.user.R.layout.activity_sn);
      sKeys.put("layout/activity_splash_0", com.jalrivex.user.R.layout.activity_splash);
      sKeys.put("layout/activity_unbind_device_0", com.jalrivex.user.R.layout.activity_unbind_device);
      sKeys.put("layout/activity_vip_webview_0", com.jalrivex.user.R.layout.activity_vip_webview);
      sKeys.put("layout/activity_wallet_webview_0", com.jalrivex.user.R.layout.activity_wallet_webview);
      sKeys.put("layout/activity_wheredog_map_0", com.jalrivex.user.R.layout.activity_wheredog_map);
      // Dialog tags begin here. Each key string must match, character for character, the literal
      // tested in the corresponding case; otherwise getLayoutId would return an id whose case then
      // rejects the same tag.
      sKeys.put("layout/dialog_agree_0", com.jalrivex.user.R.layout.dialog_agree);
      sKeys.put("layout/dialog_far_call_0", com.jalrivex.user.R.layout.dialog_far_call);
      sKeys.put("layout/dialog_input_pay_pwd_0", com.jalrivex.user.R.layout.dialog_input_pay_pwd);
      sKeys.put("layout/dialog_new_one_btn_0", com.jalrivex.user.R.layout.dialog_new_one_btn);
      sKeys.put("layout/dialog_new_two_btn_0", com.jalrivex.user.R.layout.dialog_new_two_btn);
      sKeys.put("layout/dialog_select_pay_way_0", com.jalrivex.user.R.layout.dialog_select_pay_way);
      sKeys.put("layout/dialog_shop_detail_select_0", com.jalrivex.user.R.layout.dialog_shop_detail_select);
      sKeys.put("layout/fragment_college_0", com.jalrivex.user.R.layout.fragment_college);
      sKeys.put("layout/fragment_home_force_0", com.jalrivex.user.R.layout.fragment_home_force);
      sKeys.put("layout/fragment_new_me_0", com.jalrivex.user.R.layout.fragment_new_me);
      sKeys.put("layout/fragment_offline_shop_0", com.jalrivex.user.R.layout.fragment_offline_shop);
      sKeys.put("layout/fragment_shop_0", com.jalrivex.user.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_list_0", com.jalrivex.user.R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_tab_0", com.jalrivex.user.R.layout.fragment_shop_tab);
      sKeys.put("layout/include_empty2_0", com.jalrivex.user.R.layout.include_empty2);
      sKeys.put("layout/include_empty3_0", com.jalrivex.user.R.layout.include_empty3);
      sKeys.put("layout/include_empty_shop_search_0", com.jalrivex.user.R.layout.include_empty_shop_search);
      sKeys.put("layout/include_topbar_h5_navigation_0", com.jalrivex.user.R.layout.include_topbar_h5_navigation);
      sKeys.put("layout/include_topbar_navigation_0", com.jalrivex.user.R.layout.include_topbar_navigation);
      sKeys.put("layout/item_add_device_btn_0", com.jalrivex.user.R.layout.item_add_device_btn);
      sKeys.put("layout/item_add_ft_0", com.jalrivex.user.R.layout.item_add_ft);
      sKeys.put("layout/item_address_0", com.jalrivex.user.R.layout.item_address);
      sKeys.put("layout/item_area_0", com.jalrivex.user.R.layout.item_area);
      sKeys.put("layout/item_bone_record_top_0", com.jalrivex.user.R.layout.item_bone_record_top);
      sKeys.put("layout/item_college_0", com.jalrivex.user.R.layout.item_college);
      sKeys.put("layout/item_comment_img_0", com.jalrivex.user.R.layout.item_comment_img);
      sKeys.put("layout/item_cy_ask_0", com.jalrivex.user.R.layout.item_cy_ask);
      sKeys.put("layout/item_device_0", com.jalrivex.user.R.layout.item_device);
      sKeys.put("layout/item_device_banner_0", com.jalrivex.user.R.layout.item_device_banner);
      sKeys.put("layout/item_exchange_0", com.jalrivex.user.R.layout.item_exchange);
      // 'layout/item_express_0' is the tag for id 101, the first layout handled by the third
      // switch method.
      sKeys.put("layout/item_express_0", com.jalrivex.user.R.layout.item_express);
      sKeys.put("layout/item_express_top_0", com.jalrivex.user.R.layout.item_express_top);
      sKeys.put("layout/item_foot_btn_0", com.jalrivex.user.R.layout.item_foot_btn);
      sKeys.put("layout/item_ft_0", com.jalrivex.user.R.layout.item_ft);
      sKeys.put("layout/item_ft_invite_member_0", com.jalrivex.user.R.layout.item_ft_invite_member);
      sKeys.put("layout/item_ft_member_0", com.jalrivex.user.R.layout.item_ft_member);
      sKeys.put("layout/item_home_force_bottom_0", com.jalrivex.user.R.layout.item_home_force_bottom);
      sKeys.put("layout/item_home_force_content_1_0", com.jalrivex.user.R.layout.item_home_force_content_1);
      sKeys.put("layout/item_home_force_content_me_0", com.jalrivex.user.R.layout.item_home_force_content_me);
      // The key keeps the file name's spelling, middle_modle, exactly as in the case literal and
      // in the put.
      sKeys.put("layout/item_home_force_content_middle_modle_0", com.jalrivex.user.R.layout.item_home_force_content_middle_modle);
      sKeys.put("layout/item_home_force_content_more_me_0", com.jalrivex.user.R.layout.item_home_force_content_more_me);
      sKeys.put("layout/item_home_force_content_more_top_0", com.jalrivex.user.R.layout.item_home_force_content_more_top);
      sKeys.put("layout/item_home_force_content_top_0", com.jalrivex.user.R.layout.item_home_force_content_top);
      sKeys.put("layout/item_home_force_top_0", com.jalrivex.user.R.layout.item_home_force_top);
      sKeys.put("layout/item_home_good_0", com.jalrivex.user.R.layout.item_home_good);
      sKeys.put("layout/item_home_offline_shop_0", com.jalrivex.user.R.layout.item_home_offline_shop);
      sKeys.put("layout/item_home_shop_0", com.jalrivex.user.R.layout.item_home_shop);
      sKeys.put("layout/item_in_out_info_0", com.jalrivex.user.R.layout.item_in_out_info);
      sKeys.put("layout/item_in_out_info_top_0", com.jalrivex.user.R.layout.item_in_out_info_top);
      sKeys.put("layout/item_into_0", com.jalrivex.user.R.layout.item_into);
      sKeys.put("layout/item_investmentshops_0", com.jalrivex.user.R.layout.item_investmentshops);
      sKeys.put("layout/item_invite_friends_0", com.jalrivex.user.R.layout.item_invite_friends);
      sKeys.put("layout/item_invite_friends_all_0", com.jalrivex.user.R.layout.item_invite_friends_all);
      sKeys.put("layout/item_manage_shops_area_0", com.jalrivex.user.R.layout.item_manage_shops_area);
      sKeys.put("layout/item_msg_0", com.jalrivex.user.R.layout.item_msg);
      sKeys.put("layout/item_my_fav_goods_0", com.jalrivex.user.R.layout.item_my_fav_goods);
      sKeys.put("layout/item_new_dog_house_top_0", com.jalrivex.user.R.layout.item_new_dog_house_top);
      sKeys.put("layout/item_new_home_bottom_0", com.jalrivex.user.R.layout.item_new_home_bottom);
      sKeys.put("layout/item_new_home_header_0", com.jalrivex.user.R.layout.item_new_home_header);
      sKeys.put("layout/item_new_home_img_0", com.jalrivex.user.R.layout.item_new_home_img);
      sKeys.put("layout/item_new_home_shop_for_menu_0", com.jalrivex.user.R.layout.item_new_home_shop_for_menu);
      sKeys.put("layout/item_offline_city_0", com.jalrivex.user.R.layout.item_offline_city);
      sKeys.put("layout/item_offline_city_top_0", com.jalrivex.user.R.layout.item_offline_city_top);
      sKeys.put("layout/item_offline_me_comment_0", com.jalrivex.user.R.layout.item_offline_me_comment);
      sKeys.put("layout/item_offline_me_no_comment_0", com.jalrivex.user.R.layout.item_offline_me_no_comment);
      sKeys.put("layout/item_offline_order_0", com.jalrivex.user.R.layout.item_offline_order);
      sKeys.put("layout/item_offline_pay_top_0", com.jalrivex.user.R.layout.item_offline_pay_top);
      sKeys.put("layout/item_offline_shop_0", com.jalrivex.user.R.layout.item_offline_shop);
      sKeys.put("layout/item_offline_shop_1_0", com.jalrivex.user.R.layout.item_offline_shop_1);
      sKeys.put("layout/item_offline_shop_banner_0", com.jalrivex.user.R.layout.item_offline_shop_banner);
      sKeys.put("layout/item_offline_shop_code_0", com.jalrivex.user.R.layout.item_offline_shop_code);
      sKeys.put("layout/item_offline_shop_coupon_0", com.jalrivex.user.R.layout.item_offline_shop_coupon);
      sKeys.put("layout/item_offline_shop_coupon_footer_0", com.jalrivex.user.R.layout.item_offline_shop_coupon_footer);
      sKeys.put("layout/item_offline_shop_for_menu_0", com.jalrivex.user.R.layout.item_offline_shop_for_menu);
      sKeys.put("layout/item_offline_shop_invalid_coupon_0", com.jalrivex.user.R.layout.item_offline_shop_invalid_coupon);
      sKeys.put("layout/item_offline_shop_pay_0", com.jalrivex.user.R.layout.item_offline_shop_pay);
      sKeys.put("layout/item_offline_shop_service_0", com.jalrivex.user.R.layout.item_offline_shop_service);
      sKeys.put("layout/item_operator_record_0", com.jalrivex.user.R.layout.item_operator_record);
      sKeys.put("layout/item_operator_record_top_0", com.jalrivex.user.R.layout.item_operator_record_top);
      sKeys.put("layout/item_order_def_address_0", com.jalrivex.user.R.layout.item_order_def_address);
      // The doubled _0 in 'layout/item_order_detail_0_0' is the file name's own _0 plus the tag
      // suffix. Dropping one would make getLayoutId return 0 for the tag the case expects.
      sKeys.put("layout/item_order_detail_0_0", com.jalrivex.user.R.layout.item_order_detail_0);
      sKeys.put("layout/item_order_detail_1_0", com.jalrivex.user.R.layout.item_order_detail_1);
      sKeys.put("layout/item_order_detail_3_0", com.jalrivex.user.R.layout.item_order_detail_3);
      sKeys.put("layout/item_order_edit_0", com.jalrivex.user.R.layout.item_order_edit);
      sKeys.put("layout/item_order_edit_address_0", com.jalrivex.user.R.layout.item_order_edit_address);
      sKeys.put("layout/item_pet_bloodline_0", com.jalrivex.user.R.layout.item_pet_bloodline);
      sKeys.put("layout/item_pet_breed_0", com.jalrivex.user.R.layout.item_pet_breed);
      sKeys.put("layout/item_pet_files_0", com.jalrivex.user.R.layout.item_pet_files);
      sKeys.put("layout/item_pet_owner_msg_0", com.jalrivex.user.R.layout.item_pet_owner_msg);
      sKeys.put("layout/item_recommend_content_0", com.jalrivex.user.R.layout.item_recommend_content);
      sKeys.put("layout/item_recommend_title_0", com.jalrivex.user.R.layout.item_recommend_title);
      sKeys.put("layout/item_record_0", com.jalrivex.user.R.layout.item_record);
      sKeys.put("layout/item_record_my_pet_house_0", com.jalrivex.user.R.layout.item_record_my_pet_house);
      sKeys.put("layout/item_select_location_0", com.jalrivex.user.R.layout.item_select_location);
      sKeys.put("layout/item_select_location2_0", com.jalrivex.user.R.layout.item_select_location2);
      sKeys.put("layout/item_select_pic_0", com.jalrivex.user.R.layout.item_select_pic);
      sKeys.put("layout/item_select_service_type_0", com.jalrivex.user.R.layout.item_select_service_type);
      sKeys.put("layout/item_select_type_0", com.jalrivex.user.R.layout.item_select_type);
      sKeys.put("layout/item_shop_0", com.jalrivex.user.R.layout.item_shop);
      sKeys.put("layout/item_shop_2_0", com.jalrivex.user.R.layout.item_shop_2);
      // 'layout/item_shop_2_1_0' maps to R.layout.item_shop_2_1, the layout whose constant is
      // LAYOUT_ITEMSHOP21.
      sKeys.put("layout/item_shop_2_1_0", com.jalrivex.user.R.layout.item_shop_2_1);
      sKeys.put("layout/item_shop_4_title_0", com.jalrivex.user.R.layout.item_shop_4_title);
      sKeys.put("layout/item_shop_cart_0", com.jalrivex.user.R.layout.item_shop_cart);
      sKeys.put("layout/item_shop_detail_0", com.jalrivex.user.R.layout.item_shop_detail);
      sKeys.put("layout/item_shop_detail_img_list_0", com.jalrivex.user.R.layout.item_shop_detail_img_list);
      sKeys.put("layout/item_shop_detail_select_flow_textview_0", com.jalrivex.user.R.layout.item_shop_detail_select_flow_textview);
      sKeys.put("layout/item_shop_e_0", com.jalrivex.user.R.layout.item_shop_e);
      sKeys.put("layout/item_shop_r_0", com.jalrivex.user.R.layout.item_shop_r);
      sKeys.put("layout/popup_select_location_0", com.jalrivex.user.R.layout.popup_select_location);
      sKeys.put("layout/popup_select_service_type_0", com.jalrivex.user.R.layout.popup_select_service_type);
      sKeys.put("layout/popup_select_sift_0", com.jalrivex.user.R.layout.popup_select_sift);
      // Last of the 182 keys. A layout added elsewhere in this class without a key here would bind
      // through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/toast_style_0", com.jalrivex.user.R.layout.toast_style);
    }
  }
}
