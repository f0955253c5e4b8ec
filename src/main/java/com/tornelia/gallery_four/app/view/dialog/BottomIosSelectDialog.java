package com.tornelia.gallery_four.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tornelia.gallery_four.R;

/**
 * A sheet at the bottom of the screen offering "take a photo", "choose from album" and "cancel".
 * The choice goes to the {@link Interface} set with {@link #setOnClickListener}, after the sheet
 * closes.
 */
public class BottomIosSelectDialog {
    private Dialog mDialog;
    private Interface mInterface;

    public interface Interface {
        void selectedCamera();

        void selectedAlbum();

        void selectedVideo();
    }

    /** Shows the sheet over the activity; chain {@link #setOnClickListener} to get the choice. */
    public BottomIosSelectDialog showDialog(Activity activity) {
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_bottom_ios_select);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.findViewById(R.id.tvSelectCamera).setOnClickListener(this::onSelect);
        mDialog.findViewById(R.id.tvSelectAlbum).setOnClickListener(this::onSelect);
        mDialog.findViewById(R.id.tvSelectCancel).setOnClickListener(this::onSelect);
        mDialog.show();
        return this;
    }

    public BottomIosSelectDialog setOnClickListener(Interface listener) {
        mInterface = listener;
        return this;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void onSelect(View view) {
        dismiss();
        if (mInterface == null) {
            return;
        }
        if (view.getId() == R.id.tvSelectCamera) {
            mInterface.selectedCamera();
        } else if (view.getId() == R.id.tvSelectAlbum) {
            mInterface.selectedAlbum();
        }
    }
}
