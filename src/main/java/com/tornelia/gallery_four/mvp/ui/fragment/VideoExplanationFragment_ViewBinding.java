/*
 * Connects a VideoExplanationFragment to its inflated layout. The constructor looks up each view
 * by resource id, casts it to the type the fragment field declares, and stores it in that field.
 * It also attaches click listeners to nine views, and every listener forwards to the fragment's
 * single onViewClicked(View) method. unbind() reverses both steps: it clears every field it set
 * and detaches every listener it attached. The binding and the views hold the fragment between the
 * two calls, and unbind() may run only once per binding.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.MyStandardGSYVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owner can drop every view reference through one unbind() call,
 * typically when the fragment's view is destroyed.
 */
public class VideoExplanationFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while bound; unbind() sets it to null, and that null is how a second
     * unbind() call is detected.
     */
    private VideoExplanationFragment target;

    /**
     * These fields hold the nine views that got click listeners, kept only so unbind() can detach
     * those listeners; view7 to view9 have no matching fragment field.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;

    /**
     * The source must be the root of the fragment's inflated layout and must contain every id used
     * below; the constructor does not check any id beforehand.
     */
    public VideoExplanationFragment_ViewBinding(final VideoExplanationFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException when the id is absent from source or
        // the view is not of the requested class. The quoted description goes into that
        // exception's message, so a missing view stops binding at that point and leaves later
        // fields unset.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detailPlayer, "field 'videoPlayer'", MyStandardGSYVideoPlayer.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
        target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
        target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
        target.llNotVideoView = Utils.findRequiredViewAsType(source, R.id.llNotVideoView, "field 'llNotVideoView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvGDKJHF = Utils.findRequiredViewAsType(source, R.id.tvGDKJHF, "field 'tvGDKJHF'", TextView.class);
        target.lotteryViedeoRecycler = Utils.findRequiredViewAsType(source, R.id.lotteryViedeoRecycler, "field 'lotteryViedeoRecycler'", RecyclerView.class);
        // For clickable views the lookup and cast are two steps: findRequiredView returns the
        // plain View kept for unbind(), then castView checks that it is a RelativeLayout before
        // storing it in the fragment.
        view1 = Utils.findRequiredView(source, R.id.rlKJJL, "field 'rlKJJL' and method 'onViewClicked'");
        target.rlKJJL = Utils.castView(view1, R.id.rlKJJL, "field 'rlKJJL'", RelativeLayout.class);
        // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
        // still being handled, so a fast double tap calls onViewClicked once. The anonymous class
        // captures target, so the view holds the fragment until unbind() removes the listener.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same method with the clicked view, so the fragment
                // has to branch on v's id to know which control was pressed.
                target.onViewClicked(v);
            }
        });
        target.btTouZhu = Utils.findRequiredViewAsType(source, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
        target.tvPlayText = Utils.findRequiredViewAsType(source, R.id.tvPlayText, "field 'tvPlayText'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // The layout id here is iv_voice_level while the field is gfkjGif; renaming either one
        // requires keeping this pair in step.
        view2 = Utils.findRequiredView(source, R.id.iv_voice_level, "field 'gfkjGif' and method 'onViewClicked'");
        target.gfkjGif = Utils.castView(view2, R.id.iv_voice_level, "field 'gfkjGif'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view works as a plain field and also as a click source; its lookup description
        // names both so a failure message shows each use.
        view3 = Utils.findRequiredView(source, R.id.tvVideoShowControl, "field 'tvVideoShowControl' and method 'onViewClicked'");
        target.tvVideoShowControl = Utils.castView(view3, R.id.tvVideoShowControl, "field 'tvVideoShowControl'", TextView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.videoAllLayout = Utils.findRequiredViewAsType(source, R.id.videoAllLayout, "field 'videoAllLayout'", FrameLayout.class);
        target.periodRecycler = Utils.findRequiredViewAsType(source, R.id.period_recycler, "field 'periodRecycler'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
        // Binding a WebView here only stores the reference; any loading or settings happen in the
        // fragment.
        target.webText = Utils.findRequiredViewAsType(source, R.id.web_bannertext, "field 'webText'", WebView.class);
        target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
        target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
        target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
        // The id tv_no has to resolve to a LinearLayout in the layout, because the cast checks the
        // class and not the name; a TextView at that id would make binding throw.
        target.tvNO = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNO'", LinearLayout.class);
        view4 = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt' and method 'onViewClicked'");
        target.plContnt = Utils.castView(view4, R.id.pl_contnt, "field 'plContnt'", TextView.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llHas is cast to RelativeLayout, so the layout element at ll_has must be a
        // RelativeLayout or one of its subclasses.
        target.llHas = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'llHas'", RelativeLayout.class);
        view5 = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout' and method 'onViewClicked'");
        target.llShowImageLayout = Utils.castView(view5, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", ImageView.class);
        target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.llSaveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
        target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
        target.ivShareQRImg = Utils.findRequiredViewAsType(source, R.id.ivShareQRImg, "field 'ivShareQRImg'", ImageView.class);
        view6 = Utils.findRequiredView(source, R.id.tv_dz_count, "field 'tvDzCount' and method 'onViewClicked'");
        target.tvDzCount = Utils.castView(view6, R.id.tv_dz_count, "field 'tvDzCount'", TextView.class);
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCommentTip = Utils.findRequiredViewAsType(source, R.id.tv_comment_tip, "field 'tvCommentTip'", TextView.class);
        target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tvShareContent, "field 'tvShareContent'", TextView.class);
        target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumLayout, "field 'sumLayout'", LinearLayout.class);
        // The last three views are bound for clicks only; the fragment has no field for them, so
        // findRequiredView is used without a cast.
        view7 = Utils.findRequiredView(source, R.id.tvShare, "method 'onViewClicked'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view8 = Utils.findRequiredView(source, R.id.tvSaveImg, "method 'onViewClicked'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // look_history is the last required view; if it is missing, every earlier field is already
        // set but no listener is attached to it.
        view9 = Utils.findRequiredView(source, R.id.look_history, "method 'onViewClicked'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Calling this twice throws, and it must not run before the constructor has finished, because
     * the viewN fields would still be null.
     */
    @Override
    public void unbind() {
        VideoExplanationFragment target = this.target;
        // The check reads the local copy, so a binding that is already cleared fails fast rather
        // than writing nulls into a fragment that is no longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field resets, so a repeated call is rejected even if one of
        // the later steps throws.
        this.target = null;

        // Nulling each field lets the old view tree be collected while the fragment lives on. Code
        // in the fragment that reads these fields after unbind() will see null.
        target.videoPlayer = null;
        target.recycler = null;
        target.period = null;
        target.tv1 = null;
        target.tv_1 = null;
        target.tv2 = null;
        target.tv_2 = null;
        target.tv3 = null;
        target.tv_3 = null;
        target.tv4 = null;
        target.tv_4 = null;
        target.tv5 = null;
        target.tv_5 = null;
        target.tv6 = null;
        target.tv_6 = null;
        target.jiahao = null;
        target.tv7 = null;
        target.tv_7 = null;
        target.ll = null;
        target.next = null;
        target.llMainContent = null;
        target.llNotVideoView = null;
        target.refreshLayout = null;
        target.tvGDKJHF = null;
        target.lotteryViedeoRecycler = null;
        target.rlKJJL = null;
        target.btTouZhu = null;
        target.tvPlayText = null;
        target.tvTime = null;
        target.gfkjGif = null;
        target.tvVideoShowControl = null;
        target.videoAllLayout = null;
        target.periodRecycler = null;
        target.banner = null;
        target.rlBanner = null;
        target.webText = null;
        target.latestRecycler = null;
        target.hotRecycler = null;
        target.llHot = null;
        target.tvNO = null;
        target.plContnt = null;
        target.llHas = null;
        target.llShowImageLayout = null;
        target.imageContent = null;
        target.llSaveShareLayout = null;
        target.nested = null;
        target.ivShareQRImg = null;
        target.tvDzCount = null;
        target.tvCommentTip = null;
        target.tvShareContent = null;
        target.sumLayout = null;

        // Detaching the listeners breaks the view-to-fragment reference that each anonymous
        // listener created through its captured target. Clearing viewN afterwards drops the
        // binding's own hold on those views.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        // view9 is cleared last, the same as the other eight, and after this no reference from the
        // binding to any view or to the fragment remains.
        view9.setOnClickListener(null);
        view9 = null;
    }
}
