/*
 * Lays out search results where each cell shows a picture name and an image loaded from the item's
 * encrypted small-file path. Each cell is half the usable screen width. Its height comes from the
 * item's own width and height, so the image keeps its aspect ratio, and it is capped at a third of
 * the screen height.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.app.utils.ScreenUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.HomeImageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TuZhiSearchAdapter extends BaseQuickAdapter<HomeImageBean.ListBean, BaseViewHolder> {

    Activity mAppCompatActivity;

    public interface ImgBase64Listener {
        void onImgBase64(String img64);
    }

    public TuZhiSearchAdapter(int layoutResId, Activity mAppCompatActivity) {
        super(layoutResId);
        this.mAppCompatActivity = mAppCompatActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeImageBean.ListBean item) {
        ImageView image = helper.getView(R.id.image);
        TextView text = helper.getView(R.id.text);
        text.setText(item.getPictureName());
        // The column width is half the screen width after subtracting what Utils.dp2px returns for
        // 24; for example, a 1080 px screen and 72 px give (1080 - 72) / 2 = 504.
        int imageWidth = (ScreenUtils.getScreenWidth(mContext) - Utils.dp2px(mContext, 24)) / 2;
        double imageHeightRatio = (double) item.getWidth() / (double) item.getHeight();
        // An 800 by 1200 item gives a ratio of 0.667, so 504 / 0.667 = 756, and subtracting 10
        // leaves 746.
        int imageHeight = (int) (imageWidth / imageHeightRatio) - 10;
        // On a 1920 px tall screen the cap cuts the 746 above to 640. A zero item width makes the
        // ratio 0 and the computed height unbounded, so this cap then sets the height.
        if (imageHeight > ScreenUtils.getScreenHeight(mContext) / 3) {
            imageHeight = ScreenUtils.getScreenHeight(mContext) / 3;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        image.setLayoutParams(layoutParams);

        ImageUtils. setImage64(mAppCompatActivity,mContext, image, item.getEncryptSmallFilePath(),
                R.mipmap.ic_placeholder2, R.mipmap.ic_error,true);
    }
}
