/*
 * Shows one author's posts: it titles the shared list-host layout with the author's name plus a
 * fixed suffix, makes the back arrow finish, and puts a FindAllFragment built from the author id
 * into fl_list.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.fragment.FindAllFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/** An author's discovery posts, from a post's menu: extras "autherId" (int) and "authorNmae". */
public class AuthorHistoryActivity extends BaseActivity<IPresenter> {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_list_host;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("authorNmae") + getString(R.string.find_author_history));
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_list, FindAllFragment.newInstance(getIntent().getIntExtra("autherId", 0))).commit();
        }
    }
}
