/*
 * Binds discovery entries into a two-column layout. Each cell gets a title, a like count, a
 * circular avatar, a cover image sized from the entry's own width and height, a video badge for
 * type 2 and a liked or unliked icon. The cover is scaled so its width equals one column and its
 * height keeps the source aspect ratio, with a minimum height. ImageUtils.setImage64 then receives
 * the activity and the encrypted small file path.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.app.utils.ScreenUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.FindFragmentBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FindAdapter extends BaseQuickAdapter<FindFragmentBean.ListBean, BaseViewHolder> {

    /**
     * Activity supplied by the caller and passed to ImageUtils.setImage64 together with mContext.
     */
    Activity mAppCompatActivity;
    public FindAdapter(int layoutResId, Activity appCompatActivity) {
        super(layoutResId);
        mAppCompatActivity = appCompatActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindFragmentBean.ListBean item) {

        ImageView image = helper.getView(R.id.image);
        ImageView header = helper.getView(R.id.header);
        ImageView ivVideo = helper.getView(R.id.ivVideo);

        TextView title = helper.getView(R.id.title);
        TextView tvZan = helper.getView(R.id.tv_zan);
        title.setText(item.getTitle());
        tvZan.setText("" + item.getThumbUpCount());

        Glide.with(mContext).load(item.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CircleCrop(),new CenterCrop()).error(R.mipmap.ic_user_normal)
                        .diskCacheStrategy( DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.ic_header))
                .into(header);
            // 两列布局中每列的宽度
            int realW = (ScreenUtils.getScreenWidth(mContext) - Utils.dp2px(mContext, 24)) / 2;

            // Scale factor from source pixels to column pixels. With a screen width of 1080 and
            // dp2px(24) giving 72, realW is 504, and a source 1008 wide gives a factor of 0.5.
            double realH = (double) realW / item.getWidth();

            int itemH = (int) (item.getWidth() * realH);

            // The height is scaled by the same factor plus dp2px(15). In that example a source
            // 1400 high becomes 700 + 45 = 745. Results below dp2px(90) are raised to it, so very
            // wide sources still get a usable cell.
            int currH = (int) (item.getHeight() * realH) + Utils.dp2px(mContext, 15);
            if (currH < Utils.dp2px(mContext, 90)) {
                currH = Utils.dp2px(mContext, 90);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(realW, currH);
            image.setLayoutParams(params);

            ImageUtils.setImage64(mAppCompatActivity, mContext, image, item.getEncryptSmallFilePath(), R.mipmap.ic_placeholder2, R.mipmap.ic_error, true);

        if(item.getType()==2){
            ivVideo.setVisibility(View.VISIBLE);
        }else{
            ivVideo.setVisibility(View.GONE);
        }

        // thumbUp 1 picks ic_zan_yes and any other value dianzan3, set as the left compound
        // drawable.
        if(item.getThumbUp() == 1){
            tvZan.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_zan_yes),null, null, null);
        }else {
            tvZan.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.dianzan3), null, null, null);
        }


    }


    public interface ImgBase64Listener {
        void onImgBase64(String base64);
    }

}
