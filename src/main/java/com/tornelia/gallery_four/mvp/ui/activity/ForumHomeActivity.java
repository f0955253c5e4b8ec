/*
 * Shows a forum home screen where a tab strip and a paged area present five post-list fragments,
 * with an advert line and a notice line above them. onCreate binds the views, builds the pages,
 * then fires the advert and notice requests. A pull-to-refresh repeats both requests and asks
 * every fragment to reload, while a load-more asks every fragment for more. The two requests share
 * one loading indicator through showLoading and hideLoading. Those methods use the refresh
 * layout's state to choose between the layout's own animation and a modal dialog.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.GgBean;
import com.tornelia.gallery_four.mvp.ui.fragment.ForumHomeSubLayoutFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.AdapterViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.TextUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帖子首页。以SegmentTabLayout和ViewPager为基础，构成各个帖子显示子页面。
 */
public class ForumHomeActivity extends AppCompatActivity {
    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    ImageView titleRightSearch;
    ImageView titleRightSend;
    LinearLayout llGuanGao;
    TextView tvAdvert;
    TextView tvNotice;
    LinearLayout llGuoGao;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Its state decides whether showLoading and hideLoading drive the layout's own refresh and
     * load-more animations or the loading dialog.
     */
    public SmartRefreshLayout refreshLayouts;

