/*
 * Shows a two-column grid of five category tiles, each with a label and an icon, under a top bar
 * whose back area closes the screen with a slide animation. onCreate must run iniData before
 * initView attaches the adapter, because binding reads the title and imgIdArr arrays by position.
 * Tapping a tile opens FDPetKnowListActivity with the tile's position as the "type" extra, so the
 * first tile sends 0, the second 1, and so on.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

public class LibraryActivity  extends FDBaseActivity{
    private RecyclerView recyclerView;
    /**
     * title and imgIdArr are parallel arrays: index i of each describes the same tile, and both
     * must hold at least as many entries as getItemCount reports.
     */
    String[] title;
    int[] imgIdArr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        initTopbar();
        iniData();
        initView();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        //第二个参数nonSpaceNum为每一行的个数，第三个参数orientation表示列表的排列方式
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        // The adapter is attached only after iniData has filled both arrays, so bound rows never
        // read null arrays.
        recyclerView.setAdapter(new MyAdapter());
    }

    private void iniData() {
        title = new String[]{"百科", "训练", "护理", "健康", "饮食"};
        imgIdArr = new int[]{R.drawable.icon_baike, R.drawable.icon_exercise, R.drawable.icon_upkeep, R.drawable.icon_illness, R.drawable.icon_food};
    }

    private void initTopbar() {
        ((TextView) findViewById(R.id.title)).setText("小课堂");
        RelativeLayout backRl = (RelativeLayout) findViewById(R.id.back);
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish so this screen leaves with the push pair instead of
                // the default exit animation.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
        });
    }

    private class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with a null parent means the item root's layout params are not resolved
            // against the RecyclerView.
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_library, null));
        }

        @Override
        public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
            myViewHolder.textView.setText(title[i]);
            myViewHolder.imageView.setImageResource(imgIdArr[i]);
            // The click handler reads the position back from this tag, so a tile bound at position
            // 3 opens the list with type 3.
            myViewHolder.itemView.setTag(i);//把i设置到tag中
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", (Integer) v.getTag());
                    openActivity(mContext, FDPetKnowListActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is fixed at 5, matching the five entries set in iniData; adding a category
            // means extending both arrays and this number together.
            return 5;
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;
        /**
         * Holds the same root view passed to the base constructor, which also keeps it in its own
         * itemView field.
         */
        public View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            textView = (TextView) itemView.findViewById(R.id.tv_title);
            this.itemView = itemView;
        }
    }
}
