/*
 * Shows the user's invite information as one block of text and offers two actions: receiving the
 * invite red packet and filling in a friend's invite code. initData wires the back button, both
 * buttons and the code field, then asks for the invite info. After each successful action the
 * screen shows a toast and asks for the info again, so the text is rebuilt from the server's new
 * answer.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.widget.EditText;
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
import com.tornelia.gallery_four.di.component.DaggerAcInviteFriendComponent;
import com.tornelia.gallery_four.mvp.contract.AcInviteFriendContract;
import com.tornelia.gallery_four.mvp.model.bean.activity.InviteFrienedListBean;
import com.tornelia.gallery_four.mvp.presenter.AcInviteFriendPresenter;

/**
 * 邀请好友 (activity centre): the user's invite code, how many friends it brought and what their
 * red packet holds; the red packet is received here, and a friend's invite code filled in.
 */
public class AcInviteFriendActivity extends BaseActivity<AcInviteFriendPresenter> implements AcInviteFriendContract.View {
    /**
     * Set in initData before the first request, and replaced in full by each inviteInfoSuccess.
     */
    private TextView tvContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAcInviteFriendComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ac_invite_friend;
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
        tvContent = findViewById(R.id.tvContent);
        EditText etInviteCode = findViewById(R.id.etInviteCode);
        findViewById(R.id.tvReceive).setOnClickListener(v -> mPresenter.receiveInviteRedPacket());
        // The code is read and trimmed at the moment of the click, so " AB12 " is sent as "AB12"
        // and an empty field is sent as an empty string.
        findViewById(R.id.tvFillIn).setOnClickListener(v -> mPresenter.fillInInviteCode(etInviteCode.getText().toString().trim()));
        mPresenter.activityMyInviteInfo();
    }

    @Override
    public void inviteInfoSuccess(InviteFrienedListBean bean) {
        // The text always has three lines: the code, the invited count with 人, and the red packet
        // amount with 元.
        String text = "我的邀请码：" + bean.getInviteCode() + "\n已邀请好友：" + bean.getInviteCount() + "人"
                + "\n可领取红包：" + bean.getRedPacketAmount() + "元";
        // A fourth line is added only when getFillInviteCode is not null, meaning the user has
        // already filled in a friend's code.
        if (bean.getFillInviteCode() != null) {
            text += "\n我填写的邀请码：" + bean.getFillInviteCode();
        }
        tvContent.setText(text);
    }

    @Override
    public void fillInInviteCodeSuccess() {
        showMessage("填写成功");
        // Asking again rebuilds the text, so the line with the filled-in code now appears.
        mPresenter.activityMyInviteInfo();
    }

    @Override
    public void receiveInviteRedPacketSuccess() {
        showMessage("领取成功");
        // Asking again rebuilds the text from the server's answer after the red packet has been
        // received.
        mPresenter.activityMyInviteInfo();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
