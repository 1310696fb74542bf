// Stand-in for the Hyphenate (Easemob) IM SDK's com.hyphenate.chat.EMOptions.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

/**
 * IM options handed to EaseIM.init.
 */
public class EMOptions {

    private EMPushConfig pushConfig;
    private boolean acceptInvitationAlways;
    private boolean autoDownloadThumbnail;
    private boolean autoTransferMessageAttachments;
    private boolean autoAcceptGroupInvitation;

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public void setAutoDownloadThumbnail(boolean autoDownloadThumbnail) {
        this.autoDownloadThumbnail = autoDownloadThumbnail;
    }

    public void setAutoTransferMessageAttachments(boolean autoTransferMessageAttachments) {
        this.autoTransferMessageAttachments = autoTransferMessageAttachments;
    }

    public void setAutoAcceptGroupInvitation(boolean autoAcceptGroupInvitation) {
        this.autoAcceptGroupInvitation = autoAcceptGroupInvitation;
    }
}
