package com.tornelia.gallery_four.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.DetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Vote options inside a dialog. The list is supplied at construction and the adapter holds that
 * list.
 */
public class DialogVoteAdapter extends BaseQuickAdapter<DetailBean.VoteResultBean.ListBean, BaseViewHolder> {
    public DialogVoteAdapter(List<DetailBean.VoteResultBean.ListBean> data) {
        super(R.layout.item_dialog_vote, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.VoteResultBean.ListBean item) {
        TextView name = helper.getView(R.id.name);
        TextView num = helper.getView(R.id.num);
        FrameLayout ff = helper.getView(R.id.ff);
        name.setText(item.getAnimalName());
        num.setText(item.getVoteCount() + "票");

        // Selection restyles the background and both texts together. Unselected count text uses a
        // lighter grey (#7e7e7e) than the name.
        if (item.isSelected()) {
            ff.setBackgroundResource(R.drawable.shape_vote_item_blue);
            name.setTextColor(Color.parseColor("#FFFFFF"));
            num.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            ff.setBackgroundResource(R.drawable.shape_vote_item_grey);
            name.setTextColor(Color.parseColor("#434343"));
            num.setTextColor(Color.parseColor("#7e7e7e"));
        }
    }
}
