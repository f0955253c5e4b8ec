/*
 * Connects the red-packet detail activity to its layout. The constructor looks up each required
 * view by id under the source view and stores it in the matching field of the target. Butter
 * Knife's required lookups throw if a view is missing or has the wrong type, and the description
 * strings such as "field 'tvJilu'" go into that error message. The back button gets a debouncing
 * click listener that calls target.onViewClicked(). unbind() reverses all of this and can run only
 * once.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;

public class ForumRedPacketDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); null means the bindings are already cleared.
     */
    private ForumRedPacketDetailActivity target;

    /**
     * Kept so unbind() can remove the click listener it set.
     */
    private View ivBackView;

    /**
     * Uses the window's decor view as the search root, so it only finds views after the activity
     * has called setContentView.
     */
    public ForumRedPacketDetailActivity_ViewBinding(ForumRedPacketDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForumRedPacketDetailActivity_ViewBinding(final ForumRedPacketDetailActivity target, View source) {
        this.target = target;

        target.tvJilu = Utils.findRequiredViewAsType(source, R.id.tv_jilu, "field 'tvJilu'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.llYes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'llYes'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.llTvCount = Utils.findRequiredViewAsType(source, R.id.ll_tv_count, "field 'llTvCount'", TextView.class);
        target.llTvMoney = Utils.findRequiredViewAsType(source, R.id.ll_tv_money, "field 'llTvMoney'", TextView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.tv_red_envelope_status = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_status, "field 'tv_red_envelope_status'", TextView.class);
        target.tv_amount_append_symbol = Utils.findRequiredViewAsType(source, R.id.tv_amount_append_symbol, "field 'tv_amount_append_symbol'", TextView.class);
        target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tvHint1, "field 'tvHint1'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener drops rapid repeated taps, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local because the field is nulled before the views are
        // cleared.
        ForumRedPacketDetailActivity target = this.target;
        // A second unbind() fails here instead of clearing fields silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJilu = null;
        target.title = null;
        target.ivHeader = null;
        target.tvName = null;
        target.llUser = null;
        target.tvNo = null;
        target.llYes = null;
        target.tvMoney = null;
        target.recycler = null;
        target.llTvCount = null;
        target.llTvMoney = null;
        target.titleName = null;
        target.tv_red_envelope_status = null;
        target.tv_amount_append_symbol = null;
        target.tvHint1 = null;

        // The anonymous listener captures target, so detaching it stops the back view from keeping
        // a reference to the activity after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
