// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.MiPushMessage (no Xiaomi push service here).
package com.xiaomi.mipush.sdk;

/** A pushed message; its content is the JSON text the sender attached. */
public class MiPushMessage {

    /**
     * This stub keeps only the content, not the SDK's message id, title or extras.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + "}";
    }
}
