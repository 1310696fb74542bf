// Stand-in for the Shanyan one-click login SDK's com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig.
package com.chuanglan.shanyan_sdk.tool;

/**
 * Look of the one-click authorization page.
 */
public class ShanYanUIConfig {

    private final String navText;
    private final String logBtnText;

    private ShanYanUIConfig(Builder builder) {
        navText = builder.navText;
        logBtnText = builder.logBtnText;
    }

    public static class Builder {

        private String navText;
        private String logBtnText;

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
