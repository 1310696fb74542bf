// Stand-in for AndPermission's com.yanzhenjie.permission.Rationale (2.0.0-rc4 era API).
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

public interface Rationale {

    void showRationale(Context context, List<String> permissions, RequestExecutor executor);
}
