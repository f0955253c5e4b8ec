// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** What a refresh layout is doing: idle, refreshing (pulled down) or loading more (pulled up). */
public enum RefreshState {
    None,
    Refreshing,
    Loading
}
