/*
 * Loads each notice picture address into its cell with Glide.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.tornelia.gallery_four.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The pictures of one notice, by their addresses. */
public class NoticeImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Glide is tied to this activity, so loads follow its lifecycle.
     */
    private final Activity activity;

    public NoticeImgAdapter(Activity activity) {
        super(R.layout.item_notice_img);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.iv_image);
        // ic_placeholder2 shows while loading and ic_error if the load fails.
        Glide.with(activity)
                .load(item)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error))
                .into(image);
    }
}
