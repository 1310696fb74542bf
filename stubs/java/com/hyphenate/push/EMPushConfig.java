// Stand-in for the Hyphenate SDK's com.hyphenate.push.EMPushConfig.
package com.hyphenate.push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The vendor push channels the app enabled (no push service is reached, so their ids and keys are
 * not kept).
 */
public class EMPushConfig {

    final List<EMPushType> enabledPushTypes;

    private EMPushConfig(Builder builder) {
        enabledPushTypes = new ArrayList<>(builder.enabledPushTypes);
    }

    public static class Builder {

        private final List<EMPushType> enabledPushTypes = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder enableVivoPush() {
            enabledPushTypes.add(EMPushType.VIVOPUSH);
            return this;
        }

        /**
         * The ids and keys are dropped here, as in enableMiPush and enableOppoPush; the SDK's
         * builder keeps them for channel registration.
         */
        public Builder enableMeiZuPush(String appId, String appKey) {
            enabledPushTypes.add(EMPushType.MEIZUPUSH);
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            enabledPushTypes.add(EMPushType.MIPUSH);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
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
