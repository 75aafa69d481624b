package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.HomeEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;
import com.jalrivex.user.util.RuleUtil;

import java.util.List;

/**
 * Rows of the computing-power rank list (home force tab and ForceRankListActivity), one
 * item_home_force_content_1 row per rank entry; the screens add their own headers and footer.
 */
public class HomeItemAdapter extends BaseQuickAdapter<HomeEntity.DataEntity.RankListEntity, HomeItemAdapter.ModeViewHolder> {

    public HomeItemAdapter(List<HomeEntity.DataEntity.RankListEntity> data) {
        super(R.layout.item_home_force_content_1, data);
    }

    @Override
    protected void convert(ModeViewHolder helper, HomeEntity.DataEntity.RankListEntity item) {
        // the rank is the row's place in the list (1 for the first), the user's phone-like name hidden as in the me row
        helper.setText(R.id.tv_item_home_force_content_me_rank,
                String.valueOf(helper.getLayoutPosition() - getHeaderLayoutCount() + 1));
        helper.setText(R.id.tv_item_home_force_content_me_nickname, RuleUtil.getHiddenPhone(item.getNickName()));
        helper.setText(R.id.tv_item_home_force_content_me_force, item.getForce());
        ViewDataBinding binding = helper.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class ModeViewHolder extends BaseViewHolder {
        public ModeViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
