/*
 * Lets the user pick a province, then a city, then a district from a bottom sheet. Provinces are
 * fetched when the dialog is created. Cities and districts are fetched only when a parent has none
 * cached, and each fetched list is stored into its parent entity's subs so it can be reused. The
 * tab strip shows the path chosen so far, and selecting a tab swaps the list's adapter to that
 * level. Preset names passed to the constructor are matched as each list arrives, and a finished
 * pick is handed to the listener before the dialog dismisses.
 */
package com.jalrivex.user.model.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalrivex.user.R;
import com.jalrivex.user.model.dialog.adapter.AreaItemAdapter;
import com.jalrivex.user.model.entity.PCAEntity;
import com.jalrivex.user.model.entity.RegionEntity;
import com.jalrivex.user.model.entity.TabEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for all three level adapters, so onItemClick decides which level was
 * tapped from tabPosition rather than from the adapter argument.
 */
public class AreaSelectedDialog extends BottomSheetDialog implements BaseQuickAdapter.OnItemClickListener {
    private TextView tvDialogBottomAreaSelectTitle;
    private ImageView tvDialogBottomAreaCancel;
    private CommonTabLayout ctlDialogBottomAreaSelectTab;
    private RecyclerView rvDialogBottomAreaSelectContent;
    /**
     * One tab per chosen level, plus a trailing placeholder tab while the next level is still
     * open; rebuilt whenever the path changes.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Root of the region tree: fetched cities are stored in a province's subs, and fetched
     * districts in a city's subs.
     */
    private ArrayList<RegionEntity> regionEntities = new ArrayList<>();
    /**
     * Reused for every delivery and cleared first, so the listener receives this same list
     * instance each time.
     */
    private ArrayList<RegionEntity> result = new ArrayList<>();

    /**
     * Bound to regionEntities for the dialog's lifetime; the city and district adapters are
     * replaced whenever their parent changes.
     */
    private AreaItemAdapter mPItemAdapter;
    private AreaItemAdapter mCItemAdapter;
    private AreaItemAdapter mAItemAdapter;

    /**
     * Index into regionEntities, and the next two are indexes into that entry's subs chain; all
     * stay -1 until the first selection at that level.
     */
    private int mSelectedPPosition = -1;
    private int mSelectedCPosition = -1;
    private int mSelectedAPosition = -1;

    /**
     * Level whose list is currently shown (0 province, 1 city, 2 district); onItemClick relies on
     * it to interpret a tap.
     */
    private int tabPosition = 0;

    OnPCASelectListener onPCASelectListener;
    /**
     * Set only by a user tap on a city, so that a city with no districts ends the dialog;
     * selections made from presets leave it unchanged.
     */
    boolean isClickFinish = false;
    /**
     * Preset names; each is cleared to "" once matched so that a later reload of that level does
     * not reselect it.
     */
    String p, c, a;

    public AreaSelectedDialog(Context context) {
        super(context);
    }

    public AreaSelectedDialog(Context context, int theme) {
        super(context, theme);
    }

    protected AreaSelectedDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public AreaSelectedDialog(Context context, String p, String c, String a) {
        super(context);
        this.p=p;
        this.c=c;
        this.a=a;
    }

    /**
     * Presets are taken only from a three-element array; otherwise they stay null, which
     * TextUtils.isEmpty treats as no preset.
     */
    public AreaSelectedDialog(Context context, String[] strPCA) {
        super(context);
        if(strPCA.length==3){
            p=strPCA[0];
            c=strPCA[1];
            a=strPCA[2];
        }
    }

    public void setOnPCASelectListener(OnPCASelectListener onPCASelectListener) {
        this.onPCASelectListener = onPCASelectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_select);
        tvDialogBottomAreaSelectTitle = findViewById(R.id.tv_dialog_bottom_area_select_title);
        tvDialogBottomAreaCancel = findViewById(R.id.tv_dialog_bottom_area_cancel);
        ctlDialogBottomAreaSelectTab = findViewById(R.id.ctl_dialog_bottom_area_select_tab);
        rvDialogBottomAreaSelectContent = findViewById(R.id.rv_dialog_bottom_area_select_content);

        // Makes the bottom sheet span the full screen width.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

        tvDialogBottomAreaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Starts with a single placeholder tab until a province is chosen.
        mTabEntities.add(new TabEntity("请选择"));
        ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);
        rvDialogBottomAreaSelectContent.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter wraps regionEntities itself, so the province request only has to append to
        // that list and notify.
        mPItemAdapter = new AreaItemAdapter(regionEntities);
        rvDialogBottomAreaSelectContent.setAdapter(mPItemAdapter);
        mPItemAdapter.setOnItemClickListener(this);
        getDataByApi(0);
        // Tapping a tab for a level that has not been loaded yet finds a null adapter and leaves
        // the current list in place.
        ctlDialogBottomAreaSelectTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.e("p_c_a", "position" + position);
                tabPosition = position;
                if (tabPosition == 0 && mPItemAdapter != null) {
                    rvDialogBottomAreaSelectContent.setAdapter(mPItemAdapter);
                    mPItemAdapter.setOnItemClickListener(AreaSelectedDialog.this);
                }
                if (tabPosition == 1 && mCItemAdapter != null) {
                    rvDialogBottomAreaSelectContent.setAdapter(mCItemAdapter);
                    mCItemAdapter.setOnItemClickListener(AreaSelectedDialog.this);
                }
                if (tabPosition == 2 && mAItemAdapter != null) {
                    rvDialogBottomAreaSelectContent.setAdapter(mAItemAdapter);
                    mAItemAdapter.setOnItemClickListener(AreaSelectedDialog.this);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * index 0 loads provinces, 1 loads cities for the selected province, 2 loads districts for the
     * selected city; levels 1 and 2 require the corresponding selected positions to be valid.
     */
    private void getDataByApi(int index) {
        if (index == 0) {
            FDBusinessRequest.getAllProvince(new FDDataCallBack() {
                @Override
                public void onDismissDialog() {
                }

                @Override
                public void onGetData(String result) {
                    PCAEntity pcaEntity = JSON.parseObject(result, PCAEntity.class);
                    // Appends to the list the adapter already shows; a second call would add the
                    // provinces twice.
                    regionEntities.addAll(pcaEntity.getData().getProvinceList());

                    if (!TextUtils.isEmpty(p)) {
                        for (int i = 0; i < regionEntities.size(); i++) {
                            if(regionEntities.get(i).getName().equals(p)){
                                // Selecting the preset province cascades: setP loads or shows its
                                // cities, whose callback then tries the city preset.
                                setP(i);
                                p="";
                                break;
                            }
                        }
                    }
                    mPItemAdapter.notifyDataSetChanged();
                }

                @Override
                public void onGetError(String error, String strMsg) {

                }
            });
        } else if (index == 1) {
            // The province index is captured at request time. If the user picks province 5 while
            // cities for province 3 are loading, the late response fails the check below and is
            // dropped.
            final int requestPPosition = mSelectedPPosition;
            FDBusinessRequest.getCitesByProvince(regionEntities.get(mSelectedPPosition).getId(), new FDDataCallBack() {
                @Override
                public void onDismissDialog() {

                }

                @Override
                public void onGetData(String result) {
                    if (requestPPosition != mSelectedPPosition) {
                        return;
                    }
                    PCAEntity pcaEntity = JSON.parseObject(result, PCAEntity.class);
                    // The city adapter must exist before setC, because setC marks the selection on
                    // mCItemAdapter.
                    setItemAdapter(1, pcaEntity.getData().getCityList());

                    if (!TextUtils.isEmpty(c)) {
                        for (int i = 0; i < pcaEntity.getData().getCityList().size(); i++) {
                            if(pcaEntity.getData().getCityList().get(i).getName().equals(c)){
                                // Passes through setC without setting isClickFinish, so a preset
                                // city that has no districts shows two tabs but does not close the
                                // dialog.
                                setC(i,false);
                                c="";
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onGetError(String error, String strMsg) {

                }
            });
        } else if (index == 2) {
            // Both indexes are captured so a district response is dropped if either the province
            // or the city changed while it was loading.
            final int requestPPosition = mSelectedPPosition;
            final int requestCPosition = mSelectedCPosition;
            FDBusinessRequest.getDistrictsByCity(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getId(), new FDDataCallBack() {
                @Override
                public void onDismissDialog() {

                }

                @Override
                public void onGetData(String result) {
                    if (requestPPosition != mSelectedPPosition || requestCPosition != mSelectedCPosition) {
                        return;
                    }
                    PCAEntity pcaEntity = JSON.parseObject(result, PCAEntity.class);
                    setItemAdapter(2, pcaEntity.getData().getAreaList());
                    if (!TextUtils.isEmpty(a)){
                        for (int i = 0; i < pcaEntity.getData().getAreaList().size(); i++) {
                            if(pcaEntity.getData().getAreaList().get(i).getName().equals(a)){
                                setA(i);
                                a="";
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onGetError(String error, String strMsg) {

                }
            });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.e("p_c_a", "tabPosition:" + tabPosition);
        Log.e("p_c_a", "position:" + position);
        if (tabPosition == 0) {
            setP(position);
        }
        // Guards against a city tap before the selected province's subs have been filled by
        // setItemAdapter.
        if (tabPosition == 1 && regionEntities.get(mSelectedPPosition).getSubs() != null) {
            setC(position, true);
            // The flag is set after setC returns; when the city has no cached districts, setC
            // requests them, and this flag is read in setItemAdapter once that response arrives.
            isClickFinish = true;
        }
        // A district tap completes the path: the result holds the province, city and district
        // entities in that order.
        if (tabPosition == 2) {
            setA(position);
            result.clear();
            result.add(regionEntities.get(mSelectedPPosition));
            result.add(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition));
            result.add(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getSubs().get(mSelectedAPosition));
            if (onPCASelectListener != null) {
                onPCASelectListener.onPCAData(result);
            }
            dismiss();
        }
    }

    /**
     * Replaces the tabs with the three chosen names and no placeholder, since no further level
     * follows.
     */
    public void setA(int position){
        mSelectedAPosition = position;
        mAItemAdapter.setSelectPosition(mSelectedAPosition);

        mTabEntities.clear();
        mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getName()));
        mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getName()));
        mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getSubs().get(mSelectedAPosition).getName()));
        ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);
    }

    /**
     * Cached non-empty districts are shown at once; a null or empty cache triggers a request. The
     * second argument is not read here.
     */
    public void setC(int position,boolean isC){
        mSelectedCPosition = position;
        mCItemAdapter.setSelectPosition(mSelectedCPosition);

        ArrayList<RegionEntity> ass = regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getSubs();
        if (ass != null && ass.size() != 0) {
            setItemAdapter(2, ass);
        } else {
            getDataByApi(2);
        }
    }

    /**
     * Same pattern as setC one level up: show cached cities or fetch them.
     */
    public void setP(int position){
        mSelectedPPosition = position;
        mPItemAdapter.setSelectPosition(mSelectedPPosition);

        ArrayList<RegionEntity> cs = regionEntities.get(mSelectedPPosition).getSubs();
        if (cs != null && cs.size() != 0) {
            setItemAdapter(1, cs);
        } else {
            getDataByApi(1);
        }
    }

    /**
     * Installs a freshly loaded or cached child list for level 1 (cities) or 2 (districts),
     * rebuilds the tabs and caches the list on its parent. The (ArrayList) casts throw
     * ClassCastException if a different List implementation is passed.
     */
    private void setItemAdapter(int index, List<RegionEntity> subs) {
        if (index == 1) {
            mCItemAdapter = new AreaItemAdapter(subs);
            mTabEntities.clear();
            mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getName()));
            mTabEntities.add(new TabEntity("请选择"));
            ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);

            regionEntities.get(mSelectedPPosition).setSubs((ArrayList<RegionEntity>) subs);

            rvDialogBottomAreaSelectContent.setAdapter(mCItemAdapter);
            mCItemAdapter.setOnItemClickListener(this);
            // Switching to the new tab is posted so it runs after setTabData, and tabPosition is
            // updated in the same step to keep it matching the visible tab.
            ctlDialogBottomAreaSelectTab.post(new Runnable() {
                @Override
                public void run() {
                    tabPosition = 1;
                    ctlDialogBottomAreaSelectTab.setCurrentTab(1);
                }
            });
        } else if (index == 2) {
            // An empty district list keeps only two tabs and leaves the city list on screen; it is
            // not cached, so selecting this city again repeats the request.
            if (subs.size() == 0) {
                mAItemAdapter = new AreaItemAdapter(subs);
                mTabEntities.clear();
                mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getName()));
                mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getName()));
                ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);
                if (isClickFinish) {
                    isClickFinish = false;
                    result.clear();
                    result.add(regionEntities.get(mSelectedPPosition));
                    result.add(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition));
                    // A placeholder third entry keeps the result at three elements for a city
                    // without districts.
                    result.add(new RegionEntity("0",""));
                    if (onPCASelectListener != null) {
                        onPCASelectListener.onPCAData(result);
                    }
                    dismiss();
                }
            } else {
                mAItemAdapter = new AreaItemAdapter(subs);
                mTabEntities.clear();
                mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getName()));
                mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getName()));
                mTabEntities.add(new TabEntity("请选择"));
                ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);

                // Caches the districts on the selected city so reselecting it skips the request.
                regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).setSubs((ArrayList<RegionEntity>) subs);

                rvDialogBottomAreaSelectContent.setAdapter(mAItemAdapter);
                mAItemAdapter.setOnItemClickListener(this);
                ctlDialogBottomAreaSelectTab.post(new Runnable() {
                    @Override
                    public void run() {
                        tabPosition = 2;
                        ctlDialogBottomAreaSelectTab.setCurrentTab(2);
                    }
                });
            }
        }
    }

    /**
     * Joins names with single spaces: names A, B and C give "A B C"; an empty third name, as in
     * the no-district result, gives "A B " with a trailing space.
     */
    public static String getPCAStr(List<RegionEntity> strPCAData) {
        String result="";
        for(int i=0;i<strPCAData.size();i++){
            if(i!=0){
                result=result+" "+strPCAData.get(i).getName();
            }else{
                result=result+strPCAData.get(i).getName();
            }
        }
        return result;
    }

    /**
     * Splits a string built by the method above back into three names: "A B C" gives
     * {"A","B","C"}, and "A B " gives {"A","B",""} because split drops the trailing empty piece.
     * Input without a space yields three empty strings, and four or more parts overrun the
     * three-slot array with ArrayIndexOutOfBoundsException.
     */
    public static String[] getPCAStr(String strPCA) {
        String[] result={"","",""};
        if(!TextUtils.isEmpty(strPCA)&&strPCA.contains(" ")){
            String[] resutlsplit = strPCA.split(" ");
            for(int i=0;i<resutlsplit.length;i++){
                result[i]=resutlsplit[i];
            }
        }
        return result;
    }

    /**
     * Receives the province, city and district entities in that order, where the district may be
     * the placeholder entry.
     */
    public interface OnPCASelectListener {
        void onPCAData(List<RegionEntity> strPCAData);
    }
}
