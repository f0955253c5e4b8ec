// Stand-in for AREditor's com.chinalwb.are.spans.AreForegroundColorSpan: a text colour span.
package com.chinalwb.are.spans;

import android.text.style.ForegroundColorSpan;

public class AreForegroundColorSpan extends ForegroundColorSpan {

    public AreForegroundColorSpan(int color) {
        super(color);
    }
}
