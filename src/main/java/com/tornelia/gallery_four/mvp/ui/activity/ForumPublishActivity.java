/*
 * Lets a user compose and submit a forum post made of a title, an HTML body in a chosen text
 * color, a lottery category, up to nine images, and optional red-packet and contest settings that
 * other screens leave in SPUtils. onCreate wires keyboard, focus and layout listeners that toggle
 * the color bar and the submit button, and seeds the image grid with one empty placeholder cell.
 * The three reuse toggles (title, body, all) fetch the user's last-period posts and open
 * ForumLastPublishActivity. The chosen post comes back as an EventBus event that fills whichever
 * toggle is active. submitArticle validates the fields, merges the stored settings into a
 * ForumPublishBean and posts it with the image files.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.event.ForumLastPublishEvent;
import com.tornelia.gallery_four.app.image.PictureSelectorCallbackListener;
import com.tornelia.gallery_four.app.image.PictureSelectorUtils;
import com.tornelia.gallery_four.app.utils.KeyboardUtils;
import com.tornelia.gallery_four.app.utils.NoRepeatClickListener;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.RichEditor;
import com.tornelia.gallery_four.app.view.dialog.BottomIosSelectDialog;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.mvp.model.bean.ForumPublishBean;
import com.tornelia.gallery_four.mvp.model.bean.LoadLastPeriodForumBean;
import com.tornelia.gallery_four.mvp.model.bean.NewReviewBean;
import com.tornelia.gallery_four.mvp.ui.activity.forum_last_publish.ForumLastPublishActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.newreview.NewReviewAdapter;
import com.chinalwb.are.spans.AreForegroundColorSpan;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.suntek.commonlibrary.utils.SystemUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.IProgressDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements IARE_Style so the rich-text toolbar can treat the activity as a style, and
 * PictureSelectorCallbackListener so picked images arrive in onResultCallbackListener.
 */
public class ForumPublishActivity extends AppCompatActivity implements IARE_Style, PictureSelectorCallbackListener {


