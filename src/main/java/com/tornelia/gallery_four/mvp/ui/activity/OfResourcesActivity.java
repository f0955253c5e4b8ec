/*
 * Hosts one list fragment under a title bar. initData sets the title and makes the back arrow
 * finish the screen. It then adds an ArivleAllFragment for type 4 with no author into fl_list.
 * OfResourcesListActivity reuses this layout and TYPE_RESOURCES but replaces initData.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.fragment.ArivleAllFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 资料大全: the resources (articles of kind 4), everyone's (OfResourcesActivity, from the home
 * shortcut and menu) or one author's (OfResourcesListActivity).
 */
public class OfResourcesActivity extends BaseActivity<IPresenter> {
    /** The detail screen's type of resources. */
    static final int TYPE_RESOURCES = 4;

    /**
     * No component is built, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_list_host;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText(getString(R.string.title_of_resources));
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // The fragment is added only on a first start. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_list, ArivleAllFragment.newInstance(TYPE_RESOURCES, null)).commit();
        }
    }
}
