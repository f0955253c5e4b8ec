/*
 * Shows another user's profile screen: it loads the profile through the presenter, fills the
 * header counts and avatar, and hosts four tabs of UserHomePageFragment for the same user. It also
 * follows or unfollows that user and runs a tipping flow. The tipping flow fetches the viewer's
 * balance, opens a reward dialog, checks the entered amount, asks for a password through
 * SetPayPwdDialog, and posts the reward in submitRequest. Fields shared across these steps include
 * userId, availableBalanceBean, amount, littleRedFlowerAmount and type: the dialogs write them and
 * the requests read them. initView() must run before initData() because it is what sets userId
 * from the intent.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.utils.dialog.SetPayPwdDialog;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerUserHomePageComponent;
import com.tornelia.gallery_four.mvp.contract.UserHomePageContract;
import com.tornelia.gallery_four.mvp.model.bean.AvailableBalanceBean;
import com.tornelia.gallery_four.mvp.model.bean.MineBean;
import com.tornelia.gallery_four.mvp.model.bean.UserKingLiuhePageBean;
import com.tornelia.gallery_four.mvp.presenter.UserHomePagePresenter;
import com.tornelia.gallery_four.mvp.ui.fragment.UserHomePageFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户主页activity
 */
public class UserHomePageActivity extends BaseActivity<UserHomePagePresenter> implements UserHomePageContract.View, SetPayPwdDialog.AddPayCardInterFace {


    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_user_status)
    TextView tvUserStatus;
    /**
     * The four count views are filled only by getUserHomePageIndex: thumb-up count, concern count,
     * fans count and publish count, in that order, each passed through convertIntToStr.
     */
    @BindView(R.id.tvDzCount)
    TextView tvDzCount;
    @BindView(R.id.tvGzdrCount)
    TextView tvGzdrCount;
    @BindView(R.id.tvGzfsCount)
    TextView tvGzfsCount;
    @BindView(R.id.tvFbtzCount)
    TextView tvFbtzCount;
    /**
     * rlFSLayout and rlGZLayout are click targets in onViewClicked(View), which open the fans list
     * and the concern list for userId.
     */
    @BindView(R.id.rlFSLayout)
    LinearLayout rlFSLayout;
    @BindView(R.id.rlGZLayout)
    LinearLayout rlGZLayout;
    @BindView(R.id.rlSCLayout)
    LinearLayout rlSCLayout;
    @BindView(R.id.rlFTLayout)
    LinearLayout rlFTLayout;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    /**
     * The pager and tab strip are kept in step both ways by the two listeners set in initView().
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.network)
    FrameLayout network;

    /**
     * The user this screen shows, from the launching intent's extras. Every request and fragment
     * on this screen reads it.
     */
    public String userId;
    // 标题
    private final String[] mTitles = {
            "高手论坛", " 发 现 ", "六合公式", "图解小组"
    };

    /**
     * All four pages are built with the same userId, and each gets its own number (14, 2, 3, 16),
     * in the order of mTitles.
     */
    UserHomePageFragment fragment1;
    UserHomePageFragment fragment2;
    UserHomePageFragment fragment3;
    UserHomePageFragment fragment4;

    /**
     * The last profile loaded; professionalStatus is copied from it and is public for other code
     * to read.
     */
    MineBean mineBean;
    public int professionalStatus;

    /**
     * Avatar URL, empty until the profile loads; showRewardMenu reuses it for the avatar in the
     * reward dialog.
     */
    String imageUrl = "";

    /**
     * Stays null until requestAvailableAmount succeeds. A reward tap fetches it first when it is
     * null, and showRewardMenu returns early without it.
     */
    AvailableBalanceBean availableBalanceBean;
    /**
     * Created in initData(Bundle) with this activity as its callback, so the entered password
     * arrives in submitRequest.
     */
    SetPayPwdDialog setPayPwdDialog;
    /**
     * Written when the reward dialog's commit is tapped and read later by submitRequest; both
     * strings are sent whichever mode is chosen.
     */
    String amount, littleRedFlowerAmount;
    /**
     * Reset to 1 each time showRewardMenu opens; initTypeLayoutView switches it and submitRequest
     * sends it as the reward type.
     */
    int type = 1; //打赏方式 1:彩金打赏 2:礼物打赏

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this view and injects mPresenter, which initData()
        // later uses for the profile request.
        DaggerUserHomePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id that the base activity inflates for this screen.
        return R.layout.activity_user_home_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first because it reads userId from the extras, and the profile request in
        // initData() sends that id.
        initView();
        // The password dialog is built up front so a reward commit can show it at once.
        setPayPwdDialog = new SetPayPwdDialog(this, this);
        initData();
        // The balance is preloaded silently only when a token is stored; a logged-out viewer gets
        // it on the first reward tap after logging in.
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
            requestAvailableAmount(false);
        }
    }

    private void initView() {
        titleName.setText("用户主页");

        Bundle bundle = getIntent().getExtras();
        // Without extras userId stays null, and the fragments and requests below receive that null
        // as is.
        if (bundle != null)
            userId = getIntent().getExtras().getString("concernedUserId");

        List<Fragment> fragmentList = new ArrayList<>();

        fragment1 = UserHomePageFragment.newInstance(userId, 14);
        fragment2 = UserHomePageFragment.newInstance(userId, 2);
        fragment3 = UserHomePageFragment.newInstance(userId, 3);
        fragment4 = UserHomePageFragment.newInstance(userId, 16);


        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);

        // 标签、ViewPager适配器
        AdapterViewPager mAdapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragmentList, mTitles);
        // Fragment i pairs with mTitles[i], and both lists hold four entries. With four pages and
        // the offscreen limit of 3, every page stays alive once created, so switching tabs does
        // not rebuild fragments.
        viewPager.setAdapter(mAdapterViewPager);
        // 预打开的页面数
        viewPager.setOffscreenPageLimit(3);
        // Lets the tab strip draw its tabs from the pager's adapter titles.
        tabLayout.setViewPager(viewPager);

        // 点击事件
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager; the page listener below covers swipes the other way.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // ViewPage滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // A swipe moves the highlighted tab, so both controls always show the same index.
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Opens on the first tab.
        viewPager.setCurrentItem(0); // 默认选择第一个Fragment

    }

    private void initData() {
        // The profile request takes the viewed userId and the stored token. The token falls back
        // to an empty string when logged out, so the profile still loads for guests.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("token", SPUtils.getInstance().getString("token", ""));
        // getUserHomePageIndex is the View method that takes the loaded MineBean and fills the
        // header.
        mPresenter.userHomePageIndex((map));
    }


    @Override
    public void showLoading() {
        // Every network call in this class shows this loading dialog, and its callbacks hide it on
        // success and on error alike.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here rather than reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity once the base onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        // Closes this screen from the title bar's back image.
        killMyself();
    }

    @Override
    public void getUserHomePageIndex(MineBean mineBean) {
        // Kept so later code can read the loaded profile.
        this.mineBean = mineBean;
        tvUserNickName.setText(mineBean.getNickname());
        // Replaces the placeholder title set in initView() with the user's nickname.
        titleName.setText(mineBean.getNickname()+"的主页");
        // Large counts are shortened, so 23456 fans shows as "2.3万".
        tvDzCount.setText(convertIntToStr(mineBean.getThumbUpEdCount()) + "");
        tvGzdrCount.setText(convertIntToStr(mineBean.getConcernCount()) + "");
        tvGzfsCount.setText(convertIntToStr(mineBean.getFansCount()) + "");
        tvFbtzCount.setText(convertIntToStr(mineBean.getPublishCount()) + "");
        professionalStatus = mineBean.getProfessionalStatus();
        // isToast is false, so loading the profile only sets the label and shows no toast.
        showConcernStatus(mineBean.getConcern(),false);

        String headPic = mineBean.getHeadPic();
        // A null or empty headPic is stored as an empty string. The same value is later passed to
        // the reward dialog's avatar.
        imageUrl = TextUtils.isEmpty(headPic) ? "" : headPic;
        // The image is center-cropped and then rounded with a 90-pixel corner radius. The
        // placeholder shows while loading and the error image if the load fails.
        Glide.with(this).load(imageUrl)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header))
                .into(ivUserImg);
    }

    /**
     * A concern value of 1 shows the followed label, and any other value shows the follow label.
     * onViewClicked reads this label back to decide between follow and unfollow, so the text is
     * the only record of the state. isToast is true only after a follow or unfollow request.
     */
    private void showConcernStatus(int concern, boolean isToast){
        if (concern == 1) {
            tvUserStatus.setText("已关注");
            if(isToast){
                Toast.makeText(UserHomePageActivity.this, "关注成功",Toast.LENGTH_SHORT).show();
            }
        } else {
            tvUserStatus.setText("关注");
            if(isToast){
                Toast.makeText(UserHomePageActivity.this, "已取消关注",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Counts above 9999 are shown in units of 万. The quotient is formatted with one decimal by
     * "#.0", so 12345 gives "1.2万", 15000 gives "1.5万", and 9999 stays "9999".
     */
    private String convertIntToStr(int number) {
        DecimalFormat df = new DecimalFormat("#.0");
        if (number > 9999) {
            return df.format(number / 10000f) + "万";
        } else {
            return number + "";
        }
    }

    /**
     * Called after a follow succeeds; it flips the label to followed and shows a toast.
     */
    @Override
    public void getCommitCocern() {
        showConcernStatus(1,true);
    }

    @Override
    public void getCommitCancel() {
        // Called after an unfollow succeeds; it flips the label back and shows a toast.
        showConcernStatus(0,true);
    }

    //用户主页页面上的控件都要跳转到fans或concer界面
    @OnClick({R.id.ivReward, R.id.rlFSLayout, R.id.rlGZLayout, R.id.title_back,R.id.tv_user_status})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // The id is sent as a string; concatenation turns a null userId into the text "null".
        intent.putExtra("userId", userId+"");
        switch (view.getId()) {
            case R.id.rlFSLayout:
                intent.setClass(UserHomePageActivity.this, MyFansActivity.class);
                startActivity(intent);
                break;
            case R.id.rlGZLayout:
                intent.setClass(UserHomePageActivity.this, MyConcernActivity.class);
                startActivity(intent);
                break;
            case R.id.title_back:
                killMyself();
                break;
            case R.id.tv_user_status:
                // isLogin() opens the login screen and returns false when no token is stored, so a
                // logged-out tap sends nothing.
                if(isLogin()){
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("concernedUserId", userId);
                    // The choice rests on the label text. "关注" means not yet followed, so it sends
                    // a follow; any other text sends an unfollow.
                    if("关注".equals(tvUserStatus.getText().toString().trim())){
                        mPresenter.concernCocern(map);
                    }else{
                        mPresenter.concernCancel(map);
                    }
                }
                break;
            case R.id.ivReward:         //打赏
                if(isLogin()){
                    // With no balance yet, it fetches one with isShow true, and the menu opens
                    // from the success callback. Otherwise the menu opens at once with the balance
                    // from the last fetch.
                    if (availableBalanceBean == null) {
                        requestAvailableAmount(true);
                    } else {
                        showRewardMenu();
                    }
                }
                break;
        }
    }

    private boolean isLogin(){
        // Uses the common library's TextUtils, not Android's, to test the stored token.
        if(com.suntek.commonlibrary.utils.TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
            startActivity(new Intent(this,LoginDialogActivity.class));
            return false;
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch is checked, so drags and releases never hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // getCurrentFocus() may be null. isShouldHideKeyboard returns false for null and for
            // non-EditText views, so getWindowToken() is reached only for a focused EditText.
            View v = getCurrentFocus();
            //判断当前用户按下事件 是否在 有效区，如果不是，就关闭键盘
            if (isShouldHideKeyboard(v, ev)) {
                //关闭键盘
                hideKeyboard(v.getWindowToken());
            }
        }
        // 这句代码必须需要, 如果没有,则事件度被拦截掉了,有点类似请求被中断了
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The field's window position is compared with the touch point, with strict bounds, so a touch
     * on the edge counts as outside. For a field at (40, 200) sized 300x60, a touch at (50, 300)
     * is below it, returns true and hides the keyboard.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            // 得到当点击的控件View
            int[] location = {0, 0};
            v.getLocationInWindow(location); // 得到输入框在页面中的X ,Y的坐标
            int left = location[0]; // 得到输入框的左边的X坐标
            int top = location[1]; // 输入框上面的Y坐标
            int bottom = top + v.getHeight(); // 输入框底部的Y坐标
            int right = left + v.getWidth(); // 输入框右边的X坐标
            // 判断这个触点是否在输入框区域内
            boolean isInEt = event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom;
            // 保留点击EditText的事件
            return !isInEt;
        }
        // 焦点不在输入框上时不隐藏键盘
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A view detached from its window can give a null token, which is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // ===================== 彩金打赏逻辑开始=============
    public void requestAvailableAmount(boolean isShow) {
        // isShow true means the reward menu opens once the balance arrives; false only refreshes
        // availableBalanceBean. The latter is used at start-up and after a reward or purchase.
        try {
            showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            // POSTs the token as a form parameter and the lottery type as a header; the reward and
            // purchase requests follow the same pattern.
            PostRequest post = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/availableBalance")
                    .params(map)
                    .headers("lotteryType", AppConstants.lotteryType + "");
            post.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    Toast.makeText(UserHomePageActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String response) {
                    hideLoading();
                    try {
                        Gson gson = new Gson();
                        // The TypeToken keeps the generic type, so Gson builds
                        // AvailableBalanceBean inside the wrapper instead of a map.
                        BaseResponse<AvailableBalanceBean> t = gson.fromJson(response, new TypeToken<BaseResponse<AvailableBalanceBean>>() {
                        }.getType());
                        // Only a successful reply replaces the cached balance; a failure shows the
                        // server's subMsg and keeps the old value.
                        if (t.isSuccess()) {
                            availableBalanceBean = t.getData();
                            if (isShow)
                                showRewardMenu();
                        } else {
                            Utils.myShowToast(UserHomePageActivity.this, t.getSubMsg());
                        }
                    } catch (Exception e) {
                        // A reply that cannot be parsed is reported in a toast; the loading dialog
                        // is already hidden.
                        Toast.makeText(UserHomePageActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // Failures while building the request are only printed, and no toast is shown.
            e.printStackTrace();
        }
    }

    //region 打赏窗口 跳转打赏界面
    public void showRewardMenu() {
        if (availableBalanceBean == null) return;
        // Each opening starts in lottery-bonus mode. initTypeLayoutView returns early when asked
        // for the current type, so tapping that tab first changes nothing.
        type = 1;
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_forum_reward))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.bac_solid_ffffff_corner_20)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.llCjds:
                            case R.id.tvCjds:
                            case R.id.vCjds:
                                initTypeLayoutView(1, dialog);
                                break;
                            case R.id.llSxhh:
                            case R.id.tvSxhh:
                            case R.id.vSxhh:
                                initTypeLayoutView(2, dialog);
                                break;
                            case R.id.commit:
                                EditText edRewardedAmount = (EditText) dialog.findViewById(R.id.edRewardedAmount);//打赏金额
                                EditText edRedFlower = (EditText) dialog.findViewById(R.id.edRedFlower);//打赏鲜花数
                                // Both fields are read whatever the mode, and both values are
                                // later sent by submitRequest.
                                amount = edRewardedAmount.getText().toString();
                                littleRedFlowerAmount = edRedFlower.getText().toString();

                                // In mode 1 the amount must be above 0 and at most the available
                                // amount; with a balance of 5, "0" gives the must-be-above-zero
                                // toast and "6" gives the not-enough toast. Mode 2 applies the
                                // same checks to the flower count.
                                if (type == 1) {
                                    if (TextUtils.isEmpty(amount) || Integer.parseInt(amount) <= 0) {
                                        Utils.myShowToast(UserHomePageActivity.this, "打赏金额必须大于0");
                                        return;
                                    } else if (Integer.parseInt(amount) > availableBalanceBean.getAvailableAmount()) {
                                        Utils.myShowToast(UserHomePageActivity.this, "彩金余额不足");
                                        return;
                                    }
                                } else if (type == 2) {
                                    if (TextUtils.isEmpty(littleRedFlowerAmount) || Integer.parseInt(littleRedFlowerAmount) <= 0) {
                                        Utils.myShowToast(UserHomePageActivity.this, "打赏小红花必须大于0");
                                        return;
                                    } else if (Integer.parseInt(littleRedFlowerAmount) > availableBalanceBean.getLittleRedFlowerAmount()) {
                                        Utils.myShowToast(UserHomePageActivity.this, "小红花数量不足");
                                        return;
                                    }
                                }

                                // The reward is not sent here. This dialog closes and the password
                                // dialog opens, and the request leaves only from submitRequest
                                // with the fields stored above.
                                dialog.dismiss();
                                if (setPayPwdDialog != null && !setPayPwdDialog.isShowing())
                                    setPayPwdDialog.show();
                                break;
                            // The three preset buttons fill the amount field with 1, 2 or 3.
                            case R.id.tvSelectAmount1:
                                EditText editText = (EditText) dialog.findViewById(R.id.edRewardedAmount);//打赏金额
                                editText.setText("1");
                                break;
                            case R.id.tvSelectAmount2:
                                EditText editText2 = (EditText) dialog.findViewById(R.id.edRewardedAmount);//打赏金额
                                editText2.setText("2");
                                break;
                            case R.id.tvSelectAmount3:
                                EditText editText3 = (EditText) dialog.findViewById(R.id.edRewardedAmount);//打赏金额
                                editText3.setText("3");
                                break;
                            // This link is visible only in flower mode. It closes the reward
                            // dialog and opens the buy-flowers dialog 600 ms later on the main
                            // thread.
                            case R.id.tvHistoryPost:
                                dialog.dismiss();
                                new Handler().postDelayed(() -> {
                                    showBuyRedDialog();
                                }, 600);
                                break;
                        }
                    }
                })
                .create();

        // Shows the same avatar as the header, from imageUrl.
        ImageView imageView = (ImageView) dialog.findViewById(R.id.userHead1);
        Glide.with(this).load(imageUrl)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header))
                .into(imageView);

        TextView tvTotalRewardedAmount = (TextView) dialog.findViewById(R.id.tvTotalRewardedAmount);
        TextView tvTotalRedFlower = (TextView) dialog.findViewById(R.id.tvTotalRedFlower);
        // Shows both balances from the fetched bean.
        tvTotalRewardedAmount.setText(availableBalanceBean.getAvailableAmount() + "");
        tvTotalRedFlower.setText(availableBalanceBean.getLittleRedFlowerAmount() + "");
        EditText edRewardedAmount = (EditText) dialog.findViewById(R.id.edRewardedAmount);//打赏金额
        // Clears the amount field when the dialog opens.
        edRewardedAmount.setText("");
        dialog.show();
    }

    //dialog 上半部的"彩金打赏"和"赠送花花"界面切换
    public void initTypeLayoutView(int i, DialogPlus dialog) {
        // Asking for the current mode is a no-op, which also keeps repeated taps from redoing the
        // view changes.
        if (type == i) {
            return;
        }
        type = i;
        // Mode 1 highlights the bonus tab and shows the amount row, bonus total and preset
        // amounts; it hides the flower row, flower total and buy link. The else branch does the
        // reverse.
        if (i == 1) {
            dialog.findViewById(R.id.vCjds).setBackgroundResource(R.drawable.bac_e10000_corner_5);
            TextView tvCjds = (TextView) dialog.findViewById(R.id.tvCjds);
            tvCjds.setTextColor(getResources().getColor(R.color.color_0b8e40));
            dialog.findViewById(R.id.vSxhh).setBackgroundResource(R.color.white);
            TextView tvSxhh = (TextView) dialog.findViewById(R.id.tvSxhh);
            tvSxhh.setTextColor(getResources().getColor(R.color.img_click_color));
            dialog.findViewById(R.id.tvHistoryPost).setVisibility(View.GONE);
            TextView tvTypeText = (TextView) dialog.findViewById(R.id.tvTypeText);
            tvTypeText.setText("彩金金额：");
            dialog.findViewById(R.id.tvIconRewarded).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tvTotalRewardedAmount).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.llSelectAmount).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tvIconRedFlower).setVisibility(View.GONE);
            dialog.findViewById(R.id.tvTotalRedFlower).setVisibility(View.GONE);
            dialog.findViewById(R.id.llRewardedAmount).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.llRedFlower).setVisibility(View.GONE);
        } else {
            dialog.findViewById(R.id.vCjds).setBackgroundResource(R.color.white);
            TextView tvCjds = (TextView) dialog.findViewById(R.id.tvCjds);
            tvCjds.setTextColor(getResources().getColor(R.color.img_click_color));
            dialog.findViewById(R.id.vSxhh).setBackgroundResource(R.drawable.bac_e10000_corner_5);
            TextView tvSxhh = (TextView) dialog.findViewById(R.id.tvSxhh);
            tvSxhh.setTextColor(getResources().getColor(R.color.color_0b8e40));
            dialog.findViewById(R.id.tvHistoryPost).setVisibility(View.VISIBLE);
            TextView tvTypeText = (TextView) dialog.findViewById(R.id.tvTypeText);
            tvTypeText.setText("小红花数量：");
            dialog.findViewById(R.id.llSelectAmount).setVisibility(View.GONE);
            dialog.findViewById(R.id.tvIconRewarded).setVisibility(View.GONE);
            dialog.findViewById(R.id.tvTotalRewardedAmount).setVisibility(View.GONE);
            dialog.findViewById(R.id.llSelectAmount).setVisibility(View.GONE);
            dialog.findViewById(R.id.tvIconRedFlower).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tvTotalRedFlower).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.llRewardedAmount).setVisibility(View.GONE);
            dialog.findViewById(R.id.llRedFlower).setVisibility(View.VISIBLE);
        }
    }

    /// 对SetPayPwdDialog的回调
    @Override
    public void submitRequest(String password) { //密码回调
        //请求后台
        try {
            // The password dialog is closed before the request starts, so the loading dialog is
            // not stacked behind it.
            if (setPayPwdDialog != null && setPayPwdDialog.isShowing())
                setPayPwdDialog.dismiss();
            showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            // The request carries the viewed user, the password, both entered values and the mode;
            // type tells which value applies.
            map.put("rewardedUserId", userId + "");//被打赏用户ID
            map.put("password", password + "");//密码
            map.put("amount", amount);//打赏金额
            map.put("littleRedFlowerAmount", littleRedFlowerAmount);//鲜花数量
            map.put("type", type + "");//打赏类型 1彩金打赏 2礼物打赏
            PostRequest post = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/reward")
                    .params(map)
                    .headers("lotteryType", AppConstants.lotteryType + "");
            post.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    Toast.makeText(UserHomePageActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String response) {
                    hideLoading();
                    try {
                        Gson gson = new Gson();
                        BaseResponse<UserKingLiuhePageBean> t = gson.fromJson(response, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                        }.getType());
                        // After a successful reward the balance is re-fetched silently, so the
                        // next reward dialog shows the new totals.
                        if (t.isSuccess()) {
                            Utils.myShowToast(UserHomePageActivity.this, "打赏成功");
                            //成功后更新彩金金额
                            requestAvailableAmount(false);
                        } else {
                            Utils.myShowToast(UserHomePageActivity.this, t.getSubMsg());
                        }
                    } catch (Exception e) {
                        Toast.makeText(UserHomePageActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
//endregion
    // ===================== 鲜花打赏逻辑结束=================
    // ===================== 购买小红花逻辑开始=================
    public void showBuyRedDialog() {
        // Opened only from the reward dialog's buy link. That dialog needs a loaded balance, so
        // availableBalanceBean is set when this reads it below.
        DialogPlus dialog = DialogPlus.newDialog(UserHomePageActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_forum_purchase))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tvSubmit:  //提交
                                EditText edRedFlower = (EditText) dialog.findViewById(R.id.edRedFlower);//购买小红花数
                                // The count is passed as typed, together with the dialog, so a
                                // successful purchase can close it.
                                submitBuyRequest(edRedFlower.getText().toString(), dialog);
                                break;
                        }
                    }
                }).create();
        EditText edRedFlower = (EditText) dialog.findViewById(R.id.edRedFlower);
        TextView tvSumAmount = (TextView) dialog.findViewById(R.id.tvSumAmount);
        TextView tvBalance = (TextView) dialog.findViewById(R.id.tvBalance);
        tvSumAmount.setText("0元");
        // Shows the money balance the purchase is paid from.
        tvBalance.setText("（可用余额" + availableBalanceBean.getAvailableAmount() + "元）");
        edRedFlower.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the last total shown. Otherwise the count is scaled by 100 *
                // 0.1 and divided by 100, so 10 flowers gives 100.0, then 1.0.
                String flowerAmount = s.toString().trim();
                if (flowerAmount.length() > 0) {
                    double intFlower = (Integer.parseInt(flowerAmount)) * 100 * 0.1;
                    tvSumAmount.setText(intFlower / 100 + "");
                }
            }
        });
        dialog.show();
    }


    public void submitBuyRequest(String flowerAmount, DialogPlus dialog) {
        try {
            showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            // The "amount" parameter holds the number of flowers to buy, not a money value.
            map.put("amount", flowerAmount);//购买小红花数量
            PostRequest post = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/purchaseLittleRedFlower")
                    .params(map)
                    .headers("lotteryType", AppConstants.lotteryType + "");
            post.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    Toast.makeText(UserHomePageActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String response) {
                    hideLoading();
                    try {
                        Gson gson = new Gson();
                        BaseResponse<UserKingLiuhePageBean> t = gson.fromJson(response, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                        }.getType());
                        // Only on success is the purchase dialog closed and the balance refreshed;
                        // a failure keeps it open with the server message.
                        if (t.isSuccess()) {
                            dialog.dismiss();
                            Utils.myShowToast(UserHomePageActivity.this, "购买小红花成功");
                            requestAvailableAmount(false);

                        } else {
                            Utils.myShowToast(UserHomePageActivity.this, t.getSubMsg());
                        }
                    } catch (Exception e) {
                        Toast.makeText(UserHomePageActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // ===================== 购买小红花逻辑结束=================

}
