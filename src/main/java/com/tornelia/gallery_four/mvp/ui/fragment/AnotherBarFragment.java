/*
 * Fetches a set of bars from the presenter and shows them as a vertical list. initView only
 * inflates the layout. initData then finds rv_bar in that view, attaches the adapter and calls
 * getCodeTwoSlides. The presenter hands the result back through onCodeTwoSlides, which swaps in
 * its rows. Each row draws the item's name, a label built from its count and rate, and a progress
 * bar set to the rate.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.CustomProgressbar;
import com.tornelia.gallery_four.di.component.DaggerAnotherComponent;
import com.tornelia.gallery_four.mvp.contract.AnotherBarContract;
import com.tornelia.gallery_four.mvp.model.bean.AnotherBarBean;
import com.tornelia.gallery_four.mvp.presenter.AnotherBarPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/** 号码分析: one bar per side of the special numbers (odd, even, big, small), as a share of the draws. */
public class AnotherBarFragment extends BaseFragment<AnotherBarPresenter> implements AnotherBarContract.View {
    private final BaseQuickAdapter<AnotherBarBean.ListBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<AnotherBarBean.ListBean, BaseViewHolder>(R.layout.item_another_bar) {
                @Override
                protected void convert(BaseViewHolder helper, AnotherBarBean.ListBean item) {
                    helper.setText(R.id.name, item.getName());
                    // The label is the count, then 次 and a space, then the rate and a percent
                    // sign, taken straight from the item with no rounding here.
                    helper.setText(R.id.count, item.getCount() + "次 " + item.getRate() + "%");
                    ((CustomProgressbar) helper.getView(R.id.progressBar)).setProgress((float) item.getRate());
                }
            };

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAnotherComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_another_bar, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses the view inflated in initView. The list sits inside that layout rather than being
        // its root.
        RecyclerView bars = getView().findViewById(R.id.rv_bar);
        bars.setLayoutManager(new LinearLayoutManager(getContext()));
        bars.setAdapter(adapter);
        mPresenter.getCodeTwoSlides();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onCodeTwoSlides(AnotherBarBean bean) {
        // Every reply replaces all rows; nothing is appended.
        adapter.setNewData(bean.getList());
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(mContext, message);
    }
}
