/*
 * Looks up a single typed number. The query button passes the trimmed input to the presenter's
 * doQuery. The presenter answers through returnQuery, which fills two text lines and reveals the
 * result block. The screen shares QueryToolsPresenter and its contract with the numbers list
 * screen, so the attributes callback exists but does nothing here.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerQueryToolsComponent;
import com.tornelia.gallery_four.mvp.contract.QueryToolsContract;
import com.tornelia.gallery_four.mvp.model.bean.AttributeReferenceBean;
import com.tornelia.gallery_four.mvp.model.bean.QueryToolBean;
import com.tornelia.gallery_four.mvp.presenter.QueryToolsPresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/** 查询助手: a number's zodiac and colour wave, how often it was drawn and how long it has been out. */
public class QueryToolsActivity extends BaseActivity<QueryToolsPresenter> implements QueryToolsContract.View {
    /**
     * Kept as a field so the click listener reads the current text at tap time.
     */
    private EditText number;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which the query button calls; it has to be set before the first tap.
        DaggerQueryToolsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_query_tools;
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
        number = findViewById(R.id.et_number);
        // Only trimmed here, with no other check, so an empty entry still reaches doQuery.
        findViewById(R.id.tv_query).setOnClickListener(v -> mPresenter.doQuery(number.getText().toString().trim()));
    }

    @Override
    public void returnQuery(QueryToolBean bean) {
        ((TextView) findViewById(R.id.tv_result_number)).setText(bean.getNumber() + " " + bean.getShengXiao() + " " + bean.getColor());
        ((TextView) findViewById(R.id.tv_result_count)).setText("出现" + bean.getCount() + "次，遗漏" + bean.getOmission() + "期");
        // The lines above format the answer; for example, a count of 5 and an omission of 12 read
        // 出现5次，遗漏12期. The block is made visible here, and later answers overwrite the same lines.
        findViewById(R.id.ll_result).setVisibility(View.VISIBLE);
    }

    /**
     * This screen requests no attributes, so this callback does nothing.
     */
    @Override
    public void returnAttributes(AttributeReferenceBean bean) {
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(this, message);
    }
}
