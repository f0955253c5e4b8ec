package com.tornelia.gallery_four.app.network.transformer;

/** Told by a repository when its request starts and when it ends. */
public interface InterfaceRequestStatus {
    void onShowLoadingDialog();

    void onHideLoadingDialog();
}
