/*
 * Searches the articles of one kind by keyword and opens the one tapped. The search button sends
 * the trimmed keyword and the intent's type to the presenter. searchSuccess replaces the result
 * list, and a row tap starts ArticleDetailsActivity with the row's article id and the same type.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.di.component.DaggerArticleQueryComponent;
import com.tornelia.gallery_four.mvp.contract.ArticleQueryContract;
import com.tornelia.gallery_four.mvp.model.bean.ArticleSearchBean;
import com.tornelia.gallery_four.mvp.presenter.ArticleQueryPresenter;
import com.tornelia.gallery_four.mvp.ui.adapter.ArticleAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 文章搜索: the articles of the kind "type" (from ArticleActivity) whose title holds the keyword; a
 * row opens the article.
 */
public class ArticleQueryActivity extends BaseActivity<ArticleQueryPresenter> implements ArticleQueryContract.View {
    private final ArticleAdapter adapter = new ArticleAdapter();
    /**
     * From the intent, 0 when missing; used both for the search and for the details screen.
     */
    private int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerArticleQueryComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_query;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.article_search);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        RecyclerView results = findViewById(R.id.list_recycler);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(adapter);
        // The item is read from the adapter at tap time, so it is the row from the latest results.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ArticleDetailsActivity.class);
            intent.putExtra("articleId", adapter.getItem(position).getArticleId());
            intent.putExtra("type", type);
            startActivity(intent);
        });
        EditText keyword = findViewById(R.id.et_keyword);
        // The keyword is read when the button is tapped and is sent even when empty; no check is
        // made here.
        findViewById(R.id.tv_search).setOnClickListener(v -> mPresenter.search(keyword.getText().toString().trim(), type));
    }

    @Override
    public void searchSuccess(ArticleSearchBean data) {
        // Each search replaces the previous results rather than adding to them.
        adapter.setNewData(data.getList());
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(this, message);
    }
}
