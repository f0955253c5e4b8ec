/*
 * Binds each tool entry's click to its screen and asks the presenter for today's silk-bag tip.
 * returnSlikBagBean writes the tip's title and content lines and makes the tip block visible.
 * returnList and returnYearsList belong to the shared SilkBag view contract and do nothing here.
 * The presenter is a SilkBagPresenter injected through the SilkBagList component.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.di.component.DaggerSilkBagListComponent;
import com.tornelia.gallery_four.mvp.contract.SilkBagContract;
import com.tornelia.gallery_four.mvp.model.bean.ListYearsBean;
import com.tornelia.gallery_four.mvp.model.bean.SlikBagBean;
import com.tornelia.gallery_four.mvp.model.bean.SlikBagListBean;
import com.tornelia.gallery_four.mvp.presenter.SilkBagPresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.di.component.AppComponent;

/**
 * 工具百宝: today's silk-bag tip on top, and the tools: the year's tips, the shake for three
 * numbers, the zodiac cards, the number tools and the query tools.
 */
public class NativeToolChestsActivity extends ToolChestsActivity<SilkBagPresenter> implements SilkBagContract.View {
    private TextView tipTitle;
    private TextView tipContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the SilkBagPresenter that getTodaySilkBag runs on.
        DaggerSilkBagListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tool_chests;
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
        tipTitle = findViewById(R.id.tv_tip_title);
        tipContent = findViewById(R.id.tv_tip_content);
        open(R.id.tool_silk_bag, SilkBagListActivity.class);
        open(R.id.tool_shake, ToolsYaoYiYaoActivtiy.class);
        open(R.id.tool_zodiac_card, ZodiacCardActivity.class);
        open(R.id.tool_number, NumberToolsActivity.class);
        open(R.id.tool_query, QueryToolsActivity.class);
        // The answer arrives in returnSlikBagBean, and only that call reveals the tip block.
        mPresenter.getTodaySilkBag();
    }

    private void open(int id, Class<?> screen) {
        // Each click starts the screen with a plain Intent that carries no extras.
        findViewById(id).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    @Override
    public void returnSlikBagBean(SlikBagBean bean) {
        tipTitle.setText(bean.getTitle());
        // The content lines are joined with newlines; for example, "a" and "b" become "a\nb".
        tipContent.setText(String.join("\n", bean.getContent()));
        // The tip block becomes visible only after a tip has arrived.
        findViewById(R.id.ll_tip).setVisibility(View.VISIBLE);
    }

    @Override
    public void returnList(SlikBagListBean bean) {
    }

    @Override
    public void returnYearsList(ListYearsBean bean) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(this, message);
    }
}
