/*
 * Collects a title, text and picked pictures and sends them in one request. initData loads any
 * existing post from the extras and wires the picker and the publish button. The picker callback
 * fills files, and showPictureCount shows either those files or the kept count. publish posts
 * everything with the saved token. A success response returns RESULT_OK with the title and closes
 * the screen; otherwise the server's sub message is shown as a toast.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.image.PictureSelectorCallbackListener;
import com.tornelia.gallery_four.app.image.PictureSelectorUtils;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布发现: a new discovery post (from the home publish chooser) with its title, text and pictures,
 * or the user's own post (extras "discoveryId", "title", "des", "images" from the post screen,
 * which gets the saved "title" back). Pictures picked here replace the post's pictures; with
 * none picked an edited post keeps its own.
 */
public class PublishActivity extends BaseActivity<IPresenter> implements PictureSelectorCallbackListener {
    /**
     * Passed to the picker as its limit and shown as the denominator of the count.
     */
    private static final int MAX_PICTURES = 9;
    /**
     * Pictures from the latest picker result only, sent as the "file" parameter. Each callback
     * replaces the list rather than adding to it.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * The post being edited, or 0 for a new post. It is sent as an empty string when 0.
     */
    private int discoveryId;
    /**
     * How many pictures the edited post already has, shown while files is empty. Only the count is
     * kept; those pictures are not sent again.
     */
    private int kept;
    private TextView pictures;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_form;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        discoveryId = getIntent().getIntExtra("discoveryId", 0);
        ((TextView) findViewById(R.id.title_name)).setText(discoveryId == 0 ? R.string.publish_find_title : R.string.publish_edit_find_title);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        EditText title = findViewById(R.id.et_title);
        EditText content = findViewById(R.id.et_content);
        title.setText(getIntent().getStringExtra("title"));
        content.setText(getIntent().getStringExtra("des"));
        // Reads only the size of the images extra; without it, kept is 0.
        kept = getIntent().hasExtra("images") ? getIntent().getParcelableArrayListExtra("images").size() : 0;
        pictures = findViewById(R.id.tv_pictures);
        pictures.setVisibility(View.VISIBLE);
        pictures.setOnClickListener(v -> PictureSelectorUtils.getInstance().openGallery(this, this, MAX_PICTURES));
        showPictureCount();
        findViewById(R.id.tv_publish).setOnClickListener(v -> publish(title.getText().toString().trim(), content.getText().toString().trim()));
    }

    private void showPictureCount() {
        // Example: editing a post with 3 pictures and nothing picked reads (3/9); after picking 2
        // it reads (2/9).
        pictures.setText(getString(R.string.publish_add_pictures) + "（" + (files.isEmpty() ? kept : files.size()) + "/" + MAX_PICTURES + "）");
    }

    @Override
    public void onResultCallbackListener(ArrayList<LocalMedia> result) {
        // Clearing first makes a new pick replace the earlier selection.
        files.clear();
        for (LocalMedia media : result) {
            // Path choice: the compressed file if there is one, else the real path, else the plain
            // path when the real path is empty.
            files.add(new File(media.isCompressed() ? media.getCompressPath()
                    : TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath()));
        }
        showPictureCount();
    }

    private void publish(String title, String description) {
        // Title and description arrive already trimmed. An empty files list sends no pictures.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/discovery/submitDiscovery")
                .params("token", SPUtils.getInstance().getString("token"))
                .params("discoveryId", discoveryId == 0 ? "" : String.valueOf(discoveryId))
                .params("title", title)
                .params("description", description)
                .addFileParams("file", files, null)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Utils.myShowToast(PublishActivity.this, "异常" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String body) {
                        // Success is judged by the parsed body's flag, not by the HTTP call
                        // completing.
                        BaseResponse<Object> response = new Gson().fromJson(body, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                        if (response.isSuccess()) {
                            Utils.myShowToast(PublishActivity.this, getString(R.string.publish_done));
                            // Hands the saved title back to the caller before closing.
                            setResult(RESULT_OK, new Intent().putExtra("title", title));
                            finish();
                        } else {
                            Utils.myShowToast(PublishActivity.this, response.getSubMsg());
                        }
                    }
                });
    }
}
