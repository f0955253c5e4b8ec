/*
 * Displays every picture of one forum post in an auto-playing banner, starting with the picture
 * the user chose. The caller passes the post as a JSON string under data, the chosen index under
 * position and a heading under title. showAllPictures decodes these, rotates the picture list and
 * hands it to the banner with a Glide loader. Without extras, the banner is left unset.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.ForumDetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看帖子所有图片
 */
public class ForumPictureListActivity extends AppCompatActivity {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    TextView tvTitle;
    Banner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_picture_list);
        ButterKnife.bind(this);
        titleName.setText("图片展示");
        showAllPictures();
    }

    /**
     * Bound to the back button in the title bar; closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    public void showAllPictures() {
        if (getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing position starts from
            // the first picture.
            int position = getIntent().getExtras().getInt("position");
            // Concatenating with an empty string turns a missing title into the text null.
            tvTitle.setText("" + getIntent().getExtras().getString("title"));
            // Gson returns null for a null or empty JSON string, which the check below turns into
            // an empty banner.
            ForumDetailsBean forumDetailsBean = new Gson().fromJson(getIntent().getExtras().getString("data"), new TypeToken<ForumDetailsBean>() {
            }.getType());
            List<String> images = new ArrayList<>();
            if (forumDetailsBean != null) {
                // 从选中的图片开始，其余图片依次排在后面
                for (int i = position; i < forumDetailsBean.getPictureList().size(); i++) {
                    images.add(forumDetailsBean.getPictureList().get(i).getImageUrl());
                }
                for (int i = 0; i < position; i++) {
                    images.add(forumDetailsBean.getPictureList().get(i).getImageUrl());
                }
            }
            //自定义ImageLoader
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // FIT_XY stretches each image to fill the banner cell. Glide shows the
                    // placeholder while loading and the error image if the load fails.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setAdjustViewBounds(true);
                    Glide.with(ForumPictureListActivity.this).load(path)
                            .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error)).into(imageView);
                }
            });
            //设置轮播间隔时间
            banner.setDelayTime(4000);
            //设置指示器的位置，小点点，左中右。
            banner.setIndicatorGravity(6);
            //设置轮播样式
            banner.setBannerStyle(1);
            //设置轮播图片
            banner.setImages(images);
            //开始调用的方法，启动轮播图。
            banner.start();
        }
    }
}
