/*
 * Asks the voteRecord service once with the three extras and the stored token. It then builds one
 * inflated row per period inside a plain LinearLayout rather than a list adapter. The answer is
 * handled on the main thread, where show replaces all rows and shows the empty text when there is
 * nothing to list. The request is held so onDestroy can dispose it if the screen closes before the
 * answer arrives.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.DetailBean;
import com.tornelia.gallery_four.mvp.model.bean.VoteRecordBean;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The zodiac vote record (投票记录) of a picture type: for each period up to the one shown, the
 * votes of every zodiac. Started by the picture detail screen with the String extras
 * "pictureTypeId", "year" and "period".
 */
public class LiuheGalleryVoteRecordActivity extends BaseActivity<IPresenter> {
    private Disposable request;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_liuhe_gallery_vote_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // The extras are put in as read, so a missing one goes in as null.
        map.put("pictureTypeId", getIntent().getStringExtra("pictureTypeId"));
        map.put("year", getIntent().getStringExtra("year"));
        map.put("period", getIntent().getStringExtra("period"));
        // The service is taken straight from the app component's repository manager, since this
        // screen runs no presenter.
        request = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(CommonService.class).voteRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A refused answer shows the server's text and leaves the record area as laid
                    // out.
                    if (response.isSuccess()) {
                        show(response.getData());
                    } else {
                        Utils.myShowToast(this, response.getSubMsg());
                    }
                }, throwable -> Utils.myShowToast(this, "异常" + throwable.getMessage()));
    }

    /** One row per period: "2024年第083期 共12票" over "鼠 5票 41.7%  牛 …". */
    private void show(VoteRecordBean record) {
        LinearLayout llRecord = findViewById(R.id.llRecord);
        TextView tvEmpty = findViewById(R.id.tvEmpty);
        // Cleared first so a repeated call does not stack new rows on top of the old ones.
        llRecord.removeAllViews();
        // A null record, a null list and an empty list all count as empty: the empty text shows
        // and no rows are built.
        boolean empty = record == null || record.getList() == null || record.getList().isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        for (VoteRecordBean.PeriodBean period : record.getList()) {
            // Inflated with the container as parent but not attached, so the row keeps its layout
            // params; it is added at the end of the loop body.
            View row = LayoutInflater.from(this).inflate(R.layout.item_liuhe_gallery_vote_record, llRecord, false);
            ((TextView) row.findViewById(R.id.tvPeriod)).setText(period.getYear() + "年第" + period.getPeriod() + "期 共" + period.getTotal() + "票");
            StringBuilder votes = new StringBuilder();
            // A period with no vote list still gets its heading, with an empty vote line under it.
            if (period.getVoteList() != null) {
                for (DetailBean.VoteResultBean.ListBean vote : period.getVoteList()) {
                    // Each zodiac adds its name, count and rate followed by two spaces, and the
                    // trim below removes the trailing spaces. For example, 鼠 with 5 votes and rate
                    // 41.7 gives "鼠 5票 41.7%".
                    votes.append(vote.getAnimalName()).append(' ').append(vote.getVoteCount()).append("票 ")
                            .append(vote.getRate()).append("%  ");
                }
            }
            ((TextView) row.findViewById(R.id.tvVotes)).setText(votes.toString().trim());
            llRecord.addView(row);
        }
    }

    @Override
    protected void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
