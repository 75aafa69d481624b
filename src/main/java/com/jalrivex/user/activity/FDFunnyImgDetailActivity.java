/*
 * Shows one picture post with its images, text, author, praise/report/comment counts and a paged
 * comment list, and lets the user praise, report, favourite, comment or reply, share, and save a
 * picture. initView takes the post model from the launching intent, or fetches it by showId when
 * the extra is missing or has no showId. It then calls setModelDataToUI, which creates the adapter
 * and fills the header view. setModelDataToUI must run before loadReplyData, because loadReplyData
 * feeds comment pages into that adapter, using a creation-time cursor. commentList is shared
 * between the adapter and the send handler. Tapping a comment sets the reply fields; sending or
 * deleting into the reply prefix clears them. onBack posts the possibly changed model on the event
 * bus before finishing.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.communication.OtherUserInfoActivity;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.ShowDetailAllModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.ShowDetailInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DataParser;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ShareUtil;
import com.jalrivex.user.util.ShowAvatarUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.view.RefreshLayout;
import com.jalrivex.user.view.RefreshRVLayout;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Holds the post model plus the reply-mode and in-flight state that the click handlers and the
 * adapter below read and write.
 */
public class FDFunnyImgDetailActivity extends FDBaseActivity {
    private ImageView funnyImgDetailBack, funnyimgDetailShare, funnyImgDetailFav, funnyImgDetailAttention;
    private RefreshRVLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private DataAdapter mDataAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Busy flags that drop a second tap while a request is in flight. zaning is shared by the post
     * praise and every comment praise, so only one praise request of either kind runs at a time.
     */
    private boolean zaning = false, hissing = false, sending = false, faving = false;
    /**
     * Reply target, filled when a comment's text is tapped. commentId is sent with the new
     * comment, so an empty value posts a top-level comment. replyId and replyName are copied onto
     * the optimistic row. All three are reset to "" after a send or when the reply prefix is
     * edited away.
     */
    private String commentId, replyName, replyId;
    private String replyStr;
    /**
     * Backing list for the adapter. Comment i is shown at adapter position i + 1, because position
     * 0 is the post header.
     */
    private ArrayList<ShowDetailAllModel.CommentList> commentList = new ArrayList<>();
    // creation time cursor used when loading comment pages
    private String mRefreshTime = "";
    /**
     * Mirrors model.isCollectioned() and decides which favourite icon updateFavUI shows.
     */
    private boolean isFav = false;
    private RelativeLayout funnyImgDetailTop, funnyImgDetailBottom;
    private View funnyImgDetailHeadView;
    private LinearLayout funnyImgContent;
    private TextView funnyImgReply, funnyImgZan, funnyImgHiss;
    private ImageView funnyUserImg;
    private TextView funnyUserName;
    private TextView funnyTime;
    private ShowDetailAllModel model;
    private ImageView funnyImgDetailMeImg;
    private TextView funnyContent, funnyImgDetailSend;
    private EditText funnyImgDetailInput;
    /**
     * Id of the shown post, taken from the model or from the "showId" intent extra. It is used in
     * the share link.
     */
    private String showId = "";
    /**
     * Own small avatar, reused for the locally built comment row after a successful send.
     */
    private String myImgUrl;
    /**
     * True while the input starts with a reply prefix. Send then strips replyStrLength characters
     * from the front of the input.
     */
    private Boolean isReply = false;
    /**
     * Length of the reply prefix placed in the input. For example, a nickname of 3 characters
     * gives 2 + 3 + 1 = 6.
     */
    private int replyStrLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funnyimg_detail);
        initView();
    }

    /**
     * Binds the views and wires the reply-prefix watcher. It inflates the header view that the
     * adapter later shows at position 0, then chooses between the intent model and a network
     * fetch.
     */
    private void initView() {
        Drawable defaultImg;
        if (UserUtil.getUserInfo().getSex() == 1) {
            defaultImg = ContextCompat.getDrawable(mContext, R.drawable.icon_default_boy_round);
        } else {
            defaultImg = ContextCompat.getDrawable(mContext, R.drawable.icon_default_girl_round);
        }
        myImgUrl = UserUtil.getUserInfo().getSmallAvatarPic();
        funnyImgDetailTop = (RelativeLayout) findViewById(R.id.funny_img_detail_top);
        funnyImgDetailBack = (ImageView) findViewById(R.id.funny_img_detail_back);
        funnyImgDetailFav = (ImageView) findViewById(R.id.funny_img_detail_fav);
        funnyImgDetailAttention = (ImageView) findViewById(R.id.funny_img_detail_attention);
        funnyImgDetailAttention.setVisibility(View.INVISIBLE);
        mSwipeRefresh = (RefreshRVLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        funnyImgDetailBottom = (RelativeLayout) findViewById(R.id.funny_img_detail_bottom);
        funnyImgDetailMeImg = (ImageView) findViewById(R.id.funny_img_detail_me_img);
        funnyImgDetailInput = (EditText) findViewById(R.id.funny_img_detail_editText);
        ImgUtils.loadMeImgC(funnyImgDetailMeImg, "");
        funnyImgDetailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // In reply mode, typing text shorter than the prefix (deleting into it) cancels
                // the reply completely. For example, with a prefix of length 6, a text length of 5
                // clears the input and all reply fields. isReply is set false before setText(""),
                // so the nested watcher call triggered by that setText does nothing.
                if (isReply) {
                    if (replyStrLength > funnyImgDetailInput.getText().length()) {
                        isReply = false;
                        funnyImgDetailInput.setText("");
                        replyStr = "";
                        replyStrLength = 0;
                        commentId = "";
                        replyName = "";
                        replyId = "";
                    }
                }
            }
        });
        funnyImgDetailSend = (TextView) findViewById(R.id.funny_img_detail_send);

        // Inflated once with no parent. This single view becomes the whole item for adapter
        // position 0, and the post's pictures are appended into its content container.
        funnyImgDetailHeadView = getLayoutInflater().inflate(R.layout.item_home_funnyimg_detail_head, null);
        funnyImgContent = (LinearLayout) funnyImgDetailHeadView.findViewById(R.id.funny_img_content);
        funnyContent = (TextView) funnyImgDetailHeadView.findViewById(R.id.funny_content);
        funnyUserImg = (ImageView) funnyImgDetailHeadView.findViewById(R.id.funny_user_img);
        funnyUserName = (TextView) funnyImgDetailHeadView.findViewById(R.id.funny_user_name);
        funnyTime = (TextView) funnyImgDetailHeadView.findViewById(R.id.funny_time);
        funnyImgReply = (TextView) funnyImgDetailHeadView.findViewById(R.id.funny_img_reply);
        funnyImgZan = (TextView) funnyImgDetailHeadView.findViewById(R.id.funny_img_zan);
        funnyImgHiss = (TextView) funnyImgDetailHeadView.findViewById(R.id.funny_img_hiss);

        funnyimgDetailShare = (ImageView) findViewById(R.id.funnyimg_detail_share);
        // set data
        model = (ShowDetailAllModel) getIntent().getSerializableExtra("ShowDetailAllModel");
        if (model == null || model.getShowId() == null || model.getShowId().length() == 0) {
            // get show data
            showId = getIntent().getStringExtra("showId");
            // The list stays invisible until a model with a non-empty showId arrives. If the fetch
            // returns no such model, the screen keeps only the top bar and input.
            mSwipeRefresh.setVisibility(View.INVISIBLE);
            FDBusinessRequest.getShowDetailData(mContext, showId, new FDDataCallBack() {
                @Override
                public void onGetData(String res) {
                    Log.d("TAGDD", "res :" + res);
                    dismissLoadingCustomDialog();
                    // A fetched model may already carry its first comments. Those are shown
                    // directly, and the cursor is set to the last one's createTime so the next
                    // load-more continues after it. Without embedded comments, a fresh page is
                    // requested.
                    model = ShowDetailInfoParse.parseShowDetailModel(mContext, res);
                    if (model != null) {
                        if (model.getShowId() == null || model.getShowId().length() == 0) {
                        } else {
                            mSwipeRefresh.setVisibility(View.VISIBLE);
                            setModelDataToUI();
                            ArrayList<ShowDetailAllModel.CommentList> list = model.getCommentList();
                            int size = list == null ? 0 : list.size();
                            if (list == null || size <= 0) {
                                loadReplyData(true);
                            } else {
                                mDataAdapter.addAllBeforeClear(list);
                                mRefreshTime = list.get(size - 1).getCreateTime();
                            }
                        }
                    }
                }

                @Override
                public void onGetError(String code, String msg) {
                    dismissLoadingCustomDialog();
                    FDActivityManager.showShortToastMessage(mContext, msg);
                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                }
            });
        } else {
            // A complete model from the intent is shown at once, and its comments are always
            // loaded from the server with a fresh cursor.
            mSwipeRefresh.setVisibility(View.VISIBLE);
            showId = model.getShowId();
            setModelDataToUI();
            loadReplyData(true);
        }

        // Goes through onBack so that listeners receive the updated model before the screen
        // closes.
        funnyImgDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

    }

    /**
     * Creates the adapter and refresh listeners and fills every header field from model. It must
     * run before any call to loadReplyData or to the adapter helpers, since those use
     * mDataAdapter. Each call appends another set of picture views to funnyImgContent.
     */
    private void setModelDataToUI() {
        mDataAdapter = new DataAdapter();
        mRecyclerView.setAdapter(mDataAdapter);
        mSwipeRefresh.setmRecyclerView(mRecyclerView);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Pull-to-refresh reloads from the current time and replaces the list. Load-more continues
        // from mRefreshTime and appends.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadReplyData(true);
            }
        });

        mSwipeRefresh.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadReplyData(false);
            }
        });
        isFav = model.isCollectioned();
        updateFavUI();
        // Favouriting is a toggle decided by the server. Success means the post is now collected.
        // An error whose message equals the specific cancelled-collection text means it was
        // removed. Any other error only clears the busy flag and gives no toast.
        funnyImgDetailFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (faving) {
                    return;
                }
                faving = true;
                FDBusinessRequest.showCollection(FDFunnyImgDetailActivity.this, model.getShowId(), new FDDataCallBack() {
                    @Override
                    public void onGetData(String res) {
                        faving = false;
                        dismissLoadingCustomDialog();
                        isFav = true;
                        model.setCollectioned(isFav);
                        FDActivityManager.showShortToastMessage(mContext, "已收藏此趣图");
                        updateFavUI();
                    }

                    @Override
                    public void onGetError(String code, String msg) {
                        faving = false;
                        dismissLoadingCustomDialog();
                        // Only this exact server message flips isFav back to false. Other error
                        // texts leave the icon as it was.
                        if ("已取消收藏".equals(msg)) {
                            isFav = false;
                            model.setCollectioned(isFav);
                            FDActivityManager.showShortToastMessage(mContext, "取消收藏此趣图");
                            updateFavUI();
                        }
                    }

                    @Override
                    public void onDismissDialog() {
                        faving = false;
                        dismissLoadingCustomDialog();
                    }
                });

            }
        });
        // SET UI STRING

        String str;
        // One image view per picture, loaded with the big picture URL through Glide using the
        // application context. A long press opens the save menu for that picture.
        for (int i = 0; i < model.getShowPicList().size(); i++) {
            final String bigPic = model.getShowPicList().get(i).getBigPicName(),
                    smallPic = model.getShowPicList().get(i).getSmallPicName();
            View headView = getLayoutInflater().inflate(R.layout.item_home_funnyimg_img, null);
            // A MIME type of exactly "image/gif" makes savePic save with a .gif extension;
            // anything else is saved as .jpeg.
            final boolean finalIsGif = "image/gif".equals(model.getShowPicList().get(i).getImageType());
            ImageView imageView = (ImageView) headView.findViewById(R.id.funny_img);
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMenu(bigPic, finalIsGif);
                    return true;
                }
            });
            funnyImgContent.addView(headView);
            Glide.with(Apps.context)
                    .load(bigPic)
                    .apply(new RequestOptions().fitCenter())
                    .into(imageView);
        }
        // A null or empty text hides the content view, so the header shows only the pictures.
        if (model.getContents() != null && model.getContents().length() > 0) {
            funnyContent.setVisibility(View.VISIBLE);
            funnyContent.setText(model.getContents());
        } else {
            funnyContent.setVisibility(View.GONE);
        }
        ShowAvatarUtils.onlyShowCustomOptionAvatar(model.getSex(), model.getSmallImg(), funnyUserImg);
        // Tapping the author opens the user's own profile when the ids match, otherwise the other
        // user's profile with a "userId" extra. An empty author id does nothing.
        funnyUserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mine_user_id = UserUtil.getUserIdFromFile();
                String target_user_id = model.getUserId();
                if (!TextUtils.isEmpty(target_user_id)) {
                    if (TextUtils.equals(target_user_id, mine_user_id)) {//自己
                        openActivity(MeInfoActivity.class);
                    } else {//别人
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", target_user_id);
                        openActivity(OtherUserInfoActivity.class, bundle);
                    }
                }
            }
        });
        funnyUserName.setText(RuleUtil.getHiddenPhone(model.getNickName()));
        funnyTime.setText(model.getReleasedTime());
        str = model.getCommentCnt();//Reply数
        // An empty comment count is shown as "0". The praise and report counts are shown exactly
        // as the model holds them.
        funnyImgReply.setText(TextUtils.isEmpty(str) ? "0" : str);
        funnyImgZan.setText(model.getPraiseCnt());
        funnyImgHiss.setText(model.getReportCnt());

        // Applies the praised or unpraised icon, colour and count before the click handlers can
        // change them.
        changeZanUI();

        funnyImgZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires login. A post that is already praised or reported refuses a new vote,
                // so each user gets one vote of either kind. The server toggles the praise:
                // success adds one, and the cancelled-praise error message subtracts one.
                if (LoginUtil.checkAccessTokenToLogin(FDFunnyImgDetailActivity.this)) {
                    if (model == null) {
                        return;
                    }
                    if (model.isPraise() || model.isReport()) {
                        ToastUtils.showShort(getString(R.string.tips_has_voted));
                        return;
                    }
                    if (zaning) {
                        return;
                    }
                    zaning = true;
                    FDBusinessRequest.praiseShowDetail(mContext, model.getShowId(), new FDDataCallBack() {
                        @Override
                        public void onGetError(String code, String msg) {
                            dismissLoadingCustomDialog();
                            if ("已取消点赞".equals(msg)) {
                                model.setPraise(false);
                                // Counts are kept as decimal strings and adjusted by parsing. For
                                // example, "5" becomes "4" on cancel and "6" on success.
                                model.setPraiseCnt(Integer.toString(Integer.parseInt(model.getPraiseCnt()) - 1));
                                changeZanUI();
                            }
                            zaning = false;
                        }

                        @Override
                        public void onGetData(String res) {
                            zaning = false;
                            dismissLoadingCustomDialog();
                            model.setPraise(true);
                            model.setPraiseCnt(Integer.toString(Integer.parseInt(model.getPraiseCnt()) + 1));
                            changeZanUI();
                        }

                        @Override
                        public void onDismissDialog() {
                            dismissLoadingCustomDialog();
                            zaning = false;
                        }
                    });
                }
            }
        });

        funnyImgHiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same one-vote rule as praise. A successful report sets isReport, which
                // also blocks later praise taps. Only the report count text is refreshed here.
                if (model == null) {
                    return;
                }
                if (model.isPraise() || model.isReport()) {
                    ToastUtils.showShort(getString(R.string.tips_has_voted));
                    return;
                }
                FDBusinessRequest.ReportShow(FDFunnyImgDetailActivity.this, model.getShowId(), new FDDataCallBack() {
                    @Override
                    public void onGetData(String res) {
                        dismissLoadingCustomDialog();
                        model.setReport(true);
                        // For example, a report count of "2" becomes "3" and is written straight
                        // to the header.
                        model.setReportCnt(Integer.toString(Integer.parseInt(model.getReportCnt()) + 1));
                        funnyImgHiss.setText(model.getReportCnt());
                    }

                    @Override
                    public void onGetError(String code, String msg) {
                        dismissLoadingCustomDialog();
                        FDActivityManager.showShortToastMessage(FDFunnyImgDetailActivity.this, msg);
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
            }
        });

        // Validates the input, strips any reply prefix, and posts the comment. On success it
        // inserts a local row at the top instead of reloading the list.
        funnyImgDetailSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(funnyImgDetailInput.getText().toString().trim())) {
                    FDActivityManager.showShortToastMessage(FDFunnyImgDetailActivity.this, "喵～加个字吧");
                    return;
                }
                String content;
                if (isReply) {
                    // The watcher keeps the text at least replyStrLength long while isReply is
                    // true, so this substring has a valid start. For example, "回复Ann:hi" with a
                    // prefix of length 6 yields "hi".
                    content = funnyImgDetailInput.getText().toString().substring(replyStrLength);
                } else {
                    content = funnyImgDetailInput.getText().toString();
                }
                // Input made only of the reply prefix and spaces leaves nothing to send, so it is
                // rejected here before the sending flag is set.
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtils.showShort("喵～加个字吧");
                    return;
                }
                if (sending) {
                    return;
                }
                showLoadingCustomDialog();
                sending = true;
                final String finalContent = content;
                FDBusinessRequest.commentShowDetail(mContext, model.getShowId(), content, commentId, new FDDataCallBack() {
                    @Override
                    public void onGetData(String res) {
                        sending = false;
                        dismissLoadingCustomDialog();
                        if (model == null) {
                            return;
                        }
                        // Scrolls to the first comment slot, just under the header, where the new
                        // row is about to appear. This happens only when more than two children
                        // are laid out.
                        if (mRecyclerView != null && mRecyclerView.getChildCount() > 2) {
                            mRecyclerView.smoothScrollToPosition(1);
                        }
                        // Optimistic row built from the current user's profile and the text sent,
                        // not from the server response. No comment id is set on it here, so it is
                        // shown without the id the praise handler needs.
                        final ShowDetailAllModel.CommentList list = new ShowDetailAllModel().new CommentList();
                        list.setNickName(RuleUtil.getHiddenPhone(UserUtil.getUserInfo().getNickName()));
                        list.setAvatarSmallImg(myImgUrl);
                        list.setPraise(false);
                        list.setPraiseCnt("0");
                        list.setCreateTime(DateUtil.getCurrentTime());
                        list.setContents(finalContent);
                        if (isReply) {
                            list.setBeRevertedUserId(replyId);
                            list.setBeRevertedUserName(replyName);
                        }
                        // Inserting at index 0 puts the row at adapter position 1. Bound rows
                        // capture their index in click handlers, so every shifted row is rebound.
                        // For example, after the list grows to 4, positions 2 to 4 are refreshed.
                        commentList.add(0, list);
                        mDataAdapter.notifyItemInserted(1);
                        if (commentList.size() >= 2) {
                            mDataAdapter.notifyItemRangeChanged(2, commentList.size() - 1);
                        }

                        // An empty count counts as 0, so "" becomes "1" and "7" becomes "8". The
                        // header text is updated from the same number.
                        String str = model.getCommentCnt();
                        int count = Integer.parseInt(TextUtils.isEmpty(str) ? "0" : str) + 1;
                        model.setCommentCnt("" + count);
                        // Reply state is cleared before the input is emptied, so the text watcher
                        // fired by setText("") sees isReply false and does nothing more.
                        isReply = false;
                        replyStr = "";
                        replyStrLength = 0;
                        commentId = "";
                        replyName = "";
                        replyId = "";
                        funnyImgReply.setText("" + count);
                        hideInputKeyBoard();
                        funnyImgDetailInput.setText("");
                        ToastUtils.showShort("评论成功");
                    }

                    @Override
                    public void onGetError(String code, String msg) {
                        sending = false;
                        dismissLoadingCustomDialog();
                        FDActivityManager.showShortToastMessage(mContext, msg);
                    }

                    @Override
                    public void onDismissDialog() {
                        sending = false;
                        dismissLoadingCustomDialog();
                    }
                });
            }
        });

        // SHARE
        funnyimgDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard so it does not cover the share dialog.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(funnyImgDetailInput.getWindowToken(), 0);
                // Title: a fixed fallback when the text is null or empty, otherwise at most the
                // first 27 characters, so a 40-character text is cut to 27. The description falls
                // back only when the text equals "". The image is the first picture's big URL. The
                // link combines the configured prefix, showId and the own user id.
                ShareUtil.showShareDialog(FDFunnyImgDetailActivity.this,
                        TextUtils.isEmpty(model.getContents()) ? "宠缘" : model.getContents().length() > 27 ? model.getContents().substring(0, 27) : model.getContents(),
                        "".equals(model.getContents()) ? "这里有各种各样、有趣的图片能让您开心一整天。" : model.getContents(),
                        model.getShowPicList().get(0).getBigPicName()
                        , Constant.URL_REQUEST_PREFIX1 + "html5/showShare/share.html?showId=" + showId + "&userId=" + UserUtil.getUserIdFromFile()
                        , "SHAREFROMAPP");
            }
        });
    }

    /**
     * Chooses the highlighted favourite icon when isFav is true, otherwise the plain one.
     */
    private void updateFavUI() {
        if (isFav) {
            funnyImgDetailFav.setImageResource(R.drawable.icon_img_detail_fav_h);
        } else {
            funnyImgDetailFav.setImageResource(R.drawable.icon_img_detail_fav);
        }
    }

    /**
     * Bounds are set explicitly because setCompoundDrawables, unlike its WithIntrinsicBounds
     * variant, draws nothing without them. The drawable goes in the left slot, and the colour and
     * count follow model.isPraise() and getPraiseCnt().
     */
    @SuppressLint("SetTextI18n")
    private void changeZanUI() {
        if (model.isPraise()) {
            Drawable drawableTop = ContextCompat.getDrawable(this, R.drawable.icon_img_zan_h);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            funnyImgZan.setCompoundDrawables(drawableTop, null, null, null);
            funnyImgZan.setTextColor(ContextCompat.getColor(this, R.color.top_bar_bg));
        } else {
            Drawable drawableTop = ContextCompat.getDrawable(this, R.drawable.icon_img_zan);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            funnyImgZan.setCompoundDrawables(drawableTop, null, null, null);
            funnyImgZan.setTextColor(ContextCompat.getColor(this, R.color.text_common));
        }
        funnyImgZan.setText(model.getPraiseCnt());
    }

    /**
     * Shows a full-width bottom dialog with a save option and a cancel option. Save starts savePic
     * with the picture URL and gif flag, then closes the dialog at once, while the download
     * continues in the background.
     */
    private void showMenu(final String map, final boolean isGif) {
        @SuppressLint("InflateParams") final Dialog dialogChoosePhoto = new Dialog(this, R.style.MyDialogBottom);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_menu_pic_show, null);
        view.findViewById(R.id.tv_save_to_local).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePic(map, isGif);
                dialogChoosePhoto.dismiss();
            }
        });
        view.findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogChoosePhoto.dismiss();
            }
        });
        dialogChoosePhoto.setContentView(view);
        WindowManager.LayoutParams layoutParams = dialogChoosePhoto.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialogChoosePhoto.getWindow().setAttributes(layoutParams);
        dialogChoosePhoto.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialogChoosePhoto.show();
    }

    // 保存图片
    public void savePic(String map, boolean isGif) {
        if (map == null) {
            Toast.makeText(mContext, R.string.tips_pic_save_fail, Toast.LENGTH_SHORT).show();
            return;
        } else {
            String[] cut = map.split("/");
            // String.split drops trailing empty strings, so a URL made only of slashes gives an
            // empty array and the save is refused.
            if (cut != null && cut.length > 0) {
            } else {
                Toast.makeText(mContext, R.string.tips_pic_save_fail, Toast.LENGTH_SHORT).show();

                return;
            }
            String sdDir = getMyCacheDir();
            String contPic = cut[cut.length - 1];
            final String path = sdDir + File.separator + contPic + (isGif ? ".gif" : ".jpeg");
            final File imgFile = new File(path);
            // The media scanner broadcast makes the saved file visible to gallery apps.
            if (imgFile.exists()) {// 存在则直接提示并发送通知
                Toast.makeText(mContext, getString(R.string.tips_pic_save_successful) + imgFile.getAbsolutePath(),
                        Toast.LENGTH_SHORT).show();
                Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + path));
                mContext.sendBroadcast(intent1);
                return;
            }
            // Toasts and the scanner broadcast are posted with runOnUiThread. On error, any
            // partial file is deleted, so a retry does not hit the "already exists" shortcut with
            // a broken file.
            EMCallBack callBack = new EMCallBack() {// 设计下载的回调

                @Override
                public void onSuccess() {
                    FDFunnyImgDetailActivity.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(mContext,
                                    getString(R.string.tips_pic_save_successful) + imgFile.getAbsolutePath(),
                                    Toast.LENGTH_SHORT).show();
                            Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.parse("file://" + path));
                            mContext.sendBroadcast(intent1);
                        }
                    });

                }

                @Override
                public void onProgress(int arg0, String arg1) {

                }

                @Override
                public void onError(int arg0, String arg1) {
                    File file = new File(path);
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                    FDFunnyImgDetailActivity.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(mContext, R.string.tips_pic_save_fail, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            };
            // 下载图片并保存
            EMClient.getInstance().chatManager().downloadFile(map, path, null, callBack);
        }
    }

    // 获取自己指定的目录下的缓存文件--指定目录-----本地缓存的文件
    private String getMyCacheDir() {

        String cacheFileDir = "";
        // 判断手机中是否插入了SD卡
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // 获取SD卡根目录的绝对路径
            cacheFileDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            // 拿到跟目录
            cacheFileDir = this.getCacheDir().getPath();
        }
        File targetDir = new File(cacheFileDir + File.separator + getApplicationName());
        if (!targetDir.exists()) {
            // 如果指定的目录不存在,创建
            targetDir.mkdir();
        }
        return targetDir.getAbsolutePath();
    }

    // 获取app名称
    public String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationName = (String) packageManager
                .getApplicationLabel(applicationInfo);
        return applicationName;
    }

    /**
     * Copies the whole source file into dest in one transferFrom call, from offset 0 for the
     * source's size. Both channels are closed in the finally block.
     */
    private static void copyFileUsingFileChannels(File source, File dest)
            throws IOException {
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputChannel = new FileInputStream(source).getChannel();
            outputChannel = new FileOutputStream(dest).getChannel();
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        } finally {
            inputChannel.close();
            outputChannel.close();
        }
    }

    /**
     * Position 0 is the single post header. Positions 1 to n are commentList[0] to
     * commentList[n-1], so item count and inserts are offset by one.
     */
    private class DataAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        @Override
        public FDFunnyImgDetailActivity.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 wraps the header view that was inflated earlier. Only position 0 has that
            // type, so only one holder ever uses it.
            if (viewType == 0) {
                return new FDFunnyImgDetailActivity.ItemViewHolder(funnyImgDetailHeadView);
            }
            View view =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_home_funnyimg_detail_reply, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * Appends a page at the end. For example, with 10 comments held, 5 new rows are announced
         * at positions 11 to 15, the start being shifted by the header. A null list is ignored.
         */
        private void addAll(List<ShowDetailAllModel.CommentList> list) {
            if (list == null) {
                return;
            }
            int startPosition = commentList.size() + 1;
            int insertCount = list.size();
            if (commentList.addAll(list)) {
                notifyItemRangeInserted(startPosition, insertCount);
            }
        }

        /**
         * Replaces all comments and rebinds everything. Used for refreshes and for comments
         * embedded in a fetched model.
         */
        private void addAllBeforeClear(List<ShowDetailAllModel.CommentList> list) {
            commentList.clear();
            commentList.addAll(list);
            this.notifyDataSetChanged();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            if (position == 0) {
                return;
            }
            final int mPosition = position - 1;
            final ShowDetailAllModel.CommentList mode = commentList.get(mPosition);
            String str = mode.getAvatarSmallImg();
            ShowAvatarUtils.onlyShowCustomOptionAvatar(mode.getSex(), str, holder.funnyReplyUserImg);
            holder.funnyReplyUserImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mine_user_id = UserUtil.getUserIdFromFile();
                    String target_user_id = mode.getUserId();
                    if (!TextUtils.isEmpty(target_user_id)) {
                        if (TextUtils.equals(target_user_id, mine_user_id)) {//自己
                            openActivity(MeInfoActivity.class);
                        } else {//别人
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", target_user_id);
                            openActivity(OtherUserInfoActivity.class, bundle);
                        }
                    }
                }
            });

            holder.funnyReplyUserName.setText(RuleUtil.getHiddenPhone(mode.getNickName()));
            holder.funnyReplyTime.setText(DateUtil.getStandardDate(mode.getCreateTime()));
            str = mode.getContents();
            try {
                // Replies are shown as the reply marker, the replied user's name, a colon, then
                // the text. A null name throws inside the try, and the plain text is kept.
                if (mode.getBeRevertedUserName().length() > 0) {
                    str = "回复" + mode.getBeRevertedUserName() + ":" + (TextUtils.isEmpty(str) ? "" : str);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.funnyReplyContent.setText(str);
            // Tapping a comment's text starts a reply. It focuses the input, writes the marker,
            // nickname and colon as a prefix, stores that comment's id and author, places the
            // caret after the prefix, and toggles the soft keyboard.
            holder.funnyReplyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    funnyImgDetailInput.setFocusable(true);
                    funnyImgDetailInput.setFocusableInTouchMode(true);
                    funnyImgDetailInput.requestFocus();
                    funnyImgDetailInput.findFocus();
                    replyStr = "回复" + mode.getNickName() + ":";
                    funnyImgDetailInput.setText(replyStr);
                    replyName = mode.getNickName();
                    commentId = mode.getCommentId();
                    isReply = true;
                    replyId = mode.getUserId();
                    replyStrLength = replyStr.length();
                    funnyImgDetailInput.setSelection(replyStrLength);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//显示
                }
            });
            // Uses the same icon and colour rule as changeZanUI, applied to this comment's praise
            // state.
            if (mode.isPraise()) {
                Drawable drawableTop = ContextCompat.getDrawable(FDFunnyImgDetailActivity.this, R.drawable.icon_img_zan_h);
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                holder.funnyReplyZan.setCompoundDrawables(drawableTop, null, null, null);
                holder.funnyReplyZan.setTextColor(ContextCompat.getColor(FDFunnyImgDetailActivity.this, R.color.top_bar_bg));
            } else {
                Drawable drawableTop = ContextCompat.getDrawable(FDFunnyImgDetailActivity.this, R.drawable.icon_img_zan);
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                holder.funnyReplyZan.setCompoundDrawables(drawableTop, null, null, null);
                holder.funnyReplyZan.setTextColor(ContextCompat.getColor(FDFunnyImgDetailActivity.this, R.color.text_common));
            }
            holder.funnyReplyZan.setText(mode.getPraiseCnt());
            holder.funnyReplyZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Requires login and a non-empty comment id, and shares the zaning flag with
                    // the post praise. The server toggles: success adds one to the count, the
                    // cancelled-praise message subtracts one, and other errors are shown as a
                    // toast. Only this row is rebound afterwards.
                    if (LoginUtil.checkAccessTokenToLogin(FDFunnyImgDetailActivity.this)) {
                        if (mode.getCommentId() == null || mode.getCommentId().length() == 0) {
                            return;
                        }
                        if (zaning) {
                            return;
                        }
                        zaning = true;
                        FDBusinessRequest.praiseComment(mContext, mode.getCommentId(), new FDDataCallBack() {
                            @Override
                            public void onGetData(String res) {
                                zaning = false;
                                dismissLoadingCustomDialog();
                                commentList.get(mPosition).setPraise(true);
                                commentList.get(mPosition).setPraiseCnt(Integer.toString(Integer.parseInt(commentList.get(mPosition).getPraiseCnt()) + 1));
                                mDataAdapter.notifyItemChanged(position);
                            }

                            @Override
                            public void onGetError(String code, String msg) {
                                dismissLoadingCustomDialog();
                                zaning = false;
                                if ("已取消点赞".equals(msg)) {
                                    commentList.get(mPosition).setPraise(false);
                                    commentList.get(mPosition).setPraiseCnt(Integer.toString(Integer.parseInt(commentList.get(mPosition).getPraiseCnt()) - 1));
                                    mDataAdapter.notifyItemChanged(position);
                                } else {
                                    FDActivityManager.showShortToastMessage(FDFunnyImgDetailActivity.this, msg);
                                }
                            }

                            @Override
                            public void onDismissDialog() {
                                dismissLoadingCustomDialog();
                                zaning = false;
                            }
                        });
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // One extra item for the header at position 0.
            return commentList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 marks the header; every other position is a comment row.
            return position == 0 ? 0 : 1;
        }
    }

    /**
     * Caches the views of one comment row so binding does not search the layout again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView funnyReplyUserImg;
        private TextView funnyReplyUserName;
        private TextView funnyReplyTime;
        private TextView funnyReplyZan;
        private TextView funnyReplyContent;

        ItemViewHolder(View datav) {
            super(datav);

            funnyReplyUserImg = (ImageView) datav.findViewById(R.id.funny_reply_user_img);
            funnyReplyUserName = (TextView) datav.findViewById(R.id.funny_reply_user_name);
            funnyReplyTime = (TextView) datav.findViewById(R.id.funny_reply_time);
            funnyReplyZan = (TextView) datav.findViewById(R.id.funny_reply_zan);
            funnyReplyContent = (TextView) datav.findViewById(R.id.funny_reply_content);
        }
    }

    // load data
    private void loadReplyData(final boolean isRefresh) {
        if (isRefresh) {
            mRefreshTime = DateUtil.getCurrentTime();
        }

        FDBusinessRequest.getCommentsList(this, model.getShowId(), mRefreshTime, new FDDataCallBack() {
            @Override
            public void onGetData(String jsonObject) {
                ArrayList<ShowDetailAllModel.CommentList> list = new ArrayList<>();

                try {
                    JSONObject dataJson = new JSONObject(jsonObject);
                    JSONObject jsonDataObject = dataJson.optJSONObject("data");

                    if (jsonDataObject != null) {
                        // A "data" object without a "commentList" array throws here, which is
                        // caught, so the page counts as empty.
                        JSONArray jsonArray = jsonDataObject.getJSONArray("commentList");

                        for (int index = 0; index < jsonArray.length(); ++index) {
                            ShowDetailAllModel.CommentList listItem = new ShowDetailAllModel().new CommentList();
                            // Each item is added before it is parsed, so an item whose fields fail
                            // to parse still appears with whatever was filled in. Its id comes
                            // from the "cmId" key.
                            list.add(listItem);

                            try {
                                // parse jsonobject to objects
                                DataParser.parseJSONObject(jsonArray.getJSONObject(index), listItem);
                                listItem.setCommentId(jsonArray.getJSONObject(index).getString("cmId"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty page changes neither the list nor the cursor. A refresh that returns
                // nothing keeps the old comments on screen.
                if (list.size() > 0) {
                    if (isRefresh) {
                        mDataAdapter.addAllBeforeClear(list);
                    } else {
                        mDataAdapter.addAll(list);
                    }

                    // The next load-more continues from the creation time of the last item in this
                    // page.
                    mRefreshTime = list.get(list.size() - 1).getCreateTime();
                }

                refreshFinish();
            }

            @Override
            public void onGetError(String code, String msg) {
                FDActivityManager.showShortToastMessage(FDFunnyImgDetailActivity.this, msg);
                refreshFinish();
            }

            @Override
            public void onDismissDialog() {
                refreshFinish();
            }
        });
    }

    /**
     * Stops both the load-more and the pull-to-refresh indicators; every request path calls it.
     */
    public void refreshFinish() {
        mSwipeRefresh.setLoading(false);
        mSwipeRefresh.setRefreshing(false);
    }

    /**
     * Passes activity results to the share SDK so its share callbacks can complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A back key press calls onBack, which posts the model and finishes, and the event is still
     * passed on to the default handling.
     */
    public boolean onKeyDown(int keyCode,
                             KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBack();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Subscribers to the "update_funnyImg_feed" tag receive the model with its current praise,
     * report, comment and favourite state. Nothing is posted when no model was loaded.
     */
    public void onBack() {
        if (model != null) {
            EventBus.getDefault().post(model, "update_funnyImg_feed");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        funnyImgContent.removeAllViewsInLayout();
        super.onDestroy();
    }
}
