/*
 * Shows a one-row card list for the rename card, with the count taken from the MyCardHolderBean
 * passed in the intent. onNewIntent reads the bean and stores its count in cardPackCount. initView
 * builds the adapter and adds a single CardPackBean using whatever cardPackCount holds at that
 * moment. Data loading, clicks and the view model add nothing beyond that.
 */
package com.tornelia.gallery_four.mvp.ui.activity.me;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityCardPackBinding;
import com.tornelia.gallery_four.mvp.model.bean.CardPackBean;
import com.tornelia.gallery_four.mvp.model.bean.MyCardHolderBean;
import com.tornelia.gallery_four.mvp.ui.adapter.card_pack.CardPackAdapter;
import com.hjq.bar.TitleBar;

/**
 * 卡包
 */
public class CardPackActivity extends BaseActivity<ActivityCardPackBinding, CardPackViewModel> {
    /**
     * Count shown on the rename card row; it stays "0" when no intent, or no bean under
     * "myCardHolderBean", arrives before initView reads it.
     */
    private String cardPackCount = "0";
    CardPackAdapter mCardPackAdapter;
    MyCardHolderBean mMyCardHolderBean;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The extra must be a Serializable stored under "myCardHolderBean"; a value of another
            // type makes this cast throw.
            mMyCardHolderBean = (MyCardHolderBean) intent.getSerializableExtra("myCardHolderBean");
            if (mMyCardHolderBean != null) {
                cardPackCount = mMyCardHolderBean.getChangeNicknameCount();
            }
        }
    }

    @Override
    protected void initView() {
        mCardPackAdapter = new CardPackAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.mRecyclerView.setLayoutManager(layoutManager);
        dataBinding.mRecyclerView.setAdapter(mCardPackAdapter);
        // The row is added once, so a later onNewIntent changes cardPackCount but not the row
        // already held by the adapter.
        mCardPackAdapter.addData(new CardPackBean("改名卡", "购买年度VIP服务即可获得1张改名卡，可以用于个人资料\n修改用户昵称。", cardPackCount));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.tbTitleBar;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_card_pack;
    }

    @Override
    protected CardPackViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(CardPackViewModel.class);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
