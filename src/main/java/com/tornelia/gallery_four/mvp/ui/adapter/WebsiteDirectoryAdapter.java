/*
 * Binds each site to a grid tile: its name, and its picture loaded from the encrypted file path
 * through ImageUtils.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One tile per site of the website directory grid: the site's picture and name.
 */
public class WebsiteDirectoryAdapter extends BaseQuickAdapter<TreasureHuntBean, BaseViewHolder> {

    public WebsiteDirectoryAdapter() {
        super(R.layout.item_website_directory);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureHuntBean item) {
        helper.setText(R.id.tvName, item.getName());
        ImageView ivImage = helper.getView(R.id.ivImage);
        // mContext is the adapter's own context. When it is not an Activity, null goes in the
        // activity argument.
        Activity activity = mContext instanceof Activity ? (Activity) mContext : null;
        // Uses the same placeholder and error drawables as the home and recommendation grids.
        ImageUtils.setImage64(activity, mContext, ivImage, item.getEncryptFilePath(),
                R.mipmap.ic_placeholder2, R.mipmap.ic_error, true);
    }
}
