/*
 * Shows one comment and its replies page by page, with likes and replies. Every load goes through
 * load, which asks the presenter for a page of commentId. allCommentSuccess keeps the comment as
 * the adapter's single entry and, for later pages, appends only the new replies to it. Taps arrive
 * through the adapter's two callbacks, each gated by isLogin: a like toggles through thumbUp and
 * then reloads page 1, and a reply opens NewReviewActivity, after which onResume reloads. pageNum
 * and the refresh layout's state are shared between the load handlers and the loading methods.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerAllCommentComponent;
import com.tornelia.gallery_four.mvp.contract.AllCommentContract;
import com.tornelia.gallery_four.mvp.model.bean.AllCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.CommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.SubCommentListBean;
import com.tornelia.gallery_four.mvp.presenter.AllCommentPresenter;
import com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.HotCommentAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 全部评论: one comment (extra "commentId", int) with all its replies, paged. Replying opens
 * NewReviewActivity (type 6); likes need a saved token, as does replying.
 */
public class AllCommentActivity extends BaseActivity<AllCommentPresenter> implements AllCommentContract.View,
        HotCommentAdapter.ChildClickListener, HotCommentAdapter.OnClick {
    /**
     * Read from the intent in initData; 0 when the extra is missing.
     */
    private int commentId;
    /**
     * The last page answered; load more asks for the page after it.
     */
    private int pageNum = 1;
    private SmartRefreshLayout refreshLayout;
    private HotCommentAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllCommentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commentId = getIntent().getIntExtra("commentId", 0);
        ((TextView) findViewById(R.id.title_name)).setText("全部评论");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HotCommentAdapter(1, R.layout.item_coment, this, this, this);
        recycler.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        // A pull always starts over at page 1; load more asks for pageNum + 1.
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(pageNum + 1));
    }

    /** Comes back from writing a reply with the list read again. */
    @Override
    protected void onResume() {
        super.onResume();
        // initData starts no load, so this is also the first load. It runs again whenever the
        // screen comes back to the front, which drops any pages beyond the first.
        load(1);
    }

    private void load(int page) {
        mPresenter.allComment(commentId, page);
    }

    @Override
    public void allCommentSuccess(AllCommentBean bean, int page) {
        // A null answer changes nothing, not even pageNum.
        if (bean == null) {
            return;
        }
        pageNum = page;
        // Page 1, or any page while nothing is shown yet, replaces the whole list with the comment
        // as its only entry. The singleton list cannot be changed, so it is copied into an
        // ArrayList.
        if (page == 1 || adapter.getData().isEmpty()) {
            adapter.setNewData(new ArrayList<>(Collections.singletonList(bean)));
        } else if (bean.getSubCommentList() == null || bean.getSubCommentList().isEmpty()) {
            showMessage("没有更多数据了");
        } else {
            // A later page adds its replies to the reply list of the entry already shown. The
            // whole adapter is redrawn because those replies live inside that one row.
            adapter.getData().get(0).getSubCommentList().addAll(bean.getSubCommentList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void thumbUpSuccess(boolean like) {
        showMessage(like ? "点赞成功" : "已取消点赞");
        // The list is read again from page 1 so the like count and state come from the server;
        // pages loaded beyond the first are dropped.
        load(1);
    }

    @Override
    public void click(int kind, CommentListBean item, View view, int position) {
        if (!isLogin()) {
            return;
        }
        if (view.getId() == R.id.linear) {
            reply(item.getRelatedId(), item.getId(), String.valueOf(item.getUserId()));
        } else if (view.getId() == R.id.iv_zan || view.getId() == R.id.zan_num) {
            // Sends true, to like, when thumbUp is not 1, and false, to undo, when it is 1.
            mPresenter.thumbUp(item.getId(), item.getThumbUp() != 1);
        }
    }

    @Override
    public void childClick(int kind, SubCommentListBean item, View view, int position, int subPosition) {
        if (!isLogin()) {
            return;
        }
        if (view.getId() == R.id.user_name) {
            // A tap on a reply's user name answers that reply. The related id comes from the top
            // comment at position; the comment id and user id come from the reply.
            reply(adapter.getData().get(position).getRelatedId(), item.getCommentId(), item.getUserId());
        } else {
            // Any other child view toggles the reply's like, in the same way as for the top
            // comment.
            mPresenter.thumbUp(item.getId(), item.getThumbUp() != 1);
        }
    }

    private void reply(String relatedId, int commentId, String toUserId) {
        Intent intent = new Intent(this, NewReviewActivity.class);
        // The saved token goes with the intent, the ids go as strings, and type 6 is passed
        // through unchanged.
        intent.putExtra("token", SPUtils.getInstance().getString("token"));
        intent.putExtra("relatedId", relatedId);
        intent.putExtra("commentId", String.valueOf(commentId));
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("type", 6);
        startActivity(intent);
    }

    private boolean isLogin() {
        // An empty or missing token sends the user to the login dialog and stops the tap.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(this, LoginDialogActivity.class));
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        // While the refresh layout shows its own pull or load spinner, no dialog is added over it.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Both spinners and the dialog are ended together, whichever of them was started.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
