/*
 * Shows an agent's own figures in one text block and opens the commission record list. It shares
 * the layout of the programme screen, reusing its action view as a link to
 * AgentAgentDetailsActivity. The presenter is asked once for the info, and agentMyInfoSuccess
 * writes it out.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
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
import com.tornelia.gallery_four.di.component.DaggerAgentMyInfoComponent;
import com.tornelia.gallery_four.mvp.contract.AgentMyInfoContract;
import com.tornelia.gallery_four.mvp.model.bean.AgentMyInfoBean;
import com.tornelia.gallery_four.mvp.presenter.AgentMyInfoPresenter;

/** 我的代理: an agent's invite code, members and commission, and the way to the commission records. */
public class AgentMyInfoActivity extends BaseActivity<AgentMyInfoPresenter> implements AgentMyInfoContract.View {
    private TextView tvContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgentMyInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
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
        titleBar.setTitle(getString(R.string.agent_my_info_title));
        tvContent = findViewById(R.id.tvContent);
        TextView tvAction = findViewById(R.id.tvAction);
        // Here the action view is a link labelled with the details screen's title; it has no
        // enabled state to manage.
        tvAction.setText(R.string.agent_details_title);
        tvAction.setOnClickListener(v -> startActivity(new Intent(this, AgentAgentDetailsActivity.class)));
        mPresenter.agentMyInfo();
    }

    @Override
    public void agentMyInfoSuccess(AgentMyInfoBean bean) {
        // Three lines: invite code, number of members below the agent, and total commission
        // followed by 元. With code X1, 4 members and 12.5, they read 邀请码：X1, 下级人数：4 and
        // 累计佣金：12.5元.
        tvContent.setText("邀请码：" + bean.getInviteCode() + "\n下级人数：" + bean.getMemberCount()
                + "\n累计佣金：" + bean.getTotalBrokerage() + "元");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
