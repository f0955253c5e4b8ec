/*
 * Gathers an article's title and body and sends them to app/article/submitArticle. When an
 * "articleId" extra arrives, the form is first filled from app/article/detail and the id goes
 * along with the save. Both calls go through post, which sends the form built by params (the
 * stored token, plus the id when there is one) with the lotteryType header. It parses the reply as
 * the given type and hands its data to a callback only when the reply reports success. articleId
 * is set once in initData before any request, and the title text, the load and every save branch
 * on it.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.ArticleDetailsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * 发布文章: a new article (from the home publish chooser), or the user's own article "articleId"
 * (from the article screen's edit button) loaded into the form and saved over.
 */
public class JlPublishActivity extends BaseActivity<IPresenter> {
    /**
     * Null for a new article; when set, it marks an edit and is sent with both the detail load and
     * the save.
     */
    private String articleId;
    private EditText title;
    private EditText content;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_form;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before anything else, because the title text, the detail load and every later
        // params call branch on it.
        articleId = getIntent().getStringExtra("articleId");
        ((TextView) findViewById(R.id.title_name)).setText(articleId == null ? R.string.publish_article_title : R.string.publish_edit_article_title);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        title = findViewById(R.id.et_title);
        content = findViewById(R.id.et_content);
        findViewById(R.id.tv_publish).setOnClickListener(v -> publish());
        if (articleId != null) {
            Map<String, String> params = params();
            // "reload" "1" is added only to the detail request, not to the save.
            params.put("reload", "1");
            post("app/article/detail", params, new TypeToken<BaseResponse<ArticleDetailsBean>>() {
            }.getType(), data -> {
                // The cast holds because the TypeToken above makes Gson build a BaseResponse of
                // ArticleDetailsBean.
                ArticleDetailsBean article = (ArticleDetailsBean) data;
                title.setText(article.getTitle());
                // The stored description is HTML. It is turned into plain text and trimmed so the
                // editor shows text, and a save then sends that plain text back.
                content.setText(Html.fromHtml(article.getDescription()).toString().trim());
            });
        }
    }

    /** The token, and the article's id when one is edited. */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        if (articleId != null) {
            params.put("articleId", articleId);
        }
        return params;
    }

    private void publish() {
        Map<String, String> params = params();
        // Title and content are trimmed and sent even when empty; nothing here checks them before
        // posting.
        params.put("title", title.getText().toString().trim());
        params.put("content", content.getText().toString().trim());
        post("app/article/submitArticle", params, new TypeToken<BaseResponse<Object>>() {
        }.getType(), data -> {
            // Only a successful save closes the screen; a refused one keeps the form open with the
            // server's text shown.
            Utils.myShowToast(this, getString(R.string.publish_done));
            finish();
        });
    }

    /** onData gets the answer's data; a refused request shows the server's text. */
    private void post(String path, Map<String, String> params, Type type, Consumer<Object> onData) {
        EasyHttp.post(ApiConstants.APP_DOMAIN + path)
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On a network or HTTP failure the toast shows "异常" and the error text,
                        // onData is not called, and the form stays as it is.
                        Utils.myShowToast(JlPublishActivity.this, "异常" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String body) {
                        // Gson builds the response from the Type given by the caller, so the data
                        // passed to onData is of the class named in that caller's TypeToken.
                        BaseResponse<?> response = new Gson().fromJson(body, type);
                        if (response.isSuccess()) {
                            onData.accept(response.getData());
                        } else {
                            Utils.myShowToast(JlPublishActivity.this, response.getSubMsg());
                        }
                    }
                });
    }
}
