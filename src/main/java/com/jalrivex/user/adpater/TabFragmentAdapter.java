package com.jalrivex.user.adpater;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.jalrivex.user.base.FDBaseActivity;

import java.util.List;

/**
 * 首页底部 Radio 按钮和 Fragment 绑定的 Adapter：第 i 个按钮对应第 i 个 Fragment，
 * 与 MeCardTabFragmentAdapter 做法相同
 */
public class TabFragmentAdapter extends MeCardTabFragmentAdapter {

    public TabFragmentAdapter(FDBaseActivity fragmentActivity, List<Fragment> fragmentList,
            int fragmentContentId, RadioGroup radioGroup) {
        super(fragmentActivity, fragmentList, fragmentContentId, radioGroup);
    }
}
