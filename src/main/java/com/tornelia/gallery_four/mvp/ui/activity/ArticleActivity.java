/*
 * Lists the articles of one kind, optionally by one author, with filters by article type. initData
 * sets the title from the optional username and makes the search icon open ArticleQueryActivity
 * with the same type. It then adds an ArivleAllFragment built from type and authorId to hold the
 * list, and asks for the type list. getTypeListSuccess fills the horizontal name strip and the
 * four-column picture grid from the same items. A tap in either goes through select, which marks
 * the type's name and tells the fragment which type id to show.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.di.component.DaggerArticleComponent;
import com.tornelia.gallery_four.mvp.contract.ArticleContract;
import com.tornelia.gallery_four.mvp.model.bean.TypeListBean;
import com.tornelia.gallery_four.mvp.presenter.ArticlePresenter;
import com.tornelia.gallery_four.mvp.ui.adapter.SuperiorAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.TypeListAdapter;
import com.tornelia.gallery_four.mvp.ui.fragment.ArivleAllFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章: the articles of a kind ("type": 3 from the home menu and the article screen, 5 from a user's
 * page), of one author when "authorId" and "username" are sent. The type names (TypeListAdapter)
 * and the type pictures (SuperiorAdapter) filter the list; the search button opens
 * ArticleQueryActivity.
 */
public class ArticleActivity extends BaseActivity<ArticlePresenter> implements ArticleContract.View {
    /**
     * The intent's type, 0 when missing; passed to the fragment and to the search screen.
     */
    private int type;
    private final TypeListAdapter typeListAdapter = new TypeListAdapter(null, R.layout.item_type_list);
    private final SuperiorAdapter superiorAdapter = new SuperiorAdapter(R.layout.item_superior);
    /**
     * Set in initData before the type list is requested, so by the time a tap reaches select it is
     * already there.
     */
    private ArivleAllFragment articles;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerArticleComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        // Without a username the plain article title is used; with one, the name is followed by
        // the author-articles suffix.
        String username = getIntent().getStringExtra("username");
        ((TextView) findViewById(R.id.title_name)).setText(TextUtils.isEmpty(username)
                ? getString(R.string.title_article) : username + getString(R.string.article_author_articles));
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ImageView search = findViewById(R.id.title_right_img);
        search.setImageResource(R.mipmap.cash_flow_search2);
        search.setVisibility(View.VISIBLE);
        search.setOnClickListener(v -> startActivity(new Intent(this, ArticleQueryActivity.class).putExtra("type", type)));

        RecyclerView types = findViewById(R.id.type_recycler);
        types.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        types.setAdapter(typeListAdapter);
        // Type names react to child clicks and the pictures to whole-item clicks; both pass the
        // tapped item to select.
        typeListAdapter.setOnItemChildClickListener((adapter, view, position) -> select(typeListAdapter.getItem(position)));
        RecyclerView themes = findViewById(R.id.theme_recycler);
        // Four pictures to a row.
        themes.setLayoutManager(new GridLayoutManager(this, 4));
        themes.setAdapter(superiorAdapter);
        superiorAdapter.setOnItemClickListener((adapter, view, position) -> select(superiorAdapter.getItem(position)));

        // authorId is passed as read, which is null when the extra is absent.
        articles = ArivleAllFragment.newInstance(type, getIntent().getStringExtra("authorId"));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_list, articles).commit();
        mPresenter.getTypeList();
    }

    private void select(TypeListBean.ListBean item) {
        // A pick from the picture grid also marks its name in the strip, since both hold the same
        // items.
        typeListAdapter.setName(item.getArticleTypeName());
        // The list filter is the item's type id, handed to the fragment.
        articles.setData(item.getArticleTypeId());
    }

    /** All types are named; the ones with a picture are also shown as pictures. */
    @Override
    public void getTypeListSuccess(TypeListBean data) {
        // Every type goes to the name strip, but only those with a non-empty picture URL go to the
        // grid. With 5 types of which 2 have pictures, the grid shows 2.
        typeListAdapter.setNewData(data.getList());
        List<TypeListBean.ListBean> pictures = new ArrayList<>();
        for (TypeListBean.ListBean item : data.getList()) {
            if (!TextUtils.isEmpty(item.getPictureUrl())) {
                pictures.add(item);
            }
        }
        superiorAdapter.setNewData(pictures);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(this, message);
    }
}
