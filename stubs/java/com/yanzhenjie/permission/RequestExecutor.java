// Stand-in for AndPermission's com.yanzhenjie.permission.RequestExecutor (2.0.0-rc4 era API).
package com.yanzhenjie.permission;

public interface RequestExecutor {

    /** Goes on with the request. */
    void execute();

    /** Drops the request: the denied action gets the permissions still missing. */
    void cancel();
}
