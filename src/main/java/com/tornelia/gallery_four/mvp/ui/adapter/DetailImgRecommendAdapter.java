/*
 * Binds each recommended picture to a tile: its name as text, and its image loaded from the
 * encrypted file path through ImageUtils.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.mvp.model.bean.DetailImgRecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The recommended pictures strip of the picture detail screen: each picture with its name below.
 */
public class DetailImgRecommendAdapter extends BaseQuickAdapter<DetailImgRecommendBean, BaseViewHolder> {
    /**
     * The context given by the caller, used for image loading in place of the adapter's own.
     */
    private final Context context;

    public DetailImgRecommendAdapter(Context context) {
        super(R.layout.item_detail_img_recommend);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailImgRecommendBean item) {
        helper.setText(R.id.tvName, item.getPictureName());
        ImageView ivImage = helper.getView(R.id.ivImage);
        // ImageUtils takes an Activity as well as a Context. When the context is not an Activity,
        // null is passed for it.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // Passes the placeholder and error drawables along with the encrypted path.
        ImageUtils.setImage64(activity, context, ivImage, item.getEncryptFilePath(),
                R.mipmap.ic_placeholder2, R.mipmap.ic_error, true);
    }
}
