// Stand-in for the Hyphenate (Easemob) IM SDK's com.hyphenate.chat.EMMucSharedFile.
package com.hyphenate.chat;

/**
 * A file shared in a group; the app only names the type in a listener method.
 */
public class EMMucSharedFile {
}
