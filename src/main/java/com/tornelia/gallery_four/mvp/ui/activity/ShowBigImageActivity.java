/*
 * Pages through pictures passed as a parcelable list. The ViewPager adapter builds one ImageView
 * per page on demand and loads its encrypted path through ImageUtils.setImage64. It removes the
 * view when the pager drops that page. A page listener and the start code keep the 1-based index
 * label in step with the current page.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.mvp.model.bean.FindDetailsBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.List;

/**
 * A discovery post's pictures full screen, one page each, opened at "currentPosition" from the
 * post's "Urls" (its picture list); a tap closes it.
 */
public class ShowBigImageActivity extends BaseActivity<IPresenter> {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_big_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read once and shared by the adapter and both label updates, so its size is the page
        // count.
        List<FindDetailsBean.PictureListBean> pictures = getIntent().getParcelableArrayListExtra("Urls");
        TextView index = findViewById(R.id.tv_index);
        ViewPager pager = findViewById(R.id.vp_big);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, so identity comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new view is made for every page, with no recycling; destroyItem takes it out
                // again.
                ImageView picture = new ImageView(ShowBigImageActivity.this);
                ImageUtils.setImage64(ShowBigImageActivity.this, ShowBigImageActivity.this, picture,
                        pictures.get(position).getEncryptFilePath(), R.mipmap.ic_placeholder2, R.mipmap.ic_error, false);
                // A tap on any page closes the screen.
                picture.setOnClickListener(v -> finish());
                container.addView(picture);
                return picture;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: the third of five pages reads 3/5.
                index.setText((position + 1) + "/" + pictures.size());
            }
        });
        int current = getIntent().getIntExtra("currentPosition", 0);
        // Selecting page 0 here does not fire onPageSelected, which is why the label is also
        // written directly below.
        pager.setCurrentItem(current);
        index.setText((current + 1) + "/" + pictures.size());
    }
}
