package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Sets the red packet of the post being written: a total amount shared among a number of grabs.
 * Started by ForumPublishActivity (llSendRed) with no extras; it hands the packet back through SP
 * "RedBagResult" as "amount,count" (two whole numbers), which the publish screen shows in onResume
 * and sends with the post.
 */
public class ForumSendRedBagActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forum_send_red_bag;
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
        EditText etAmount = findViewById(R.id.etRedBagAmount);
        EditText etCount = findViewById(R.id.etRedBagCount);
        TextView tvSubmit = findViewById(R.id.tvRedBagSubmit);
        tvSubmit.setOnClickListener(v -> {
            int amount = wholeNumber(etAmount.getText().toString());
            int count = wholeNumber(etCount.getText().toString());
            if (amount <= 0) {
                Utils.myShowToast(this, getString(R.string.red_bag_amount_hint));
                return;
            }
            if (count <= 0) {
                Utils.myShowToast(this, getString(R.string.red_bag_count_hint));
                return;
            }
            SPUtils.getInstance().put("RedBagResult", amount + "," + count);
            finish();
        });
    }

    /** The typed whole number, or 0 when the text is empty or not a whole number. */
    private static int wholeNumber(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
