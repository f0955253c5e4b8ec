/*
 * Composes a comment or reply with up to nine pictures and posts it as a multipart form. The text
 * watcher keeps the shared content field and counter current, and picker results replace the
 * adapter's grid of paths. The submit click validates the input, adds the optional reply fields,
 * and calls NewReviewViewModel.comment with this activity as loading callback. On success it
 * publishes a refresh event for other screens, shows a toast and the loading dialog, and finishes
 * three seconds later.
 */
package com.tornelia.gallery_four.mvp.ui.activity.review;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.event.CommentRefreshEvent;
import com.tornelia.gallery_four.app.image.PictureSelectorCallbackListener;
import com.tornelia.gallery_four.app.image.PictureSelectorUtils;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.view.dialog.BottomIosSelectDialog;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityNewReviewBinding;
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

import org.simple.eventbus.EventBus;

public class NewReviewActivity extends BaseActivity<ActivityNewReviewBinding, NewReviewViewModel> implements PictureSelectorCallbackListener, InterfaceRequestStatus {

    /**
     * Grid of picked image paths; an entry with an empty path is the add-picture cell and adds no
     * upload part.
     */
    NewReviewAdapter mNewReviewAdapter;
    /**
     * Latest comment text from the text watcher; null before the first edit, which submit treats
     * as empty.
     */
    String content;
    String token;
    /**
     * Id of the item being commented on; submit is refused while it is null or empty.
     */
    String relatedId;
    /**
     * Optional reply targets; each one goes into the form only when it is non-empty.
     */
    String commentId;
    String toUserId;
    /**
     * Comment type, read with a default of 1 when the extra is absent, and sent as text, for
     * example "1".
     */
    int type;

    /**
     * Copies every extra into the fields; a null intent keeps the earlier values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            token = intent.getStringExtra("token");
            relatedId = intent.getStringExtra("relatedId");
            commentId = intent.getStringExtra("commentId");
            toUserId = intent.getStringExtra("toUserId");
            type = intent.getIntExtra("type", 1);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_review;
    }

    /**
     * Shows 0/1200 at once through executePendingBindings. It then sets up a three-column grid
     * holding just the empty add-picture entry.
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
        // Any cell, including an existing picture, opens the camera/album chooser; the position is
        // unused.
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
                // The counter is the character count over 1200, e.g. "abc" gives "3/1200";
                // clearing the field shows "0/1200".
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
    protected NewReviewViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(NewReviewViewModel.class);
    }

    /**
     * Picked media comes back to the listener (this activity); the album allows up to nine, the
     * same as the grid limit.
     */
    private void openBottomIosSelectDialog(PictureSelectorCallbackListener mPictureSelectorCallbackListener) {
        BottomIosSelectDialog mBottomIosSelectDialog = new BottomIosSelectDialog();
        mBottomIosSelectDialog.showDialog(this)
                .setOnClickListener(new BottomIosSelectDialog.Interface() {
                    @Override
                    public void selectedCamera() {
                        PictureSelectorUtils.getInstance().openCamera(NewReviewActivity.this, mPictureSelectorCallbackListener);

                    }

                    @Override
                    public void selectedAlbum() {
                        PictureSelectorUtils.getInstance().openGallery(NewReviewActivity.this, mPictureSelectorCallbackListener, 9);
                    }

                    @Override
                    public void selectedVideo() {

                    }
                });
    }

    /**
     * Rebuilds the grid from this pick alone, using the compressed path first, then the real path,
     * then the plain path.
     */
    @Override
    public void onResultCallbackListener(ArrayList<LocalMedia> result) {
        List<NewReviewBean> newReviewBeans = new ArrayList<>();
        for (LocalMedia media : result) {
            if(media.isCompressed()){
                newReviewBeans.add(new NewReviewBean(media.getCompressPath()));
            }else {
                newReviewBeans.add(new NewReviewBean(!TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath()));
            }
        }
        // The empty add cell returns only below nine pictures: five picks give six cells, nine
        // picks give nine.
        if (newReviewBeans.size() < 9) {
            newReviewBeans.add(new NewReviewBean(""));
        }
        mNewReviewAdapter.setNewData(newReviewBeans);
    }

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
        // On success it posts CommentRefreshEvent under the "COMMENT_REFRESH_EVENT" tag for
        // subscribers elsewhere and shows a toast. It then shows the loading dialog for the three
        // seconds before finishView hides it and closes the screen.
        viewModel.commentStatus.observe(this, success -> {
            if (success) {
                EventBus.getDefault().post(new CommentRefreshEvent(), "COMMENT_REFRESH_EVENT");
                ToastUtils.showMessage(getBaseContext(), "评论成功");
                mHandler.postDelayed(this::finishView, 3000);
                onShowLoadingDialog();
            }
        });
    }

    /**
     * Hides the loading dialog opened after success before the activity finishes.
     */
    public void finishView() {
        onHideLoadingDialog();
        finish();
    }

    /**
     * Layout click handler; clickComment submits the comment.
     */
    public class ProxyClick {
        public void clickComment() {
            // Empty content is checked before the missing id; either one shows a toast and stops
            // before any form is built.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showMessage(getBaseContext(), "评论内容不能为空");
                return;
            } else if (TextUtils.isEmpty(relatedId)) {
                ToastUtils.showMessage(getBaseContext(), "详情ID出错");
                return;
            }
            // Always sends content, relatedId, token and type; commentId and toUserId follow only
            // when set, then one "file" part per non-empty grid path.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("content", content);
            builder.addFormDataPart("relatedId", relatedId);
            builder.addFormDataPart("token", token);
            builder.addFormDataPart("type", type + "");
            if (!TextUtils.isEmpty(commentId)) {
                builder.addFormDataPart("commentId", commentId);
            }
            if (!TextUtils.isEmpty(toUserId)) {
                builder.addFormDataPart("toUserId", toUserId);
            }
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
            // Passes the parts and this activity, which receives the loading show and hide
            // callbacks during the request.
            viewModel.comment(builder.build().parts(), NewReviewActivity.this);
        }
    }
}
