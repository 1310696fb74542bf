// Stand-in for the Hyphenate SDK's com.hyphenate.push.EMPushConfig.
package com.hyphenate.push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The vendor push channels the app enabled, with their app ids and keys.
 */
public class EMPushConfig {

    final List<EMPushType> enabledPushTypes;
    private final String miAppId;
    private final String miAppKey;
    private final String mzAppId;
    private final String mzAppKey;
    private final String oppoAppKey;
    private final String oppoAppSecret;

    private EMPushConfig(Builder builder) {
        enabledPushTypes = new ArrayList<>(builder.enabledPushTypes);
        miAppId = builder.miAppId;
        miAppKey = builder.miAppKey;
        mzAppId = builder.mzAppId;
        mzAppKey = builder.mzAppKey;
        oppoAppKey = builder.oppoAppKey;
        oppoAppSecret = builder.oppoAppSecret;
    }

    public static class Builder {

        private final Context context;
        private final List<EMPushType> enabledPushTypes = new ArrayList<>();
        private String miAppId;
        private String miAppKey;
        private String mzAppId;
        private String mzAppKey;
        private String oppoAppKey;
        private String oppoAppSecret;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder enableVivoPush() {
            enabledPushTypes.add(EMPushType.VIVOPUSH);
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            mzAppId = appId;
            mzAppKey = appKey;
            enabledPushTypes.add(EMPushType.MEIZUPUSH);
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            miAppKey = appKey;
            enabledPushTypes.add(EMPushType.MIPUSH);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            oppoAppKey = appKey;
            oppoAppSecret = appSecret;
            enabledPushTypes.add(EMPushType.OPPOPUSH);
            return this;
        }

        public Builder enableHWPush() {
            enabledPushTypes.add(EMPushType.HMSPUSH);
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
