/*
 * Links a RadioGroup to a fragment list by child index: checking the i-th button shows
 * fragmentList.get(i) in the container. The constructor makes the adapter the group's listener. On
 * each check it adds the chosen fragment the first time it is shown, hides all the others, records
 * the index and calls an optional extra listener. The list must line up with the group's children
 * index for index.
 */
package com.jalrivex.user.adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalrivex.user.base.FDBaseActivity;

import java.util.List;

/**
 * Radio按钮和Fragment绑定 的Adapter
 */
public class MeCardTabFragmentAdapter implements RadioGroup.OnCheckedChangeListener {

    private List<Fragment> fragmentList;//fragment集合
    private FDBaseActivity fragmentActivity;//该框架所在的Acitivity
    private FragmentManager fragmentManager;//Fragment管理器
    private int fragmentContentId;//内容Id
    /**
     * Index of the fragment shown last. It starts at 0 and is updated only by showTab.
     */
    private int lastTab;//记录上一次Tab位置

    private RadioGroup radioGroup;//要监听的 RadioGroup

    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;



    /**
     * 简单的构造
     *
     * @param fragmentActivity
     * @param fragmentList
     * @param radioGroup       要监听的 RadioGroup
     */
    public MeCardTabFragmentAdapter(FDBaseActivity fragmentActivity, List<Fragment> fragmentList, int fragmentContentId, RadioGroup radioGroup) {
        this.fragmentActivity = fragmentActivity;
        this.fragmentList = fragmentList;
        this.fragmentContentId = fragmentContentId;
        this.radioGroup = radioGroup;
        this.fragmentManager=this.fragmentActivity.getSupportFragmentManager();
        lastTab = 0;

        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Finds the position of the checked button among the group's children, and that position
        // selects the fragment.
        for (int i = 0, len = radioGroup.getChildCount(); i < len; i++) {
            if (radioGroup.getChildAt(i).getId() == checkedId) {

                Fragment fragment = fragmentList.get(i);

                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // When the tab changes, the previous fragment's onPause and the new fragment's
                // onResume are called directly, outside the FragmentManager lifecycle.
                if (i != lastTab) {
                    getLastFragment().onPause();
                }
                if (fragment.isAdded()) {
                    fragment.onResume();
                } else {
                    // A fragment is added to the container only on its first showing and is hidden
                    // or shown after that.
                    fragmentTransaction.add(fragmentContentId,fragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                showTab(i);
                if (onRgsExtraCheckedChangedListener!=null) {
                    onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(radioGroup, checkedId,i);
                }
            }
        }
    }

    /**
     * 切换tab
     *
     * @param idx
     */
    private void showTab(int idx) {
        // Uses one transaction per fragment: the one at idx is shown and every other one is
        // hidden.
        for (int i = 0, len = fragmentList.size(); i < len; i++) {
            Fragment fragment = fragmentList.get(i);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (idx == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commitAllowingStateLoss();
        }
        lastTab = idx;
    }

    /**
     * 获取上一个Fragment
     *
     * @return
     */
    public Fragment getLastFragment() {
        return fragmentList.get(lastTab);
    }

    /**
     * 显示fragment视图
     *
     * @param pos
     */
    public void showIndexFragment(int pos) {
        // Checking the button fires onCheckedChanged, which does the switch, but only if the
        // button wasn't already checked.
        RadioButton rdButton = (RadioButton)radioGroup.getChildAt(pos);
        rdButton.setChecked(true);
    }

    /**
     * Its default method does nothing; subclass it and override OnRgsExtraCheckedChanged to react
     * after a switch.
     */
    public static class OnRgsExtraCheckedChangedListener {
        public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {

        }
    }

    public OnRgsExtraCheckedChangedListener getOnRgsExtraCheckedChangedListener() {
        return onRgsExtraCheckedChangedListener;
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
    }
}
