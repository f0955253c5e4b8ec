/*
 * Lists guarantee platforms as rows with a name, an image and a btnFw button. The button is
 * registered as a child-click target, and the image is loaded by ImageUtils.setImage64 from the
 * item's getEncryptFilePath value.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GuaranteePlatformAdapter extends BaseQuickAdapter<TreasureHuntBean, BaseViewHolder> {

    /**
     * Kept from construction because the image helper takes the activity as its first argument.
     */
    Activity mAppCompatActivity;

    public GuaranteePlatformAdapter(Activity mAppCompatActivity) {
        super(R.layout.item_guarantee_platform);
        this.mAppCompatActivity = mAppCompatActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureHuntBean item) {
        ImageView ivImage = helper.getView(R.id.ivImage);
        helper.setText(R.id.tvName, item.getName());
        // Taps on btnFw go to the adapter's item-child click listener rather than the row's item
        // click listener.
        helper.addOnClickListener(R.id.btnFw);
        ImageUtils.setImage64(mAppCompatActivity,mContext, ivImage, item.getEncryptFilePath(), R.mipmap.ic_placeholder2, R.mipmap.ic_error, true);
    }
}
