package com.tornelia.gallery_four.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.api.CommonService;

/** 推广排行: the users by how many they invited (the share ranking's rows read "推广" here). */
public class PromotionRankingActivity extends RankingActivity {
    @Override
    protected void show(TitleBar titleBar, RecyclerView recycler, CommonService service, String token) {
        titleBar.setTitle(getString(R.string.ranking_promotion_title));
        showShares(recycler, service.getInviteRankingData(token));
    }
}
