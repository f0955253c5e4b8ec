// Stand-in for AREditor's com.chinalwb.are.styles.toolitems.IARE_ToolItem: a button of ARE_ToolbarDefault.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.view.View;

public interface IARE_ToolItem {

    /** The view shown in the toolbar. */
    View getView(Context context);
}
