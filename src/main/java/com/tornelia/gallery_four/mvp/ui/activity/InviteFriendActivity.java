package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Invite friends: shows the user's invite code. Started by the referral screen with the extras
 * "inviteCode" (String) and "agent" (int): an agent (1) goes on to the agent's own figures, anyone
 * else to the agent programme to apply.
 */
public class InviteFriendActivity extends BaseActivity<IPresenter> {
    String inviteCode;
    /** The user's agent flag, as sent by the referral screen. */
    int agent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_friend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        inviteCode = getIntent().getStringExtra("inviteCode");
        agent = getIntent().getIntExtra("agent", 0);
        TextView tvInviteCode = findViewById(R.id.tvInviteCode);
        tvInviteCode.setText(inviteCode);
        TextView tvAgent = findViewById(R.id.tvAgent);
        tvAgent.setText(agent == 1 ? R.string.invite_agent_info : R.string.invite_agent_apply);
        tvAgent.setOnClickListener(v -> startActivity(new Intent(this, agent == 1 ? AgentMyInfoActivity.class : AgentDescActivity.class)));
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
    }
}
