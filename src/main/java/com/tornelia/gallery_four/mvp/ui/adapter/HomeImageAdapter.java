package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.mvp.model.bean.HomeImageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The home picture grid: each picture, read from its encrypted address, and its name. */
public class HomeImageAdapter extends BaseQuickAdapter<HomeImageBean.ListBean, BaseViewHolder> {
    private final Activity activity;

    /** Asked for the picture text behind an encrypted address. */
    public interface ImgBase64Listener {
        void onImgBase64(String imgBase64);
    }

    public HomeImageAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeImageBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getPictureName());
        ImageView image = helper.getView(R.id.iv_image);
        ImageUtils.setImage64(activity, mContext, image, item.getEncryptFilePath(),
                R.mipmap.ic_placeholder2, R.mipmap.ic_error, true);
    }
}
