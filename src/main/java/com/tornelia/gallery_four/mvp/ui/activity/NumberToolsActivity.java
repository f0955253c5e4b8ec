/*
 * Shows the numbers list, filled once from the presenter. initData wires the back arrow and the
 * list, then asks the presenter for the attributes. The contract's returnAttributes callback hands
 * the bean's list to the adapter, which renders each row as type and name over its numbers. The
 * contract's query callback does nothing on this screen. The loading and message callbacks map to
 * a loading dialog and a toast.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerQueryToolsComponent;
import com.tornelia.gallery_four.mvp.contract.QueryToolsContract;
import com.tornelia.gallery_four.mvp.model.bean.AttributeReferenceBean;
import com.tornelia.gallery_four.mvp.model.bean.QueryToolBean;
import com.tornelia.gallery_four.mvp.presenter.QueryToolsPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/** 号码工具: the numbers of each zodiac and each colour wave, one row each. */
public class NumberToolsActivity extends BaseActivity<QueryToolsPresenter> implements QueryToolsContract.View {
    /**
     * Created with the activity and attached in initData. It stays empty until returnAttributes
     * supplies rows.
     */
    private final BaseQuickAdapter<AttributeReferenceBean.ListBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<AttributeReferenceBean.ListBean, BaseViewHolder>(R.layout.item_number_attribute) {
                @Override
                protected void convert(BaseViewHolder helper, AttributeReferenceBean.ListBean item) {
                    // Type and name are joined by one space in the row title.
                    helper.setText(R.id.name, item.getType() + " " + item.getName());
                    helper.setText(R.id.numbers, item.getNumbers());
                }
            };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that fills mPresenter. initData calls mPresenter, so this
        // injection has to have happened first.
        DaggerQueryToolsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_number_tools;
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
        RecyclerView list = findViewById(R.id.rv_numbers);
        // The RecyclerView lays out no rows until it has a layout manager.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The request goes out only after the adapter is attached, so the answer lands in a list
        // that is already on screen.
        mPresenter.getAttributes();
    }

    @Override
    public void returnAttributes(AttributeReferenceBean bean) {
        // setNewData replaces the whole row set, so a repeated answer shows only the latest list.
        adapter.setNewData(bean.getList());
    }

    /**
     * Required by the shared contract; this screen never calls doQuery, so the body is empty.
     */
    @Override
    public void returnQuery(QueryToolBean bean) {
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
