// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout: the layout the listener is told about.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
