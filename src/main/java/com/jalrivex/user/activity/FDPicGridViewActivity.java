/*
 * Shows picture search results in a grid for a keyword, and runs the search again when Enter is
 * pressed in the title field. The first keyword comes from the launching intent's "keyWord" extra.
 * loadSearchListData sends the request, and its callback parses the response into
 * FDSearchShowModel items. That list is stored in searchshowModels and given to the inner adapter,
 * which redraws the grid. Tapping a cell opens FDShowDetailActivity for that show with deletion
 * turned off; the back view finishes the screen with a slide animation.
 */
package com.jalrivex.user.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseViewHolder;
import com.jalrivex.user.bean.FDSearchShowModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDSearchShowParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FDPicGridViewActivity extends FDBaseActivity
{

    private GridView gridview;
    private SearchPicAdapter sim_adapter;
    private EditText title;
    
    /**
     * Holds the latest parsed results. It is the same list object the adapter reads, and each
     * successful response replaces it.
     */
    private ArrayList<FDSearchShowModel> searchshowModels;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_pic);
        initialize();
    }

    private void initialize()
    {
        title = (EditText) findViewById(R.id.tv_details_title_pic);
        gridview = (GridView) findViewById(R.id.gview);
        sim_adapter = new SearchPicAdapter();
        // No data has been set yet, so getCount returns 0 and the grid stays empty until the first
        // response arrives.
        sim_adapter.notifyDataSetChanged();
        gridview.setAdapter(sim_adapter);

        View back = findViewById(R.id.back);
        back.setOnClickListener(this);
        
        // The launching intent must carry extras, and its "keyWord" value is searched exactly as
        // given, with no empty check.
        Bundle bundle = getIntent().getExtras();
        String keyWord = bundle.getString("keyWord");
        loadSearchListData(keyWord);
        
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter is consumed on both key-down and key-up, but only key-down goes past the next
        // check, so one press runs one search.
        boolean isProcessed = false;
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
            // An empty field shows a short toast asking for a keyword and sends no request. A
            // field holding only spaces is not treated as empty.
            if(keystr.equals("")){
                Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show();
            }else{
                loadSearchListData(keystr);
            }
        } else {
            // Every key other than Enter goes to the normal dispatch.
            isProcessed = super.dispatchKeyEvent(event);
        }
        return isProcessed;
    }

    private void loadSearchListData(String keystr)
    {
        // The request is asynchronous, and results only reach the grid through this callback. Each
        // of its three paths closes the loading dialog.
        FDBusinessRequest.getSearchPicList(mContext, keystr, new FDDataCallBack()
        {

            @Override
            public void onGetData(String resultStr)
            {
                dismissLoadingCustomDialog();

                // The new list replaces the old reference and is handed to the adapter before
                // notifyDataSetChanged, so the grid shows only this response.
                searchshowModels = FDSearchShowParse.parseSearchshowModel(mContext, resultStr);
                sim_adapter.setDataSource(searchshowModels);
                sim_adapter.notifyDataSetChanged();

            }

            @Override
            public void onGetError(String error_code, String message)
            {
                dismissLoadingCustomDialog();
                // On error the server message is shown as a toast, and the grid keeps whatever
                // results it already had.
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
                // The custom transition is applied to this exit because it is called right after
                // finish.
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
     * Adapter for the grid cells. isItemViewTypePinned returns false for every type, so no cell is
     * ever pinned as a section header.
     */
    class SearchPicAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter
    {

        private ArrayList<FDSearchShowModel> mDataSource = null;

        public ArrayList<FDSearchShowModel> getDataSource()
        {
            return mDataSource;
        }

        public void setDataSource(ArrayList<FDSearchShowModel> infoModels)
        {
            mDataSource = infoModels;
        }

        @Override
        public int getCount()
        {
            return mDataSource == null ? 0 : mDataSource.size();
        }

        @Override
        public FDSearchShowModel getItem(int position)
        {
            // Returns null when the list is null or empty; a position past the end throws, as
            // ArrayList.get does.
            return mDataSource != null && mDataSource.size() > 0 ? mDataSource.get(position) : null;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            if (convertView == null)
            {
                // A cell is inflated only when the grid has no recycled view to reuse.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_search_picitem, null);
            }

            final FDSearchShowModel merchantModel = getItem(position);
            if (merchantModel != null)
            {
                ImageView servicelogo = (ImageView) FDBaseViewHolder.get(convertView, R.id.itemimage);
                // Every picture URL is requested into the same servicelogo view, one after
                // another. An empty URI shows the default user icon, and RGB_565 decodes to 2
                // bytes per pixel.
                if (merchantModel.getShowPics().size() > 0)
                {
                    for (int i = 0; i < merchantModel.getShowPics().size(); i++)
                    {
                        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                                .cacheOnDisk(true).showImageForEmptyUri(R.drawable.ic_user_default)
                                .bitmapConfig(Bitmap.Config.RGB_565).build();
                        ImageLoader.getInstance().displayImage(
                                merchantModel.getShowPics().get(i).getBigPicName().toString(),
                                servicelogo, options);
                    }

                }
            }
            // The listener is set again on every bind, so a recycled cell opens the show at its
            // current position and not the one it held before.
            convertView.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("ShowId", merchantModel.getShowId());
                    // The flag is passed as the string "false", not a boolean, so the detail
                    // screen opens without the option to delete.
                    bundle.putString("allowDelete", "false");
                    openActivity(mContext, FDShowDetailActivity.class, bundle);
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
    }

}
