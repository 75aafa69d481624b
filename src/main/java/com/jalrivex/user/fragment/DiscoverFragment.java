/*
 * Builds a discover tab showing a fixed three-row menu. onCreateView inflates the layout and then
 * calls initialize, which hides the header's back image, sets the header text, fills mList with
 * three ListItem rows (left icon, title, right arrow icon) and attaches the inner adapter. The
 * adapter reads mList directly for both its count and each row's content, and reuses row views
 * through a ListItemView holder kept as the view tag. A click listener maps row position 0, 1 or 2
 * to one of three activities and sends the row's title in a Bundle under the "Type" key.
 */
package com.jalrivex.user.fragment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDActivityCenterActivity;
import com.jalrivex.user.activity.FDYoungPetWorldActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.ucom.FDUComActivity;

import java.util.ArrayList;

public class DiscoverFragment extends FDBaseFragment implements View.OnClickListener {

    private View view;

    private ImageView imageView;
    private TextView title;
    /**
     * 列表视图
     * */
    private ListView mListView;
    /**
     * 列表集合
     * */
    private ArrayList<ListItem> mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before initialize runs, because initialize finds every child view through this
        // field.
        view = inflater.inflate(R.layout.fragment_discover, container, false);
        initialize();
        return view;
    }

    /**
     * 初始化方法
     */
    @SuppressLint("NewApi")
    private void initialize() {

        imageView = (ImageView) view.findViewById(R.id.back_img);
        title = (TextView) view.findViewById(R.id.title);
        imageView.setVisibility(View.GONE);
        title.setText("发现");
        title.setTextSize(20);

        mListView = (ListView) view.findViewById(R.id.listView_discover);
        Resources res = getResources();
        // The order of the adds below sets positions 0, 1 and 2, which the click listener depends
        // on; reordering rows means changing those position checks too.
        mList = new ArrayList<ListItem>();

        //微社区
        ListItem item_ucom = new ListItem();
        item_ucom.setImage(res.getDrawable(R.drawable.icon_discover));
        item_ucom.setTitle("微社区");
        item_ucom.setImage_right(res.getDrawable(R.drawable.icon_back_black));
        mList.add(item_ucom);
        //活动中心
        ListItem item_activity = new ListItem();
        item_activity.setImage(res.getDrawable(R.drawable.icon_promotion));
        item_activity.setTitle("活动中心");
        item_activity.setImage_right(res.getDrawable(R.drawable.icon_back_black));
        mList.add(item_activity);
        //幼宠天地
        ListItem item_young_pet = new ListItem();
        item_young_pet.setImage(res.getDrawable(R.drawable.icon_young_pet_world));
        item_young_pet.setTitle("幼宠天地");
        item_young_pet.setImage_right(res.getDrawable(R.drawable.icon_back_black));
        mList.add(item_young_pet);

        discoverListViewAdapter adapter = new discoverListViewAdapter();
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch puts the same text as the row's title under "Type", so the opened
                // activity gets the label of the row that was tapped.
                Bundle bundle = new Bundle();
                // The checks are separate ifs, but a position matches at most one of them; a
                // position outside 0 to 2 opens nothing.
                if (position == 0) {
                    bundle.putString("Type", "微社区");
                    FDActivityManager.openActivity(view.getContext(), FDUComActivity.class, bundle);
                }
                if (position == 1) {
                    bundle.putString("Type", "活动中心");
                    FDActivityManager.openActivity(view.getContext(), FDActivityCenterActivity.class, bundle);
                }
                if (position == 2) {
                    bundle.putString("Type", "幼宠天地");
                    FDActivityManager.openActivity(view.getContext(), FDYoungPetWorldActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    /**
     * Data for one menu row; its fields stay null until the setters are called, and the adapter
     * hands them straight to setImageDrawable and setText.
     */
    public class ListItem{
        private Drawable image;
        private String title;
        private Drawable image_right;

        public Drawable getImage() {
            return image;
        }

        public void setImage(Drawable image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Drawable getImage_right() {
            return image_right;
        }

        public void setImage_right(Drawable image_right) {
            this.image_right = image_right;
        }
    }

    /**
     * 存放控件的对象
     */
    public class ListItemView {
        ImageView imageView;
        ImageView imageView_right;
        TextView textView;
    }

    public class discoverListViewAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // The count is read from mList on every call, so rows added after setAdapter only show
            // once the adapter is told the data changed.
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so the click listener's id argument always equals its
            // position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ListItemView listItemView = null;
            // A null convertView means a new row: it is inflated and its holder is stored as the
            // tag. Otherwise the row is recycled and its tag is cast back; this works because only
            // this branch creates rows, and it always tags them with a ListItemView.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.discover_items, null);

                listItemView = new ListItemView();
                //获取控件对象
                listItemView.imageView = (ImageView) convertView.findViewById(R.id.image_discover);
                listItemView.textView = (TextView) convertView.findViewById(R.id.title_discover);
                listItemView.imageView_right = (ImageView) convertView.findViewById(R.id.image_discover_right);
                //设置控件集到convertView
                convertView.setTag(listItemView);

            } else {
                listItemView = (ListItemView) convertView.getTag();
            }

            //设置图片
            listItemView.imageView.setImageDrawable(mList.get(position).getImage());
            //设置标题
            listItemView.textView.setText(mList.get(position).getTitle());
            //设置右边图片
            listItemView.imageView_right.setImageDrawable(mList.get(position).getImage_right());


            return convertView;
        }
    }

}
