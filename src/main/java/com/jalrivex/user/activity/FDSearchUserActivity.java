/*
 * Shows a list of users matching a keyword and runs the search again when Enter is pressed in the
 * title field. The first keyword comes from the launching intent's "keyWord" extra.
 * loadSearchListData shows a loading dialog and requests the user list, and its callback parses
 * the response into FDSearchUserModel items. That list is shared by searchuserModels and the inner
 * adapter. Before each keyboard search the old list is emptied in place, so earlier results vanish
 * while the new request runs. Each row shows an avatar, a sex icon, a nickname (masked when it is
 * a phone number), a pet breed and an age. Tapping a row opens FDTaHomePageActivity for that user.
 */
package com.jalrivex.user.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDSearchUserModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDSearchShowParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FDSearchUserActivity extends FDBaseActivity
{
    private SearchUserAdapter suadapter;
    private ListView list;
    private EditText title;
    
    /**
     * Once a response arrives, this is the same object as the adapter's data source, so clearing
     * it also empties the list view. It is null before the first response.
     */
    private ArrayList<FDSearchUserModel> searchuserModels;
  

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        initialize();
    }

    private void initialize()
    {
        title = (EditText) findViewById(R.id.tv_details_title_user);
        list = (ListView) findViewById(R.id.list);
        suadapter = new SearchUserAdapter();
        // The adapter has no data yet, so the list starts with 0 rows.
        suadapter.notifyDataSetChanged();
        list.setAdapter(suadapter);
        
        View back = findViewById(R.id.back);
        back.setOnClickListener(this);
        
        // The launching intent must carry extras, and its "keyWord" value is searched as given.
        Bundle bundle = getIntent().getExtras();
        String keyWord = bundle.getString("keyWord");
        loadSearchListData(keyWord);

    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean isProcessed = false;
        // Enter is consumed on both down and up events, and only key-down triggers work, so one
        // press means one search.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            isProcessed = true;
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return isProcessed;
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            String keystr = title.getText().toString();
            // Empty input gets a toast asking for a keyword and sends no request. Input made only
            // of spaces still searches.
            if(keystr.equals("")){
                Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show();
            }else{
             //点击键盘的搜索按钮后保底只显示关键字的搜索结果，上次搜索结果及时清除，不显示
                if (searchuserModels != null) {
                    // Clearing in place works because the adapter holds this same list reference.
                    // The notify then redraws with 0 rows until the new response replaces the
                    // list.
                    searchuserModels.clear();
                    suadapter.notifyDataSetChanged();
                }
                loadSearchListData(keystr);
            }
        } else {
            isProcessed = super.dispatchKeyEvent(event);
        }
        return isProcessed;
    }

    private void loadSearchListData(String keystr)
    {
        // The loading dialog opens here, and each of the three callback paths below closes it.
        showLoadingCustomDialog();
        FDBusinessRequest.getSearchUserList(mContext, keystr, new FDDataCallBack()
        {

            @Override
            public void onGetData(String resultStr)
            {
                dismissLoadingCustomDialog();

                // The parsed list becomes the new shared reference for both this field and the
                // adapter, which keeps the clear-before-search step working.
                searchuserModels = FDSearchShowParse.parseSearchuserModel(mContext, resultStr);
                suadapter.setDataSource(searchuserModels);
                suadapter.notifyDataSetChanged();

            }

            @Override
            public void onGetError(String error_code, String message)
            {
                dismissLoadingCustomDialog();
                // On error the server message is shown as a short toast, and the list keeps its
                // current contents.
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onDismissDialog()
            {
                dismissLoadingCustomDialog();
            }
        });

    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                if (getCurrentFocus() != null) {
                    InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;

            default:
                break;
        }

    }

    /**
     * 验证手机号码
     */
    public static boolean isMobileNO(String mobiles)
    {
        // matches needs the whole string to fit: "1", then one of 3, 5 or 8, then exactly nine
        // digits, for 11 characters in all. For example, "13812345678" passes while "12812345678"
        // and "1381234567" fail.
        String telRegex = "[1][358]\\d{9}";
        // Returns false for null or empty input without running the regex.
        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(telRegex);
    }

    /**
     * List adapter that keeps each row's child views in a ViewHolder stored as the row's tag.
     * isItemViewTypePinned is false for every type, so no row is pinned.
     */
    class SearchUserAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter
    {

        private ArrayList<FDSearchUserModel> mDataSource = null;

        public ArrayList<FDSearchUserModel> getDataSource()
        {
            return mDataSource;
        }

        public void setDataSource(ArrayList<FDSearchUserModel> infoModels)
        {
            mDataSource = infoModels;
        }

        @Override
        public int getCount()
        {
            return mDataSource == null ? 0 : mDataSource.size();
        }

        @Override
        public FDSearchUserModel getItem(int position)
        {
            // Returns null for a null or empty list; a position past the end throws.
            return mDataSource != null && mDataSource.size() > 0 ? mDataSource.get(position) : null;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder viewHolder;
            // A newly inflated row looks up its views once and stores them in the tag. A recycled
            // row reads them back from the tag, so every inflated row must get its tag set here.
            if (convertView == null)
            {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_search_useritem, null);
                viewHolder.servicelogo = (ImageView) convertView.findViewById(R.id.user_itemimage);
                viewHolder.sexpic = (ImageView) convertView.findViewById(R.id.iv_sex);
                viewHolder.username = (TextView) convertView.findViewById(R.id.tv_user_nicknameortel);
                viewHolder.petname = (TextView) convertView.findViewById(R.id.tv_petname);
                viewHolder.petage = (TextView) convertView.findViewById(R.id.tv_petage);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final FDSearchUserModel merchantModel = getItem(position);
            if (merchantModel != null)
            {
                DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                        .showImageForEmptyUri(R.drawable.ic_user_default).bitmapConfig(Bitmap.Config.RGB_565).build();
                ImageLoader.getInstance().displayImage(merchantModel.getAvatarSmallImg().toString(),
                        viewHolder.servicelogo, options);
                // The sex code "0" shows the boy icon and "1" the girl icon; any other value also
                // falls back to the boy icon.
                if(merchantModel.getSex().equals("0")){
                    viewHolder.sexpic.setBackgroundResource(R.drawable.icon_sex_boy);
                }else if(merchantModel.getSex().equals("1")){
                    viewHolder.sexpic.setBackgroundResource(R.drawable.icon_sex_girl);
                }else{
                    viewHolder.sexpic.setBackgroundResource(R.drawable.icon_sex_boy);
                }
                String nickname = merchantModel.getNickName().toString();
                // A nickname that passes isMobileNO is shown masked. Any other nickname is shown
                // unchanged.
                if (isMobileNO(nickname))
                {
                    // Keeps the first three characters and everything from index 7 on, with four
                    // stars between them. For example, "13812345678" becomes "138****5678", still
                    // 11 characters long.
                    String nicknamestr = nickname.substring(0, 3) + "****" + nickname.substring(7, nickname.length());
                    if (!nicknamestr.equals("") || nicknamestr != null)
                    {
                        viewHolder.username.setText(nicknamestr);
                    }
                }
                else
                {
                    viewHolder.username.setText(nickname);
                }
                String petnamestr = merchantModel.getPetBreet().toString();
                // The breed text from getPetBreet is shown in the petname view.
                viewHolder.petname.setText(petnamestr);
                String petagestr = merchantModel.getPetAge().toString();
                viewHolder.petage.setText(petagestr);
            }
            // The listener is set again on every bind, so a recycled row opens the user at its
            // current position.
            convertView.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", merchantModel.getUserId());
                    openActivity(mContext, FDTaHomePageActivity.class, bundle);
                }

            });
            return convertView;
        }

        @Override
        public int getViewTypeCount()
        {
            return 2;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType)
        {
            return false;
        }
        /**
         * Caches a row's five child views, so getView does not call findViewById again for rows
         * that are reused.
         */
        class ViewHolder {
            public ImageView servicelogo;
            public ImageView sexpic;
            public TextView username;
            public TextView petname;
            public TextView petage;
        }
    }

}
