/*
 * Edits a comma-separated list of favorite pet breeds, shown as tags in a FlowLayout. The last
 * child is always a "+ 添加" tag that opens the breed chooser. The chosen breed arrives on the
 * EventBus tag "str_PetBreetName" and is inserted before the add tag, unless a child with equal
 * text already exists. A long press on a tag offers deletion. On leaving, the text of every child
 * except the last is joined with commas and posted on "favPet". The add tag is hidden when six
 * breeds are shown and shown again when one of six is deleted.
 */
package com.jalrivex.user.activity.personal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDChoosePetBreed;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.PetBreedBeans;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.widget.FlowLayout;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FavoritePetActivity extends FDBaseActivity {
    /**
     * Tag spacing in dp, converted to pixels in initView.
     */
    public final static int SPACE_H = 10;
    public final static int SPACE_V = 20;
    private FlowLayout flowLayout;
    /**
     * Filled from the incoming string and appended to by addPet. The saved value is read from the
     * tag views, not from this list.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private TextView addButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_pet);
        setSwipeBackEnable(false);
        initTopbar();
        initView();
        initData();
    }

    private void initTopbar() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("喜爱的宠物");

        RelativeLayout llBack = (RelativeLayout) findViewById(R.id.back);
        llBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
    }

    private void saveInfo() {
        // 保存喜欢的宠物
        String favPet = getFavPet();
        // Posts even when no tags remain, in which case the value is an empty string.
        EventBus.getDefault().post(favPet, "favPet");
        onBackPressed();
    }

    private void initView() {
        flowLayout = (FlowLayout) findViewById(R.id.favorite_pet_fowlayout);
        flowLayout.setHorizontalSpacing(DensityUtil.dp2px(this, SPACE_H));
        flowLayout.setVerticalSpacing(DensityUtil.dp2px(this, SPACE_V));
    }

    private void initData() {
        Bundle bundle = getBundleExtra();
        String favPet = bundle.getString("favPet");
        // Preset tags are added before addBtn, so the add tag becomes the last child. addPet and
        // getFavPet depend on that order.
        addPreData(favPet);
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_flow_textview,
                    flowLayout, false);
            view.setText(dataList.get(i));
            flowLayout.addView(view);
            //增加长按删除事件
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    deleteDialog(v);
                    return true;
                }
            });
        }

        addBtn(size);
    }

    /**
     * 添加预设值
     */
    private void addPreData(String favPet) {
        if (!TextUtils.isEmpty(favPet)) {
            // For example, "Corgi,Husky," gives two entries, because String.split drops trailing
            // empty strings.
            String[] arr = favPet.split(",");
            if (arr != null && arr.length > 0) {
                int size = arr.length;
                for (int i = 0; i < size; i++) {
                    dataList.add(arr[i]);
                }
            }
        }
    }

    private Dialog deleteDialog(View view) {
        AlertDialog dialog;
        // The themed builder is used only on HONEYCOMB and later, since the theme constructor is
        // not available before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialog = new AlertDialog.Builder(mContext, R.style.FDBaseDialog).show();
        } else {
            dialog = new AlertDialog.Builder(mContext).show();
        }
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_update_collars);
        TextView tvMess = (TextView) window.findViewById(R.id.tv_mess_little);

        tvMess.setText("确认删除吗");
        TextView yesBtn = (TextView) window.findViewById(R.id.yes);
        TextView noBtn = (TextView) window.findViewById(R.id.no);
        yesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Seven children means six tags plus the add tag. Removing one leaves five, so the
                // add tag is shown again.
                if (flowLayout.getChildCount() == 7) {
                    addButton.setVisibility(View.VISIBLE);
                }
                flowLayout.removeView(view);
                dialog.dismiss();
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * size is the number of preset tags. With six, the add tag is hidden at once. INVISIBLE keeps
     * its slot in the layout, so it stays the last child.
     */
    private void addBtn(int size) {
        addButton = (TextView) getLayoutInflater().inflate(R.layout.item_flow_textview, flowLayout, false);
        addButton.setText("+ 添加");
        Drawable bgDrawable = ContextCompat.getDrawable(this, R.drawable
                .shape_flow_add_text);
        addButton.setBackground(bgDrawable);
        int addColor = ContextCompat.getColor(this, R.color.flow_add);
        addButton.setTextColor(addColor);
        addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openActivity(FDChoosePetBreed.class);
            }
        });
        flowLayout.addView(addButton);

        if (size == 6) {
            addButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 添加喜爱的宠物
     */
    @Subscriber(tag = "str_PetBreetName")
    private void addPet(PetBreedBeans breedBean) {
        String pet = breedBean.getName();
        // isDifferent also compares against the add tag's own text.
        if (isDifferent(pet)) {
            dataList.add(pet);
            TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_flow_textview, flowLayout, false);
            view.setText(pet);
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    deleteDialog(v);
                    return true;
                }
            });

            // Checked before inserting. Six children means five tags plus the add tag, so this
            // addition makes six tags and hides the add tag.
            if (flowLayout.getChildCount() == 6) {
                addButton.setVisibility(View.INVISIBLE);
            }
            // Index childCount - 1 places the new tag just before the add tag.
            flowLayout.addView(view, flowLayout.getChildCount() - 1);
        } else {
            ToastUtils.showShort("您已经很喜欢这只宠物了，还有其他的吗?");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The back key saves exactly as the top-bar back button does, and reports the key as
            // consumed.
            saveInfo();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 判断新添加的宠物是不是已经喜欢的宠物
     */
    private boolean isDifferent(String str) {
        boolean flag = true;
        // An exact, case-sensitive text match against every child, the add tag included.
        int count = flowLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView child = (TextView) flowLayout.getChildAt(i);
            String content = child.getText().toString();
            if (TextUtils.equals(str, content)) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    private String getFavPet() {
        int count = flowLayout.getChildCount();
        StringBuilder builder = new StringBuilder();
        // The loop stops before the last child to skip the add tag, and adds a comma after every
        // tag but the final one. For example, tags A and B plus the add tag give count 3 and
        // "A,B". With only the add tag the result is "".
        for (int i = 0; i < count - 1; i++) {
            TextView child = (TextView) flowLayout.getChildAt(i);
            String content = child.getText().toString().trim();
            if (i == count - 2) {
                builder.append(content);
            } else {
                builder.append(content).append(",");
            }
        }
        return builder.toString();
    }

}
