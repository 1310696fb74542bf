// Stand-in for the Hyphenate (Easemob) IM SDK's com.hyphenate.chat.EMOptions.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

/**
 * IM options handed to EaseIM.init; the in-memory IM stand-in has no use for them.
 */
public class EMOptions {

    public void setPushConfig(EMPushConfig pushConfig) {
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
    }

    public void setAutoDownloadThumbnail(boolean autoDownloadThumbnail) {
    }

    public void setAutoTransferMessageAttachments(boolean autoTransferMessageAttachments) {
    }

    public void setAutoAcceptGroupInvitation(boolean autoAcceptGroupInvitation) {
    }
}
