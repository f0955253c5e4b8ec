package com.tornelia.gallery_four.mvp.ui.adapter;

import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.CustomProgressbar;
import com.tornelia.gallery_four.mvp.model.bean.DetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Vote result row: the vote count with "票", the animal name, and the rate shown as text and as a
 * bar.
 */
public class LiuheGalleryDetailAdapter_Vote extends BaseQuickAdapter<DetailBean.VoteResultBean.ListBean, BaseViewHolder> {
    public LiuheGalleryDetailAdapter_Vote() {
        super(R.layout.item_liuhe_gallery_detail_vote);
    }


    @Override
    protected void convert(BaseViewHolder helper, DetailBean.VoteResultBean.ListBean item) {
        TextView count = helper.getView(R.id.count);
        TextView name = helper.getView(R.id.name);
        TextView rate = helper.getView(R.id.rate);
        CustomProgressbar progressBar = helper.getView(R.id.progressBar);

        count.setText(item.getVoteCount() + "票");
        name.setText(item.getAnimalName());
        rate.setText(item.getRate() + "%");
        // One rate value drives both the label and the bar, so a rate of 25 shows "25%" and calls
        // setProgress(25f).
        progressBar.setProgress((float) item.getRate());
    }
}
