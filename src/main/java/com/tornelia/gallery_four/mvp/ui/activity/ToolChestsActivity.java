package com.tornelia.gallery_four.mvp.ui.activity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import java.util.Calendar;

/**
 * The tool chest under the name its daily tools ask: whether a stored draw is of today. The home
 * shortcut opens it as NativeToolChestsActivity.
 */
public abstract class ToolChestsActivity<P extends IPresenter> extends BaseActivity<P> {

    /** Whether the time (epoch milliseconds; 0 for none) falls on today's date, local time. */
    public static boolean isToday(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
