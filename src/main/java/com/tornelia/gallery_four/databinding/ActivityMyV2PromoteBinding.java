/*
 * Abstract binding for the promote screen that exposes its tab strip, pager and title bar as final
 * fields and declares no bindable variables. The overloads without a component, and bind(View),
 * add the default component and hand off to the deprecated overloads. Those build the binding from
 * R.layout.activity_my_v2_promote. inflate(inflater) and inflate(inflater, component) create the
 * view without a parent.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.gallery_four.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;

/**
 * Exposes the title bar, tab strip and pager of activity_my_v2_promote.
 */
public abstract class ActivityMyV2PromoteBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout mSlidingTabLayout;

    @NonNull
    public final ViewPager mViewPager;

    @NonNull
    public final TitleBar tbTitleBar;

    /**
     * The implementation passes 0 for _localFieldCount because this layout observes no fields.
     */
    protected ActivityMyV2PromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SlidingTabLayout mSlidingTabLayout, ViewPager mViewPager, TitleBar tbTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSlidingTabLayout = mSlidingTabLayout;
        this.mViewPager = mViewPager;
        this.tbTitleBar = tbTitleBar;
    }

    @NonNull
    public static ActivityMyV2PromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyV2PromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyV2PromoteBinding>inflateInternal(inflater, R.layout.activity_my_v2_promote, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyV2PromoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyV2PromoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false: the returned root is detached, and the caller must
        // place it.
        return ViewDataBinding.<ActivityMyV2PromoteBinding>inflateInternal(inflater, R.layout.activity_my_v2_promote, null, false, component);
    }

    public static ActivityMyV2PromoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyV2PromoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up for view against this layout id and casts the result.
        return (ActivityMyV2PromoteBinding)bind(component, view, R.layout.activity_my_v2_promote);
    }
}
