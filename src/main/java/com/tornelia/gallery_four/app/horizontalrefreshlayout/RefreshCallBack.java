package com.tornelia.gallery_four.app.horizontalrefreshlayout;

/** What a HorizontalRefreshLayout does when a pull past its left or right header is let go. */
public interface RefreshCallBack {
    void onLeftRefreshing();

    void onRightRefreshing();
}
