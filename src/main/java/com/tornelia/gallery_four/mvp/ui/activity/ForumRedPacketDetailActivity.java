/*
 * Loads one red packet by id when the screen opens and fills the sender header, the signed-in
 * user's share and a list of grabs from a single server answer. onCreate binds the views and wires
 * the record adapter, then calls requestDetail. Its callback parses the JSON and passes the data
 * to show, which is the only place the views get their values. A loading dialog covers the request
 * and is closed whatever the outcome.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.mvp.model.bean.ForumDetailsBean.RedPacketDetailBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * 红包详情: a forum post's red packet (extra "redId", int): who sent it, the signed-in user's
 * share, how much of it is gone and who got what.
 */
public class ForumRedPacketDetailActivity extends AppCompatActivity {
    TextView tvJilu;
    RelativeLayout title;
    ImageView ivHeader;
    TextView tvName;
    LinearLayout llUser;
    TextView tvNo;
    LinearLayout llYes;
    TextView tvMoney;
    RecyclerView recycler;
    TextView llTvCount;
    TextView llTvMoney;
    TextView titleName;
    TextView tv_red_envelope_status;
    TextView tv_amount_append_symbol;
    TextView tvHint1;

    /**
     * Record rows: each grab shows its user name, its amount with 元 appended (an amount "1.5"
     * reads "1.5元") and its time as the server formats it.
     */
    private final BaseQuickAdapter<RedPacketDetailBean.ListBean, BaseViewHolder> recordAdapter =
            new BaseQuickAdapter<RedPacketDetailBean.ListBean, BaseViewHolder>(R.layout.item_red_packet_record) {
                @Override
                protected void convert(BaseViewHolder helper, RedPacketDetailBean.ListBean item) {
                    helper.setText(R.id.nickName, item.getUsername());
                    helper.setText(R.id.tvMoney, item.getAmount() + "元");
                    helper.setText(R.id.tvTime, item.getCreateTime());
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_red_packet_detail);
        // ButterKnife.bind fills the view fields and must come after setContentView, because it
        // looks the views up in the content just set; every line below uses those fields.
        ButterKnife.bind(this);
        titleName.setText("红包详情");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(recordAdapter);
        // A missing "redId" extra reads as 0, and that id is still requested.
        requestDetail(getIntent().getIntExtra("redId", 0));
    }

    public void onViewClicked() {
        finish();
    }

    private void requestDetail(int redId) {
        // The dialog opened here is closed in both callbacks, before anything else they do.
        DialogUtils.showDialogForLoading(this);
        Map<String, String> map = new HashMap<>();
        map.put("redPacketId", "" + redId);
        // The saved token goes with the request so the answer can carry the signed-in user's own
        // share.
        map.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/redPacketDetail")
                .params(map)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.cancelDialogForLoading();
                        Toast.makeText(ForumRedPacketDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        DialogUtils.cancelDialogForLoading();
                        // The answer can arrive after the screen has closed; the dialog is still
                        // closed above, but the views are then left alone.
                        if (isDestroyed()) {
                            return;
                        }
                        BaseResponse<RedPacketDetailBean> response = new Gson().fromJson(s, new TypeToken<BaseResponse<RedPacketDetailBean>>() {
                        }.getType());
                        // A failed answer, or one without data, shows the server's subMsg instead
                        // of the detail.
                        if (response.isSuccess() && response.getData() != null) {
                            show(response.getData());
                        } else {
                            Utils.myShowToast(ForumRedPacketDetailActivity.this, response.getSubMsg());
                        }
                    }
                });
    }

    private void show(RedPacketDetailBean detail) {
        Glide.with(this).load(detail.getHeadPic())
                .apply(new RequestOptions().transform(new CircleCrop()).error(R.mipmap.ic_user_normal))
                .into(ivHeader);
        tvName.setText(detail.getNickname() + "的红包");
        // A null amount means the user got nothing from this packet, so the "no" text replaces the
        // amount block.
        boolean grabbed = detail.getAmount() != null;
        llYes.setVisibility(grabbed ? View.VISIBLE : View.GONE);
        tvNo.setVisibility(grabbed ? View.GONE : View.VISIBLE);
        tvMoney.setText(detail.getAmount());
        tv_amount_append_symbol.setText("元");
        // The packet counts as fully taken once grabs reach the count: 5 of 5 shows 已领完, while 3
        // of 5 shows 领取中.
        tv_red_envelope_status.setText(detail.getGrabbedCount() >= detail.getCount() ? "已领完" : "领取中");
        // Counts and sums read as taken/total, for example "已领取3/5个" here and "共2/10元" on the next
        // line.
        llTvCount.setText("已领取" + detail.getGrabbedCount() + "/" + detail.getCount() + "个");
        llTvMoney.setText("共" + detail.getGrabbedAmount() + "/" + detail.getTotalAmount() + "元");
        tvJilu.setText("领取记录");
        // setNewData replaces the records shown with this answer's list.
        recordAdapter.setNewData(detail.getList());
    }
}
