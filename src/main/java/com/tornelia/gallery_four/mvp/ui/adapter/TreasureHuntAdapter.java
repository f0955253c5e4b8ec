/*
 * Shows each item's name and an image fetched through ImageUtils.setImage64 from the item's
 * encrypted file path. The Activity handed to the constructor is kept and passed to that helper
 * together with the adapter's own context.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TreasureHuntAdapter extends BaseQuickAdapter<TreasureHuntBean, BaseViewHolder> {


    Activity mAppCompatActivity;
    public TreasureHuntAdapter(int layoutResId, Activity mAppCompatActivity) {
        super(layoutResId);
        this.mAppCompatActivity = mAppCompatActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureHuntBean item) {
        ImageView image = helper.getView(R.id.image);
        TextView title = helper.getView(R.id.title);
        // Appending "" turns the name into a String, so a null name displays as the text null.
        title.setText(item.getName()+"");

       // ic_placeholder2 and ic_error are the placeholder and error images handed to the helper.
       ImageUtils. setImage64(mAppCompatActivity,mContext, image, item.getEncryptFilePath(),
                R.mipmap.ic_placeholder2, R.mipmap.ic_error,true);
    }
}
