/*
 * Lets the user write a report on a forum post, attach up to nine pictures and send it all as one
 * multipart form. The text watcher keeps the shared content field and the character counter up to
 * date. Camera or album picks come back through onResultCallbackListener and replace the adapter's
 * grid of paths. The submit click checks content and relatedId, builds the form from them, the
 * token and the grid, and hands the parts to ForumReportViewModel.comment with this activity as
 * the loading-dialog callback. A true commentStatus shows a toast and closes the screen.
 */
package com.tornelia.gallery_four.mvp.ui.activity.report;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.image.PictureSelectorCallbackListener;
import com.tornelia.gallery_four.app.image.PictureSelectorUtils;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.view.dialog.BottomIosSelectDialog;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityForumReportBinding;
import com.tornelia.gallery_four.mvp.model.bean.NewReviewBean;
import com.tornelia.gallery_four.mvp.ui.adapter.newreview.NewReviewAdapter;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ForumReportActivity extends BaseActivity<ActivityForumReportBinding, ForumReportViewModel> implements PictureSelectorCallbackListener, InterfaceRequestStatus {

    /**
     * Grid of picked image paths; an entry with an empty path is the add-picture cell, not a file,
     * and submit skips it.
     */
    NewReviewAdapter mNewReviewAdapter;
    /**
     * Latest text of the report field, written by the text watcher; it stays null until the first
     * edit, and the submit check treats that as empty.
     */
    String content;
    String token;
    /**
     * Id of the reported post, sent as the forumId field; submit is refused while it is null or
     * empty.
     */
    String relatedId;

    /**
     * Reads the token and post id from the intent's extras; a null intent leaves the earlier
     * values as they were.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            token = intent.getStringExtra("token");
            relatedId = intent.getStringExtra("relatedId");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forum_report;
    }

    /**
     * Sets the counter to 0/1200 and runs the pending bindings at once so it shows straight away.
     * It then builds a three-column grid whose only item is the empty add-picture entry.
     */
    @Override
    protected void initView() {
        dataBinding.setClick(new ProxyClick());
        dataBinding.setCurrentWordCount("0/1200");
        dataBinding.executePendingBindings();
        mNewReviewAdapter = new NewReviewAdapter();
        GridLayoutManager manager = new GridLayoutManager(getApplication(), 3);
        dataBinding.mRecyclerView.setLayoutManager(manager);
        dataBinding.mRecyclerView.setAdapter(mNewReviewAdapter);
        mNewReviewAdapter.addData(new NewReviewBean(""));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.mTitleBar;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void initClickListener() {
        // Every cell, picture or placeholder, opens the same camera/album chooser; the position is
        // ignored.
        mNewReviewAdapter.setOnItemClickListener((adapter, view, position) -> {
            openBottomIosSelectDialog(this);
        });
        dataBinding.etCommentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the character count against 1200, so "hello" gives "5/1200"
                // and empty text resets it to "0/1200"; the text itself is left as typed.
                content = editable.toString();
                if (TextUtils.isEmpty(content)) {
                    dataBinding.setCurrentWordCount("0/1200");
                    dataBinding.executePendingBindings();
                } else {
                    dataBinding.setCurrentWordCount(content.length() + "/1200");
                    dataBinding.executePendingBindings();
                }
            }
        });
    }

    @Override
    protected ForumReportViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ForumReportViewModel.class);
    }

    /**
     * The listener passed in (this activity) gets the picked media in onResultCallbackListener;
     * the album picker is capped at nine items, the same limit the grid uses.
     */
    private void openBottomIosSelectDialog(PictureSelectorCallbackListener mPictureSelectorCallbackListener) {
        BottomIosSelectDialog mBottomIosSelectDialog = new BottomIosSelectDialog();
        mBottomIosSelectDialog.showDialog(this)
                .setOnClickListener(new BottomIosSelectDialog.Interface() {
                    @Override
                    public void selectedCamera() {
                        PictureSelectorUtils.getInstance().openCamera(ForumReportActivity.this, mPictureSelectorCallbackListener);

                    }

                    @Override
                    public void selectedAlbum() {
                        PictureSelectorUtils.getInstance().openGallery(ForumReportActivity.this, mPictureSelectorCallbackListener, 9);
                    }

                    @Override
                    public void selectedVideo() {

                    }
                });
    }

    /**
     * Replaces the whole grid with the new pick instead of appending to it. Each item uses the
     * compressed path if compression ran, otherwise the real path, and otherwise the plain path.
     */
    @Override
    public void onResultCallbackListener(ArrayList<LocalMedia> result) {
        List<NewReviewBean> newReviewBeans = new ArrayList<>();
        for (LocalMedia media : result) {
            if (media.isCompressed()) {
                newReviewBeans.add(new NewReviewBean(media.getCompressPath()));
            } else {
                newReviewBeans.add(new NewReviewBean(!TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath()));
            }
        }
        // Adds the add-picture cell back only while there is room: three picks give four cells,
        // nine picks give nine cells and no add cell.
        if (newReviewBeans.size() < 9) {
            newReviewBeans.add(new NewReviewBean(""));
        }
        mNewReviewAdapter.setNewData(newReviewBeans);
    }

    /**
     * Called through InterfaceRequestStatus, the role this activity plays when it is passed to the
     * view model's comment call.
     */
    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    protected void onDataBinding() {
        // The view model only ever posts true, so this branch is the success path: toast, then
        // close.
        viewModel.commentStatus.observe(this, success -> {
            if (success) {
                ToastUtils.showMessage(this, "举报成功");
                finishView();
            }
        });
    }

    /**
     * Hides the loading dialog before finishing, so the dialog is not left on screen behind the
     * closed activity.
     */
    public void finishView() {
        onHideLoadingDialog();
        finish();
    }

    /**
     * Bound to the layout as its click handler; clickComment is the submit action.
     */
    public class ProxyClick {
        public void clickComment() {
            // Checks run in order, empty content first and then a missing post id; each one shows
            // a toast and returns before any request is built.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showMessage(getBaseContext(), "举报理由不能为空");
                return;
            } else if (TextUtils.isEmpty(relatedId)) {
                ToastUtils.showMessage(getBaseContext(), "举报帖子ID未获得");
                return;
            }
            // Form fields are description, forumId and token, then one "file" part per non-empty
            // grid path, named after the file; the empty placeholder adds no part.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("description", content);
            builder.addFormDataPart("forumId", relatedId);
            builder.addFormDataPart("token", token);
            if (mNewReviewAdapter != null) {
                for (NewReviewBean data : mNewReviewAdapter.getData()) {
                    if (!TextUtils.isEmpty(data.getNewReviewImg())) {
                        File file = new File(data.getNewReviewImg());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), requestFile);
                    }
                }
            }
            // The request carries the token, so only its size is logged
            Log.e(TAG, "clickComment====" + builder.build().parts().size());
            // The view model gets the part list and this activity, which receives the loading show
            // and hide calls.
            viewModel.comment(builder.build().parts(), ForumReportActivity.this);
        }
    }
}
