// Stand-in for com.kingja.loadsir.callback.SuccessCallback (LoadSir 1.3.x): the state in which the
// wrapped content itself is shown; getCurrentCallback() returns this class after showSuccess().
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }
}
