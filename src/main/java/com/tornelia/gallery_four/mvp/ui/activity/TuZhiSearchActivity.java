/*
 * Searches drawings in one picture series by keyword and colour mode and shows the results as a
 * two-column staggered grid with pull-to-refresh and load-more. Every request goes through
 * getRequestListArticle, which posts the current page, keyword, colour, series id and stored token
 * and then replaces or appends the adapter data. Search, refresh and the colour popup reset or
 * change that shared state; load-more advances pageNum, and each failure path steps it back.
 * Tapping a result opens the gallery detail screen, and touching outside a focused EditText hides
 * the soft keyboard.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.ClearableEditText;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.mvp.model.bean.HomeImageBean;
import com.tornelia.gallery_four.mvp.ui.adapter.TuZhiSearchAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图纸搜索
 */
public class TuZhiSearchActivity extends AppCompatActivity {


    public ClearableEditText Search;
    public TextView search;
    public ImageView title_back;
    public TextView title_name;
    public ImageView title_right_img2;
    public ImageView title_right_img;
    public TextView title_right_text;
    public ImageView title_img;
    public RelativeLayout rlTitleLayout;
    public RecyclerView recycler;
    public SmartRefreshLayout refreshLayouts;
    public LinearLayout search_ll;

    Unbinder unbinder;
    TextView tv_color;
    private CustomPopupWindow customPopupWindow;

    /**
     * "1" is the colour mode and "2" black-and-white; sent as the color parameter and mirrored in
     * tv_color's label.
     */
    private String color = "1";
    /**
     * Updated on every text change, but only used by the next request from search, refresh or
     * load-more.
     */
    private String keyword = "";

    private TuZhiSearchAdapter tuZhiSearchAdapter;
    /**
     * Picture series id from the launching intent, 0 when absent, sent as pictureSeriesId.
     */
    int id;

