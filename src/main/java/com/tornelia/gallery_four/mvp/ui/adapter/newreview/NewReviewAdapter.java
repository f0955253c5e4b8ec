package com.tornelia.gallery_four.mvp.ui.adapter.newreview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.NewReviewBean;

import java.io.File;

/**
 * The picture grid of the comment, report and publish forms: a picked picture shows its file, and
 * an entry with an empty path shows the "+" tile that opens the picker.
 */
public class NewReviewAdapter extends BaseQuickAdapter<NewReviewBean, BaseViewHolder> {

    public NewReviewAdapter() {
        super(R.layout.item_new_review);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReviewBean item) {
        ImageView image = helper.getView(R.id.ivNewReviewImg);
        boolean isAddTile = TextUtils.isEmpty(item.getNewReviewImg());
        helper.getView(R.id.tvNewReviewAdd).setVisibility(isAddTile ? View.VISIBLE : View.GONE);
        if (isAddTile) {
            Glide.with(mContext).clear(image);
            image.setImageDrawable(null);
        } else {
            Glide.with(mContext)
                    .load(new File(item.getNewReviewImg()))
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error).centerCrop())
                    .into(image);
        }
    }
}
