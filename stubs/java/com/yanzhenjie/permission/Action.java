// Stand-in for AndPermission's com.yanzhenjie.permission.Action (2.0.0-rc4 era API).
package com.yanzhenjie.permission;

import java.util.List;

public interface Action {

    void onAction(List<String> permissions);
}
