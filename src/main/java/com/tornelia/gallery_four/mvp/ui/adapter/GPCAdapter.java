/*
 * Shows each GPCBean.ListBean as a name label with an image, loaded through Glide with a center
 * crop, a placeholder while loading and an error drawable on failure.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.GPCBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GPCAdapter extends BaseQuickAdapter<GPCBean.ListBean, BaseViewHolder> {

    /**
     * The caller supplies the layout, which must contain views with the ids name and iv because
     * convert looks both up.
     */
    public GPCAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GPCBean.ListBean item) {
        TextView name = helper.getView(R.id.name);
        ImageView iv = helper.getView(R.id.iv);
        name.setText(item.getName());

        Glide.with(mContext).load(item.getImgPath()).apply(new RequestOptions().transforms(new CenterCrop()).placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error)).into(iv);
    }
}
