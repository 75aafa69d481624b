/*
 * Shows the user's profile tab and sends taps to the right screens. At creation it binds the
 * layout and draws the cached user. Each onResume asks UserUtil to reload the user, and the reply
 * comes back over the event bus under TAG_ME_INFO to onUserInfo, which redraws the user and the
 * message badges. The same resume also fetches the family-group invitations, whose count is kept
 * in ftInviteCount for the family entry. Taps arrive in onClickAction as numbers. The wallet and
 * authentication entries go through UserHelp, which posts back the "getWalletAccount" or
 * "meAuthentication" tag that this fragment handles.
 */
package com.jalrivex.user.model.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.activity.FDSettingsActivity;
import com.jalrivex.user.activity.LittleHelperActivity;
import com.jalrivex.user.activity.FDSignIn;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.FragmentNewMeBinding;
import com.jalrivex.user.mecircle.FDMeCardActivity;
import com.jalrivex.user.mecircle.FDMeMyCollectionActivity;
import com.jalrivex.user.mecircle.FDMeNoticeActivity;
import com.jalrivex.user.mecircle.FDMePetActivity;
import com.jalrivex.user.model.entity.FTInviteMsgListEntity;
import com.jalrivex.user.model.entity.UserInfoEntity;
import com.jalrivex.user.model.entity.UserMsgEntity;
import com.jalrivex.user.model.help.UserHelp;
import com.jalrivex.user.model.ui.activity.AddressListActivity;
import com.jalrivex.user.model.ui.activity.AuthenticationFinishActivity;
import com.jalrivex.user.model.ui.activity.DeviceListActivity;
import com.jalrivex.user.model.ui.activity.ExchangeListActivity;
import com.jalrivex.user.model.ui.activity.FamilyTeamListActivity;
import com.jalrivex.user.model.ui.activity.FeedbackActivity;
import com.jalrivex.user.model.ui.activity.IntoRecordListActivity;
import com.jalrivex.user.model.ui.activity.InvestmentShopsActivity;
import com.jalrivex.user.model.ui.activity.InvitationCodeActivity;
import com.jalrivex.user.model.ui.activity.InviteFriendsListActivity;
import com.jalrivex.user.model.ui.activity.NewDogHouseActivity;
import com.jalrivex.user.model.ui.activity.ShoppingCartActivity;
import com.jalrivex.user.model.ui.activity.VipWebViewActivity;
import com.jalrivex.user.model.ui.activity.WalletWebViewActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.jalrivex.user.widget.StatusBarCompat;

import org.simple.eventbus.Subscriber;

/**
 * The "me" tab of the main screen (layout fragment_new_me): the logged-in user as the back end last
 * sent it, the unread counts, and the entries that FragmentNewMeBindingImpl routes to
 * onClickAction(type).
 */
public class MeFragment extends FDBaseFragment {

    /** Tag under which UserUtil posts the user's details once they are reloaded for this tab. */
    private static final String TAG_ME_INFO = "meFragmentUserInfo";

