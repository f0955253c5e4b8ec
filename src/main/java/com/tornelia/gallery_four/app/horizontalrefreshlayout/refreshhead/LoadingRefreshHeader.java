/*
 * Builds, in code, the small vertical header that HorizontalRefreshLayout slides into view: a
 * spinner above a grey 12sp label.
 */
package com.tornelia.gallery_four.app.horizontalrefreshlayout.refreshhead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The header a HorizontalRefreshLayout shows beside its content while pulled: a spinner over "加载". */
public class LoadingRefreshHeader extends LinearLayout {
    public LoadingRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 8dp of side padding in pixels; at density 3 that is 24px on each side.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView text = new TextView(context);
        text.setText("加载");
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(12);
        addView(text);
    }
}
