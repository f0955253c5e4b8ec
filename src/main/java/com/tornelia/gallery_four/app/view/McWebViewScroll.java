package com.tornelia.gallery_four.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that takes the full height of its content, so it can sit inside a scrolling parent
 * (the forum rule page scrolls as a whole instead of the web view scrolling inside it).
 */
public class McWebViewScroll extends WebView {

    public McWebViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No height limit: the view grows to its content and the parent does the scrolling.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