    /**
     * 1-based page for the request; 1 replaces the list, higher values append.
     */
    int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tu_zhi_search);
        unbinder = ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        // The label is set from the default colour "1" before any popup choice.
        if ("1".equals(color)) {
            tv_color.setText("彩色");
        } else {
            tv_color.setText("黑白");
        }

        // String concatenation turns a missing title extra into the text "null".
        title_name.setText(getIntent().getStringExtra("title") + "");
        initRecycler();
        getRequestListArticle();
    }

    /**
     * Dispatches clicks by view id; search restarts from page 1 so results replace the current
     * list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_color:
                showPop();
                break;
            case R.id.search:
                pageNum = 1;
                getRequestListArticle();
                break;
        }
    }

    /**
     * A new popup is built on each call; picking an option sets color and the label and closes it,
     * but data is fetched again only on the next search, refresh or load-more.
     */
    private void showPop() {
        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.caise:
                    color = "1";
                    tv_color.setText("彩色");
                    customPopupWindow.dismiss();
                    break;
                case R.id.heibai:
                    color = "2";
                    tv_color.setText("黑白");
                    customPopupWindow.dismiss();
                    break;
            }
        };


        customPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.pop_item))
                .isWrap(true)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        contentView.findViewById(R.id.caise).setOnClickListener(clickListener);
                        contentView.findViewById(R.id.heibai).setOnClickListener(clickListener);
                    }
                })
                .build();

        // Shown below search_ll, shifted 2 px right and 11 px down.
        customPopupWindow.showAsDropDown(search_ll, 2, 11, Gravity.BOTTOM);
    }

    public void afterTextChanged(Editable editable) {
        keyword = editable.toString();
    }

    private void initRecycler() {
        // Two vertical staggered columns let items of different heights pack together.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler.setLayoutManager(staggeredGridLayoutManager);
        recycler.setHasFixedSize(true);

        tuZhiSearchAdapter = new TuZhiSearchAdapter(R.layout.item_tu_zhi_search_imge, this);
        recycler.setAdapter(tuZhiSearchAdapter);
        // The empty layout appears whenever the adapter holds no items, including after a first
        // page that returns null.
        tuZhiSearchAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);
        tuZhiSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picture id and type id are passed as strings, so the detail screen receives the
                // values concatenated with "".
                HomeImageBean.ListBean enity = (HomeImageBean.ListBean) tuZhiSearchAdapter.getData().get(position);
                String pictureId = enity.getPictureId() + "";
                String pictureTypeId = enity.getPictureTypeId() + "";
                String pictureName = enity.getPictureName();

                Intent intent = new Intent(TuZhiSearchActivity.this, LiuheGalleryDetailActivity.class);
                intent.putExtra("pictureId", pictureId);
                intent.putExtra("pictureTypeId", pictureTypeId);
                intent.putExtra("pictureName", pictureName);
                startActivity(intent);
            }
        });
        //加载更多
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and rolled back if the request or answer fails.
                pageNum++;
                getRequestListArticle();
            }
        };
        //刷新监听
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always goes back to page 1, which replaces the list on success.
                pageNum = 1;
                getRequestListArticle();
            }
        };
        refreshLayouts.setOnLoadMoreListener(onLoadMoreListener);
        refreshLayouts.setOnRefreshListener(onRefreshListener);
    }

    public void hideLoading() {
        // Each gesture indicator is closed only when it is the one running.
        if (refreshLayouts.getState() == RefreshState.Refreshing) {
            refreshLayouts.finishRefresh();
        }
        if (refreshLayouts.getState() == RefreshState.Loading) {
            refreshLayouts.finishLoadMore();
        } else {
            // Outside load-more, the modal dialog opened by showLoading is cancelled.
            DialogUtils.cancelDialogForLoading();
        }
    }

    public void showLoading() {
        // The modal dialog appears only when neither a refresh nor a load-more gesture is showing
        // its own indicator.
        if (refreshLayouts.getState() != RefreshState.Refreshing && refreshLayouts.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    public void getRequestListArticle() {
        showLoading();
        // 图纸列表
        Map<String, String> map = new HashMap<>();
        // Page 2 with size 12 asks for the second block of twelve drawings.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "12");
        map.put("keyword", keyword);
        map.put("color", color);
        map.put("pictureSeriesId", id + "");
        // The token comes from the stored value under "token" and is sent with every request.
        map.put("token", SPUtils.getInstance().getString("token"));

        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/index/listPicture").params(map)
                .headers("lotteryType", AppConstants.lotteryType + "").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // An error on page 3 returns pageNum to 2 so the next load-more asks for page 3
                // again; page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(String data) {
                hideLoading();
                try {
                    Gson gson = new Gson();
                    BaseResponse<HomeImageBean> response = gson.fromJson(data,
                            new TypeToken<BaseResponse<HomeImageBean>>() {
                            }.getType());
                    if (response.isSuccess() && response.getData() != null) {
                        List<HomeImageBean.ListBean> list = response.getData().getList();
                        if (pageNum == 1) {
                            // A first page with a null list becomes an empty list, clearing old
                            // results and showing the empty view.
                            tuZhiSearchAdapter.setNewData(list == null ? new ArrayList<>() : list);
                        } else if (list != null) {
                            // Later pages append only when the list is present; a null list leaves
                            // both data and pageNum unchanged.
                            tuZhiSearchAdapter.addData(list);
                        }
                    } else {
                        // When the server reports failure or sends no data, its subMsg is toasted
                        // and the page step is undone.
                        Utils.myShowToast(TuZhiSearchActivity.this, response.getSubMsg());
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                } catch (Exception e) {
                    // Parsing or other exceptions are shown as a toast and the page step is undone
                    // like a server failure.
                    Toast.makeText(TuZhiSearchActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, so a drag that starts inside the field
        // keeps the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so hiding the keyboard does not swallow the touch.
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can need hiding; any other focus or none returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict bounds make edge touches count as outside; a field at left 40, top 200, 300
            // wide and 80 high keeps the keyboard for a touch at (100, 250) but hides it at (100,
            // 290).
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    // 获取InputMethodManager，隐藏软键盘
    private void hideKeyboard(IBinder token) {
        // A view not attached to a window has no token, so nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
