package com.tornelia.gallery_four.app.view.popuwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup shown beside an anchor view, built with Builder. showAtAnchorView takes the vertical
 * place (0 centred on the anchor, 1 above it, 2 below it) and the horizontal one (0 centred, 1 to
 * the left of it, 2 to the right of it).
 */
public class SmartPopupWindow extends PopupWindow {

    private SmartPopupWindow(View contentView, boolean outsideTouchDismiss) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Without a background PopupWindow ignores outside touches.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(outsideTouchDismiss);
    }

    public void showAtAnchorView(View anchor, int verticalPosition, int horizontalPosition) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // showAsDropDown places the popup's top-left corner at the anchor's bottom-left corner.
        int x;
        switch (horizontalPosition) {
            case 1:
                x = -width;
                break;
            case 2:
                x = anchor.getWidth();
                break;
            default:
                x = (anchor.getWidth() - width) / 2;
                break;
        }
        int y;
        switch (verticalPosition) {
            case 1:
                y = -(anchor.getHeight() + height);
                break;
            case 2:
                y = 0;
                break;
            default:
                y = -(anchor.getHeight() + height) / 2;
                break;
        }
        showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final View contentView;
        private boolean outsideTouchDismiss;

        private Builder(View contentView) {
            this.contentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(contentView);
        }

        public Builder setOutsideTouchDismiss(boolean outsideTouchDismiss) {
            this.outsideTouchDismiss = outsideTouchDismiss;
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            return new SmartPopupWindow(contentView, outsideTouchDismiss);
        }
    }
}
