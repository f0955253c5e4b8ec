/*
 * Shows previous-period forum posts, received as a JSON string, and lets the user pick one to
 * return. The intent extra "data" is parsed with Gson into LoadLastPeriodForumBean items for
 * ForumLastPublishAdapter. Tapping an item records and marks it. The title bar's right action then
 * posts the chosen item on EventBus under the tag "forum_last_publish_msg" and finishes.
 */
package com.tornelia.gallery_four.mvp.ui.activity.forum_last_publish;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.event.ForumLastPublishEvent;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityForumLastPublishBinding;
import com.tornelia.gallery_four.mvp.model.bean.LoadLastPeriodForumBean;
import com.tornelia.gallery_four.mvp.ui.adapter.forum_last_publish.ForumLastPublishAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.TitleBar;
import com.suntek.commonlibrary.utils.TextUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ForumLastPublishActivity extends BaseActivity<ActivityForumLastPublishBinding, ForumLastPublishViewModel> {
    /**
     * Currently selected post. It stays null until an item is tapped, and while null, confirming
     * is refused with a toast.
     */
    LoadLastPeriodForumBean mLoadLastPeriodForumBean;
    ForumLastPublishAdapter mForumLastPublishAdapter;
    /**
     * Raw JSON list from the intent; it has to be stored by onNewIntent before initView parses it,
     * or the empty-data toast is shown instead.
     */
    String data;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        data = intent.getStringExtra("data");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forum_last_publish;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.tbTitleBar;
    }

    @Override
    protected void initView() {
        mForumLastPublishAdapter = new ForumLastPublishAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.mRecyclerView.setLayoutManager(linearLayoutManager);
        dataBinding.mRecyclerView.setAdapter(mForumLastPublishAdapter);

        // Inflated against the RecyclerView's parent only for layout params, without attaching;
        // the adapter shows it when the list has no items.
        View emptyView2 = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search2, (ViewGroup) dataBinding.mRecyclerView.getParent(), false);
        mForumLastPublishAdapter.setEmptyView(emptyView2);
        if (TextUtils.isEmpty(data)) {
            Utils.myShowToast(this, "数据为空");
        } else {
            Gson gson = new Gson();
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // LoadLastPeriodForumBean objects; malformed JSON makes fromJson throw.
            Type datas = new TypeToken<List<LoadLastPeriodForumBean>>() {
            }.getType();
            List<LoadLastPeriodForumBean> data1 = gson.fromJson(data, datas);
            mForumLastPublishAdapter.setNewData(data1);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClickListener() {
        mForumLastPublishAdapter.setOnItemClickListener((adapter, view, position) -> {
            mLoadLastPeriodForumBean = mForumLastPublishAdapter.getItem(position);
            // Stores the tapped position in the adapter and redraws every row, so the previously
            // marked row is refreshed too.
            mForumLastPublishAdapter.setCurIndex(position);
            mForumLastPublishAdapter.notifyDataSetChanged();
            dataBinding.mRecyclerView.scrollToPosition(position);
        });
    }

    @Override
    protected ForumLastPublishViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ForumLastPublishViewModel.class);
    }

    @Override
    protected void onClickRight() {
        if (mLoadLastPeriodForumBean != null) {
            // Subscribers must register for this same tag string to receive the chosen post.
            EventBus.getDefault().post(new ForumLastPublishEvent(mLoadLastPeriodForumBean), "forum_last_publish_msg");
            finish();
        } else {
            Utils.myShowToast(this, "您还没有选择上一期的帖子");
        }
    }
}
