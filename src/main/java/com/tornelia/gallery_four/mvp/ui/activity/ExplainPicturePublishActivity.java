/*
 * Screen for publishing a picture explanation, with a plain title field, a rich-text body, an
 * eight-button color palette that sets the body text color, and a commit button. The commit button
 * posts the title, the HTML body, the saved token and the related picture id to the server. Butter
 * Knife fills the view fields and routes clicks to onViewClicked and check changes to
 * onRadioCheck, so ButterKnife.bind must run in onCreate before any field is touched. Focus
 * listeners show the palette while the body is being edited. dispatchTouchEvent hides the soft
 * keyboard when a tap lands outside the focused EditText.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.RichEditor;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.suntek.commonlibrary.utils.SystemUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：发布图解
 */
public class ExplainPicturePublishActivity extends AppCompatActivity {
    /**
     * Assigned by ExplainPicturePublishActivity_ViewBinding during ButterKnife.bind and set back
     * to null by its unbind, so they can only be used between those two calls.
     */
    public ImageView title_back;
    public TextView title_name;
    public ImageView title_img;
    public TextView title_right_text;
    public ImageView title_right_img;
    public ImageView title_right_img2;
    public RelativeLayout rlTitleLayout;
    public EditText etTitle;
    public RichEditor etContent;
    public View vi_tv;
    public TextView tv_color;

    public ARE_ToolbarDefault areToolbar;
    public RadioButton rb_1;
    public RadioButton rb_2;
    public RadioButton rb_3;
    public RadioButton rb_4;
    public RadioButton rb_5;
    public RadioButton rb_6;
    public RadioButton rb_7;
    public RadioButton rb_8;
    public RadioGroup rg_color_group;
    public FrameLayout frame;
    public TextView commit;
    public LinearLayout rl_root;

    /**
     * Starts at the same value that the first palette button selects; each checked palette button
     * overwrites it.
     */
    private int mColor = Color.parseColor("#FF000000");
    String relatedId;//关联id，提交时作为pictureId


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain_picture_publish);
        // Must come before the title_name call below, because the fields stay null until binding
        // fills them.
        ButterKnife.bind(this);
        title_name.setText("发布图解");
        // With no extras the title stays empty and relatedId stays null; a missing title key gives
        // an empty string instead of null.
        if (getIntent().getExtras() != null) {
            etTitle.setText(getIntent().getExtras().getString("title", ""));
            relatedId = getIntent().getExtras().getString("relatedId");
        }
        initView();
    }

    public void initView() {
        // Focusing the title hides the palette only when the keyboard measures as open, and
        // leaving the title brings the palette back.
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

        // The palette belongs to the body, so it is visible exactly while the rich editor holds
        // focus.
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
    }

    /**
     * Receives both checked and unchecked events from all eight buttons, and only the checked side
     * acts. When the group moves the check from rb_1 to rb_3, the false event for rb_1 is ignored
     * and the true event for rb_3 sets its color. An unknown id changes nothing.
     */
    public void onRadioCheck(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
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


    public void hideLoading() {
        //请求结束时隐藏提示框
        DialogUtils.cancelDialogForLoading();
    }

    public void showLoading() {
        //显示加载中提示
        DialogUtils.showDialogForLoading(this);
    }

    /**
     * Both the back arrow and the commit button arrive here; the view id decides between closing
     * the screen and submitting.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.commit:
                submitArticle();
                break;
        }
    }

    /**
     * 发布内容
     * 路径：app/picture/publishPictureExplain
     * 参数
     * token:String
     * pictureId，图片id:String
     * title，标题:String
     * content，内容html:String
     * lotteryType需要在头信息中
     */
    private void submitArticle() {
        // The title is checked before the body, so with both empty only the title prompt appears
        // and nothing is sent.
        String title = etTitle.getText().toString();
        String contentHtml = etContent.getHtml();
        if (TextUtils.isEmpty(title)) {
            Utils.myShowToast(this, "请输入图解标题");
            return;
        }
        if (TextUtils.isEmpty(contentHtml)) {
            Utils.myShowToast(this, "请输入图解内容");
            return;
        }
        // The token comes from saved preferences, and relatedId goes out as pictureId.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", SPUtils.getInstance().getString("token"));
        stringStringMap.put("title", title);
        stringStringMap.put("pictureId", relatedId + "");
        stringStringMap.put("content", contentHtml + "");
        PostRequest postRequest = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/picture/publishPictureExplain").params(stringStringMap);
        // lotteryType is sent as a header, not with the form parameters.
        postRequest.headers("lotteryType", AppConstants.lotteryType + "");
        // Both callbacks call hideLoading first, so the dialog closes whatever the outcome of the
        // request.
        showLoading();
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ExplainPicturePublishActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String t) {
                hideLoading();
                BaseResponse<Object> response;
                //服务端返回格式错误的时候,直接在数据成功的回调里面处理
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic argument that erasure would otherwise drop,
                    // so Gson builds a BaseResponse<Object>.
                    response = gson.fromJson(t, new TypeToken<BaseResponse<Object>>() {
                    }.getType());
                    // Only a success flag closes the screen; otherwise the server's sub message is
                    // shown and the form stays filled for another try.
                    if (response.isSuccess()) {
                        Toast.makeText(ExplainPicturePublishActivity.this, "发布成功，请等待审核", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Utils.myShowToast(ExplainPicturePublishActivity.this, response.getSubMsg());
                    }
                } catch (Exception e) {
                    // Malformed JSON lands here, as does an empty body, because Gson then returns
                    // null and the isSuccess call throws.
                    Toast.makeText(ExplainPicturePublishActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 判断软键盘是否显示
     *
     * @return 键盘高度大于50时为true
     */
    private boolean isSoftInputShow() {
        return SystemUtils.getKeyBoardHeight(this) > 50;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN and always passes the event on to super, so taps still reach
        // the views underneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时
     * 则不能隐藏
     *
     * @param v     v
     * @param event 触摸事件
     * @return 点击在EditText之外时为true
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // When the focus is not on an EditText, or nothing has focus, the keyboard is never
        // hidden.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Compares the touch position with the field's position in the window, using strict
            // bounds. An EditText at (40, 200) sized 300 by 80 spans x 40..340 and y 200..280. A
            // tap at (100, 250) keeps the keyboard open, while a tap at (100, 300), or exactly at
            // x = 40, hides it.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A view that is not attached to a window has no token, so nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it to show.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
