/*
 * Shows the agent programme text and a button whose label and state follow the user's agent
 * status. initData asks for the description, and agentDescSuccess fills in the text and sets the
 * button. A tap on the button sends an apply request; on success a toast is shown and the
 * description is fetched again, so the button reflects the new status.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.di.component.DaggerAgentDescComponent;
import com.tornelia.gallery_four.mvp.contract.AgentDescContract;
import com.tornelia.gallery_four.mvp.model.bean.AgentDescBean;
import com.tornelia.gallery_four.mvp.presenter.AgentDescPresenter;

/** 代理说明: the agent programme; a user who is no agent yet applies from here. */
public class AgentDescActivity extends BaseActivity<AgentDescPresenter> implements AgentDescContract.View {
    private TextView tvContent;
    private TextView tvAction;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgentDescComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agent_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        titleBar.setTitle(getString(R.string.agent_desc_title));
        tvContent = findViewById(R.id.tvContent);
        tvAction = findViewById(R.id.tvAction);
        tvAction.setOnClickListener(v -> mPresenter.agentApply());
        mPresenter.agentGgentDesc();
    }

    @Override
    public void agentDescSuccess(AgentDescBean bean) {
        tvContent.setText(bean.getContent());
        // Only a status of exactly 1 counts as agent. Any other value shows the apply label and
        // keeps the button enabled.
        boolean agent = bean.getAgentStatus() == 1;
        tvAction.setText(agent ? R.string.agent_is_agent : R.string.agent_apply);
        // Disabling the button for an agent stops a second apply from being sent from this screen.
        tvAction.setEnabled(!agent);
    }

    @Override
    public void agentApplySuccess() {
        showMessage("申请成功");
        // Reloading is what changes the button; the apply answer itself does not touch it.
        mPresenter.agentGgentDesc();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
