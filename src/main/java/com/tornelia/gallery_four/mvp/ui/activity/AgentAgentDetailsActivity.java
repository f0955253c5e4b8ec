/*
 * Lists the agent's commission records, fetched once when the screen opens. It uses the same
 * title-list layout and two-line adapter as the activity centre. initData sets the title and back
 * button and calls the presenter, and brokerageRecordSuccess replaces the rows with the returned
 * list.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.di.component.DaggerAgentAgentDetailsComponent;
import com.tornelia.gallery_four.mvp.contract.AgentAgentDetailsContract;
import com.tornelia.gallery_four.mvp.presenter.AgentAgentDetailsPresenter;
import com.tornelia.gallery_four.mvp.ui.adapter.TwoLineAdapter;

import com.tornelia.gallery_four.mvp.model.bean.AgentDetailBean;

/** 代理详情: the agent's commission records, newest first: who and how much, over when. */
public class AgentAgentDetailsActivity extends BaseActivity<AgentAgentDetailsPresenter> implements AgentAgentDetailsContract.View {
    /**
     * The first line joins nickname and amount with two spaces and a plus sign, so nickname "abc"
     * with amount 5 shows "abc  +5". The second line is the record's creation time as the bean
     * gives it.
     */
    private final TwoLineAdapter<AgentDetailBean.ListBean> adapter = new TwoLineAdapter<>(item -> item.getNickname() + "  +" + item.getAmount(), AgentDetailBean.ListBean::getCreateTime);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgentAgentDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_title_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(getString(R.string.agent_details_title));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.mRecyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The only request on this screen; nothing reloads the records afterwards.
        mPresenter.agentListBrokerageRecord();
    }

    @Override
    public void brokerageRecordSuccess(AgentDetailBean bean) {
        // Replaces every row with the returned list.
        adapter.setNewData(bean.getList());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
