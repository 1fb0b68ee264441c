// Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout interface (com.scwang.smartrefresh), which no
// registry serves: what the listener receives and SmartRefreshLayout implements.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadmore();

    void finishLoadmoreWithNoMoreData();

    boolean autoRefresh();

    void setEnableRefresh(boolean enable);

    void setEnableLoadmore(boolean enable);
}
