/*
 * Four segment tabs share one screen. The first three show a RecyclerView table and ask the
 * presenter for that tab's data; the fourth hides the table and shows AnotherBarFragment, added
 * once into fl_bar. The field tab holds the tab in front, and the callbacks onCodeTrend and
 * onTailAnimal fill an adapter only if their tab is still in front, so a slow answer for a tab the
 * user has left is dropped. The code-trend tab has its own adapter, and the other table tabs share
 * tailAnimalAdapter.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerNativeStatisticalInformationComponent;
import com.tornelia.gallery_four.mvp.contract.NativeStatisticalInformationContract;
import com.tornelia.gallery_four.mvp.model.bean.CodeTrendBean;
import com.tornelia.gallery_four.mvp.model.bean.TailAnimalExcelBean;
import com.tornelia.gallery_four.mvp.presenter.NativeStatisticalInformationPresenter;
import com.tornelia.gallery_four.mvp.ui.adapter.ExcelCodeTrendAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.ExcelTailAnimalAdapter;
import com.tornelia.gallery_four.mvp.ui.fragment.AnotherBarFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import static com.tornelia.gallery_four.mvp.presenter.NativeStatisticalInformationPresenter.TAB_CODE_TREND;

/**
 * 资讯统计 of the selected lottery: the consecutive-number table, the tail big/small table, the
 * zodiac domestic/wild table (one tab each, fetched when chosen) and the number analysis bar
 * chart (AnotherBarFragment).
 */
public class NativeStatisticalInformationActivity extends BaseActivity<NativeStatisticalInformationPresenter> implements NativeStatisticalInformationContract.View {
    /**
     * A tab's position in this array is the value passed to showTab and the presenter.
     */
    private static final String[] TABS = {"连码走势", "尾数大小", "生肖分析", "号码分析"};
    /**
     * Position of 号码分析 in TABS, the chart tab that has no table.
     */
    private static final int TAB_BAR = 3;

    private final ExcelCodeTrendAdapter codeTrendAdapter = new ExcelCodeTrendAdapter();
    private final ExcelTailAnimalAdapter tailAnimalAdapter = new ExcelTailAnimalAdapter();
    private RecyclerView table;
    /** The tab shown; an answer for another tab is dropped. */
    private int tab;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNativeStatisticalInformationComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_statistical_information;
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
        table = findViewById(R.id.rv_table);
        table.setLayoutManager(new LinearLayoutManager(this));
        SegmentTabLayout tabs = findViewById(R.id.tl_stat);
        tabs.setTabData(TABS);
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Opening on the code-trend tab also fetches its table.
        showTab(TAB_CODE_TREND);
    }

    private void showTab(int position) {
        tab = position;
        // The table block and the chart frame are exclusive: exactly one of them is visible.
        findViewById(R.id.ll_table).setVisibility(position == TAB_BAR ? View.GONE : View.VISIBLE);
        findViewById(R.id.fl_bar).setVisibility(position == TAB_BAR ? View.VISIBLE : View.GONE);
        if (position == TAB_BAR) {
            // Checking the container keeps repeat visits from adding a second chart; the first one
            // stays and is shown again.
            if (getSupportFragmentManager().findFragmentById(R.id.fl_bar) == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_bar, new AnotherBarFragment()).commit();
            }
            return;
        }
        // The two non-chart, non-code-trend tabs share this adapter, so clearing it keeps the
        // previous tab's rows from showing under the new label until its answer arrives.
        tailAnimalAdapter.setNewData(null);
        // Every table position other than TAB_CODE_TREND uses the shared tailAnimalAdapter.
        table.setAdapter(position == TAB_CODE_TREND ? codeTrendAdapter : tailAnimalAdapter);
        // The position is passed on unchanged, and the answer returns through onCodeTrend or
        // onTailAnimal.
        mPresenter.getTable(position);
    }

    @Override
    public void onCodeTrend(CodeTrendBean bean) {
        // Dropped if the user has switched to another tab since the request.
        if (tab == TAB_CODE_TREND) {
            codeTrendAdapter.setNewData(bean.getRols());
        }
    }

    @Override
    public void onTailAnimal(TailAnimalExcelBean bean, int tab) {
        // The presenter passes back the tab it fetched for; for example, a 尾数大小 answer that
        // arrives after the user has moved to 生肖分析 is ignored because the tabs no longer match.
        if (this.tab == tab) {
            tailAnimalAdapter.setNewData(bean.getRols());
        }
    }

    @Override
    public void showLoading() {
        // Shown and cancelled by the presenter around each table request.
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