    /**
     * Set in onCreateView; showUser, showMsgCount and the invitation callback return early while
     * it is null.
     */
    private FragmentNewMeBinding binding;
    /** The family-group invitations the user has not answered yet, as the back end last sent them. */
    private int ftInviteCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_me, null);
        // Attaches the generated binding to the view that was just inflated.
        binding = DataBindingUtil.bind(view);
        // Gives the layout this fragment, so its entries can call onClickAction.
        binding.setModeView(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, the blank view at the top takes the status bar's height, so the
            // content below it starts beneath the bar.
            binding.vTopBlank.getLayoutParams().height = StatusBarCompat.getStatusBarHeight(getContext());
        }
        // Draws the cached user at once; the reloaded copy replaces it when onUserInfo runs.
        showUser(UserUtil.getUserInfo());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The details are reloaded each time the tab shows, so changes made on other screens
        // (nickname, avatar, real name) appear on return.
        UserUtil.initUserDataByApi(TAG_ME_INFO);
        // Reads the counts already cached in UserUtil, so they show before the reload finishes.
        showMsgCount();
        // The invitations are fetched again on every resume, so the badge and ftInviteCount follow
        // answers the user gives elsewhere.
        showFTInviteCount();
    }

    /** Counts the open family-group invitations: the family entry's badge, and the banner of the group list. */
    private void showFTInviteCount() {
        FDNewRequest.groupMsgList(new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                FTInviteMsgListEntity entity = JSON.parseObject(data, FTInviteMsgListEntity.class);
                // A reply with no data or no list counts as 0, which hides the badge; a list of 3
                // shows "3". The count is stored before the binding check, so case 19 gets the
                // latest count even with no view.
                ftInviteCount = entity.data == null || entity.data.getGroupMsgList() == null ? 0
                        : entity.data.getGroupMsgList().size();
                if (binding == null) {
                    return;
                }
                binding.ivNewFamilyTeamArrowNew.setVisibility(ftInviteCount > 0 ? View.VISIBLE : View.GONE);
                binding.ivNewFamilyTeamArrowNew.setText(String.valueOf(ftInviteCount));
            }
        }.setShowErrorMsg(false));
    }

    private void showUser(UserInfoEntity.UserEntity entity) {
        if (binding == null) {
            return;
        }
        binding.setEntity(entity);
        // Applies the new entity at once rather than on the next frame, so the fields never show
        // the previous user.
        binding.executePendingBindings();
    }

    private void showMsgCount() {
        if (binding == null) {
            return;
        }
        UserMsgEntity msg = UserUtil.getUserMsg();
        // With no cached messages both counts are 0 and both badges are hidden.
        int unRead = msg == null ? 0 : msg.getUnReadMsgCount();
        int unReadKefu = msg == null ? 0 : msg.getUnReadKefuMsgCount();
        binding.tvNewMeMsgTip.setVisibility(unRead > 0 ? View.VISIBLE : View.GONE);
        binding.tvNewMeMsgTip.setText(String.valueOf(unRead));
        binding.tvNewKefu.setVisibility(unReadKefu > 0 ? View.VISIBLE : View.GONE);
        binding.tvNewKefu.setText(String.valueOf(unReadKefu));
    }

    @Subscriber(tag = TAG_ME_INFO)
    private void onUserInfo(UserInfoEntity.UserEntity entity) {
        showUser(entity);
        // The message badges are redrawn together with the user, from whatever UserUtil holds when
        // the reload arrives.
        showMsgCount();
    }

    @Subscriber(tag = "updateMainMeInfoUI")
    private void updateMainMeInfoUI(int i) {
        // Other screens post this tag to force the reload; the int it carries is not read.
        UserUtil.initUserDataByApi(TAG_ME_INFO);
    }

    /**
     * The wallet account's key, posted by UserHelp.authPhoneOrIdentityOrAccount once the user is
     * verified and has an account: the wallet page opens with it.
     */
    @Subscriber(tag = "getWalletAccount")
    private void getWalletAccount(String walletKey) {
        Bundle bundle = new Bundle();
        // The key goes into the page address as a query parameter; for key k1 the address is
        // Constant.url_web_appmain followed by "?walletKey=k1".
        bundle.putString("web_url", Constant.url_web_appmain + "?walletKey=" + walletKey);
        bundle.putString("walletKey", walletKey);
        bundle.putString("title", "");
        openActivity(WalletWebViewActivity.class, bundle);
    }

    /** Posted by UserHelp.authPhoneOrIdentity when the user has a phone and a real name. */
    @Subscriber(tag = "meAuthentication")
    private void authentication(String s) {
        openActivity(AuthenticationFinishActivity.class);
    }

    /**
     * Called by the layout's bound views with the number of the entry tapped.
     */
    public void onClickAction(int type) {
        // A tap that comes too soon after the last one is ignored, so one entry never opens its
        // screen twice.
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        // Each entry number picks one screen; a number with no case, such as 17 or 21, does
        // nothing.
        switch (type) {
            case 1:
                openActivity(FDMeNoticeActivity.class);
                break;
            case 2:
                openActivity(FDSignIn.class);
                break;
            case 3:
                openActivity(MeInfoActivity.class);
                break;
            case 4:
                openActivity(FDMeMyCollectionActivity.class);
                break;
            case 5:
                openActivity(NewDogHouseActivity.class);
                break;
            case 6:
                openActivity(FDMeCardActivity.class);
                break;
            case 7:
                openActivity(FDMePetActivity.class);
                break;
            case 8:
                openActivity(DeviceListActivity.class);
                break;
            case 9:
                AddressListActivity.openSefActivity(mContext, false);
                break;
            case 10:
                openActivity(InviteFriendsListActivity.class);
                break;
            case 11:
                openActivity(OfflineMyServicesActivity.class);
                break;
            case 12:
                // Opens the shop list for the city in DataUtil.locationCity, with 0 for both other
                // arguments.
                InvestmentShopsActivity.openSefActivity(mContext, 0, DataUtil.locationCity, 0);
                break;
            case 13:
                openActivity(FDSettingsActivity.class);
                break;
            case 14:
                openActivity(IntoRecordListActivity.class);
                break;
            case 15:
                openActivity(InvitationCodeActivity.class);
                break;
            case 16:
                // The wallet does not open here: UserHelp posts "getWalletAccount", and
                // getWalletAccount then opens the page with the key.
                UserHelp.authPhoneOrIdentityOrAccount(mContext, "getWalletAccount");
                break;
            case 18:
                openActivity(LittleHelperActivity.class);
                break;
            case 19:
                // Passes the count from the last invitation reply; it is 0 until that reply
                // arrives.
                FamilyTeamListActivity.openSefActivity(mContext, ftInviteCount);
                break;
            case 20:
                openActivity(FeedbackActivity.class);
                break;
            case 22:
                UserHelp.gotoService(mContext, "");
                break;
            case 23:
                openActivity(ShoppingCartActivity.class);
                break;
            case 24:
                openActivity(ExchangeListActivity.class);
                break;
            case 25:
                // Like case 16, the screen opens only when UserHelp posts "meAuthentication" back
                // to authentication.
                UserHelp.authPhoneOrIdentity(mContext, "meAuthentication");
                break;
            case 26:
                // Opens the member web page with an empty title.
                VipWebViewActivity.openWeb(mContext, "", "https://www.vipapp.example/h5/Dapp/index.html#/appvip");
                break;
        }
    }
}
