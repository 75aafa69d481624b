/*
 * Lists the cities carried in a serialized FDAddressModel extra under letter headers with a
 * fast-scroll index, and reports the tapped city on the default EventBus before closing. initData
 * must run before initListView because the adapter is built from cityList. At construction the
 * adapter records the first row of each initial letter. getView compares neighbouring rows to
 * place headers, and the section callbacks map scroller letters to rows through that record. Row 0
 * stands for the device's current location instead of its own city.
 */
package com.jalrivex.user.mecircle;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDAddressModel;
import com.jalrivex.user.bean.FDCurrentLocation;
import com.jalrivex.user.widget.indexlistview.IndexableListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.EventBus;

/***
 * 地区选择
 */
public class FDSelectCityActivity extends FDBaseActivity {

    private IndexableListView listView;
    private ArrayList<FDAddressModel.City> cityList;

    /**
     * Last row resolved for a letter that had rows, reused when the scroller lands on a letter
     * with none; starts at 0.
     */
    private int prePositon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fdselect_city);
        initData();
        initTopbar();
        initListView();
    }

    private void initData() {
        // If the extra or its model is missing, cityList stays null while the adapter constructor
        // reads its size, so this screen expects address_info to be supplied.
        Bundle bundle = getBundleExtra();
        if (bundle != null) {
            FDAddressModel addressModel = (FDAddressModel) bundle.getSerializable("address_info");
            if (addressModel != null) {
                cityList = addressModel.getCityList();
            }
        }
    }

    private void initListView() {
        listView = (IndexableListView) findViewById(R.id.city_list_listview);
        listView.setFastScrollEnabled(true);
        listView.setAdapter(new CitySelectorAdapter(this, cityList));

    }


    private void initTopbar() {
        TextView titleTV = (TextView) findViewById(R.id.title);
        titleTV.setText(R.string.select_city);
        RelativeLayout backRl = (RelativeLayout) findViewById(R.id.back);
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
        });
    }

    /***
     * 城市选择Adapter
     */
    private class CitySelectorAdapter extends BaseAdapter implements SectionIndexer {

        private LayoutInflater mInflate;
        private ArrayList<FDAddressModel.City> mCitys;
        private String sections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        /**
         * Maps the uppercase first letter of a city's index to the first row holding it.
         */
        private HashMap<String, Integer> indexMap = new HashMap<String, Integer>();
        private Context context;

        public CitySelectorAdapter(Context context, ArrayList<FDAddressModel.City> citys) {
            this.mCitys = citys;
            this.context = context;
            mInflate = LayoutInflater.from(this.context);
            // Only the first occurrence of a letter is kept, and rows with a null or empty index
            // get no entry. Example: indexes #, #, A, B give # to 0, A to 2 and B to 3.
            for (int i = 0; i < mCitys.size(); i++) {
                FDAddressModel.City city = mCitys.get(i);
                String cityIndex = city.getIndex();
                if (cityIndex != null && !"".equals(cityIndex)) {
                    String section = cityIndex.toUpperCase().substring(0, 1);
                    if (!indexMap.containsKey(section)) {
                        indexMap.put(section, i);
                    }
                }
            }

        }

        @Override
        public int getCount() {
            return mCitys.size();
        }

        @Override
        public FDAddressModel.City getItem(int position) {
            return mCitys.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id comes from the hashCode of the city's id string, not from the position.
            return mCitys.get(position).getId().hashCode();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = mInflate.inflate(R.layout.include_city_listview_item, parent, false);
                holder = new ViewHolder();
                holder.tvHeader = (TextView) convertView.findViewById(R.id.tv_item_header_text);
                holder.tvCityName = (TextView) convertView.findViewById(R.id.tv_item);
                holder.llHeaderLayout = (LinearLayout) convertView.findViewById(R.id.ll_item_header_parent);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            //填充数据
            final FDAddressModel.City city = mCitys.get(position);
            String cityIndex = city.getIndex();

            // Row 0 always shows the locate_city header and the current location city instead of
            // that row's own name; row 1 always opens a header.
            if (position == 0) {
                holder.llHeaderLayout.setVisibility(View.VISIBLE);
                setIndex(holder.tvHeader, getString(R.string.locate_city));
                holder.tvCityName.setText(FDCurrentLocation.getCurrentCity());
            } else if (position == 1) {
                holder.llHeaderLayout.setVisibility(View.VISIBLE);
                setIndex(holder.tvHeader, cityIndex);
                holder.tvCityName.setText(city.getName());
            } else {
                // Later rows get a header only when their index differs from the row above; with
                // indexes #, #, A at rows 1 to 3, row 2 hides its header and row 3 shows A.
                String preCityIndex = mCitys.get(position - 1).getIndex();
                if (!TextUtils.equals(preCityIndex, cityIndex)) {
                    holder.llHeaderLayout.setVisibility(View.VISIBLE);
                    setIndex(holder.tvHeader, String.valueOf(cityIndex));
                } else {
                    holder.llHeaderLayout.setVisibility(View.GONE);
                }
                holder.tvCityName.setText(city.getName());
            }

            //选择城市
            holder.tvCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The location row posts an empty string under setCurrentCity; other rows post
                    // the City object under setCityName.
                    if (position == 0)
                        EventBus.getDefault().post("", "setCurrentCity");
                    else EventBus.getDefault().post(city, "setCityName");
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                }
            });

            return convertView;
        }

        private void setIndex(TextView section, String index) {
            // The # index is labelled with the hot_city string instead of the symbol.
            if ("#".equals(index)) {
                section.setText(R.string.hot_city);
            } else {
                section.setText(index);
            }
        }


        @Override
        public Object[] getSections() {
            // Builds 27 one-character sections, # followed by A to Z, in the order the fast
            // scroller shows them.
            String[] sections = new String[this.sections.length()];
            for (int i = 0; i < this.sections.length(); i++) {
                sections[i] = String.valueOf(this.sections.charAt(i));
            }
            return sections;
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            Object[] sections = this.getSections();
            String section = (String) sections[sectionIndex];
            Integer integer = indexMap.get(section);
            int position;
            // A letter with no rows returns the last resolved row. Example: with A at row 2 and no
            // C rows, asking for A and then C returns 2 both times.
            if (integer == null) {
                position = prePositon;
            } else {
                position = indexMap.get(section);
                prePositon = position;
            }
            return position;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Example: index b is uppercased to B, found at 2 in the section string, so the row
            // belongs to section B.
            String index = cityList.get(position).getIndex();

            // Falls back to 0 when the row's index matches no section.
            int section = TextUtils.isEmpty(index) ? -1 : sections.indexOf(index.toUpperCase().substring(0, 1));
            return section < 0 ? 0 : section;
        }

    }

    /**
     * Caches a row's three views so a recycled view is not searched again with findViewById.
     */
    private static class ViewHolder {
        TextView tvHeader;
        TextView tvCityName;
        LinearLayout llHeaderLayout;
    }

}
