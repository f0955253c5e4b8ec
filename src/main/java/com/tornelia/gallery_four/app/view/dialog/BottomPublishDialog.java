/*
 * Builds a dialog pinned to the bottom of the window from dialog_bottom_publish and wires its
 * three buttons. The two publish choices close the dialog, then call clickJldt or clickFind on the
 * listener if one is set; cancel only closes it. showDialog builds without showing, and show()
 * displays the dialog that showDialog made, so showDialog has to run first.
 */
package com.tornelia.gallery_four.app.view.dialog;

import android.app.Dialog;
import android.view.Gravity;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.activity.MainActivity;

/**
 * The publish chooser that slides up from the bottom: an article (精料) or a discovery post.
 * showDialog prepares it for the activity; show() opens it.
 */
public class BottomPublishDialog {
    private Dialog dialog;
    private Interface listener;

    public interface Interface {
        void clickJldt();

        void clickFind();
    }

    public BottomPublishDialog showDialog(MainActivity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_bottom_publish);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.findViewById(R.id.tv_publish_jldt).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.clickJldt();
            }
        });
        dialog.findViewById(R.id.tv_publish_find).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.clickFind();
            }
        });
        dialog.findViewById(R.id.tv_publish_cancel).setOnClickListener(v -> dialog.dismiss());
        return this;
    }

    /**
     * Clicks read this field at the moment they happen, so it can be set before or after
     * showDialog.
     */
    public void setOnClickListener(Interface listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
