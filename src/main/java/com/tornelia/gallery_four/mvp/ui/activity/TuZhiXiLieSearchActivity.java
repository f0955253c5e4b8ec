/*
 * Searches picture series by keyword and shows them in a four-column grid. ButterKnife fills in
 * the views and wires the back and search views to onViewClicked. onCreate builds the grid and
 * starts a first request, and both the search button and pull-to-refresh reset pageNum to 1 and
 * call getRequestListArticle again. That method posts the keyword, page and stored token, then
 * replaces the adapter's list on page 1 or appends to it otherwise. Touching outside the focused
 * text field hides the soft keyboard.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.tornelia.gallery_four.mvp.model.bean.TuZhiXiLieBean;
import com.tornelia.gallery_four.mvp.ui.adapter.TuZhiXiLieSearchAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.TextUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuZhiXiLieSearchActivity extends AppCompatActivity {
    TuZhiXiLieSearchAdapter tuZhiXiLieSearchAdapter;
    Unbinder unbinder;
    /**
     * One-based page sent with each request; 1 means the adapter's list is replaced rather than
     * appended to.
     */
    int pageNum = 1;
    public ImageView title_back;
    public TextView title_name;
    public ImageView title_img;
    public TextView title_right_text;
    public ImageView title_right_img;
    public ImageView title_right_img2;
    public RelativeLayout rlTitleLayout;
    public ClearableEditText Search;
    public LinearLayout search_ll;
    public TextView search;
    public RecyclerView recycler;
    public SmartRefreshLayout refreshLayouts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tu_zhi_xi_lie_search);
        // Binding must follow setContentView because views are looked up in the window's decor
        // view; the fields are null until this returns, so title_name and initRecycler come after
        // it.
        unbinder = ButterKnife.bind(this);
        title_name.setText("图纸系列");
        initRecycler();
        pageNum = 1;
        // initRecycler has already run, so the adapter exists by the time the response callback
        // uses it.
        getRequestListArticle();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.search:
                // Restarting at page 1 makes the response replace the current grid instead of
                // adding to it.
                pageNum = 1;
                getRequestListArticle();
                break;
        }
    }

    private void initRecycler() {
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        tuZhiXiLieSearchAdapter = new TuZhiXiLieSearchAdapter();
        // Inflated against the recycler's parent for its layout params but not attached; the
        // adapter shows it while its list is empty.
        View view = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search2, (ViewGroup) recycler.getParent(), false);
        tuZhiXiLieSearchAdapter.setEmptyView(view);
        recycler.setAdapter(tuZhiXiLieSearchAdapter);
        tuZhiXiLieSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data; the bean's name and id travel to
                // TuZhiSearchActivity as the title and id extras.
                TuZhiXiLieBean tuZhiXiLieBean = tuZhiXiLieSearchAdapter.getItem(position);
                Intent tumorImageActivity = new Intent(TuZhiXiLieSearchActivity.this, TuZhiSearchActivity.class);
                tumorImageActivity.putExtra("title", tuZhiXiLieBean.getName());
                tumorImageActivity.putExtra("id", tuZhiXiLieBean.getId());
                startActivity(tumorImageActivity);
            }
        });
      OnRefreshListener listener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
          pageNum = 1;
          getRequestListArticle();
        }
      };
        refreshLayouts.setOnRefreshListener(listener);
    // With load-more turned off, only pull-to-refresh drives the layout's own indicator.
    refreshLayouts.setEnableLoadMore(false);
    }

    private boolean isLogin() {
        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginDialogActivity.class));
            return false;
        }
        return true;
    }

    public void hideLoading() {
        // Ends whichever indicator the refresh layout shows; the dialog is cancelled whenever the
        // state read at the second check is not Loading, so a refresh just finished also reaches
        // the cancel call.
        if (refreshLayouts.getState() == RefreshState.Refreshing) {
            refreshLayouts.finishRefresh();
        }
        if (refreshLayouts.getState() == RefreshState.Loading) {
            refreshLayouts.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    public void showLoading() {
        // The modal dialog appears only when no pull-refresh or load-more indicator is active, so
        // a pull gesture is not covered by a second spinner.
        if (refreshLayouts.getState() != RefreshState.Refreshing && refreshLayouts.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    public void getRequestListArticle() {
        // The keyword is the trimmed field text, and an empty string is sent as is.
        String strPhone = Search.getText().toString().trim();
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "15"); //每次获取图纸条数
        map.put("keyword", strPhone);
        map.put("token", SPUtils.getInstance().getString("token"));
        PostRequest postRequest =
            EasyHttp.post(ApiConstants.APP_DOMAIN + "app/picture/listPictureSeries").params(map).headers("lotteryType", AppConstants.lotteryType + "");
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(TuZhiXiLieSearchActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                // Rolls pageNum back after a failed request for a later page, so a retry asks for
                // that page again; page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic element type, so Gson builds TuZhiXiLieBean
                    // objects inside the list rather than maps.
                    BaseResponse response = gson.fromJson(s, new TypeToken<BaseResponse<List<TuZhiXiLieBean>>>() {
                    }.getType());
                    if (response.isSuccess()) {
                        List<TuZhiXiLieBean> data = (List<TuZhiXiLieBean>) response.getData();
                        // Page 1 replaces the grid, with null turned into an empty list so the
                        // empty view shows; later pages append, and a null list leaves the grid
                        // unchanged.
                        if (pageNum == 1) {
                            tuZhiXiLieSearchAdapter.setNewData(data == null ? new ArrayList<>() : data);
                        } else if (data != null) {
                            tuZhiXiLieSearchAdapter.addData(data);
                        }
                    } else {
                        // A non-success response leaves the grid untouched and shows the server's
                        // sub-message.
                        Utils.myShowToast(TuZhiXiLieSearchActivity.this, response.getSubMsg());
                    }
                } catch (Exception e) {
                    // Malformed JSON or a failed cast lands here; the loading indicator was
                    // already hidden above.
                    Toast.makeText(TuZhiXiLieSearchActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //点击输入框以外的区域关闭键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, once per gesture; the event always continues to super, so
        // the touch is still delivered.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; any other focused view, or none, returns
        // false.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Builds the field's box in window coordinates. For example, a field at (40, 200)
            // sized 600x100 spans x 40..640 and y 200..300: a tap at (100, 250) keeps the keyboard
            // and one at (100, 500) hides it. The comparisons are strict, so a tap exactly on an
            // edge counts as outside.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event
                .getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown by a forced request.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
