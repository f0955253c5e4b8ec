/*
 * Lists articles in pages through ArivleAllPresenter. Three filters go into every listArticle
 * call: type and authorId, read from the arguments in initData, and articleTypeId, which setData
 * sets and which is 0 until then. Refresh asks for page 1 and load-more asks for pageNum + 1. The
 * presenter answers with listSuccess, naming the page it loaded, and calls hideLoading to end the
 * gesture. A tapped row opens ArticleDetailsActivity with its articleId and the same type.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.content.Intent;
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
import com.tornelia.gallery_four.di.component.DaggerArivleAllComponent;
import com.tornelia.gallery_four.mvp.contract.ArivleAllContract;
import com.tornelia.gallery_four.mvp.model.bean.ArticleSearchBean;
import com.tornelia.gallery_four.mvp.presenter.ArivleAllPresenter;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.ArticleAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 文章所有: the articles of one kind ("type", the detail screen's type: 3 articles, 4 resources),
 * of one author ("authorId", none for all) and of the article type handed in through setData
 * (0 for all), newest first; pull to refresh, drag up for the next page. A row opens the article.
 */
public class ArivleAllFragment extends BaseFragment<ArivleAllPresenter> implements ArivleAllContract.View {
    private SmartRefreshLayout refresh;
    private final ArticleAdapter adapter = new ArticleAdapter();
    private int type;
    private String authorId;
    private int articleTypeId;
    /**
     * The last page shown. Only listSuccess moves it, so a failed load-more leaves it where it was
     * and the next drag asks for the same page again.
     */
    private int pageNum = 1;

    /**
     * The values go in arguments rather than constructor fields, so the framework can rebuild the
     * fragment with the same type and author.
     */
    public static ArivleAllFragment newInstance(int type, String authorId) {
        ArivleAllFragment fragment = new ArivleAllFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("authorId", authorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerArivleAllComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // requireArguments throws when the fragment was made without newInstance's arguments.
        type = requireArguments().getInt("type");
        authorId = requireArguments().getString("authorId");
        RecyclerView recycler = requireView().findViewById(R.id.list_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(mContext, ArticleDetailsActivity.class);
            intent.putExtra("articleId", adapter.getItem(position).getArticleId());
            intent.putExtra("type", type);
            startActivity(intent);
        });
        refresh = requireView().findViewById(R.id.list_refresh);
        refresh.setOnRefreshListener(layout -> mPresenter.listArticle(type, authorId, articleTypeId, 1));
        refresh.setOnLoadMoreListener(layout -> mPresenter.listArticle(type, authorId, articleTypeId, pageNum + 1));
        mPresenter.listArticle(type, authorId, articleTypeId, 1);
    }

    /** Shows the articles of this article type (an Integer id, 0 for all) from the first page. */
    @Override
    public void setData(@Nullable Object data) {
        // data must be a non-null Integer; any other value throws on the cast or on the unboxing.
        articleTypeId = (Integer) data;
        mPresenter.listArticle(type, authorId, articleTypeId, 1);
    }

    @Override
    public void listSuccess(ArticleSearchBean data, int pageNum) {
        // Page 1 replaces the rows and sets pageNum to 1. A later page with rows is appended, so
        // page 3 after page 2 leaves pageNum at 3. An empty later page returns before pageNum is
        // touched.
        if (pageNum == 1) {
            adapter.setNewData(data.getList());
        } else if (!data.getList().isEmpty()) {
            adapter.addData(data.getList());
        } else {
            return;
        }
        this.pageNum = pageNum;
    }

    @Override
    public void hideLoading() {
        // The call doesn't say which gesture started the request, so both indicators are ended.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(mContext, message);
    }
}
