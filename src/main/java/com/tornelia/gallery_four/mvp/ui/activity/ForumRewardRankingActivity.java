/*
 * Shows a gift leaderboard made of the current user's own row, a three-slot podium and a list for
 * the remaining ranks. onCreate binds the views, sets up the list and pull-to-refresh, and then
 * starts getRequestList(). That method posts the stored token, parses the JSON reply into
 * BaseResponse<FourmRewardRankingBean>, fills the own row and the podium, and gives the remaining
 * entries to the adapter. Pull-to-refresh runs the same request again. showLoading/hideLoading
 * choose between the refresh indicator and a dialog. Taps on avatars and podium slots open
 * UserHomePageActivity with the chosen user id as a string extra.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.mvp.model.bean.FourmRewardRankingBean;
import com.tornelia.gallery_four.mvp.ui.adapter.ForumRewardRankingAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumRewardRankingActivity extends AppCompatActivity {

    //    申明
    public LinearLayout llMyInfo;
    public ImageView headPic;
    public TextView tvCount;
    public TextView tvHuaDuo;
    public TextView tvCaiJi;
    public RecyclerView recycler;
    ForumRewardRankingAdapter forumRewardRankingAdapter;
    /**
     * Drives pull-to-refresh. Its state also tells showLoading/hideLoading whether the refresh
     * indicator is already showing progress.
     */
    public SmartRefreshLayout refreshLayouts;
    public ImageView title_back;
    public TextView title_name;
    public ImageView headPic1, headPic2, headPic3;
    public FrameLayout flNumber1, flNumber2, flNumber3;
    public TextView tvNickName1, tvNickName2, tvNickName3;
    public TextView tvCaiJi1, tvCaiJi2, tvCaiJi3;
    public TextView tvHuaDuo1, tvHuaDuo2, tvHuaDuo3;

    /**
     * Each stays null until a response contains an entry with that index. A refresh never clears
     * them, so a later response without that rank leaves the earlier entry here.
     */
    FourmRewardRankingBean.ListBean rewardRankingIndex1, rewardRankingIndex2, rewardRankingIndex3;//前三名的条目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_reward_ranking);
        // Must follow setContentView, because the binding looks up views in the inflated layout.
        // Every view field used below depends on it.
        ButterKnife.bind(this);

        title_name.setText("礼物排行榜");

        // The adapter is created before the request starts because the response callback writes
        // into it.
        initRecycler();
        getRequestList();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        forumRewardRankingAdapter = new ForumRewardRankingAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(forumRewardRankingAdapter);
        // Each tap is resolved to the data entry at that adapter position. Only taps on the
        // headPic child are handled; the user id is turned into a string with "" +.
        forumRewardRankingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FourmRewardRankingBean.ListBean listBean = forumRewardRankingAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.headPic:
                    Intent intent = new Intent(ForumRewardRankingActivity.this, UserHomePageActivity.class);
                    intent.putExtra("concernedUserId", "" + listBean.getUserId());
                    startActivity(intent);
                    break;
            }
        });
        //刷新加载事件
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getRequestList();
            }
        };
        refreshLayouts.setOnRefreshListener(onRefreshListener);
        // Only pull-to-refresh reloads the list, because load-more is turned off.
        refreshLayouts.setEnableLoadMore(false);

    }

    /**
     * 释放加载
     */
    public void hideLoading() {
        // Stops the pull-to-refresh animation if a refresh started the request.
        if (refreshLayouts.getState() == RefreshState.Refreshing) {
            refreshLayouts.finishRefresh();
        }
        // The else branch runs whenever the state is not Loading, including right after
        // finishRefresh above, so the dialog is cancelled on every refresh as well.
        if (refreshLayouts.getState() == RefreshState.Loading) {
            refreshLayouts.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    /**
     * 加载框
     */
    public void showLoading() {
        // Shows the dialog only when no refresh or load-more indicator is showing, so a
        // pull-to-refresh does not show both.
        if (refreshLayouts.getState() != RefreshState.Refreshing && refreshLayouts.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    /**
     * Routes taps on the back button, the user's own avatar and the three podium slots.
     */
    @OnClick({R.id.title_back, R.id.headPic, R.id.flNumber1, R.id.flNumber2, R.id.flNumber3})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.headPic:
                // The own home page opens with the stored user_id and only when a token is stored.
                String token = SPUtils.getInstance().getString("token");
                if (token == null) {
                    return;
                }
                intent = new Intent(ForumRewardRankingActivity.this, UserHomePageActivity.class);
                intent.putExtra("concernedUserId", "" + SPUtils.getInstance().getInt("user_id"));
                startActivity(intent);
                break;
            case R.id.flNumber1:
                // A tap on a podium slot does nothing until a response has filled that rank.
                if (rewardRankingIndex1 == null) {
                    return;
                }
                intent = new Intent(ForumRewardRankingActivity.this, UserHomePageActivity.class);
                intent.putExtra("concernedUserId", "" + rewardRankingIndex1.getUserId());
                startActivity(intent);
                break;
            case R.id.flNumber2:
                if (rewardRankingIndex2 == null) {
                    return;
                }
                intent = new Intent(ForumRewardRankingActivity.this, UserHomePageActivity.class);
                intent.putExtra("concernedUserId", "" + rewardRankingIndex2.getUserId());
                startActivity(intent);
                break;
            case R.id.flNumber3:
                if (rewardRankingIndex3 == null) {
                    return;
                }
                intent = new Intent(ForumRewardRankingActivity.this, UserHomePageActivity.class);
                intent.putExtra("concernedUserId", "" + rewardRankingIndex3.getUserId());
                startActivity(intent);
                break;
        }
    }

    public void getRequestList() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // The stored token is the only request parameter.
        map.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/rewardRanking")
                .params(map)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumRewardRankingActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Loading is hidden before parsing, so the indicator stops even when
                        // parsing or the UI update fails.
                        hideLoading();
                        // Any exception from parsing or from the view updates below is caught and
                        // shown as a toast with its message.
                        try {
                            BaseResponse<FourmRewardRankingBean> response = new Gson().fromJson(s, new TypeToken<BaseResponse<FourmRewardRankingBean>>() {
                            }.getType());

                            // A successful reply with null data changes nothing and shows no
                            // toast.
                            if (response.isSuccess() && response.getData() != null) {
                                FourmRewardRankingBean data = response.getData();

                                // With no stored token, or an empty one, the own row is hidden;
                                // otherwise it shows the user's avatar, amounts and rank.
                                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                                    llMyInfo.setVisibility(View.GONE);
                                } else {
                                    llMyInfo.setVisibility(View.VISIBLE);

                                    // The avatar is cropped into a circle and then center-cropped;
                                    // the default user icon appears if loading fails.
                                    Glide.with(ForumRewardRankingActivity.this).load(data.getHeadPic()).apply(new RequestOptions()
                                            .transforms(new CircleCrop(), new CenterCrop())
                                            .error(R.mipmap.ic_user_normal)
                                    ).into(headPic);
                                    tvCaiJi.setText(data.getRewardedAmount() + "彩金");
                                    tvHuaDuo.setText(data.getTotalRewardedLittleRedFlowerAmount() + "朵小红花");
                                    tvCount.setText("排名第" + data.getIndex());
                                }

                                if (data.getList() != null) {
                                    List<FourmRewardRankingBean.ListBean> list = data.getList();
                                    // The podium slot comes from each entry's index field, not
                                    // from its list position. For example, entries with indexes 2,
                                    // 1, 4 fill slot 2 and then slot 1, and the index 4 entry only
                                    // goes to the list.
                                    for (int i = 0; i < list.size(); i++) {
                                        ImageView imageView = null;
                                        if (list.get(i).getIndex() == 1) {
                                            imageView = headPic1;
                                            rewardRankingIndex1 = list.get(i);
                                            tvNickName1.setText(list.get(i).getNickname() + "");
                                            tvCaiJi1.setText(list.get(i).getRewardedAmount() + "彩金");
                                            tvHuaDuo1.setText(list.get(i).getTotalRewardedLittleRedFlowerAmount() + "朵小红花");
                                        } else if (list.get(i).getIndex() == 2) {
                                            imageView = headPic2;
                                            rewardRankingIndex2 = list.get(i);
                                            tvNickName2.setText(list.get(i).getNickname() + "");
                                            tvCaiJi2.setText(list.get(i).getRewardedAmount() + "彩金");
                                            tvHuaDuo2.setText(list.get(i).getTotalRewardedLittleRedFlowerAmount() + "朵小红花");
                                        } else if (list.get(i).getIndex() == 3) {
                                            imageView = headPic3;
                                            rewardRankingIndex3 = list.get(i);
                                            tvNickName3.setText(list.get(i).getNickname() + "");
                                            tvCaiJi3.setText(list.get(i).getRewardedAmount() + "彩金");
                                            tvHuaDuo3.setText(list.get(i).getTotalRewardedLittleRedFlowerAmount() + "朵小红花");
                                        }
                                        // Only podium entries load an avatar here; other entries
                                        // leave imageView null.
                                        if (imageView != null) {
                                            Glide.with(ForumRewardRankingActivity.this).load(list.get(i).getHeadPic()).apply(new RequestOptions()
                                                    .transforms(new CircleCrop(), new CenterCrop())
                                                    .error(R.mipmap.ic_user_normal)
                                            ).into(imageView);
                                        }

                                    }
                                    // An empty list installs the empty-state layout, inflated
                                    // against the recycler's parent without being attached to it.
                                    if (list.size() == 0) {
                                        View view = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search2, (ViewGroup) recycler.getParent(), false);
                                        forumRewardRankingAdapter.setEmptyView(view);
                                    }
                                    // Drops the first three positions, assuming they hold ranks
                                    // 1–3 already on the podium. Removal goes from the highest
                                    // position down so earlier removals don't shift later ones:
                                    // with 5 entries, removing 2, 1, 0 leaves the original 4th and
                                    // 5th. With 1–3 entries all are on the podium and the list is
                                    // emptied. The list inside data is modified in place.
                                    if (list.size() > 3) {
                                        list.remove(2);
                                        list.remove(1);
                                        list.remove(0);
                                        forumRewardRankingAdapter.setNewData(list);
                                    } else {
                                        // With three or fewer entries all of them are on the
                                        // podium, so the list is cleared.
                                        forumRewardRankingAdapter.setNewData(null);
                                    }
                                }
                            } else {
                                // A failed reply shows the server's sub-message.
                                Utils.myShowToast(ForumRewardRankingActivity.this, response.getSubMsg());
                            }
                        } catch (Exception exception) {
                            Toast.makeText(ForumRewardRankingActivity.this, "异常:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