    /**
     * Tab titles, matched by index to the fragment list built in initView, so the two must keep
     * the same length and order.
     */
    String[] mTitles = {"全部", "澳彩", "新澳彩", "港彩", "快乐8"};
    /**
     * Link of the first advert from the last successful advert response. It stays empty until one
     * arrives, and while it is empty a tap on the advert row does nothing.
     */
    String advertUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_home);
        // Binding must come before initView, which uses viewPager, tabLayout and refreshLayouts
        // straight away.
        ButterKnife.bind(this);

        initView();
        // Both requests are sent without waiting for each other; each calls showLoading, and each
        // response calls hideLoading.
        getAdvertList();
        getNotifyList();
    }

    /**
     * Builds the five pages, keeps the tab strip and the pager in step in both directions, and
     * sends refresh and load-more gestures to all pages.
     */
    public void initView() {
        // The argument passed to newInstance is not the page position. The list below holds the
        // fragments in the order 0, 2, 5, 1, 3, so the third tab (position 2) shows the fragment
        // created with 5 and the fourth tab shows the one created with 1.
        final ForumHomeSubLayoutFragment fragment0 = ForumHomeSubLayoutFragment.newInstance(0);
        final ForumHomeSubLayoutFragment fragment1 = ForumHomeSubLayoutFragment.newInstance(1);
        final ForumHomeSubLayoutFragment fragment2 = ForumHomeSubLayoutFragment.newInstance(2);
        final ForumHomeSubLayoutFragment fragment3 = ForumHomeSubLayoutFragment.newInstance(3);
        final ForumHomeSubLayoutFragment fragment5 = ForumHomeSubLayoutFragment.newInstance(5);
        List<Fragment> list = new ArrayList<>();
        list.add(fragment0);
        list.add(fragment2);
        list.add(fragment5);
        list.add(fragment1);
        list.add(fragment3);
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), list, mTitles);
        viewPager.setAdapter(adapterViewPager);
        // Keeps one page on each side of the current page attached to the pager.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setTabData(mTitles);
        // Selecting a tab moves the pager, and the page listener below moves the tab back, so both
        // stay on the same index whether the user taps or swipes.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewPager.setCurrentItem(0);

        // Every load-more goes to all five fragments, not only to the page on screen. The fields
        // above keep direct references, so this works even for pages the pager has detached.
        OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                fragment0.onLoadMore();
                fragment1.onLoadMore();
                fragment2.onLoadMore();
                fragment3.onLoadMore();
                fragment5.onLoadMore();
            }
        };
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAdvertList();
                getNotifyList();
                fragment0.onRefresh();//刷新
                fragment1.onRefresh();//刷新
                fragment2.onRefresh();//刷新
                fragment3.onRefresh();//刷新
                fragment5.onRefresh();//刷新
            }
        };
        refreshLayouts.setOnLoadMoreListener(loadMoreListener);
        refreshLayouts.setOnRefreshListener(onRefreshListener);

    }

    /**
     * Click handler shared by the back button, the search and send buttons and the advert row; the
     * view binding class attaches it to those four views.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_search:
                startActivity(new Intent(ForumHomeActivity.this, ForumSearchActivity.class));
                break;
            case R.id.title_right_send:
                // Publishing needs a stored token; without one, isLogin opens the login screen and
                // the publish screen is not started.
                if (isLogin()) {
                    startActivity(new Intent(ForumHomeActivity.this, ForumPublishActivity.class));
                }
                break;
            case R.id.llGuanGao:
                // Opens the advert link with an ACTION_VIEW intent, so the system picks the app
                // that handles the link. It is skipped while no advert has loaded.
                if (!TextUtils.isEmpty(advertUrl)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(advertUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 帖子列表公告信息
     */
    public void getAdvertList() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", "37");
        // The token and the type are posted as form parameters. The callback receives the raw body
        // as a String and parses it itself with Gson.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/advert/listAdvertByType")
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request still ends the loading state before the error is shown
                        // in a toast.
                        hideLoading();
                        Toast.makeText(ForumHomeActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Loading ends before parsing, so a malformed body still clears the
                        // animation or dialog before the catch below shows its toast.
                        hideLoading();
                        try {
                            BaseResponse<CommAdvertBean> baseResponse = new Gson().fromJson(s, new TypeToken<BaseResponse<CommAdvertBean>>() {
                            }.getType());
                            // Only the first advert is used. An unsuccessful response, null data
                            // or an empty list leaves the previous text and advertUrl in place.
                            if (baseResponse.isSuccess() &&
                                    baseResponse.getData() != null && baseResponse.getData().getAdvertList() != null && baseResponse.getData().getAdvertList().size() > 0) {
                                advertUrl = baseResponse.getData().getAdvertList().get(0).getUrl();
                                tvAdvert.setText(baseResponse.getData().getAdvertList().get(0).getName());
                                // The selected state is what lets a TextView set to marquee
                                // ellipsizing scroll its text.
                                tvAdvert.setSelected(true);
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumHomeActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 公告通知列表
     */
    public void getNotifyList() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/noticeList")
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumHomeActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            BaseResponse<GgBean> baseResponse = new Gson().fromJson(s, new TypeToken<BaseResponse<GgBean>>() {
                            }.getType());
                            // As with the advert, only the first notice is shown, and a failed or
                            // empty response keeps the old text.
                            if (baseResponse.isSuccess() &&
                                    baseResponse.getData() != null && baseResponse.getData().getNoticeList() != null && baseResponse.getData().getNoticeList().size() > 0) {
                                GgBean.ListBean listBean = baseResponse.getData().getNoticeList().get(0);
                                // The two leading tab characters indent the notice text.
                                tvNotice.setText("\t\t" + listBean.getContent());
                                tvNotice.setSelected(true);
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumHomeActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Ends whatever indicator showLoading started: the layout's refresh or load-more animation, or
     * the modal dialog.
     */
    public void hideLoading() {
        if (refreshLayouts.getState() == RefreshState.Refreshing) {
            refreshLayouts.finishRefresh();
        }
        // The else pairs only with the Loading check. The dialog is therefore cancelled whenever
        // the state is not Loading at this point, including right after a refresh has been
        // finished above.
        if (refreshLayouts.getState() == RefreshState.Loading) {
            refreshLayouts.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    public void showLoading() {
        // During a pull-to-refresh or a load-more the layout already shows its own animation, so
        // no dialog is opened.
        if (refreshLayouts.getState() == RefreshState.Refreshing || refreshLayouts.getState() == RefreshState.Loading) {

        } else {
            DialogUtils.showDialogForLoading(ForumHomeActivity.this);
        }

    }

    /**
     * 判断是否登录了，登录了，进行下一步；没有登录，弹出登录窗口
     */
    private boolean isLogin() {
        // The stored token is the only login test here; an empty token counts as logged out.
        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(ForumHomeActivity.this, LoginDialogActivity.class));
            return false;
        } else {
            return true;
        }
    }
}