    /**
     * The five showRedPacket views stay hidden until onResume finds a stored red-packet result.
     * The second view then shows the amount and the fourth shows the count.
     */
    @BindView(R.id.showRedPacket1)
    TextView showRedPacket1;
    @BindView(R.id.showRedPacket2)
    TextView showRedPacket2;
    @BindView(R.id.showRedPacket3)
    TextView showRedPacket3;
    @BindView(R.id.showRedPacket4)
    TextView showRedPacket4;
    @BindView(R.id.showRedPacket5)
    TextView showRedPacket5;
    @BindView(R.id.rl_root)
    LinearLayout rl_root;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.rl_select_caipiao)
    RelativeLayout rlSelectCaipiao;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.cp_name)
    TextView cp_name;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    /**
     * Rich text editor whose getHtml() output becomes the post content in submitArticle.
     */
    @BindView(R.id.et_content)
    RichEditor etContent;
    @BindView(R.id.areToolbar)
    ARE_ToolbarDefault mToolbar;
    @BindView(R.id.fl_frame)
    FrameLayout frame;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.rb_6)
    RadioButton rb6;
    @BindView(R.id.rb_7)
    RadioButton rb7;
    @BindView(R.id.rb_8)
    RadioButton rb8;
    /**
     * Color radio bar, shown while the body is being edited and hidden while the title is typed
     * with the keyboard up.
     */
    @BindView(R.id.rg_color_group)
    View rg_color_group;
    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * Submit button; the keyboard listener in onCreate hides it while the soft keyboard is open.
     */
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.selectTheme)
    TextView selectTheme;
    @BindView(R.id.rl_select_theme)
    RelativeLayout rlSelectTheme;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.view_tv)
    View viTv;
    @BindView(R.id.tvColor)
    TextView tvColor;

    /**
     * Post picked on ForumLastPublishActivity, delivered by onForumLastPublishEvent. Once it is
     * set, the toggles reuse it instead of asking the server again.
     */
    private LoadLastPeriodForumBean articleBean;
    /**
     * Grid adapter whose data is the image paths; an entry with an empty path is the add-image
     * cell.
     */
    NewReviewAdapter mNewReviewAdapter;

    /**
     * Tab order matters: onTabSelect maps positions 0 to 3 to lotteryType 2, 5, 1, 7, and the
     * switch after it maps lotteryType back to a position.
     */
    private final String[] mTitles = {
            "澳彩", "新澳彩", "港彩", "快乐8"
    };

    protected Class<AreForegroundColorSpan> clazzE;
    /**
     * Current body text color, starting as opaque black; onRadioCheck and newSpan() both use it.
     */
    private int mColor = Color.parseColor("#FF000000");
    /**
     * isSelectContent, isSelectAll and isSelectTitle act as one three-way choice: switching one on
     * in onViewClicked switches the other two off, so at most one is true.
     */
    private boolean isSelectContent = false;
    private boolean isSelectAll = false;
    private boolean isSelectTitle = false;
    /**
     * Starts from the shared AppConstants.lotteryType. The tabs and the category dialog change it,
     * and submitArticle sends it as a header.
     */
    private int lotteryType = AppConstants.lotteryType;
    /**
     * Forum id of the reused post. It is set only in "all" mode and reset to 0 whenever that mode
     * is cleared.
     */
    private int articleTypeId;
    private int articleId;
    private boolean mIsChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_publish);
        ButterKnife.bind(this);

        // Clears any red-packet result left from an earlier post, so a new post starts without one
        // until ForumSendRedBagActivity stores a fresh value.
        SPUtils.getInstance().remove("RedBagResult");
        titleName.setText("新帖子");
        ARE_ToolItem_FontColor fontColor = new ARE_ToolItem_FontColor();
        mToolbar.addToolbarItem(fontColor);
        etContent.setTextColor(Color.parseColor("#000000"));
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));

        // A reported height above 100 counts as the keyboard being open. The submit button is
        // hidden while it is open and shown again when it closes, each change posted 200 ms later
        // on the button.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 100) {

                    commit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            commit.setVisibility(View.GONE);
                        }
                    }, 200);

                } else {
                    commit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            commit.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
                System.out.println("=====================" + height);
            }
        });

        // While the title has focus and the keyboard is up, the color bar is hidden, because
        // colors apply only to the body. When the title loses focus, the bar comes back.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (isSoftInputShow()) {
                        rg_color_group.setVisibility(View.GONE);
                    }
                } else {
                    rg_color_group.setVisibility(View.VISIBLE);
                }

            }
        });

        // Body focus shows the color bar and losing it hides it; this can override the title
        // listener when focus moves between the two fields.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rg_color_group.setVisibility(View.VISIBLE);
                } else {
                    rg_color_group.setVisibility(View.GONE);
                }

            }
        });

        // Runs on every layout pass, which catches the keyboard opening or closing while the title
        // keeps focus, a change the focus listeners never see.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (etTitle.hasFocus() && !isSoftInputShow()) { //键盘收起
                    rg_color_group.setVisibility(View.VISIBLE);
                } else if (etTitle.hasFocus() && isSoftInputShow()) { //键盘弹出
                    rg_color_group.setVisibility(View.GONE);
                }
            }
        });

        // Publishing goes through onNoRepeatClick instead of a plain click handler.
        commit.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                submitArticle();
            }
        });

        // Example: tapping the second tab (position 1) sets lotteryType to 5; a position outside 0
        // to 3 leaves it unchanged.
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        lotteryType = 2;
                        break;
                    case 1:
                        lotteryType = 5;
                        break;
                    case 2:
                        lotteryType = 1;
                        break;
                    case 3:
                        lotteryType = 7;
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Selects the tab that matches the starting lotteryType. Any value other than 1, 2, 5 or 7
        // leaves the layout's default tab in place and keeps lotteryType as it is.
        switch (lotteryType) {
            case 1:
                tabLayout.setCurrentTab(2);
                break;
            case 2:
                tabLayout.setCurrentTab(0);
                break;
            case 7:
                tabLayout.setCurrentTab(3);
                break;
            case 5:
                tabLayout.setCurrentTab(1);
                break;

        }

        //初始化九宫格图片
        mNewReviewAdapter = new NewReviewAdapter();
        GridLayoutManager manager = new GridLayoutManager(getApplication(), 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mNewReviewAdapter);
        // 因为一开始是没图片也就是只需要添加图标，所以先创建一个List集合并添加一个空数据占位
        mNewReviewAdapter.addData(new NewReviewBean(""));
        // Every cell, including ones that already hold an image, opens the camera/album chooser.
        mNewReviewAdapter.setOnItemClickListener((adapter, view, position) -> {
            openBottomIosSelectDialog(ForumPublishActivity.this);
        });

    }

    /**
     * 底部弹出BottomIosSelectDialog
     * 选择拍照或者图库
     */
    private void openBottomIosSelectDialog(PictureSelectorCallbackListener mPictureSelectorCallbackListener) {
            // The camera and album both report back to the listener passed in, here this
            // activity's onResultCallbackListener. The album is capped at 9 picks to match the
            // grid limit, and the video option does nothing.
            new BottomIosSelectDialog().showDialog(ForumPublishActivity.this).setOnClickListener(new BottomIosSelectDialog.Interface() {
                @Override
                public void selectedCamera() {
                    PictureSelectorUtils.getInstance().openCamera(ForumPublishActivity.this, mPictureSelectorCallbackListener);
                }

                @Override
                public void selectedAlbum() {
                    PictureSelectorUtils.getInstance().openGallery(ForumPublishActivity.this, mPictureSelectorCallbackListener,9);
                }

                @Override
                public void selectedVideo() {

                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // RedBagResult is stored as "amount,count". For example, "100,5" puts 100 in
        // showRedPacket2 and 5 in showRedPacket4. Because this runs on every resume, values set on
        // the red-packet screen appear as soon as the user returns.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("RedBagResult"))) {
            String RedBagResult = SPUtils.getInstance().getString("RedBagResult");
            String contentStr = RedBagResult.split(",")[1];
            String pircesStr = RedBagResult.split(",")[0];
            showRedPacket1.setVisibility(View.VISIBLE);
            showRedPacket2.setVisibility(View.VISIBLE);
            showRedPacket3.setVisibility(View.VISIBLE);
            showRedPacket4.setVisibility(View.VISIBLE);
            showRedPacket5.setVisibility(View.VISIBLE);
            showRedPacket2.setText(pircesStr);
            showRedPacket4.setText(contentStr);
        }


    }

    /**
     * The IARE_Style members below are empty or return false or null; the activity keeps no
     * checked state or views of its own for the toolbar.
     */
    @Override
    public boolean getIsChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean isChecked) {

    }

    @Override
    public void applyStyle(Editable editable, int i, int i1) {

    }

    @Override
    public EditText getEditText() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    /**
     * Builds a foreground-color span in the current mColor, so new spans match the last color
     * picked.
     */
    public AreForegroundColorSpan newSpan() {
        return new AreForegroundColorSpan(mColor);
    }

    protected AreForegroundColorSpan newSpan(int color) {
        return new AreForegroundColorSpan(color);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void setListenerForImageView(ImageView imageView) {

    }

    @Override
    public void setListenerForImageView(final int styleID) {

    }


    /**
     * Each radio sets mColor and recolors the whole body text. The uncheck event fired for the old
     * button is ignored, so only the newly checked button acts.
     */
    @OnCheckedChanged({R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5, R.id.rb_6, R.id.rb_7, R.id.rb_8})
    public void onRadioCheck(CompoundButton btn_star, boolean isChecked) {
        switch (btn_star.getId()) {
            case R.id.rb_1:
                if (isChecked) {
                    mColor = Color.parseColor("#FF000000");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_2:
                if (isChecked) {

                    mColor = Color.parseColor("#FFCE6683");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_3:
                if (isChecked) {
                    mColor = Color.parseColor("#FFB64D3E");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_4:
                if (isChecked) {
                    mColor = Color.parseColor("#FF649387");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_5:
                if (isChecked) {
                    mColor = Color.parseColor("#FF6A934D");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_6:
                if (isChecked) {
                    mColor = Color.parseColor("#FFA5BA73");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_7:
                if (isChecked) {
                    mColor = Color.parseColor("#FF4556A3");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_8:
                if (isChecked) {
                    mColor = Color.parseColor("#FFE1A05D");
                    etContent.setTextColor(mColor);
                }
                break;
        }
    }

    /**
     * Bottom dialog for picking the category. tv1 to tv4 set lotteryType to 1, 2, 7, 5 and update
     * cp_name, but do not move the tab strip. Any click inside the dialog dismisses it.
     */
    private void showCaizhong() {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_cz))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)  //设置为match_parent  这样就能从屏幕左侧开始展示了
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  //内容高度  这里设置包裹内容
                .setContentBackgroundResource(android.R.color.white)  //内容背景为白色
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv1:
                                lotteryType = 1;
                                cp_name.setText("港彩");
                                break;
                            case R.id.tv2:
                                lotteryType = 2;
                                cp_name.setText("澳彩");
                                break;
                            case R.id.tv3:
                                lotteryType = 7;
                                cp_name.setText("快乐8");
                                break;
                            case R.id.tv4:
                                lotteryType = 5;
                                cp_name.setText("新澳彩");
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show(); //弹窗显示
    }

    public void killMyself() {
        finish();
    }

    /**
     * The soft keyboard is hidden before handling any of these clicks, so dialogs and new screens
     * are not covered by it.
     */
    @OnClick({R.id.title_back, R.id.rl_select_caipiao, R.id.tv_title, R.id.tv_zw, R.id.tv_content, R.id.llSendRed})
    public void onViewClicked(View view) {

        if (getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_select_caipiao:
                closeKeybord(ForumPublishActivity.this);
                showCaizhong();
                break;
            // Tapping an active title toggle turns it off and clears the title. Turning it on
            // switches off body and all modes, clears both fields, the theme and articleTypeId,
            // and then either fetches past posts or copies the cached title.
            case R.id.tv_title: { //选择标题
                if (isSelectTitle) {
                    isSelectTitle = false;
                    tvTitle.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etTitle.setText("");
                } else {
                    isSelectTitle = true;
                    tvTitle.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvTitle.setTextColor(Color.parseColor("#ffffffff"));

                    isSelectContent = false;
                    tvZw.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvZw.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");

                    isSelectAll = false;
                    tvContent.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvContent.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");
                    etTitle.setText("");
                    selectTheme.setText("");
                    articleTypeId = 0;
                    if (articleBean == null) {
                        Map<String, String> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("lotteryType", lotteryType+"");
                        getArticleConent(params);
                    } else {
                        etTitle.setText(articleBean.getTitle() + "");
                    }
                }
                break;
            }
            // Tapping an active body toggle turns it off and clears the body. Turning it on clears
            // everything else the same way, and then fetches past posts or loads the cached HTML
            // body.
            case R.id.tv_zw: { //选择正文
                if (isSelectContent) {
                    isSelectContent = false;
                    tvZw.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvZw.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");
                } else {
                    isSelectContent = true;
                    tvZw.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvZw.setTextColor(Color.parseColor("#ffffffff"));

                    isSelectTitle = false;
                    tvTitle.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etTitle.setText("");

                    isSelectAll = false;
                    tvContent.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvContent.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");
                    etTitle.setText("");
                    selectTheme.setText("");
                    articleTypeId = 0;
                    if (articleBean == null) {
                        Map<String, String> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("lotteryType",lotteryType+"");
                        getArticleConent(params);
                    } else {
                        etContent.setHtml(articleBean.getContent());
                    }
                }
                break;
            }
            // "All" mode fills the title, the body, the theme label and articleTypeId from the
            // cached post. Turning it off clears all four.
            case R.id.tv_content: { //选择全部
                if (isSelectAll) {
                    isSelectAll = false;
                    tvContent.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvContent.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");
                    etTitle.setText("");
                    selectTheme.setText("");
                    articleTypeId = 0;
                } else {
                    isSelectAll = true;
                    tvContent.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvContent.setTextColor(Color.parseColor("#ffffffff"));

                    isSelectContent = false;
                    tvZw.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvZw.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");

                    isSelectTitle = false;
                    tvTitle.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etTitle.setText("");
                    if (articleBean == null) {
                        Map<String, String> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("lotteryType",lotteryType+"");
                        getArticleConent(params);
                    } else {
                        etTitle.setText(articleBean.getTitle() + "");
                        etContent.setHtml(articleBean.getContent() + "");
                        articleTypeId = articleBean.getForumId();
                        if (!TextUtils.isEmpty(articleBean.getTitle())) {
                            selectTheme.setText(articleBean.getTitle());
                        }
                    }
                }
                break;
            }
            // Only one red packet per post: once RedBagResult is stored, the red-packet screen is
            // not opened again and a toast is shown instead.
            case R.id.llSendRed:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("RedBagResult"))) {
                    startActivity(new Intent(ForumPublishActivity.this, ForumSendRedBagActivity.class));
                } else {
                    Utils.myShowToast(ForumPublishActivity.this, "您已设置过红包内容");
                }
                break;
        }

    }

    /**
     * A touch that reaches the activity itself hides the keyboard on ACTION_DOWN before the
     * default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null) {
                if (this.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 是否显示了键盘
     */
    private boolean isSoftInputShow() {
        // Treats a keyboard height above 50 as shown; this differs from the 100 threshold used by
        // the listener in onCreate.
        return SystemUtils.getKeyBoardHeight(this) > 50;
    }

    //关闭键盘事件
    public static void closeKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    /**
     * 上期帖子
     */
    public void getArticleConent(Map<String, String> params) {
        showLoading();
        PostRequest request = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/loadLastPeriodForum");
        request.params(params);
        // The header carries the shared AppConstants.lotteryType, while the form param above
        // carries this screen's current selection.
        request.headers("lotteryType", AppConstants.lotteryType + "");
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ForumPublishActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String string) {
                hideLoading();
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseResponse<List<LoadLastPeriodForumBean>>>() {
                    }.getType();
                    BaseResponse<List<LoadLastPeriodForumBean>> response = gson.fromJson(string, type);
                    if (response.isSuccess()) {
                        if (response.getData().size() > 0) {
                            Intent intent = new Intent(ForumPublishActivity.this, ForumLastPublishActivity.class);
                            intent.putExtra("data", gson.toJson(response.getData()));
                            startActivity(intent);
                        } else {
                            Utils.myShowToast(ForumPublishActivity.this, "您还没有发过贴");
                        }
                    } else {
                        Utils.myShowToast(ForumPublishActivity.this, response.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumPublishActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The picker result replaces the whole grid instead of adding to it. Each image uses the
     * compressed path if there is one, otherwise the real path, falling back to the plain path.
     */
    @Override
    public void onResultCallbackListener(ArrayList<LocalMedia> result) {
        List<NewReviewBean> selectList = new ArrayList<>();
        for (LocalMedia localMedia: result) {
            if (localMedia.isCompressed()){
                selectList.add(new NewReviewBean(localMedia.getCompressPath()));
            } else {
                selectList.add(new NewReviewBean(TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getPath() : localMedia.getRealPath()));
            }
        }
        // 小于九个的时候显示图标，否则隐藏
        if (selectList.size() < 9) {
            selectList.add(new NewReviewBean(""));
        }
        mNewReviewAdapter.setNewData(selectList);
    }

    /**
     * Builds a fresh ProgressDialog each time getDialog is called; the publish request uses it
     * through ProgressDialogCallBack.
     */
    private IProgressDialog mProgressDialog = new IProgressDialog() {
        @Override
        public Dialog getDialog() {
            ProgressDialog progressDialog = new ProgressDialog(ForumPublishActivity.this);
            progressDialog.setMessage("请稍候...");
            return progressDialog;
        }
    };

    /**
     * 提交发帖
     */
    private void submitArticle() {
        String title = etTitle.getText().toString();
        String content = etContent.getHtml();
        // The title is checked before the body, so an empty form reports only the missing title.
        if (TextUtils.isEmpty(title)) {
            Utils.myShowToast(ForumPublishActivity.this, "请输入帖子标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            Utils.myShowToast(ForumPublishActivity.this, "请输入帖子内容");
            return;
        }
        ForumPublishBean bean;
        int compete = 0;
        // A stored ContestResult is JSON for a ForumPublishBean and becomes the base bean, keeping
        // its contest fields, with compete set to 1. Without it, an empty bean gets compete 0.
        // Title and content then overwrite whatever the bean held.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("ContestResult"))) {
            String s = SPUtils.getInstance().getString("ContestResult");
            Gson gson = new Gson();
            Type type = new TypeToken<ForumPublishBean>() {
            }.getType();
            bean = gson.fromJson(s, type);
            compete = 1;
        } else {
            bean = new ForumPublishBean();
        }
        bean.setCompete(compete);
        bean.setTitle(title);
        bean.setContent(content);

        int redPacket = 0;
        // "amount,count" is parsed into integers. For example, "100,5" gives totalAmount 100,
        // totalCount 5 and redPacket 1; with no stored result, redPacket stays 0 and the totals
        // are left unset.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("RedBagResult"))) {
            String RedBagResult = SPUtils.getInstance().getString("RedBagResult");
            String contentStr = RedBagResult.split(",")[1];
            String pircesStr = RedBagResult.split(",")[0];
            int totalCount = Integer.parseInt(contentStr);
            int totalAmount = Integer.parseInt(pircesStr);
            bean.setTotalCount(totalCount);
            bean.setTotalAmount(totalAmount);
            redPacket = 1;
        }
        bean.setRedPacket(redPacket);

        // Collects one File per non-empty grid path, which leaves out the add cell.
        List<File> fileList = new ArrayList<File>();
        List<NewReviewBean> newReviewBeans = mNewReviewAdapter.getData();
        for (NewReviewBean newReviewBean : newReviewBeans) {
            if (!TextUtils.isEmpty(newReviewBean.getNewReviewImg())) {
                fileList.add(new File(newReviewBean.getNewReviewImg()));
            }
        }

        // The bean travels as one JSON form field, "description", with the images under "file".
        // The headers carry this screen's lotteryType and the saved token.
        String description = new Gson().toJson(bean);
        Log.d(ForumPublishActivity.class.getName(), "description == " + description);
        PostRequest request = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/publish");
        request.params("description", description)
                .addFileParams("file", fileList, null)
                .headers("lotteryType", lotteryType + "")
                .headers("token", SPUtils.getInstance().getString("token"));
        // On success the activity closes after a pending-review toast. A failed response keeps the
        // screen open with the server's sub-message, so the user can retry.
        request.execute(new ProgressDialogCallBack<String>(mProgressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(ForumPublishActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String string) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseResponse<Object>>() {
                    }.getType();
                    BaseResponse<Object> response = gson.fromJson(string, type);
                    if (response.isSuccess()) {
                        Utils.myShowToast(ForumPublishActivity.this, "发布成功，请等待审核");
                        finish();
                    } else {
                        Utils.myShowToast(ForumPublishActivity.this, response.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumPublishActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Caches the chosen post and fills the fields for whichever toggle is active. If none is
     * active, it only caches, and a later toggle tap reuses the cache without another request.
     */
    @Subscriber(tag = "forum_last_publish_msg")
    public void onForumLastPublishEvent(ForumLastPublishEvent event) {
        articleBean = event.getLoadLastPeriodForumBean();
        if (isSelectTitle) {
            etTitle.setText(articleBean.getTitle());
        }
        if (isSelectContent) {
            etContent.setHtml(articleBean.getContent());
        }
        if (isSelectAll) {
            etTitle.setText(articleBean.getTitle() + "");
            etContent.setHtml(articleBean.getContent());
            articleTypeId = articleBean.getForumId();
            if (!TextUtils.isEmpty(articleBean.getTitle())) {
                selectTheme.setText(articleBean.getTitle());
            }
        }

    }

    /**
     * Registration happens in onStart and removal in onDestroy, so events are received from the
     * first start until the activity is destroyed.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
